/*
 * Shows a labelled image slot where the user picks one picture, and keeps that picture's path,
 * file name and extension for a form. Tapping the image asks for camera and storage permission
 * through AndPermission. Once both are granted, it opens the GalleryPick picker. The picker's
 * callback stores the first chosen path with setImgData, loads it with Glide, hides the add icon
 * and the hint, and notifies an optional OnChooseImgCallback. checkChooseEmpty validates by
 * reading the stored path, and cleanChoose clears the stored values and restores the default
 * image.
 */
package com.lanbenex.ssfw_commonlib.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanbenex.ssfw_commonlib.R;
import com.lanbenex.ssfw_commonlib.util.FileUtils;
import com.lanbenex.ssfw_commonlib.util.UiUtils;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;
import com.yancy.gallerypick.widget.GalleryImageView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.List;

public class SingleChooseImageView extends FrameLayout {

    private Context mContext;
    private View root;
    private TextView tvHint;
    private TextView tvKey;
    private TextView tvXing;
    private ImageView ivValue, ivAdd;

    /**
     * keyName is reused in the toast for an empty choice. defImg is the drawable shown while
     * nothing is chosen and is restored by cleanChoose.
     */
    private String keyName;
    private boolean isMust;
    private int defImg;

    /**
     * These three are set only by setImgData and cleared only by cleanChoose. An empty imgPath is
     * what checkChooseEmpty treats as nothing chosen.
     */
    private String imgPath;
    private String imgName;
    private String imgGs;

    public SingleChooseImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        // Reads the ApplyItemView styleable shared with the other form views. A missing is_must
        // gives false, and a missing default image gives 0.
        final TypedArray oa = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ApplyItemView, 0, 0);
        isMust = oa.getBoolean(R.styleable.ApplyItemView_is_must, false);
        keyName = oa.getString(R.styleable.ApplyItemView_key);
        String hint = oa.getString(R.styleable.ApplyItemView_hint);
        defImg = oa.getResourceId(R.styleable.ApplyItemView_choose_def_img, 0);

        // The layout is inflated without attaching and then added explicitly, so its root becomes
        // this frame's child.
        root = LayoutInflater.from(context).inflate(R.layout.layout_single_choose_image, this, false);
        tvHint = root.findViewById(R.id.tv_hint);
        tvKey = root.findViewById(R.id.tv_key);
        tvXing = root.findViewById(R.id.tv_xing);
        ivValue = root.findViewById(R.id.iv_value);
        ivAdd = root.findViewById(R.id.iv_add);
        addView(root);

        // These setters run only after every view is found, because they write to tvXing, tvHint,
        // tvKey and ivValue.
        setIsMust(isMust);
        setInputKey(keyName, hint);
        ivValue.setImageResource(defImg);

        ivValue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                choosePic();
            }
        });
    }

    public void setIsMust( boolean must) {
        this.isMust = must;
        if (isMust) {
            tvXing.setVisibility(VISIBLE);
        } else {
            tvXing.setVisibility(INVISIBLE);
        }
    }

    public void setInputKey(String key, String hint) {
        // Without a hint, the hint text becomes a fixed prefix followed by the key. The key is
        // also kept for the empty-choice toast.
        if (TextUtils.isEmpty(hint)) {
            tvHint.setText("上传" + key);
        } else {
            tvHint.setText(hint);
        }
        this.keyName = key;
        tvKey.setText(keyName);
    }

    /**
     * Switches to CENTER_CROP so a picked photo fills the slot. cleanChoose does not reset this
     * scale type.
     */
    public void setImgData(String path, String name, String gs) {
        this.imgPath = path;
        this.imgName = name;
        this.imgGs = gs;
        ivValue.setScaleType(ImageView.ScaleType.CENTER_CROP);
        showImgData(path);
    }

    /**
     * Only displays the path and hides the add icon and hint. It does not record imgPath, so a
     * view filled only this way still fails checkChooseEmpty.
     */
    public void showImgData(String path) {
        Glide.with(mContext).load(path).into(ivValue);
        ivAdd.setVisibility(GONE);
        tvHint.setVisibility(GONE);
    }

    /**
     * Both permissions are requested together. The picker opens only in onGranted; otherwise a
     * toast is shown and nothing else changes.
     */
    private void choosePic() {
        AndPermission.with(mContext)
                .permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Builds a new picker config on each tap: Glide thumbnails, the callback
                        // below, the FileProvider authority from FileUtils, no cropping, and a
                        // camera entry.
                        GalleryConfig galleryConfig = new GalleryConfig.Builder()
                                .imageLoader(new GlideImageLoader())
                                .iHandlerCallBack(iHandlerCallBack)
                                .provider(FileUtils.FILE_PROVIDER_AUTHORITIES)
                                .crop(false)
                                .isShowCamera(true)
                                .filePath("/Gallery/Pictures")
                                .build();

                        // The cast requires this view to be created with an Activity context; any
                        // other Context throws ClassCastException here.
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
     * Receives the picker's results. Only onSuccess acts, so a cancel or an error leaves any
     * earlier choice in place.
     */
    IHandlerCallBack iHandlerCallBack = new IHandlerCallBack() {
        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess(List<String> photoList) {
            // Only the first returned path is used. The extension is the text after the last dot
            // of the file name: "a.b.jpg" splits into three parts and gives "jpg", while a name
            // without a dot gives back the whole name.
            File file = new File(photoList.get(0));
            String[] fileGs = file.getName().split("\\.");
            setImgData(photoList.get(0), file.getName(), fileGs[fileGs.length - 1]);

            // The listener fires after the stored values and the image are updated, so it can read
            // getImgPath straight away.
            if (mOnChooseImgCallback != null) {
                mOnChooseImgCallback.chooseSuccess();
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

    /**
     * Given to the picker so its grid thumbnails load through Glide, center-cropped.
     * clearMemoryCache does nothing.
     */
    class GlideImageLoader implements ImageLoader {

        @Override
        public void displayImage(Activity activity, Context context, String path, GalleryImageView galleryImageView, int width, int height) {
            galleryImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(path)
                    .into(galleryImageView);
        }

        @Override
        public void clearMemoryCache() {

        }
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getImgName() {
        return imgName;
    }

    public String getImgGs() {
        return imgGs;
    }

    public boolean getIsMust() {
        return isMust;
    }

    /**
     * Same check, but the toast is built from keyName.
     */
    public boolean checkChooseEmpty() {
        return checkChooseEmpty(null);
    }

    //验证图片选择是否为空，为空提醒，并返回false
    public boolean checkChooseEmpty(String msg) {
        // TextUtils.isEmpty treats null and "" alike, so both a fresh view and one after
        // cleanChoose count as empty.
        if (TextUtils.isEmpty(imgPath)) {
            if (TextUtils.isEmpty(msg)) {
                UiUtils.showToastShort("请选择" + keyName);
            } else {
                UiUtils.showToastShort(msg);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns the view to the state the constructor leaves: no stored values, the default image,
     * and the add icon and hint visible.
     */
    public void cleanChoose() {
        imgPath = null;
        imgName = null;
        imgGs = null;
        ivValue.setImageResource(defImg);
        ivAdd.setVisibility(VISIBLE);
        tvHint.setVisibility(VISIBLE);
    }

    /**
     * Optional. While it is null, a new choice is stored silently.
     */
    private OnChooseImgCallback mOnChooseImgCallback;

    public void setOnChooseImgCallback(OnChooseImgCallback onChooseImgCallback) {
        mOnChooseImgCallback = onChooseImgCallback;
    }

    public interface OnChooseImgCallback {
        void chooseSuccess();
    }

}
