package com.lanbenex.ssfw_commonlib.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 功能：文件工具（下载目录 sdcard/tdh，临时目录 sdcard/tdh/temp）
 */
public class FileUtils {

    // FileProvider的authorities，由应用设置
    public static String FILE_PROVIDER_AUTHORITIES;

    private static final String SAVE_DIR = "tdh";
    private static final String TEMP_DIR = "tdh/temp";

    /**
     * 打开下载目录（或临时目录）中的文件，文件不存在返回null
     */
    public static Intent openFile(Context context, String fileName, boolean isTemp) {
        File file = new File(Environment.getExternalStorageDirectory(), (isTemp ? TEMP_DIR : SAVE_DIR) + "/" + fileName);
        if (!file.exists()) {
            return null;
        }
        return openFileByFilepath(context, file.getAbsolutePath());
    }

    /**
     * 按文件类型打开文件
     */
    public static Intent openFileByFilepath(Context context, String path) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString()).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(getUri(context, path), TextUtils.isEmpty(type) ? "*/*" : type);
        return intent;
    }

    /**
     * 文件的Uri，7.0以上通过FileProvider
     */
    public static Uri getUri(Context context, String path) {
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITIES, file);
        }
        return Uri.fromFile(file);
    }

    /**
     * 复制到临时目录，返回临时文件路径；失败时返回原路径
     */
    public static String copyTemp(String path) {
        File src = new File(path);
        File dir = new File(Environment.getExternalStorageDirectory(), TEMP_DIR);
        File dest = new File(dir, System.currentTimeMillis() + "_" + src.getName());
        try {
            dir.mkdirs();
            InputStream in = new FileInputStream(src);
            OutputStream out = new FileOutputStream(dest);
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            in.close();
            out.close();
            return dest.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return path;
        }
    }

    /**
     * 清空临时目录
     */
    public static void cleanTemp() {
        File[] files = new File(Environment.getExternalStorageDirectory(), TEMP_DIR).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }
}
