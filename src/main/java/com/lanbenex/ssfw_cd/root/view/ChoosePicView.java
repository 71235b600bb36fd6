/*
 * An ImageView that lets the user pick an image by tapping it and uploads that image in two server
 * steps. A tap asks for camera and storage permissions, opens a gallery picker, and hands the
 * chosen path to doFileUpload. doFileUpload copies the file to a temp location and posts it from a
 * background thread with a Base64-encoded JSON descriptor. When that succeeds, doGetSltPath sends
 * the returned server path to a second endpoint. clid, sltid and fileSuffix hold the results for
 * the getters and checkChooseEmpty, and cleanChoose clears them. The view shows the local copy,
 * center-cropped, only after the second call succeeds.
 */
package com.lanbenex.ssfw_cd.root.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lanbenex.ssfw_cd.root.bean.YhzxGetFtpSltResponse;
import com.lanbenex.ssfw_cd.root.bean.YhzxUploadRequest;
import com.lanbenex.ssfw_cd.root.bean.YhzxUploadResponse;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.net.NetHeaderUtil;
import com.lanbenex.ssfw_commonlib.ui.CustomProgressDialog;
import com.lanbenex.ssfw_commonlib.util.Base64Helper;
import com.lanbenex.ssfw_commonlib.util.FileUtils;
import com.lanbenex.ssfw_commonlib.util.TimeUtil;
import com.lanbenex.ssfw_commonlib.util.UiUtils;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;
import com.yancy.gallerypick.widget.GalleryImageView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@SuppressLint("AppCompatCustomView")
public class ChoosePicView extends ImageView {

    private Context mContext;
    /**
     * Server path of the last upload; it is set as soon as the upload response carries one, before
     * the second request runs.
     */
    String clid;
    private String fileSuffix;
    /**
     * Set only when doGetSltPath gets a non-empty download path back.
     */
    private String sltid;
    /**
     * Shown when an upload starts and dismissed by the upload callbacks; setCustomProgressDialog
     * can replace it.
     */
    CustomProgressDialog mDialog;
    public ChoosePicView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        mDialog = new CustomProgressDialog(context, "上传中...");
        this.setClickable(true);
        this.setOnClickListener(view -> {
            choosePic();
        });
    }

    public String getChooseId() {
        // Returns the literal string "null" instead of a null reference, so callers always receive
        // a non-null value.
        return TextUtils.isEmpty(clid)?"null":clid;
    }

    public String getChooseSltId() {
        return TextUtils.isEmpty(sltid)?"null":sltid;
    }
    public String getChooseGs() {
        // fileSuffix is set only on the picker path, so a path passed to setSelectPic reports
        // "jpg" here unless an earlier pick set an extension.
        return TextUtils.isEmpty(fileSuffix)?"jpg":fileSuffix;
    }
    /**
     * Checks only clid, so it returns true once the upload step has stored a path, even if the
     * second request later fails; with an empty tip it fails silently.
     */
    public boolean checkChooseEmpty(String emptyTip) {
        if (TextUtils.isEmpty(clid)) {
            if (!TextUtils.isEmpty(emptyTip)) {
                UiUtils.showToastShort(emptyTip);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * doFileUpload shows the dialog before returning, so the tip change applies to a dialog that
     * is already visible.
     */
    public void setSelectPic(String picPath) {
        doFileUpload(picPath);
        mDialog.setTip("加载中...");
    }

    public void setCustomProgressDialog(CustomProgressDialog customProgressDialog) {
        // A null argument leaves the current dialog in place.
        if (customProgressDialog !=null) {
            mDialog = customProgressDialog;
        }
    }

    public void cleanChoose() {
        clid = null;
        fileSuffix = null;
        sltid = null;
        // Only the scale type is reset here; the three fields are what the getters and
        // checkChooseEmpty read.
        setScaleType(ScaleType.CENTER);
    }

    /**
     * Picker image loader that draws each thumbnail center-cropped through Glide; the width and
     * height arguments are not used, and clearMemoryCache does nothing.
     */
    static class GlideImageLoader implements ImageLoader {

        @Override
        public void displayImage(Activity activity, Context context, String path, GalleryImageView galleryImageView, int width, int height) {
            galleryImageView.setScaleType(ScaleType.CENTER_CROP);
            Glide.with(context)
                    .load(path)
                    .into(galleryImageView);
        }

        @Override
        public void clearMemoryCache() {

        }
    }
    /**
     * Only onSuccess acts; the other picker events are no-ops.
     */
    IHandlerCallBack iHandlerCallBack = new IHandlerCallBack() {
        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess(List<String> photoList) {
            // The extension is the text after the last dot in the file name, e.g.
            // "IMG_01.final.png" splits into three parts and gives "png"; a name with no dot
            // yields the whole name. Only the first picked path is used.
            String[] split = new File(photoList.get(0)).getName().split("\\.");
            fileSuffix = split[split.length - 1];
            doFileUpload(photoList.get(0));
            mDialog.setTip("上传中...");
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onError() {

        }
    };

    /**
     * The picker opens only when both permissions are granted; a denial shows a toast and nothing
     * else happens.
     */
    private void choosePic() {
        AndPermission.with(mContext)
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // No cropping, a camera entry in the picker, and pictures stored under
                        // "/Gallery/Pictures"; the cast on open requires the view's context to be
                        // an Activity.
                        GalleryConfig galleryConfig = new GalleryConfig.Builder()
                                .imageLoader(new GlideImageLoader())
                                .iHandlerCallBack(iHandlerCallBack)
                                .provider("com.lanbenex.provider.sc")
                                .crop(false)                    // 不裁剪
                                .isShowCamera(true)             // 显示相机按钮
                                .filePath("/Gallery/Pictures")   // 图片存放路径
                                .build();
                        //启动图片选择器
                        GalleryPick.getInstance().setGalleryConfig(galleryConfig).open((Activity) mContext);
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        UiUtils.showToastShort("没有权限，无法使用");
                    }
                }).start();
    }

    /**
     * Shows the dialog on the calling thread, then copies, encodes and uploads on a new thread.
     */
    private void doFileUpload(String picPath) {
        mDialog.show();
        new Thread(() -> {
            // The temp copy, not picPath, is uploaded and later passed to doGetSltPath for
            // display.
            String filePath=FileUtils.copyTemp(picPath);
            YhzxUploadRequest mYhzxUploadRequest = new YhzxUploadRequest();
            mYhzxUploadRequest.setAppID("yhzx");
            // A random UUID with hyphens removed, giving a 32-character hex upload id.
            mYhzxUploadRequest.setUploadID(UUID.randomUUID().toString().replace("-",""));
            // Each upload goes under a directory named by a 14-digit yyyyMMddHHmmss stamp, so
            // uploads within the same second share a directory.
            mYhzxUploadRequest.setFtpDirPath("/yhzx/" + TimeUtil.getNowTime("yyyyMMddHHmmss"));
            Map<String, String> params = new HashMap<>();
            // The request object is serialized to JSON with fastjson, Base64-encoded and sent as
            // form field "data", alongside the file part "files".
            params.put("data", Base64Helper.encode(JSON.toJSONString(mYhzxUploadRequest)));
            NetHeaderUtil.cleanTokenHeader();
            CommonHttp.upload(Constants.SERVICE_URL_YHZX_FTP + "/api/v1/http/upload", "files", filePath, params, new CommonHttpRequestCallback<YhzxUploadResponse>() {
                @Override
                public void onHttpSuccess(YhzxUploadResponse result) {
                    // The dialog is closed on every success path before the result is inspected.
                    mDialog.dismiss();
                    if (result != null) {
                        if (result.isSuccessful()) {
                            // All four checks guard the chain to the first file's path; any
                            // failure shows the generic upload-failed toast.
                            if (result.getFiles() != null
                                    && result.getFiles().size() > 0
                                    && result.getFiles().get(0) != null
                                    && !TextUtils.isEmpty(result.getFiles().get(0).getFtpPath())) {
                                clid=result.getFiles().get(0).getFtpPath();
                                // The local copy and the server path go to doGetSltPath in that
                                // order.
                                doGetSltPath(filePath, result.getFiles().get(0).getFtpPath());
                            } else {
                                UiUtils.showToastShort("上传失败");
                            }
                        } else {
                            if (TextUtils.isEmpty(result.getMessage())) {
                                UiUtils.showToastShort("上传失败");
                            } else {
                                UiUtils.showToastShort(result.getMessage());
                            }
                        }
                    } else {
                        UiUtils.showToastShort("上传失败");
                    }
                }

                @Override
                public void onHttpFail(int status, String msg) {
                    // On HTTP failure the dialog closes and no toast is shown.
                    mDialog.dismiss();
                }
            });
        }).start();
    }

    /**
     * picPath is the local file loaded into this view; filePath is the server path returned by the
     * upload.
     */
    final void doGetSltPath(String picPath, String filePath) {
        // The server path is placed directly into the query string with fixed weight 260 and
        // height 170 values.
        final String urlStr = Constants.SERVICE_URL_YHZX_FTP + "/api/v1/http/dowThumbnail?filePath=" + filePath + "&weight=260&height=170";
        NetHeaderUtil.cleanTokenHeader();
        CommonHttp.callGet(urlStr, new CommonHttpRequestCallback<YhzxGetFtpSltResponse>(mDialog) {

            @Override
            public void onHttpSuccess(YhzxGetFtpSltResponse result) {
                if (result != null) {
                    if (result.isSuccessful()) {
                        if (!TextUtils.isEmpty(result.getDownloadPath())) {
                            sltid=result.getDownloadPath();
                            setScaleType(ScaleType.CENTER_CROP);
                            // The local temp copy is displayed, not anything downloaded from the
                            // server.
                            Glide.with(mContext).load(picPath).into(ChoosePicView.this);
                        } else {
                            UiUtils.showToastShort("上传失败");
                        }
                    } else {
                        if (TextUtils.isEmpty(result.getMessage())) {
                            UiUtils.showToastShort("上传失败");
                        } else {
                            UiUtils.showToastShort(result.getMessage());
                        }
                    }
                } else {
                    UiUtils.showToastShort("上传失败");
                }
            }

            @Override
            public void onHttpFail(int status, String msg) {

            }
        });
    }

    interface OnUploadSuccessListener{
        void uploadSuccess(String picPath);
    }

    private OnUploadSuccessListener mOnUploadSuccessListener;

    /**
     * Stores the listener in mOnUploadSuccessListener.
     */
    public void setOnUploadSuccessListener(OnUploadSuccessListener onUploadSuccessListener) {
        mOnUploadSuccessListener = onUploadSuccessListener;
    }
}
