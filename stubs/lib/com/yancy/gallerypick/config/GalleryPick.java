// 替身：GalleryPick 的 com.yancy.gallerypick.config.GalleryPick（打开选图界面）
package com.yancy.gallerypick.config;

import android.app.Activity;
import android.content.Intent;

import com.yancy.gallerypick.activity.GalleryActivity;

public class GalleryPick {
    private static final GalleryPick sInstance = new GalleryPick();

    private GalleryConfig mGalleryConfig;

    public static GalleryPick getInstance() {
        return sInstance;
    }

    public GalleryPick setGalleryConfig(GalleryConfig galleryConfig) {
        mGalleryConfig = galleryConfig;
        return this;
    }

    public GalleryConfig getGalleryConfig() {
        return mGalleryConfig;
    }

    public void open(Activity activity) {
        mGalleryConfig.getIHandlerCallBack().onStart();
        activity.startActivity(new Intent(activity, GalleryActivity.class));
    }
}
