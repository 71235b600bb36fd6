// 替身：GalleryPick 的 com.yancy.gallerypick.inter.IHandlerCallBack（选图结果回调）
package com.yancy.gallerypick.inter;

import java.util.List;

public interface IHandlerCallBack {
    void onStart();

    void onSuccess(List<String> photoList);

    void onCancel();

    void onFinish();

    void onError();
}
