/*
 * Downloads one file over HTTP to a folder on external storage, either with a progress dialog and
 * toasts or silently. A call to showDownloadDialog records the request style (GET, form POST or
 * JSON POST), builds the dialog unless silent, and starts a worker thread. The worker writes the
 * response body to mSavePath/fileName and reports back through mHandler with message codes. The
 * handler then updates the bar, opens the file or shows it in a web view, or passes its path to
 * the callback. The worker and the handler share the fields progress, length and mSavePath, so
 * setters must run before showDownloadDialog.
 */
package com.lanbenex.ssfw_commonlib.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.lanbenex.ssfw_commonlib.R;
import com.lanbenex.ssfw_commonlib.activity.CommonWebViewActivity;
import com.lanbenex.ssfw_commonlib.net.CustomerHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;

public class DownloadManager {
	/**
	 * Message codes for progress and success; the literals 3 (server or stream failure) and 4
	 * (null URL) are the other codes mHandler handles.
	 */
	private static final int DOWNLOAD = 1;
	private static final int DOWNLOAD_FINISH = 2;

	/**
	 * Percent done, written by the worker and read by mHandler on a DOWNLOAD message.
	 */
	private int progress;
	private boolean cancelUpdate = false;

	private Context mContext;
	private String url, mSavePath;
	private String fileName;
	private ProgressBar mProgress;
	private Dialog mDownloadDialog;
	private List<NameValuePair> paramList;
	private Map<String, String> headerMap;
	/**
	 * When true, no dialog or toasts appear and the file is not opened; success only reaches the
	 * callback.
	 */
	private boolean isNotShowAnyThing;
	// 下载同时是否要打开。
	private boolean isNeedOpen = true;

	private String savePathName;
	private String paramJson;
	private String method;

	private FileUtils fu;
	private OnDownSuccessCallback mOnDownSuccessCallback;

	/**
	 * Content-Length of the response cast to int; 0 makes the handler treat the download as empty,
	 * and an unknown length (negative) falls into the normal success branch.
	 */
	private int length;

	public DownloadManager(Context context, String url, String fileName) {
		this(context, url, fileName, true);
	}

	public DownloadManager(Context context, String url, String fileName,
			boolean isNeedOpen) {
		this(context, url, null, fileName, null, isNeedOpen);
	}

	public DownloadManager(Context context, String url, String fileName,
			List<NameValuePair> paramList) {
		this(context, url, null, fileName, paramList, true);
	}

	/**
	 * @param context
	 *            上下文
	 * @param url
	 *            下载的服务器路径
	 * @param savePathName
	 *            保存的文件夹名(tdh/temp) 参数为空默认tdh
	 * @param fileName
	 *            保存文件名
	 * @param paramList
	 *            参数
	 * @param isNeedOpen
	 *            下载成功后是否打开
	 */
	public DownloadManager(Context context, String url, String savePathName,
			String fileName, List<NameValuePair> paramList,
			boolean isNeedOpen) {
		fu = new FileUtils();
		// Default folder under external storage, kept unless a non-empty savePathName is given.
		this.savePathName = "tdh";
		this.method = "post";
		this.paramList = new ArrayList<NameValuePair>();
		this.url = url;
		this.mContext = context;
		this.fileName = fileName;
		// Replaces the list made just above with the caller's argument, so it may be null; the
		// form branch then sends no body.
		this.paramList = paramList;
		this.isNeedOpen = isNeedOpen;
		if (!TextUtils.isEmpty(savePathName)) {
			this.savePathName = savePathName;
		}
	}

	public void showDownloadDialog() {
		showDownloadDialog("post");
	}

	public void showDownloadDialogForJson(final String paramJson) {
		this.paramJson = paramJson;
		showDownloadDialog("json");
	}

	/**
	 * "get" and "json" select those request styles; any other string, including "post", sends a
	 * form-encoded POST.
	 */
	public void showDownloadDialog(final String method) {
		this.method = method;
		// 构造软件下载对话框
		if (!isNotShowAnyThing) {
			AlertDialog.Builder builder = new AlertDialog.Builder(mContext,
					AlertDialog.THEME_HOLO_LIGHT);
			builder.setTitle("正在下载");
			// 给下载对话框增加进度条
			final LayoutInflater inflater = LayoutInflater.from(mContext);
			View v = inflater.inflate(R.layout.softupdate_progress, null);
			mProgress = (ProgressBar) v.findViewById(R.id.update_progress);
			builder.setView(v);
			mDownloadDialog = builder.create();
			mDownloadDialog.show();
		}
		// The thread starts whether or not a dialog was built, and run() dismisses the dialog at
		// its end, so isNotShowAnyThing must not change after this call.
		downloadApk();
	}

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// 正在下载
			case DOWNLOAD:
				// 设置进度条位置
				if (!isNotShowAnyThing) {
					// mProgress exists only when the dialog was built, which is why the same flag
					// guards it here.
					mProgress.setProgress(progress);
				}
				break;
			case DOWNLOAD_FINISH:
				// 下载完成
				if (isNotShowAnyThing) {
					if (mOnDownSuccessCallback != null) {
						mOnDownSuccessCallback.downSuccess(Environment
								.getExternalStorageDirectory()
								+ "/"
								+ savePathName
								+ "/" + fileName);
					}
					break;
				}
				// The extension is everything after the first dot: "report.html" gives "html" and
				// opens in CommonWebViewActivity, but "a.b.html" gives "b.html" and takes the next
				// branch.
				if (length != 0
						&& "html".equals(fileName.substring(fileName
								.indexOf(".") + 1))) {
					// Files saved to the temporary folder are shown without the "saved to folder"
					// toast.
					if (!"tdh/temp".equals(savePathName))
						UiUtils.showToastLong(fileName + "已经成功下载到"
								+ savePathName + "文件夹下面");
					Intent intent = new Intent(mContext,
							CommonWebViewActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("url",
							mSavePath + "/" + fileName);
					bundle.putString("title", "");
					intent.putExtras(bundle);
					mContext.startActivity(intent);
				} else if (length != 0) {
					if (!"tdh/temp".equals(savePathName))
						UiUtils.showToastLong(fileName + "已经成功下载到"
								+ savePathName + "文件夹下面");
					if (isNeedOpen) {
						// The last argument tells openFile whether the file sits in the temporary
						// folder.
						Intent openfile = FileUtils.openFile(mContext, fileName,
								"tdh/temp".equals(savePathName));
						if (openfile != null) {
							try {
								mContext.startActivity(openfile);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
					if (mOnDownSuccessCallback != null) {
						mOnDownSuccessCallback.downSuccess(Environment
								.getExternalStorageDirectory()
								+ "/"
								+ savePathName
								+ "/" + fileName);
					}
				} else if (length == 0) {
					UiUtils.showToastLong("文书无数据，无法查看！");
					// 并删除文件
					File file = new File(mSavePath, fileName);
					file.delete();
				}
				break;
			case 3:
				if (!isNotShowAnyThing) {
					UiUtils.showToastLong("服务器异常,无法查看！");
				}
				break;
			case 4:
				if (!isNotShowAnyThing) {
					UiUtils.showToastLong("网络地址不正确，无法查看！");
				}
				break;
			default:
				break;
			}
		};
	};

	/**
	 * 下载文件
	 */
	private void downloadApk() {
		// 启动新线程下载
		new downloadThread().start();
	}

	/**
	 * 下载文件线程
	 */
	private class downloadThread extends Thread {
		@Override
		public void run() {
			try {
				// 判断SD卡是否存在，并且是否具有读写权限
				if (Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
					// 获得存储卡的路径
					String sdpath = Environment.getExternalStorageDirectory()
							+ "/";
					// mSavePath is set before the request so the handler can build file paths from
					// it; if storage is not mounted, no message is sent and only the dialog is
					// dismissed.
					mSavePath = sdpath + savePathName;
					if (url == null) {
						mHandler.sendEmptyMessage(4);
					} else {
						HttpResponse mHttpResponse = null;
						if ("get".equals(method)) {
							HttpGet httpGet = new HttpGet(url);
							if (headerMap != null) {
								for (Map.Entry<String, String> entrySet : headerMap
										.entrySet()) {
									httpGet.setHeader(entrySet.getKey(),
											entrySet.getValue());
								}
							}
							// All three branches apply every entry of headerMap, replacing any
							// header of the same name set earlier.
							mHttpResponse = CustomerHttpClient.getHttpClient()
									.execute(httpGet);
						} else if ("json".equals(method)) {
							HttpPost post = new HttpPost(url);
							post.setHeader("Content-Type", "application/json");
							if (!TextUtils.isEmpty(paramJson))
								post.setEntity(new StringEntity(paramJson, "UTF-8"));
							if (headerMap != null) {
								for (Map.Entry<String, String> entrySet : headerMap
										.entrySet()) {
									post.setHeader(entrySet.getKey(),
											entrySet.getValue());
								}
							}
							mHttpResponse = CustomerHttpClient.getHttpClient()
									.execute(post);
						} else {
							HttpPost post = new HttpPost(url);
							if (paramList != null) {
								post.setEntity(new UrlEncodedFormEntity(
										paramList, "UTF-8"));
							}
							if (headerMap != null) {
								for (Map.Entry<String, String> entrySet : headerMap
										.entrySet()) {
									post.setHeader(entrySet.getKey(),
											entrySet.getValue());
								}
							}
							mHttpResponse = CustomerHttpClient.getHttpClient()
									.execute(post);
						}
						// Only status 200 writes a file; any other status drains the entity and
						// reports code 3.
						if (mHttpResponse.getStatusLine().getStatusCode() == 200) {
							HttpEntity entity = mHttpResponse.getEntity();
							InputStream is = entity.getContent();
							length = (int) entity.getContentLength();
							// Creates the folder chain if missing before opening the output file
							// inside it.
							File file = new File(mSavePath);
							if (!file.exists()) {
								file.mkdirs();
							}
							file = new File(mSavePath, fileName);
							FileOutputStream fos = new FileOutputStream(file);
							byte[] buf = new byte[1024];
							// 当前已下载完成的进度
							int count = 0;
							// 上次更新进度的时间
							long lastTime = System.currentTimeMillis();
							// 当前时间
							long curTime;
							int len;
							while ((len = is.read(buf)) != -1) {
								if (cancelUpdate)
									break;
								fos.write(buf, 0, len);
								count += len;
								// 计算当前下载百分比
								progress = (int) (((float) count / length) * 100);
								// 每隔1000ms更新一次进度条
								curTime = System.currentTimeMillis();
								// Progress is posted at most about once a second, so the bar may
								// never show 100 before the finish message.
								if (curTime - lastTime > 1000) {
									lastTime = curTime;
									// 更新进度
									mHandler.sendEmptyMessage(DOWNLOAD);
								}
							}
							// Success needs both the end of stream and at least one byte; a break
							// on cancelUpdate or an empty body reports code 3 instead.
							if (len == -1 && count > 0) {
								// 下载完成
								mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
							} else
								// 失败
								mHandler.sendEmptyMessage(3);
							fos.close();
							is.close();
						} else {
							// 失败
							mHttpResponse.getEntity().consumeContent();
							mHandler.sendEmptyMessage(3);
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				// 失败
				mHandler.sendEmptyMessage(3);
			}
			// Runs after success, failure or any exception caught above, closing the dialog in
			// each case.
			if (!isNotShowAnyThing) {
				// 取消下载对话框显示
				mDownloadDialog.dismiss();
			}
		}
	}

	public void setIsNotShowAnyThing(boolean isNotShowAnyThing) {
		this.isNotShowAnyThing = isNotShowAnyThing;
	}

	/**
	 * Empty or null names are ignored, keeping the current folder.
	 */
	public void setSavePathName(String savePathName) {
		if (!TextUtils.isEmpty(savePathName)) {
			this.savePathName = savePathName;
		}
	}

	/**
	 * Headers are added to every request style; set them before showDownloadDialog because the
	 * worker reads this map.
	 */
	public void setHeaderMap(Map<String, String> headerMap) {
		this.headerMap = headerMap;
	}

	public void setOnDownSuccessCallback(
			OnDownSuccessCallback downSuccessCallback) {
		this.mOnDownSuccessCallback = downSuccessCallback;
	}

	/**
	 * Receives the absolute path built from the external storage root, savePathName and fileName.
	 */
	public interface OnDownSuccessCallback {
		public void downSuccess(String path);
	}
}
