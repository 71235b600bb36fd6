/*
 * Declares the Retrofit endpoints of the ssfw service; every method is a POST whose full address
 * comes from the caller through @Url, so the interface carries no paths of its own. Calls come in
 * three shapes: form-encoded bodies built from a key–value map, JSON bodies written from a
 * BaseRequest with the content type set by an explicit header, and multipart uploads built from
 * named parts plus a list of file parts. Each method returns an RxJava Observable of its typed
 * response, and turning the reply into that class is left to the converter Retrofit is built with.
 */
package com.lanbenex.app.api.ssfw;

import com.lanbenex.api.common.net.request.BaseRequest;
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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * <p>
 * 描述：诉讼服务网的API
 */

public interface SsfwApiServer {
    //获取案由
    @FormUrlEncoded
    @POST
    Observable<GetAyListResponse> ay(@Url String url,@FieldMap Map<String, Object> requestParams);

    //获取法院代码
    @FormUrlEncoded
    @POST
    Observable<FydmResponse> fydm(@Url String url, @FieldMap Map<String,Object> requestParams);

    /**
     * Form-encoded POST: Retrofit writes each map entry as one field, turning the value into a
     * string, and a null key or value in the map makes Retrofit throw instead of sending. An
     * absolute url replaces the base URL, while a path starting with "/" keeps only the scheme and
     * host of the base URL.
     */
    @FormUrlEncoded
    @POST
    Observable<BzdmResponse> getBzdm(@Url String url, @FieldMap Map<String,Object> requestParams);

    /**
     * JSON POST: the header fixes the content type, and the BaseRequest body is written by the
     * converter. It returns the same response type as getDsrGlajList below, which sends form
     * fields instead, so callers build a request object here but a map there.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST
    Observable<GetDsrDlrGlajListResponse> getDlrGlajList(@Url String url, @Body BaseRequest baseRequest);

    /**
     * Shares GetDsrDlrGlajListResponse with getDlrGlajList, so both calls are parsed into one
     * shape.
     */
    @FormUrlEncoded
    @POST
    Observable<GetDsrDlrGlajListResponse> getDsrGlajList(@Url String url, @FieldMap Map<String,Object> requestParams);

    //获取短信验证信息
    @FormUrlEncoded
    @POST
    Observable<DxyzResponse> getDxyz(@Url String url, @FieldMap Map<String,Object> requestParams);

    /**
     * The Content-Type header is declared per method; a JSON method without it sends its body with
     * whatever content type the converter gives it.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST
    Observable<GetEncryptionInfoResponse> getEncryptionInfo(@Url String url, @Body BaseRequest baseRequest);

    @FormUrlEncoded
    @POST
    Observable<GetJxListResponse> getJianxunList(@Url String url, @FieldMap Map<String,Object> requestParams);

    @Headers("Content-Type:application/json; charset=utf-8")
    @POST
    Observable<GetSsfwywlbListResponse> getSsfwywlbList(@Url String url, @Body BaseRequest baseRequest);

    //获取特殊代码表
    @FormUrlEncoded
    @POST
    Observable<TsdmResponse> getTsdm(@Url String url, @FieldMap Map<String,Object> requestParams);

    //获取信息提醒
    @FormUrlEncoded
    @POST
    Observable<GetXxtxListResponse> getXxtxList(@Url String url, @FieldMap Map<String,Object> requestParams);

    //获取行政区域节点
    @FormUrlEncoded
    @POST
    Observable<GetXzqhNodesResponse> getXzqhNodes(@Url String url, @FieldMap Map<String,Object> requestParams);

    @FormUrlEncoded
    @POST
    Observable<KtggListResponse> ktgglist(@Url String url, @FieldMap Map<String,Object> requestParams);

    /**
     * JSON POST like getEncryptionInfo; ptsqxq below takes the same kind of body but is parsed
     * into PtsqxqResponse.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST
    Observable<PtsqdjResponse> ptsqdj(@Url String url,@Body BaseRequest baseRequest);

    @Headers("Content-Type:application/json; charset=utf-8")
    @POST
    Observable<PtsqxqResponse> ptsqxq(@Url String url,@Body BaseRequest baseRequest);

    @FormUrlEncoded
    @POST
    Observable<SsfwclzjcxResponse> ssfwclzjcx(@Url String url, @FieldMap Map<String,Object> requestParams);

    @FormUrlEncoded
    @POST
    Observable<SsfwclzjsqResponse> ssfwclzjsq(@Url String url, @FieldMap Map<String,Object> requestParams);

    @FormUrlEncoded
    @POST
    Observable<SsfwhqgaxxResponse> ssfwhqgaxx(@Url String url, @FieldMap Map<String,Object> requestParams);

    /**
     * This method and the two after it take the same map-based form request and differ only by the
     * url passed in and the response class.
     */
    @FormUrlEncoded
    @POST
    Observable<SsfwwssdqsResponse> ssfwwssdqs(@Url String url, @FieldMap Map<String,Object> requestParams);

    @FormUrlEncoded
    @POST
    Observable<SsfwwssdwsxzResponse> ssfwwssdwsxz(@Url String url,@FieldMap Map<String,Object> requestParams);

    @FormUrlEncoded
    @POST
    Observable<SsfwwssdxqResponse> ssfwwssdxq(@Url String url,@FieldMap Map<String,Object> requestParams);

    @FormUrlEncoded
    @POST
    Observable<SsfwwsyjsqResponse> ssfwwsyjsq(@Url String url, @FieldMap Map<String,Object> requestParams);

    @FormUrlEncoded
    @POST
    Observable<SsfwzcyhdlResponse> ssfwzcyhdl(@Url String url, @FieldMap Map<String,Object> requestParams);

    @FormUrlEncoded
    @POST
    Observable<WajajxxResponse> wajajxx(@Url String url, @FieldMap Map<String,Object> requestParams);

    @FormUrlEncoded
    @POST
    Observable<WajjbxxResponse> wajjbxx(@Url String url, @FieldMap Map<String,Object> requestParams);

    @FormUrlEncoded
    @POST
    Observable<WjmmResponse> wjmm(@Url String url, @FieldMap Map<String,Object> requestParams);

    //文件上传
    @Multipart
    @POST
    Observable<WjscNewResponse> wjscNew(@Url String url,@PartMap Map<String, RequestBody> partMap, @Part List<MultipartBody.Part> fileList);

    //通用文件上传
    @Multipart
    @POST
    Observable<SsfwBaseResponse> wjscNewForCommon(@Url String url, @PartMap Map<String, RequestBody> partMap, @Part List<MultipartBody.Part> fileList);

    //文件下载地址
    @FormUrlEncoded
    @POST
    Observable<WjxzDzResponse> wjxzdz(@Url String url,@FieldMap Map<String,Object> requestParams);

    //文书类别
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST
    Observable<SsfwwsjflbResponse> wsjflb(@Url String url, @Body BaseRequest baseRequest);

    /**
     * wslabj and wslasq both parse into WslaSqEditResponse, so a change to that class affects both
     * calls.
     */
    @FormUrlEncoded
    @POST
    Observable<WslaSqEditResponse> wslabj(@Url String url, @FieldMap Map<String,Object> requestParams);

    @FormUrlEncoded
    @POST
    Observable<WslacxResponse> wslacx(@Url String url, @FieldMap Map<String,Object> requestParams);

    @FormUrlEncoded
    @POST
    Observable<WslalshhqResponse> wslalshhq(@Url String url, @FieldMap Map<String,Object> requestParams);

    /**
     * Same form request and response type as wslabj; only the url passed in tells the two apart.
     */
    @FormUrlEncoded
    @POST
    Observable<WslaSqEditResponse> wslasq(@Url String url, @FieldMap Map<String,Object> requestParams);

    @FormUrlEncoded
    @POST
    Observable<WsyjxqResponse> wsyjxq(@Url String url,@FieldMap Map<String,Object> requestParams);

    @FormUrlEncoded
    @POST
    Observable<XxtxdqResponse> xxtxdq(@Url String url, @FieldMap Map<String,Object> requestParams);

    /**
     * ybdsrglaj and ybglaj take the same map-based form request but parse into different response
     * classes.
     */
    @FormUrlEncoded
    @POST
    Observable<YbDsrGlajResponse> ybdsrglaj(@Url String url, @FieldMap Map<String,Object> requestParams);

    @FormUrlEncoded
    @POST
    Observable<YbGlajResponse> ybglaj(@Url String url,@FieldMap Map<String,Object> requestParams);

    @FormUrlEncoded
    @POST
    Observable<YyfgsqResponse> yyfgsq(@Url String url,@FieldMap Map<String,Object> requestParams);

    @FormUrlEncoded
    @POST
    Observable<YyfgxqResponse> yyfgxq(@Url String url,@FieldMap Map<String,Object> requestParams);

    /**
     * With an empty map Retrofit still sends a POST, with an empty form body.
     */
    @FormUrlEncoded
    @POST
    Observable<ZcyhzcResponse> zcyhzc(@Url String url,@FieldMap Map<String,Object> requestParams);

}
