// 替身：OkHttpFinal 的 cn.finalteam.okhttpfinal.HttpTaskHandler（按 key 登记请求；移除的 key 不再回调）
package cn.finalteam.okhttpfinal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class HttpTaskHandler {
    private static final HttpTaskHandler sInstance = new HttpTaskHandler();

    private final Map<String, List<Call>> mTasks = new HashMap<>();

    public static HttpTaskHandler getInstance() {
        return sInstance;
    }

    synchronized void addTask(String key, Call call) {
        if (key == null) {
            return;
        }
        List<Call> calls = mTasks.get(key);
        if (calls == null) {
            calls = new ArrayList<>();
            mTasks.put(key, calls);
        }
        calls.add(call);
    }

    /** 取消该 key 下的请求，之后不再回调 */
    public synchronized void removeTask(String key) {
        List<Call> calls = mTasks.remove(key);
        if (calls != null) {
            for (Call call : calls) {
                call.cancel();
            }
        }
    }

    synchronized boolean contains(String key) {
        return key == null || mTasks.containsKey(key);
    }

    /** 请求结束：返回 false 表示 key 已被移除，不再回调 */
    synchronized boolean finish(String key, Call call) {
        if (key == null) {
            return true;
        }
        List<Call> calls = mTasks.get(key);
        if (calls == null) {
            return false;
        }
        calls.remove(call);
        if (calls.isEmpty()) {
            mTasks.remove(key);
        }
        return true;
    }
}
