package com.lanbenex.ssfw_commonlib.activity;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanbenex.ssfw_commonlib.R;

/**
 * 查看图片：extra "photo" 为本地路径或网络地址，点击关闭
 */
public class PhotoDisplayActivity extends BaseActivity {

    private ImageView ivPhoto;

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_photo_display;
    }

    @Override
    protected void initView() {
        ivPhoto = findViewById(R.id.iv_photo);
    }

    @Override
    protected void initThing() {
        ivPhoto.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        Glide.with(this).load(getIntent().getStringExtra("photo")).into(ivPhoto);
    }
}
