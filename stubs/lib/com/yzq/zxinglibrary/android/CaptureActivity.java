// 替身：zxing-library 的 com.yzq.zxinglibrary.android.CaptureActivity（没有摄像头：由用户输入二维码内容，作为 "codedContent" 返回）
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setText("扫一扫");
        title.setTextSize(18);
        root.addView(title);
        final EditText editText = new EditText(this);
        editText.setId(android.R.id.edit);
        editText.setHint("请输入二维码内容");
        root.addView(editText);
        Button button = new Button(this);
        button.setId(android.R.id.button1);
        button.setText("确定");
        button.setOnClickListener(v -> {
            String codedContent = editText.getText().toString().trim();
            if (TextUtils.isEmpty(codedContent)) {
                Toast.makeText(this, "请输入二维码内容", Toast.LENGTH_SHORT).show();
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("codedContent", codedContent));
            finish();
        });
        root.addView(button);
        setContentView(root);
    }
}
