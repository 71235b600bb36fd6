package com.lanbenex.ssfw_commonlib.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.lanbenex.ssfw_commonlib.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 功能：下载新版本APK（带进度框），完成后打开安装界面
 */
public class UpdateManager {
    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;
    private static final int DOWNLOAD_FAIL = 3;

    private Context mContext;
    private String mApkUrl;
    private File mApkFile;
    private ProgressBar mProgress;
    private AlertDialog mDownloadDialog;
    private int progress;
    private boolean cancelUpdate = false;

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:
                    mProgress.setProgress(progress);
                    break;
                case DOWNLOAD_FINISH:
                    mDownloadDialog.dismiss();
                    installApk();
                    break;
                case DOWNLOAD_FAIL:
                    mDownloadDialog.dismiss();
                    UiUtils.showToastShort("下载失败，请稍后重试");
                    break;
            }
        }
    };

    public UpdateManager(Context context, String apkUrl) {
        this.mContext = context;
        this.mApkUrl = apkUrl;
    }

    /**
     * 显示下载进度框并开始下载
     */
    public void showDownloadDialog() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.softupdate_progress, null);
        mProgress = (ProgressBar) v.findViewById(R.id.update_progress);
        mDownloadDialog = new AlertDialog.Builder(mContext)
                .setTitle("正在更新")
                .setView(v)
                .setCancelable(false)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        cancelUpdate = true;
                    }
                })
                .create();
        mDownloadDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloadApk();
            }
        }).start();
    }

    private void downloadApk() {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(mApkUrl).openConnection();
            conn.connect();
            if (conn.getResponseCode() != 200) {
                mHandler.sendEmptyMessage(DOWNLOAD_FAIL);
                return;
            }
            int length = conn.getContentLength();
            File dir = new File(mContext.getExternalFilesDir(null), "tdh");
            dir.mkdirs();
            mApkFile = new File(dir, "update.apk");
            InputStream is = conn.getInputStream();
            FileOutputStream fos = new FileOutputStream(mApkFile);
            byte[] buf = new byte[4096];
            int count = 0;
            int len;
            while (!cancelUpdate && (len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                count += len;
                // 进度变化时才更新
                if (length > 0 && (int) (count * 100L / length) != progress) {
                    progress = (int) (count * 100L / length);
                    mHandler.sendEmptyMessage(DOWNLOAD);
                }
            }
            fos.close();
            is.close();
            conn.disconnect();
            if (!cancelUpdate) {
                mHandler.sendEmptyMessage(count > 0 ? DOWNLOAD_FINISH : DOWNLOAD_FAIL);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(DOWNLOAD_FAIL);
        }
    }

    private void installApk() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(FileUtils.getUri(mContext, mApkFile.getAbsolutePath()),
                "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }
}
