package com.lanbenex.ssfw_commonlib.net;

import com.lanbenex.mobile.mutil.android.app.AppUpdate;
import com.lanbenex.mobile.mutil.android.app.MVersion;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：从MMP服务获取版本信息
 */
public class VersionService {

    // MMP中的应用名称
    public static String appFlag;

    /**
     * 获取版本信息（阻塞），失败返回null
     *
     * @param mmpIp MMP服务地址，如 http://ip:port
     * @return appVersion、configVersion、url、msg
     */
    public static Map<String, String> getVersion(String mmpIp) {
        MVersion version = AppUpdate.getVersion(mmpIp + "/mmp", appFlag);
        if (version == null || !version.getResult()) {
            return null;
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("appVersion", version.getAppVersion());
        map.put("configVersion", version.getConfigVersion());
        map.put("url", version.getUrl());
        map.put("msg", version.getMsg());
        return map;
    }
}
