// 替身：GalleryPick 的 com.yancy.gallerypick.widget.GalleryImageView（选图列表里的缩略图）
package com.yancy.gallerypick.widget;

import android.content.Context;
import android.widget.ImageView;

public class GalleryImageView extends ImageView {
    public GalleryImageView(Context context) {
        super(context);
    }
}
