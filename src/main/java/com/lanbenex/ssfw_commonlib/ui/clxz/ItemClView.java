/*
 * Renders one material tile and handles its clicks. A tile with an empty path is an add button
 * that either hands itself to a custom select callback or opens the permission-guarded gallery
 * picker; a tile with a path shows a delete icon plus either a pdf icon that downloads or opens
 * the file, or an image thumbnail that opens PhotoDisplayActivity. The tile never changes its own
 * data: the first picked path goes to the upload callback and the delete icon only signals the
 * delete callback, so the owner keeps the list. All callbacks are read at click time, so they can
 * be set after construction.
 */
package com.lanbenex.ssfw_commonlib.ui.clxz;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.lanbenex.ssfw_commonlib.R;
import com.lanbenex.ssfw_commonlib.activity.PhotoDisplayActivity;
import com.lanbenex.ssfw_commonlib.util.DownloadManager;
import com.lanbenex.ssfw_commonlib.util.FileUtils;
import com.lanbenex.ssfw_commonlib.util.UiUtils;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;
import com.yancy.gallerypick.widget.GalleryImageView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * 已上传材料布局-item
 */
public class ItemClView extends LinearLayout {
    private Context mContext;

    private OnFileUpLoadCallback mOnFileUpLoadCallback;
    private OnFileDelCallback mOnFileDelCallback;
    private OnCustomFileSelectCallback mOnCustomFileSelectCallback;

    public ItemClView(Context context, final ClItemBean clItemBean) {
        super(context);
        mContext = context;
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        RelativeLayout linearMakePic = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_item_cl, this, false);
        ImageView imageView = linearMakePic.findViewById(R.id.iv_item_pic);
        ImageView ivDel = linearMakePic.findViewById(R.id.iv_del_pic);

        // An empty or null path marks the add tile; both delete views are hidden with INVISIBLE,
        // so they still take up their space.
        if (TextUtils.isEmpty(clItemBean.getPath())) {
            ivDel.setVisibility(INVISIBLE);
            linearMakePic.findViewById(R.id.tv_del_pic).setVisibility(INVISIBLE);
            imageView.setImageResource(R.mipmap.add_plus);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When a custom callback is set it fully replaces the built-in picker; it
                    // receives this tile so it can still call choosePic itself.
                    if (mOnCustomFileSelectCallback != null) {
                        mOnCustomFileSelectCallback.onCustomFileSelect(ItemClView.this);
                    } else {
                        choosePic();
                    }
                }
            });
        } else {
            linearMakePic.findViewById(R.id.tv_add_pic).setVisibility(GONE);
            ivDel.setVisibility(VISIBLE);
            ivDel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No index is passed here, so the owner must know which item this tile belongs
                    // to, as ClxzLayout does by capturing it.
                    if (mOnFileDelCallback != null) {
                        mOnFileDelCallback.onFileDel();
                    }
                }
            });
            if (clItemBean.isNotImg()) {
                imageView.setImageResource(R.mipmap.ic_pdf);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Paths starting with http are treated as remote and go through a download
                        // dialog; any other path is opened as a local file with an intent built by
                        // FileUtils.
                        if (clItemBean.getPath().startsWith("http")) {
                            DownloadManager downloadManager = new DownloadManager(mContext, clItemBean.getPath(), clItemBean.getWjm());
                            downloadManager.showDownloadDialog("get");
                        } else {
                            mContext.startActivity(FileUtils.openFileByFilepath(mContext, clItemBean.getPath()));
                        }
                    }
                });
            } else {
                if (clItemBean.getPath().startsWith("http")) {
                    Glide.with(mContext).load(clItemBean.getPath()).into(imageView);
                } else {
                    // Local images are decoded subsampled to save memory; BitmapFactory rounds
                    // inSampleSize down to a power of two, so 6 acts as 4 and a 4000x3000 photo
                    // decodes to 1000x750.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 6;
                    Bitmap bitmap = BitmapFactory.decodeFile(clItemBean.getPath(), options);
                    imageView.setImageBitmap(bitmap);
                }
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, PhotoDisplayActivity.class);
                        // The viewer gets the raw path, whether it is a remote URL or a local
                        // file.
                        intent.putExtra("photo", clItemBean.getPath());
                        mContext.startActivity(intent);
                    }
                });
            }
        }
        addView(linearMakePic);
    }

    /**
     * Public so a custom select callback can fall back to the built-in picker. Camera and storage
     * permissions are requested first, with a toast when they are denied; the context is cast to
     * Activity, so the tile must have been created with an Activity context.
     */
    public void choosePic() {
        AndPermission.with(mContext)
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // The camera entry is shown, cropping is off, the Glide loader below draws
                        // the grid, and results come back through iHandlerCallBack.
                        final GalleryConfig galleryConfig = new GalleryConfig.Builder()
                                .imageLoader(new GlideImageLoader())
                                .iHandlerCallBack(iHandlerCallBack)
                                .provider(FileUtils.FILE_PROVIDER_AUTHORITIES)
                                .crop(false)
                                .isShowCamera(true)
                                .filePath("/Gallery/Pictures")
                                .build();
                        GalleryPick.getInstance().setGalleryConfig(galleryConfig).open((Activity) mContext);
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        UiUtils.showToastShort("没有权限，无法使用");
                    }
                })
                .start();
    }

    /**
     * A field initializer, so it already exists before the constructor body runs; only onSuccess
     * does any work.
     */
    private IHandlerCallBack iHandlerCallBack = new IHandlerCallBack() {
        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess(List<String> photoList) {
            // Only the first returned path is used even if several come back, and the tile itself
            // stays unchanged until the owner rebuilds it.
            String filepath = photoList.get(0);
            if (mOnFileUpLoadCallback != null) {
                mOnFileUpLoadCallback.onFileUpload(filepath);
            }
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

    public void setOnFileUpLoadCallback(OnFileUpLoadCallback uploadCallback) {
        mOnFileUpLoadCallback = uploadCallback;
    }

    public void setOnFileDelCallback(OnFileDelCallback onFileDelCallback) {
        mOnFileDelCallback = onFileDelCallback;
    }

    public void setOnCustomFileSelectCallback(OnCustomFileSelectCallback onCustomFileSelectCallback) {
        mOnCustomFileSelectCallback = onCustomFileSelectCallback;
    }

    /**
     * Receives the local path chosen in the gallery picker.
     */
    public interface OnFileUpLoadCallback {
        void onFileUpload(String filepath);
    }

    public interface OnFileDelCallback {
        void onFileDel();
    }


    /**
     * Gets this tile, so the handler can run its own selection or call choosePic on it.
     */
    public interface OnCustomFileSelectCallback {
        void onCustomFileSelect(ItemClView itemClView);
    }

    static class GlideImageLoader implements ImageLoader {
        @Override
        public void displayImage(Activity activity, Context context, String path, GalleryImageView galleryImageView, int width, int height) {
            // CENTER_CROP makes each image fill its grid cell before Glide loads it.
            galleryImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(path).into(galleryImageView);
        }

        @Override
        public void clearMemoryCache() {

        }
    }
}
