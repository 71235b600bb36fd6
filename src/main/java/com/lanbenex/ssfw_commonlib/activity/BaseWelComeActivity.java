/*
 * Drives a splash screen: it shows a background image, asks once for consent to a privacy
 * statement, requests camera and storage permissions, checks the network, and then fetches the
 * server version on a worker thread before handing control to a subclass. In onStart the privacy
 * dialog leads to a permission-tip dialog, and that dialog's OK button runs checkPermission; when
 * consent is already stored, or the subclass skips the dialog, checkPermission runs at once.
 * checkPermission calls checkVersion and afterCheckPermission. The version result returns to the
 * main thread through mHandler, which then calls jump after a delay, offers an update, or offers a
 * retry.
 */
package com.lanbenex.ssfw_commonlib.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.widget.ImageView;

import com.lanbenex.ssfw_commonlib.R;
import com.lanbenex.ssfw_commonlib.bean.YsZcItemTipData;
import com.lanbenex.ssfw_commonlib.net.VersionService;
import com.lanbenex.ssfw_commonlib.ui.PermissionCheckTipDialog;
import com.lanbenex.ssfw_commonlib.ui.YszcTipDialog;
import com.lanbenex.ssfw_commonlib.util.ConnectionDetector;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;
import com.lanbenex.ssfw_commonlib.util.StringUtil;
import com.lanbenex.ssfw_commonlib.util.UiUtils;
import com.lanbenex.ssfw_commonlib.util.UpdateManager;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseWelComeActivity extends BaseActivity {
    /**
     * Milliseconds to wait before jump(false) runs after a failure or a refusal, and before
     * System.exit runs once the privacy statement is refused.
     */
    protected static final int DELAYED_EXIT_TIME = 1000;
    /**睡眠100毫秒*/
    private static final int SLEEP_TIME = 100;
    /**线程池*/
    private ExecutorService executor;
    /**
     * Message code that marks version results posted from the worker thread to mHandler.
     */
    private final int CHECK_VERSION = 273;

    protected ImageView ivBg;
    protected SharedPreferencesService sps;
    @SuppressLint("HandlerLeak")
    protected Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Results that arrive after the activity is destroyed are dropped, because no dialog
            // can be shown on it any more.
            if (mContext.isDestroyed()) {
                return;
            }
            if (msg.what == CHECK_VERSION) {
                Map<String, String> versionInfo = (Map<String, String>) msg.obj;
                // A null map means the request gave no result, so the user is offered a retry.
                if (versionInfo == null) {
                    UiUtils.showToastShort("获取版本请求发送失败");
                    showTipDialog("获取版本失败，是否重新获取？");
                } else {
                    // A map without a non-empty appVersion also counts as a failure; a non-empty
                    // msg from the server becomes the toast text, otherwise a default text is
                    // used.
                    if (versionInfo.get("appVersion") == null || "".equals(versionInfo.get("appVersion"))) {
                        String msgStr = versionInfo.get("msg") == null || "".equals(versionInfo.get("msg")) ? "未获取到版本信息" : versionInfo.get("msg");
                        UiUtils.showToastShort(msgStr);
                        showTipDialog("获取版本失败，是否重新获取？");
                    } else {
                        handleVersionInfo(versionInfo);
                    }
                }
            }
        }
    };

    /**
     * 是否需要展示隐私声明提示框，默认展示
     * @return
     */
    protected boolean isNeedShowYszc() {
        // Subclasses return false to skip the privacy dialog, and onStart then goes straight to
        // checkPermission.
        return true;
    }

    /**
     * Both dialogs are built lazily in onStart and kept, so when onStart runs again the same
     * instance is shown instead of a new one stacking up.
     */
    private YszcTipDialog mYszcTipDialog;
    private PermissionCheckTipDialog mPermissionCheckTipDialog;

    /**
     * 用于延时，短暂显示启动图和跳转
     * @return
     */
    protected int getDelayedTime() {
        // Milliseconds the splash image stays visible before jump(true) runs after a successful
        // version check.
        return 2000;
    }

    /**
     * 申请完权限之后要做的操作
     */
    protected abstract void afterCheckPermission(boolean isGranted);

    /**
     * 当二次检查安全时调用
     */
    protected void defend() {}

    /**
     * 界面跳转，由具体子类完成
     * @param isSuccess isSuccess=true 获取版本信息成功
     */
    protected abstract void jump(boolean isSuccess);

    /**
     * 返回上次检查权限的间隔时间，如果想直接判断权限，就直接返回0
     * @return long
     */
    protected long getLastCheckPermissionTime() {
        // Window in milliseconds during which the stored last-check time skips the permission
        // request. With the default 0, the request runs unless the clock has not passed the stored
        // time. Example: with 600000 and a check 300000 ms ago, 300000 <= 600000, so the request
        // is skipped.
        return 0L;
    }

    /**
     * 返回背景drawable图片
     */
    protected abstract int getBgDrawable();

    /**
     * MMP站点
     */
    protected abstract String getMmpIp();

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_base_welcome;
    }

    @Override
    protected void initView() {
        UiUtils.navigationBarStatusBar(mContext);
        ivBg = (ImageView) findViewById(R.id.bg);
        // The drawable comes from the subclass, so getBgDrawable must return a valid drawable
        // resource id.
        ivBg.setImageResource(getBgDrawable());
    }

    @Override
    protected void initData() {
        // onStart reads the consent flag from sps, so it relies on initData having run first.
        sps = new SharedPreferencesService(mContext);
        // 拿线程池
        executor = Executors.newSingleThreadExecutor();
    }

    @Override
    protected void initThing() {}

    @Override
    protected void onStart() {
        super.onStart();
        // The privacy dialog appears only while consent is not stored and the subclass wants it
        // shown; otherwise permissions are checked right away.
        if (!sps.isReadYszc() && isNeedShowYszc()) {
            if (mYszcTipDialog == null) {
                mYszcTipDialog = new YszcTipDialog(mContext, getYsZcData(), new YszcTipDialog.OnYszcBtnCallBack() {
                    @Override
                    public void onTy() {
                        // Agreeing opens a second dialog about permissions. Consent is saved only
                        // when that dialog's OK is pressed, so leaving before then brings the
                        // privacy dialog back on the next start.
                        if (mPermissionCheckTipDialog == null) {
                            mPermissionCheckTipDialog = new PermissionCheckTipDialog(mContext, new PermissionCheckTipDialog.OnPermissionCheckTipCallback() {
                                @Override
                                public void onOk() {
                                    checkPermission();
                                    sps.setIsReadYszc(true);
                                }
                            });
                        }
                        if (!mPermissionCheckTipDialog.isShowing()) {
                            mPermissionCheckTipDialog.show();
                        }
                    }

                    @Override
                    public void onBty() {
                        // Refusing ends the whole process after DELAYED_EXIT_TIME; the exit is
                        // posted to mHandler, so it runs on the main thread.
                        mHandler.postDelayed(new Runnable(){
                            @Override
                            public void run() {
                                System.exit(0);
                            }
                        }, BaseWelComeActivity.DELAYED_EXIT_TIME);
                    }
                });
            }
            if (!mYszcTipDialog.isShowing()) {
                mYszcTipDialog.show();
            }
        } else {
            checkPermission();
        }
    }

    /**
     * 检查权限
     */
    private void checkPermission() {
        // 上次判断权限的时间
        final long lastCheckTime = Long.parseLong(sps.getLastCheckPermission());
        // The stored time is parsed with Long.parseLong, so the preference must hold a number.
        // curr is read once here and is saved by both permission callbacks.
        final long curr = System.currentTimeMillis();
        // 距上次判断的时间超过getLastCheckPermissionTime()则请求相机和存储权限，否则直接进入界面
        if (curr - lastCheckTime <= getLastCheckPermissionTime()) {
            // 判断网络
            if (ConnectionDetector.isConnectingToInternet()) {
                // 获取服务器版本
                checkVersion();
                // 执行权限逻辑
                afterCheckPermission(true);
            } else {
                // With no network, neither checkVersion nor afterCheckPermission runs; the
                // connection dialog decides what happens next.
                showConnectionDialog();
            }
        } else {
            // A grant and a denial are handled the same way: each saves the time, checks the
            // network and fetches the version. They differ only in the flag given to
            // afterCheckPermission, so a denial does not stop the splash flow.
            AndPermission.with(mContext)
                    .permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .onGranted(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {
                            // 存储当前权限判断的时间
                            sps.setLastCheckPermission(String.valueOf(curr));
                            // 获取权限成功
                            // 判断网络
                            if (ConnectionDetector.isConnectingToInternet()) {
                                // 获取版本信息
                                checkVersion();
                                // 需要执行的操作
                                afterCheckPermission(true);
                            } else {
                                showConnectionDialog();
                            }
                        }
                    }).onDenied(new Action() {
                @Override
                public void onAction(List<String> permissions) {
                    // 存储当前权限判断的时间
                    sps.setLastCheckPermission(String.valueOf(curr));
                    // 获取权限失败
                    // 判断网络
                    if (ConnectionDetector.isConnectingToInternet()) {
                        // 获取版本信息
                        checkVersion();
                        // 需要执行的操作
                        afterCheckPermission(false);
                    } else {
                        showConnectionDialog();
                    }
                }
            }).start();
        }
    }

    /**
     * 检查版本
     */
    protected void checkVersion() {
        // The network call runs on the executor, and its map, which may be null, is posted to
        // mHandler as CHECK_VERSION.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Polls every SLEEP_TIME ms until the activity window has focus, so the request
                // waits while another window, such as a dialog, covers it.
                while (!mContext.hasWindowFocus()) {
                    try {
                        Thread.currentThread().sleep(SLEEP_TIME);
                    } catch (InterruptedException e) {
                        // An interrupt is only logged, and the loop keeps waiting.
                        e.printStackTrace();
                    }
                }
                Map<String, String> versionInfo = VersionService.getVersion(getMmpIp());
                Message msg = mHandler.obtainMessage(CHECK_VERSION, versionInfo);
                msg.sendToTarget();
            }
        });
    }

    /**
     * 比对版本信息
     * @param versionInfo 版本信息
     */
    private void handleVersionInfo(final Map<String, String> versionInfo) {
        if (versionInfo == null) return;
        // A configVersion of "defend" hands over to defend() and skips the version comparison.
        if (versionInfo.get("configVersion").equals("defend")) {
            //二次安全检查
            defend();
        } else {
            //本地版本
            String version = BaseApplication.getLocalVersion();
            Log.d("本地版本","本地版本" + version);
            // The first character of each version string is dropped before comparing: "a1.4"
            // against "a1.10" compares "1.4" with "1.10", which gives -1.
            String local = version.substring(1);
            String cloud = versionInfo.get("appVersion").substring(1);
            int cmp = compareVersion(local, cloud);
            Log.d("f1","" + local);
            Log.d("f2","" + cloud);
            // When the local version is equal or newer, the server's configVersion is saved and
            // jump(true) runs after getDelayedTime(); the outer post only moves that scheduling to
            // a later turn of the main loop.
            if (cmp >= 0) {
                String configVer = versionInfo.get("configVersion");
                sps.setConfigVer(configVer);
                mHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                jump(true);
                            }
                        }, getDelayedTime());
                    }
                });
            } else {
                // The local version is older: with no download url the user gets a toast and
                // jump(false) follows; otherwise the update dialog decides.
                final String url = versionInfo.get("url");
                if (url == null || "".equals(url)) {
                    UiUtils.showToastShort("无法下载新版本");
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jump(false);
                        }
                    }, DELAYED_EXIT_TIME);
                } else {
                    showUpdateDialog(url);
                }
            }
        }
    }

    /**
     * 按段比较版本号
     */
    private static int compareVersion(String a, String b) {
        // Compares dot-separated numeric parts from left to right and counts a missing part as 0:
        // "1.10" against "1.9" gives 1 (10 > 9), and "1.2" against "1.2.0" gives 0. A non-numeric
        // part makes Integer.parseInt throw NumberFormatException.
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        int n = Math.max(pa.length, pb.length);
        for (int i = 0; i < n; i++) {
            int va = i < pa.length ? Integer.parseInt(pa[i].trim()) : 0;
            int vb = i < pb.length ? Integer.parseInt(pb[i].trim()) : 0;
            if (va != vb) {
                return va < vb ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * 更新APK
     */
    public void showUpdateDialog(final String apkUrl) {
        // Update passes the url to UpdateManager's download dialog. Cancel kills the process, so
        // the app cannot go on with the older version.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        builder.setTitle("软件更新");
        builder.setMessage("检测到新版本，立即更新吗？");
        builder.setPositiveButton("更新",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) { // 更新
                dialog.dismiss();
                new UpdateManager(mContext, apkUrl).showDownloadDialog();
            }
        });
        builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) { // 不更新
                dialog.dismiss();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * 显示网络设置的那个提示框
     */
    private void showConnectionDialog() {
        // Cancel runs jump(false) after DELAYED_EXIT_TIME. Settings opens the system settings, and
        // returning runs onStart again, which repeats the check once consent is stored.
        new AlertDialog.Builder(BaseWelComeActivity.this)
                .setTitle("提示")
                .setMessage("您未连接网络！")
                .setPositiveButton("设置网络",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                Intent intent;
                                // API levels above 10 open the general settings screen; older ones
                                // open the wireless settings screen by class name.
                                if(Build.VERSION.SDK_INT > 10 ){
                                    intent = new Intent(Settings.ACTION_SETTINGS);
                                }else {
                                    intent = new Intent();
                                    intent.setClassName("com.android.settings","com.android.settings.WirelessSettings");
                                }
                                startActivity(intent);
                            }
                        })
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        jump(false);
                                    }
                                }, DELAYED_EXIT_TIME);
                            }
                        }).create().show();
    }

    private void showTipDialog(String message) {
        // The dialog cannot be cancelled, so the user must pick one: reload retries checkVersion
        // when online and otherwise shows the network dialog, while exit runs jump(false) after
        // DELAYED_EXIT_TIME.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_LIGHT);
        builder.setCancelable(false);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setPositiveButton("重新加载", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                if(ConnectionDetector.isConnectingToInternet()) {
                    checkVersion(); // 获取版本信息
                } else {
                    showConnectionDialog();
                }
            }
        });

        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        jump(false);
                    }
                }, DELAYED_EXIT_TIME);
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 显示隐私声明的内容
     * @return
     */
    protected List<YsZcItemTipData> getYsZcData() {
        // Builds the privacy text as one opening content entry followed by five title/content
        // pairs, eleven entries in all, tagged "title" or "content"; subclasses can override it to
        // supply their own list.
        List<YsZcItemTipData> list = new ArrayList<YsZcItemTipData>();
        // 开头的提示语
        list.add(new YsZcItemTipData("content", StringUtil.getResourcesText(mContext, R.string.yszc_top)));
        list.add(new YsZcItemTipData("title", StringUtil.getResourcesText(mContext, R.string.yszc_title_1)));
        list.add(new YsZcItemTipData("content", StringUtil.getResourcesText(mContext, R.string.yszc_content_1)));
        list.add(new YsZcItemTipData("title", StringUtil.getResourcesText(mContext, R.string.yszc_title_2)));
        list.add(new YsZcItemTipData("content", StringUtil.getResourcesText(mContext, R.string.yszc_content_2)));
        list.add(new YsZcItemTipData("title", StringUtil.getResourcesText(mContext, R.string.yszc_title_3)));
        list.add(new YsZcItemTipData("content", StringUtil.getResourcesText(mContext, R.string.yszc_content_3)));
        list.add(new YsZcItemTipData("title", StringUtil.getResourcesText(mContext, R.string.yszc_title_4)));
        list.add(new YsZcItemTipData("content", StringUtil.getResourcesText(mContext, R.string.yszc_content_4)));
        list.add(new YsZcItemTipData("title", StringUtil.getResourcesText(mContext, R.string.yszc_title_5)));
        list.add(new YsZcItemTipData("content", StringUtil.getResourcesText(mContext, R.string.yszc_content_5)));

        return list;
    }
}
