// 替身：OkHttpFinal 的 cn.finalteam.okhttpfinal.FileDownloadCallback（回调都在主线程）
package cn.finalteam.okhttpfinal;

public class FileDownloadCallback {

    /** progress 0-100，networkSpeed 字节/秒 */
    public void onProgress(int progress, long networkSpeed) {
    }

    public void onDone() {
    }

    public void onFailure() {
    }
}
