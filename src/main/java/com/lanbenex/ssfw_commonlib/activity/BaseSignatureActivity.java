package com.lanbenex.ssfw_commonlib.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanbenex.ssfw_commonlib.R;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 手写签名：签名、清除、保存为PNG后把路径交给saveOperate
 */
public abstract class BaseSignatureActivity extends BaseActivity {

    private SignView mSignView;
    private ImageView ivOriginal;

    /**
     * 保存签名，signImagePath为签名图片路径
     */
    protected abstract void saveOperate(String signImagePath);

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_base_signature;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title)).setText("我的签名");
        ivOriginal = findViewById(R.id.iv_qm_original);
        mSignView = new SignView(mContext);
        ((FrameLayout) findViewById(R.id.fl_qm)).addView(mSignView);
    }

    @Override
    protected void initThing() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_qm_clear).setOnClickListener(v -> {
            mSignView.clear();
            ivOriginal.setVisibility(View.GONE);
        });
        findViewById(R.id.tv_qm_save).setOnClickListener(v -> save());
    }

    @Override
    protected void initData() {
    }

    /**
     * 显示已保存的签名
     */
    protected void loadOriginalSignByNetUrl(String url) {
        ivOriginal.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(url).into(ivOriginal);
    }

    private void save() {
        if (!mSignView.isSigned) {
            UiUtils.showToastShort("请先签名");
            return;
        }
        File file = new File(getCacheDir(), "qm_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            mSignView.mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            UiUtils.showToastShort("签名保存失败");
            return;
        }
        saveOperate(file.getAbsolutePath());
    }

    private static class SignView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private Bitmap mBitmap;
        private Canvas mCanvas;
        private boolean isSigned;

        SignView(Context context) {
            super(context);
            mPaint.setColor(Color.BLACK);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(8);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            mBitmap = null;
            isSigned = false;
        }

        private void ensureBitmap() {
            if (mBitmap == null) {
                mBitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
                mCanvas = new Canvas(mBitmap);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            ensureBitmap();
            canvas.drawBitmap(mBitmap, 0, 0, null);
            canvas.drawPath(mPath, mPaint);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mPath.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    mPath.lineTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_UP:
                    mPath.lineTo(event.getX(), event.getY());
                    ensureBitmap();
                    mCanvas.drawPath(mPath, mPaint);
                    mPath.reset();
                    isSigned = true;
                    break;
            }
            invalidate();
            return true;
        }

        void clear() {
            mBitmap = null;
            mPath.reset();
            isSigned = false;
            invalidate();
        }
    }
}
