package com.lanbenex.mobile.mutil.android.util;

import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/**
 * 以表单方式POST请求服务器，返回文本
 *
 */
public class MHttpClient {
	/** 超时时间（毫秒） */
	private static final int TIMEOUT = 20000;

	/**
	 * 表单方式POST请求（UTF-8）
	 * @param url 请求地址
	 * @param params 表单参数
	 * @return 服务器返回的文本
	 * @throws Exception 请求失败或状态码不是200
	 */
	public static String post(String url,List<NameValuePair> params) throws Exception{
		HttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, TIMEOUT);
		HttpConnectionParams.setSoTimeout(httpParams, TIMEOUT);
		HttpClient client = new DefaultHttpClient(httpParams);
		try {
			HttpPost post = new HttpPost(url);
			post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
			HttpResponse response = client.execute(post);
			int status = response.getStatusLine().getStatusCode();
			if(status != HttpStatus.SC_OK){
				throw new Exception("服务器响应异常，状态码：" + status);
			}
			return EntityUtils.toString(response.getEntity(), "UTF-8");
		} finally {
			client.getConnectionManager().shutdown();
		}
	}
}
