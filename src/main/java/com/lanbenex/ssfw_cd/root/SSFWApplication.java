/*
 * Sets up process-wide state when the application starts. It assigns static fields in shared
 * library classes and installs a token interceptor into the OkHttpFinal client. It initialises the
 * UI and connectivity helpers with the application context, and hands the business module its
 * court name, court code and service URLs from Constants. These are static assignments made in
 * onCreate, so any screen or request that reads them depends on this having run first.
 */
package com.lanbenex.ssfw_cd.root;

import cn.finalteam.okhttpfinal.OkHttpFinal;
import cn.finalteam.okhttpfinal.OkHttpFinalConfiguration;

import com.lanbenex.biometricprompt.faceverify.utils.HttpUtils;
import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_cd.root.api.TokenInterceptor;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_cd.root.data.UserConstans;
import com.lanbenex.ssfw_commonlib.activity.BaseApplication;
import com.lanbenex.ssfw_commonlib.net.VersionService;
import com.lanbenex.ssfw_commonlib.util.ConnectionDetector;
import com.lanbenex.ssfw_commonlib.util.FileUtils;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

public class SSFWApplication extends BaseApplication {

    @Override
    public void onCreate() {
        // The base class's own startup runs before anything here overrides or builds on it.
        super.onCreate();
        VersionService.appFlag = "诉讼服务";
        FileUtils.FILE_PROVIDER_AUTHORITIES = "com.lanbenex.provider.sc";

        OkHttpFinalConfiguration.Builder builder = new OkHttpFinalConfiguration.Builder();
        List<Interceptor> interceptors = new ArrayList<>();
        // TokenInterceptor calls back through this lambda rather than holding a context itself;
        // the callback passes this application to UserConstans.dealTokenInvalid.
        interceptors.add(new TokenInterceptor(() -> UserConstans.dealTokenInvalid(SSFWApplication.this)));
        builder.setInterceptors(interceptors);
        // The interceptor list only takes effect once this configuration is handed to the shared
        // OkHttpFinal instance, so the list must be complete before init is called.
        OkHttpFinal.getInstance().init(builder.build());

        UiUtils.init(this);
        ConnectionDetector.init(this);

        BusinessInit.initMmpIp(Constants.MMP_IP);
        BusinessInit.initFymc("四川高级人民法院");
        BusinessInit.initFydm("510000");
        BusinessInit.initSsfwUrl(Constants.SERVICE_URL_SSFW_GZFW,
                Constants.SERVICE_URL_SSFW_WSLA,
                Constants.SERVICE_URL_SSFW_FILE,
                Constants.SERVICE_URL_SSFW_NEW);
        BusinessInit.initSwtUrl(Constants.SERVICE_URL_SWT);
        BusinessInit.initQyptUrl(Constants.SERVICE_URL_QYPT);

        HttpUtils.FACE_APP_ID = "YOUR_FACE_APP_ID";
        HttpUtils.FACE_KEY_LINCENCE = "YOUR_FACE_KEY_LICENCE";
        HttpUtils.FACE_APP_VERSION = "1.0.0";
    }
}
