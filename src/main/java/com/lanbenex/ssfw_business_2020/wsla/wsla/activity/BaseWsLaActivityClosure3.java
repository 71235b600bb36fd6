package com.lanbenex.ssfw_business_2020.wsla.wsla.activity;

import com.lanbenex.ssfw_business_2020.common.bean.WjscResponse;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.ui.clxz.ClItemBean;
import com.lanbenex.ssfw_commonlib.ui.clxz.ClLayoutBean;
import com.lanbenex.ssfw_commonlib.ui.clxz.ClxzLayout;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

class BaseWsLaActivityClosure3 extends CommonHttpRequestCallback<WjscResponse> {

    final BaseWsLaActivity activity;
    final String path;
    final boolean notImg;
    final ClLayoutBean clLayoutBean;
    final ClxzLayout clxzLayout;

    BaseWsLaActivityClosure3(BaseWsLaActivity activity, String path, boolean notImg, ClLayoutBean clLayoutBean, ClxzLayout clxzLayout) {
        this.activity = activity;
        this.path = path;
        this.notImg = notImg;
        this.clLayoutBean = clLayoutBean;
        this.clxzLayout = clxzLayout;
    }

    @Override
    public void onHttpSuccess(WjscResponse wjscResponse) {
        activity. mDialog.dismiss();
        if (wjscResponse.checkSuccessAndMessage("上传失败")) {
            if (wjscResponse.getData() == null) {
                UiUtils.showToastShort("上传失败");
            } else {
                activity.isFileChange = true;
                ClItemBean clItem = new ClItemBean();
                clItem.setPath(path);
                clItem.setId(wjscResponse.getData().getFtpPath());
                clItem.setWjm(wjscResponse.getData().getFilename());
                clItem.setNotImg(notImg);
                clLayoutBean.getClItemList().add(clItem);
                clxzLayout.refreshUi();
            }
        }
    }

    @Override
    public void onHttpFail(int i, String s) {
        activity. mDialog.dismiss();
    }
}
