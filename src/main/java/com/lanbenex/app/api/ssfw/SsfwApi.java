/*
 * Wraps each litigation-service endpoint the app calls as one method on a shared, lazily created
 * instance; each method turns a typed request into a call on the SsfwApiServer proxy and passes
 * the result to sendRequest with a typed callback. Most methods share one path. When
 * isMmpBuilder() is true, MmpUtils.getMmpRequest wraps the request with the endpoint's sUrl and it
 * is posted to the fixed path service/CallService; otherwise it goes to the endpoint's own oUrl,
 * and generateParams turns it into the map that is sent. Six methods instead send the request
 * object itself and log it as JSON, and the two upload methods skip the MMP branch and build
 * multipart text and file parts.
 */
package com.lanbenex.app.api.ssfw;

import com.alibaba.fastjson.JSON;
import com.lanbenex.api.common.api.BaseProductApi;
import com.lanbenex.api.common.builder.MmpBuilder;
import com.lanbenex.api.common.callback.CommonCallback;
import com.lanbenex.api.common.mmp.MmpRequestParamsGenerator;
import com.lanbenex.api.common.mmp.MmpUtils;
import com.lanbenex.api.common.net.RequestCall;
import com.lanbenex.api.common.net.request.BaseRequest;
import com.lanbenex.api.common.net.request.BodyRequestParamsGenerator;
import com.lanbenex.api.common.net.request.IRequestParamsGenerate;
import com.lanbenex.api.common.utils.LogUtils;
import com.lanbenex.app.api.ssfw.request.BzdmRequest;
import com.lanbenex.app.api.ssfw.request.DxyzRequest;
import com.lanbenex.app.api.ssfw.request.FydmRequest;
import com.lanbenex.app.api.ssfw.request.GetAyListRequest;
import com.lanbenex.app.api.ssfw.request.GetDlrGlajListRequest;
import com.lanbenex.app.api.ssfw.request.GetDsrGlajListRequest;
import com.lanbenex.app.api.ssfw.request.GetEncryptionInfoRequest;
import com.lanbenex.app.api.ssfw.request.GetJxListRequest;
import com.lanbenex.app.api.ssfw.request.GetSsfwywlbListRequest;
import com.lanbenex.app.api.ssfw.request.GetXxtxListRequest;
import com.lanbenex.app.api.ssfw.request.GetXzqhNodesRequest;
import com.lanbenex.app.api.ssfw.request.KtggListRequest;
import com.lanbenex.app.api.ssfw.request.PtsqdjRequest;
import com.lanbenex.app.api.ssfw.request.PtsqxqRequest;
import com.lanbenex.app.api.ssfw.request.SsfwclzjcxRequest;
import com.lanbenex.app.api.ssfw.request.SsfwclzjsqRequest;
import com.lanbenex.app.api.ssfw.request.SsfwhqgaxxRequest;
import com.lanbenex.app.api.ssfw.request.SsfwwsjflbRequest;
import com.lanbenex.app.api.ssfw.request.SsfwwssdqsRequest;
import com.lanbenex.app.api.ssfw.request.SsfwwssdwsxzRequest;
import com.lanbenex.app.api.ssfw.request.SsfwwssdxqRequest;
import com.lanbenex.app.api.ssfw.request.SsfwwsyjsqRequest;
import com.lanbenex.app.api.ssfw.request.SsfwzcyhdlRequest;
import com.lanbenex.app.api.ssfw.request.TsdmRequest;
import com.lanbenex.app.api.ssfw.request.WajajxxRequest;
import com.lanbenex.app.api.ssfw.request.WajjbxxRequest;
import com.lanbenex.app.api.ssfw.request.WjmmRequest;
import com.lanbenex.app.api.ssfw.request.WjscNewRequest;
import com.lanbenex.app.api.ssfw.request.WjxzDzRequest;
import com.lanbenex.app.api.ssfw.request.WslaSqEditRequest;
import com.lanbenex.app.api.ssfw.request.WslacxRequest;
import com.lanbenex.app.api.ssfw.request.WslalshhqRequest;
import com.lanbenex.app.api.ssfw.request.WsyjxqRequest;
import com.lanbenex.app.api.ssfw.request.XxtxdqRequest;
import com.lanbenex.app.api.ssfw.request.YbDsrGlajRequest;
import com.lanbenex.app.api.ssfw.request.YbGlajRequest;
import com.lanbenex.app.api.ssfw.request.YyfgsqRequest;
import com.lanbenex.app.api.ssfw.request.YyfgxqRequest;
import com.lanbenex.app.api.ssfw.request.ZcyhzcRequest;
import com.lanbenex.app.api.ssfw.response.BzdmResponse;
import com.lanbenex.app.api.ssfw.response.DxyzResponse;
import com.lanbenex.app.api.ssfw.response.FydmResponse;
import com.lanbenex.app.api.ssfw.response.GetAyListResponse;
import com.lanbenex.app.api.ssfw.response.GetDsrDlrGlajListResponse;
import com.lanbenex.app.api.ssfw.response.GetEncryptionInfoResponse;
import com.lanbenex.app.api.ssfw.response.GetJxListResponse;
import com.lanbenex.app.api.ssfw.response.GetSsfwywlbListResponse;
import com.lanbenex.app.api.ssfw.response.GetXxtxListResponse;
import com.lanbenex.app.api.ssfw.response.GetXzqhNodesResponse;
import com.lanbenex.app.api.ssfw.response.KtggListResponse;
import com.lanbenex.app.api.ssfw.response.PtsqdjResponse;
import com.lanbenex.app.api.ssfw.response.PtsqxqResponse;
import com.lanbenex.app.api.ssfw.response.SsfwclzjcxResponse;
import com.lanbenex.app.api.ssfw.response.SsfwclzjsqResponse;
import com.lanbenex.app.api.ssfw.response.SsfwhqgaxxResponse;
import com.lanbenex.app.api.ssfw.response.SsfwwsjflbResponse;
import com.lanbenex.app.api.ssfw.response.SsfwwssdqsResponse;
import com.lanbenex.app.api.ssfw.response.SsfwwssdwsxzResponse;
import com.lanbenex.app.api.ssfw.response.SsfwwssdxqResponse;
import com.lanbenex.app.api.ssfw.response.SsfwwsyjsqResponse;
import com.lanbenex.app.api.ssfw.response.SsfwzcyhdlResponse;
import com.lanbenex.app.api.ssfw.response.TsdmResponse;
import com.lanbenex.app.api.ssfw.response.WajajxxResponse;
import com.lanbenex.app.api.ssfw.response.WajjbxxResponse;
import com.lanbenex.app.api.ssfw.response.WjmmResponse;
import com.lanbenex.app.api.ssfw.response.WjscNewResponse;
import com.lanbenex.app.api.ssfw.response.WjxzDzResponse;
import com.lanbenex.app.api.ssfw.response.WslaSqEditResponse;
import com.lanbenex.app.api.ssfw.response.WslacxResponse;
import com.lanbenex.app.api.ssfw.response.WslalshhqResponse;
import com.lanbenex.app.api.ssfw.response.WsyjxqResponse;
import com.lanbenex.app.api.ssfw.response.XxtxdqResponse;
import com.lanbenex.app.api.ssfw.response.YbDsrGlajResponse;
import com.lanbenex.app.api.ssfw.response.YbGlajResponse;
import com.lanbenex.app.api.ssfw.response.YyfgsqResponse;
import com.lanbenex.app.api.ssfw.response.YyfgxqResponse;
import com.lanbenex.app.api.ssfw.response.ZcyhzcResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @ClassName SsfwApi
 * @Description 接口，管理所有APP请求
 *
 */
public class SsfwApi extends BaseProductApi<SsfwApiServer> {

    /**
     * Tells the generic base which server interface type this API works with; every endpoint
     * method below calls a method of the same name family on mServer.
     */
    @Override
    protected Class<SsfwApiServer> getServer() {
        return SsfwApiServer.class;
    }

    /**
     * 获取不同的参数生成器
     *
     * @return
     */
    @Override
    protected IRequestParamsGenerate getParamsGenerator() {
        // A new generator is built on every call, so the choice follows the builder's mode at the
        // moment of the call rather than being fixed once at start-up.
        if (isMmpBuilder()) {
            // The cast holds only because isMmpBuilder() is true on this branch; if that check
            // ever returned true for a builder that is not an MmpBuilder, this line would throw
            // ClassCastException.
            return new MmpRequestParamsGenerator((MmpBuilder) mBuilder);
        } else {
            // 接口请求参数以body方式提交
            return new BodyRequestParamsGenerator<>();
        }
    }

    /**
     * Every caller gets the same object, created the first time this method runs.
     */
    public static SsfwApi getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The JVM initialises this holder class only on its first use, inside getInstance, so instance
     * is built lazily and exactly once even if several threads call getInstance at the same time.
     */
    private static class SingletonHolder {
        private static final SsfwApi instance = new SsfwApi();
    }

    /**
     * 获取报装代码
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Bzdm)
    public RequestCall getBzdm(BzdmRequest request, CommonCallback.ReqCallback<BzdmResponse> cb) {
        // baseRequest starts as the caller's request and orginUrl as the endpoint's direct path;
        // the MMP branch replaces both together, so the wrapper and the service/CallService path
        // always go out as a pair.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Bzdm.oUrl;
        if (isMmpBuilder()) {
            // The sUrl passed here is the only per-endpoint value on the MMP path, because the
            // HTTP path set on the next line is the same fixed service/CallService for every
            // endpoint.
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Bzdm.sUrl);
            orginUrl = "service/CallService";
        }
        // generateParams runs on whatever object the branch left in baseRequest: the wrapper in
        // MMP mode, the caller's BzdmRequest otherwise; the map it returns goes to the server
        // method along with the URL.
        Map params = generateParams(baseRequest);
        // getRequestUrl resolves the relative path chosen above, and sendRequest links the server
        // call to cb and returns the RequestCall handle for this one request.
        return sendRequest(mServer.getBzdm(getRequestUrl(orginUrl), params), cb);
    }

    /**
     * 获取投诉代码
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Tsdm)
    public RequestCall getTsdm(TsdmRequest request, CommonCallback.ReqCallback<TsdmResponse> cb) {
        // Same flow as getBzdm, keyed on SsfwUrl.Tsdm: with MMP off, the map from the TsdmRequest
        // goes to Tsdm.oUrl; with MMP on, the wrapper built from Tsdm.sUrl goes to
        // service/CallService.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Tsdm.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Tsdm.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.getTsdm(getRequestUrl(orginUrl), params), cb);
    }

    /**
     * 短信验证
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Dxyz)
    public RequestCall getDxyz(DxyzRequest request, CommonCallback.ReqCallback<DxyzResponse> cb) {
        // SMS verification follows the getBzdm flow on SsfwUrl.Dxyz; the reply reaches cb typed as
        // DxyzResponse, the type fixed by the callback's generic parameter.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Dxyz.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Dxyz.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.getDxyz(getRequestUrl(orginUrl), params), cb);
    }

    /**
     * 服务大厅注册用户登录
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Ssfwzcyhdl)
    public RequestCall ssfwzcyhdl(SsfwzcyhdlRequest request, CommonCallback.ReqCallback<SsfwzcyhdlResponse> cb) {
        // The login call uses the same two-mode flow; the SsfwUrl entry and the server method both
        // carry the name Ssfwzcyhdl, so an endpoint added in this pattern needs an entry in
        // SsfwUrl and a method on SsfwApiServer.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Ssfwzcyhdl.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Ssfwzcyhdl.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.ssfwzcyhdl(getRequestUrl(orginUrl), params), cb);
    }

    /**
     * 服务大厅注册用户注册
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Zcyhzc)
    public RequestCall zcyhzc(ZcyhzcRequest request, CommonCallback.ReqCallback<ZcyhzcResponse> cb) {
        // Registration follows the same flow; the @Url annotation and the oUrl and sUrl reads must
        // all name the same SsfwUrl entry (here Zcyhzc), because nothing in the method checks that
        // they agree.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Zcyhzc.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Zcyhzc.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.zcyhzc(getRequestUrl(orginUrl), params), cb);
    }

    /**
     * 服务大厅注册用户忘记密码
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Wjmm)
    public RequestCall wjmm(WjmmRequest request, CommonCallback.ReqCallback<WjmmResponse> cb) {
        // The password reset goes through the same flow on SsfwUrl.Wjmm; no field of WjmmRequest
        // is read or checked here, and the request is passed on as given.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Wjmm.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Wjmm.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.wjmm(getRequestUrl(orginUrl), params), cb);
    }

    /**
     * 获取行政区划
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.GetXzqhNodes)
    public RequestCall getXzqhNodes(GetXzqhNodesRequest request, CommonCallback.ReqCallback<GetXzqhNodesResponse> cb) {
        // The region lookup uses SsfwUrl.GetXzqhNodes in both modes; each call sends exactly one
        // request and returns its own RequestCall.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.GetXzqhNodes.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.GetXzqhNodes.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.getXzqhNodes(getRequestUrl(orginUrl), params), cb);
    }

    /**
     * 获取简讯列表
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.GetJianxunList)
    public RequestCall getJianxunList(GetJxListRequest request, CommonCallback.ReqCallback<GetJxListResponse> cb) {
        // The SsfwUrl entry GetJianxunList, not the request type GetJxListRequest, decides the
        // path, so renaming the request class does not change which endpoint is hit.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.GetJianxunList.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.GetJianxunList.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.getJianxunList(getRequestUrl(orginUrl), params), cb);
    }

    /**
     * 获取案件立案信息
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Wajjbxx)
    public RequestCall getWajjbxxList(WajjbxxRequest request, CommonCallback.ReqCallback<WajjbxxResponse> cb) {
        // The public name getWajjbxxList maps to the server method wajjbxx and the SsfwUrl entry
        // Wajjbxx; the rest of the flow matches getBzdm.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Wajjbxx.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Wajjbxx.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.wajjbxx(getRequestUrl(orginUrl), params), cb);
    }

    /**
     * 获取法院代码
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Fydm)
    public RequestCall getFydmList(FydmRequest request, CommonCallback.ReqCallback<FydmResponse> cb) {
        // getFydmList calls the server method fydm, with the path taken from SsfwUrl.Fydm; the MMP
        // and direct branches work as in getBzdm.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Fydm.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Fydm.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.fydm(getRequestUrl(orginUrl), params), cb);
    }

    /**
     * 获取消息提醒列表
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.GetXxtxList)
    public RequestCall getXxtxList(GetXxtxListRequest request, CommonCallback.ReqCallback<GetXxtxListResponse> cb) {
        // The reminder list is fetched through the standard map flow on SsfwUrl.GetXxtxList, with
        // the reply typed as GetXxtxListResponse.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.GetXxtxList.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.GetXxtxList.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.getXxtxList(getRequestUrl(orginUrl), params), cb);
    }

    /**
     * 获取当事人关联案件列表
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.GetDsrGlajList)
    public RequestCall getDsrGlajList(GetDsrGlajListRequest request, CommonCallback.ReqCallback<GetDsrDlrGlajListResponse> cb) {
        // This method shares GetDsrDlrGlajListResponse with getDlrGlajList, but it sends a
        // generated map and calls generateParams in both modes, while getDlrGlajList sends the
        // request object.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.GetDsrGlajList.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.GetDsrGlajList.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.getDsrGlajList(getRequestUrl(orginUrl), params), cb);
    }

    /**
     * 获取代理人关联案件列表
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.GetDlrGlajList)
    public RequestCall getDlrGlajList(GetDlrGlajListRequest request, CommonCallback.ReqCallback<GetDsrDlrGlajListResponse> cb) {
        // Object-body variant: here the server method takes baseRequest itself rather than a
        // params map.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.GetDlrGlajList.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.GetDlrGlajList.sUrl);
            // In MMP mode generateParams is called and the map it returns is dropped; with MMP off
            // it is not called at all, so the caller's request goes out exactly as it was passed
            // in.
            generateParams(baseRequest);//补上scode、scourt
            orginUrl = "service/CallService";
        }
        // The log line runs in both modes after the branch, so it shows the same object that is
        // sent, serialised with fastjson.
        LogUtils.info("", "AppApi_request:" + JSON.toJSONString(baseRequest));
        // baseRequest is the wrapper in MMP mode and the caller's GetDlrGlajListRequest otherwise;
        // either way it goes to the server method as an object.
        return sendRequest(mServer.getDlrGlajList(getRequestUrl(orginUrl), baseRequest), cb);
    }

    /**
     * 更新短信提醒订阅信息
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Xxtxdq)
    public RequestCall xxtxdq(XxtxdqRequest request, CommonCallback.ReqCallback<XxtxdqResponse> cb) {
        // The subscription update is sent through the standard map flow on SsfwUrl.Xxtxdq; in MMP
        // mode the XxtxdqRequest travels only inside the wrapper.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Xxtxdq.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Xxtxdq.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.xxtxdq(getRequestUrl(orginUrl), params), cb);
    }

    /**
     * 获取诉讼服务业务类别
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.GetSsfwywlbList)
    public RequestCall getSsfwywlbList(GetSsfwywlbListRequest request, CommonCallback.ReqCallback<GetSsfwywlbListResponse> cb) {
        // Same object-body variant as getDlrGlajList: in MMP mode the wrapper is passed through
        // generateParams and then sent as an object; otherwise the unchanged
        // GetSsfwywlbListRequest is sent to its oUrl.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.GetSsfwywlbList.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.GetSsfwywlbList.sUrl);
            generateParams(baseRequest);//补上scode、scourt
            orginUrl = "service/CallService";
        }
        // Logged after the branch, so in MMP mode the JSON shows the wrapper as generateParams
        // left it, not the caller's original request.
        LogUtils.info("", "AppApi_request:" + JSON.toJSONString(baseRequest));
        return sendRequest(mServer.getSsfwywlbList(getRequestUrl(orginUrl), baseRequest), cb);
    }

    /**
     * 预约法官申请
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Yyfgsq)
    public RequestCall yyfgsq(YyfgsqRequest request, CommonCallback.ReqCallback<YyfgsqResponse> cb) {
        // The judge appointment request uses the standard map flow on SsfwUrl.Yyfgsq; its detail
        // counterpart, yyfgxq, works the same way.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Yyfgsq.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Yyfgsq.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.yyfgsq(getRequestUrl(orginUrl), params), cb);
    }

    /**
     * 获取案件信息
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Wajajxx)
    public RequestCall wajajxx(WajajxxRequest request, CommonCallback.ReqCallback<WajajxxResponse> cb) {
        // Case information goes through the standard map flow, with the path taken from
        // SsfwUrl.Wajajxx and the server method wajajxx.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Wajajxx.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Wajajxx.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.wajajxx(getRequestUrl(orginUrl), params), cb);
    }

    /**
     * 获取材料增减查询
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Ssfwclzjcx)
    public RequestCall ssfwclzjcx(SsfwclzjcxRequest request, CommonCallback.ReqCallback<SsfwclzjcxResponse> cb) {
        // The material query (Ssfwclzjcx) and the submission below (Ssfwclzjsq) use separate
        // SsfwUrl entries and server methods but the identical two-mode flow.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Ssfwclzjcx.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Ssfwclzjcx.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.ssfwclzjcx(getRequestUrl(orginUrl), params), cb);
    }

    /**
     * 材料增减申请
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Ssfwclzjsq)
    public RequestCall ssfwclzjsq(SsfwclzjsqRequest request, CommonCallback.ReqCallback<SsfwclzjsqResponse> cb) {
        // The submission takes the same path shape as the query above: SsfwUrl.Ssfwclzjsq.oUrl
        // directly, or service/CallService with the wrapper built from its sUrl.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Ssfwclzjsq.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Ssfwclzjsq.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.ssfwclzjsq(getRequestUrl(orginUrl), params), cb);
    }

    /**
     * 预约法官详情
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Yyfgxq)
    public RequestCall yyfgxq(YyfgxqRequest request, CommonCallback.ReqCallback<YyfgxqResponse> cb) {
        // The appointment detail uses the standard map flow on SsfwUrl.Yyfgxq, with the reply
        // typed as YyfgxqResponse.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Yyfgxq.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Yyfgxq.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.yyfgxq(getRequestUrl(orginUrl), params), cb);
    }

    /**
     * 开庭公告查询
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.KtggList)
    public RequestCall getKtggList(KtggListRequest request, CommonCallback.ReqCallback<KtggListResponse> cb) {
        // getKtggList calls the all-lower-case server method ktgglist; the path still comes from
        // SsfwUrl.KtggList.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.KtggList.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.KtggList.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.ktgglist(getRequestUrl(orginUrl), params), cb);
    }

    /**
     * 评估申请登记
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Ptsqdj)
    public RequestCall ptsqdj(PtsqdjRequest request, CommonCallback.ReqCallback<PtsqdjResponse> cb) {
        // Object-body variant: ptsqdj sends baseRequest rather than a map and calls generateParams
        // only in MMP mode, ignoring its result.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Ptsqdj.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Ptsqdj.sUrl);
            generateParams(baseRequest);//补上scode、scourt
            orginUrl = "service/CallService";
        }
        LogUtils.info("", "AppApi_request:" + JSON.toJSONString(baseRequest));
        return sendRequest(mServer.ptsqdj(getRequestUrl(orginUrl), baseRequest), cb);
    }


    /**
     * 获取评估申请详情
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Ptsqxq)
    public RequestCall ptsqxq(PtsqxqRequest request, CommonCallback.ReqCallback<PtsqxqResponse> cb) {
        // Same object-body variant as ptsqdj: with MMP off, the PtsqxqRequest is sent unchanged to
        // Ptsqxq.oUrl, and with MMP on, the completed wrapper is sent to service/CallService.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Ptsqxq.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Ptsqxq.sUrl);
            generateParams(baseRequest);//补上scode、scourt
            orginUrl = "service/CallService";
        }
        // As in ptsqdj, this log runs in both modes, so each request is logged once right before
        // it is sent.
        LogUtils.info("", "AppApi_request:" + JSON.toJSONString(baseRequest));
        return sendRequest(mServer.ptsqxq(getRequestUrl(orginUrl), baseRequest), cb);
    }

    /**
     * 阅卷关联案件
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Ybglaj)
    public RequestCall ybglaj(YbGlajRequest request, CommonCallback.ReqCallback<YbGlajResponse> cb) {
        // Linked-case lookup for file review goes through the standard map flow on SsfwUrl.Ybglaj.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Ybglaj.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Ybglaj.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.ybglaj(getRequestUrl(orginUrl), params), cb);
    }


    /**
     * 阅卷——案件当事人
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Ybdsrglaj)
    public RequestCall ybdsrglaj(YbDsrGlajRequest request, CommonCallback.ReqCallback<YbDsrGlajResponse> cb) {
        // Uses the standard map flow on SsfwUrl.Ybdsrglaj; the reply is typed as
        // YbDsrGlajResponse.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Ybdsrglaj.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Ybdsrglaj.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.ybdsrglaj(getRequestUrl(orginUrl), params), cb);
    }

    /**
     * 网上阅卷申请
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Ssfwwsyjsq)
    public RequestCall ssfwwsyjsq(SsfwwsyjsqRequest request, CommonCallback.ReqCallback<SsfwwsyjsqResponse> cb) {
        // The online review request uses the standard map flow on SsfwUrl.Ssfwwsyjsq and the
        // server method ssfwwsyjsq.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Ssfwwsyjsq.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Ssfwwsyjsq.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.ssfwwsyjsq(getRequestUrl(orginUrl), params), cb);
    }


    /**
     * 网上阅卷详情
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Wsyjxq)
    public RequestCall wsyjxq(WsyjxqRequest request, CommonCallback.ReqCallback<WsyjxqResponse> cb) {
        // The online review detail goes through the standard map flow on SsfwUrl.Wsyjxq.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Wsyjxq.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Wsyjxq.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.wsyjxq(getRequestUrl(orginUrl), params), cb);
    }

    /**
     * 网上送达签收
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Ssfwwssdqs)
    public RequestCall ssfwwssdqs(SsfwwssdqsRequest request, CommonCallback.ReqCallback<SsfwwssdqsResponse> cb) {
        // The delivery sign-off is sent through the standard map flow on SsfwUrl.Ssfwwssdqs; the
        // reply is typed as SsfwwssdqsResponse.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Ssfwwssdqs.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Ssfwwssdqs.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.ssfwwssdqs(getRequestUrl(orginUrl), params), cb);
    }

    /**
     * 网上送达详情查询
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Ssfwwssdxq)
    public RequestCall ssfwwssdxq(SsfwwssdxqRequest request, CommonCallback.ReqCallback<SsfwwssdxqResponse> cb) {
        // The delivery detail query uses the standard map flow on SsfwUrl.Ssfwwssdxq.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Ssfwwssdxq.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Ssfwwssdxq.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.ssfwwssdxq(getRequestUrl(orginUrl), params), cb);
    }


    /**
     * 获取文件下载
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.WjxzDz)
    public RequestCall wjxzdz(WjxzDzRequest request, CommonCallback.ReqCallback<WjxzDzResponse> cb) {
        // Asks for file download information through the standard map flow on SsfwUrl.WjxzDz; the
        // request itself transfers no file, and the reply is typed as WjxzDzResponse.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.WjxzDz.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.WjxzDz.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.wjxzdz(getRequestUrl(orginUrl), params), cb);
    }

    /**
     * 网上送达下载
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Ssfwwssdwsxz)
    public RequestCall ssfwwssdwsxz(SsfwwssdwsxzRequest request, CommonCallback.ReqCallback<SsfwwssdwsxzResponse> cb) {
        // The delivered-document download goes through the standard map flow on
        // SsfwUrl.Ssfwwssdwsxz, with the reply typed as SsfwwssdwsxzResponse.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Ssfwwssdwsxz.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Ssfwwssdwsxz.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.ssfwwssdwsxz(getRequestUrl(orginUrl), params), cb);
    }


    /**
     * 网上立案查询
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Wslacx)
    public RequestCall wslacx(WslacxRequest request, CommonCallback.ReqCallback<WslacxResponse> cb) {
        // The online case-filing query uses the standard map flow on SsfwUrl.Wslacx and the server
        // method wslacx.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Wslacx.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Wslacx.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.wslacx(getRequestUrl(orginUrl), params), cb);
    }


    /**
     * 案件信息查询
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Ssfwhqgaxx)
    public RequestCall ssfwhqgaxx(SsfwhqgaxxRequest request, CommonCallback.ReqCallback<SsfwhqgaxxResponse> cb) {
        // The case information query goes through the standard map flow on SsfwUrl.Ssfwhqgaxx.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Ssfwhqgaxx.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Ssfwhqgaxx.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.ssfwhqgaxx(getRequestUrl(orginUrl), params), cb);
    }

    /**
     * 案由查询接口
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Ay)
    public RequestCall getAyList(GetAyListRequest request, CommonCallback.ReqCallback<GetAyListResponse> cb) {
        // getAyList calls the server method ay, with the path taken from SsfwUrl.Ay; the flow
        // matches getBzdm.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Ay.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Ay.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.ay(getRequestUrl(orginUrl), params), cb);
    }

    /**
     * 网上立案保存接口
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Wslabj)
    public RequestCall wslabj(WslaSqEditRequest request, CommonCallback.ReqCallback<WslaSqEditResponse> cb) {
        // The save call takes a WslaSqEditRequest, the same request and response types as wslasq
        // below, and sends it through the standard map flow on SsfwUrl.Wslabj.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Wslabj.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Wslabj.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.wslabj(getRequestUrl(orginUrl), params), cb);
    }

    /**
     * 网上立案申请接口
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Wslasq)
    public RequestCall wslasq(WslaSqEditRequest request, CommonCallback.ReqCallback<WslaSqEditResponse> cb) {
        // Same request and response types as wslabj; the path here comes from SsfwUrl.Wslasq in
        // both modes.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Wslasq.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Wslasq.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.wslabj(getRequestUrl(orginUrl), params), cb);
    }

    /**
     * 立案流水号获取接口
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Wslalshhq)
    public RequestCall wslalshhq(WslalshhqRequest request, CommonCallback.ReqCallback<WslalshhqResponse> cb) {
        // The serial-number request uses the standard map flow on SsfwUrl.Wslalshhq, with the
        // reply typed as WslalshhqResponse.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Wslalshhq.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Wslalshhq.sUrl);
            orginUrl = "service/CallService";
        }
        Map params = generateParams(baseRequest);
        return sendRequest(mServer.wslalshhq(getRequestUrl(orginUrl), params), cb);
    }

    /**
     * 获取网上立案进度分类列表
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.Ssfwwsjflb)
    public RequestCall wsjflb(SsfwwsjflbRequest request, CommonCallback.ReqCallback<SsfwwsjflbResponse> cb) {
        // Object-body variant: in MMP mode the wrapper built from Ssfwwsjflb.sUrl is passed
        // through generateParams and then sent as an object; with MMP off, the SsfwwsjflbRequest
        // is sent unchanged.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.Ssfwwsjflb.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.Ssfwwsjflb.sUrl);
            generateParams(baseRequest);//补上scode、scourt
            orginUrl = "service/CallService";
        }
        LogUtils.info("", "AppApi_request:" + JSON.toJSONString(baseRequest));
        return sendRequest(mServer.wsjflb(getRequestUrl(orginUrl), baseRequest), cb);
    }

    /**
     * 获取文件加密信息
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.GetEncryptionInfo)
    public RequestCall getEncryptionInfo(GetEncryptionInfoRequest request, CommonCallback.ReqCallback<GetEncryptionInfoResponse> cb) {
        // Object-body variant, the same as wsjflb but keyed on SsfwUrl.GetEncryptionInfo and the
        // server method getEncryptionInfo.
        BaseRequest baseRequest = request;
        String orginUrl = SsfwUrl.GetEncryptionInfo.oUrl;
        if (isMmpBuilder()) {
            baseRequest = MmpUtils.getMmpRequest(request, SsfwUrl.GetEncryptionInfo.sUrl);
            generateParams(baseRequest);//补上scode、scourt
            orginUrl = "service/CallService";
        }
        // Logged in both modes just before sending, so the JSON matches the object handed to the
        // server method.
        LogUtils.info("", "AppApi_request:" + JSON.toJSONString(baseRequest));
        return sendRequest(mServer.getEncryptionInfo(getRequestUrl(orginUrl), baseRequest), cb);
    }

    /**
     * 文件上传新接口
     *
     * @param request 请求实体参数
     * @param cb      回调方法
     * @return
     */
    @Url(SsfwUrl.WjscNew)
    public RequestCall wjscNew(WjscNewRequest request, String filePath, CommonCallback.ReqCallback<WjscNewResponse> cb) {
        // The upload never takes the MMP branch: the path is always SsfwUrl.WjscNew.oUrl and the
        // request is never wrapped, whatever isMmpBuilder() returns.
        String orginUrl = SsfwUrl.WjscNew.oUrl;

        // Each entry of the generated map becomes a multipart text part in processUploadParams; a
        // null value there would throw NullPointerException.
        Map params = generateParams(request);
        // The single file is put into a one-element list so processUploadFile can be reused; it is
        // sent under the form field wjnr.
        List<String> filePaths = new ArrayList<>();
        filePaths.add(filePath);
        return sendRequest(mServer.wjscNew(getRequestUrl(orginUrl), processUploadParams(params), processUploadFile(filePaths, "wjnr")), cb);
    }

    /**
     * 文件上传新接口
     *
     * @param request 请求参数
     * @param cb      回调
     * @return
     */
    public RequestCall wjscNewForCommon(String url,
                                        Map<String, Object> request,
                                        String fileName,
                                        String filePath,
                                        CommonCallback.ReqCallback<SsfwBaseResponse> cb) {
        // Generic upload: the caller supplies the full url, the form fields as a map and the
        // file's form field name. The url goes to the server as given, without getRequestUrl, and
        // no params generator runs, so the map must already hold every field the endpoint expects.
        List<String> filePaths = new ArrayList<>();
        filePaths.add(filePath);
        LogUtils.info("url", "url = " + url);
        return sendRequest(mServer.wjscNewForCommon(url, processUploadParams(request),
                processUploadFile(filePaths, fileName)), cb);
    }


    /**
     * Converts each value with toString() into a text body typed multipart/form-data, under the
     * same key; for example {"page": 3} yields a part named page with body "3". A null value
     * throws NullPointerException at toString, and an empty map yields an empty map.
     */
    private static Map<String, RequestBody> processUploadParams(Map<String, Object> params) {
        Map<String, RequestBody> bodies = new HashMap<>();
        for (Map.Entry<String, Object> entity : params.entrySet()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), entity.getValue().toString());
            bodies.put(entity.getKey(), requestBody);
        }
        return bodies;
    }

    /**
     * Builds one file part per path, all under the same formName; the File is given to OkHttp as
     * is, so it must still exist when the request body is written.
     */
    private static List<MultipartBody.Part> processUploadFile(List<String> filePaths, String formName) {
        List<MultipartBody.Part> parts = new ArrayList<>();

        for (String str : filePaths) {
            File file = new File(str);
            // file.length() returns 0 for a path that does not exist, so a size of 0 in this log
            // can mean the file is missing as well as empty.
            LogUtils.info("", "上传path = " + str + ", size = " + file.length());
            // The content type comes from the path suffix: .jpg or .jpeg in all lower or all upper
            // case gives image/jpeg, and .png or .PNG gives image/png. Anything else, including
            // mixed case such as .Jpg, falls back to multipart/form-data; for example
            // photos/a.JPEG becomes image/jpeg.
            RequestBody requestBody = RequestBody.create(MediaType.parse(
                    (file.getAbsoluteFile().toString().endsWith(".jpg") || file.getAbsoluteFile().toString().endsWith(".jpeg") ||
                            file.getAbsoluteFile().toString().endsWith(".JPG") || file.getAbsoluteFile().toString().endsWith(".JPEG")) ?
                            "image/jpeg" :
                            (file.getAbsoluteFile().toString().endsWith(".png") || file.getAbsoluteFile().toString().endsWith(".PNG")) ?
                                    "image/png" :
                                    "multipart/form-data"), file);
            // The part's filename is the absolute path, not just the file name, so the full local
            // path is what goes out in the part header.
            parts.add(MultipartBody.Part.createFormData(formName, file.getAbsolutePath(), requestBody));
        }

        return parts;
    }
}
