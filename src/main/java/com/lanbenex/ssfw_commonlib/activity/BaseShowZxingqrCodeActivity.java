package com.lanbenex.ssfw_commonlib.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lanbenex.ssfw_commonlib.R;
import com.lanbenex.ssfw_commonlib.util.DimensionUtil;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 显示二维码：extra "data" 生成二维码，"tip" 提示，"title" 标题，点击二维码保存为 "qrCodeName".png
 */
public class BaseShowZxingqrCodeActivity extends BaseActivity {

    private ImageView ivQrCode;
    private Bitmap mQrBitmap;

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_show_qrcode;
    }

    @Override
    protected void initView() {
        ivQrCode = findViewById(R.id.iv_qr_code);
    }

    @Override
    protected void initThing() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        ivQrCode.setOnClickListener(v -> saveQrCode());
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.title)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_qr_tip)).setText(intent.getStringExtra("tip"));
        try {
            int size = DimensionUtil.dip2px(mContext, 260);
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(intent.getStringExtra("data"), BarcodeFormat.QR_CODE, size, size, hints);
            int w = matrix.getWidth(), h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            mQrBitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
            ivQrCode.setImageBitmap(mQrBitmap);
        } catch (Exception e) {
            UiUtils.showToastShort("二维码生成失败");
        }
    }

    private void saveQrCode() {
        if (mQrBitmap == null) {
            return;
        }
        String name = getIntent().getStringExtra("qrCodeName");
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, (TextUtils.isEmpty(name) ? "二维码" : name) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            mQrBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            UiUtils.showToastShort("二维码保存失败");
            return;
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        UiUtils.showToastShort("二维码已保存到：" + file.getAbsolutePath());
    }
}
