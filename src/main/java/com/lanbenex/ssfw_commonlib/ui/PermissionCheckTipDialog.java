package com.lanbenex.ssfw_commonlib.ui;

import android.content.Context;
import android.view.View;

import com.lanbenex.ssfw_commonlib.R;

/**
 * 申请权限前的说明
 */
public class PermissionCheckTipDialog extends DialogTip {

    public PermissionCheckTipDialog(Context context, OnPermissionCheckTipCallback callback) {
        super(context, "权限申请说明", "为了正常使用诉讼服务，需要申请以下权限：\n"
                + "相机：拍摄、上传证件和诉讼材料；\n"
                + "存储：选择图片和文件，保存下载的文书。");
        setBtOkConfig("我知道了", v -> {
            dismiss();
            callback.onOk();
        });
    }

    @Override
    protected void initThing() {
        super.initThing();
        findViewById(R.id.close).setVisibility(View.GONE);
    }

    public interface OnPermissionCheckTipCallback {
        void onOk();
    }
}
