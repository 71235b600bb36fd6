/*
 * Fetches a paged list of content resources from a server by HTTP POST and returns it either as
 * raw XML text or as an MContent object built from that XML. The XML path checks four required
 * arguments, packs all nine query arguments into form parameters and posts them to the service
 * path appended to the caller's base address; a failure comes back as an error XML string instead
 * of an exception. The object path calls the XML path, parses the text with dom4j through
 * parseXml, and maps either the error element or the result and row elements onto MContent, then
 * copies the request arguments back onto it. Each ten-argument overload forwards with debug set to
 * false, and debug only decides whether AUtil.printDebugInfo traces each step.
 */
package com.lanbenex.mobile.mutil.android.content;

import com.lanbenex.mobile.mutil.android.util.AUtil;
import com.lanbenex.mobile.mutil.android.util.MHttpClient;
import com.lanbenex.mobile.mutil.android.util.XmlUtil;
import com.lanbenex.mobile.mutil.util.Util;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Stateless holder of static methods; the only shared value is the constant service path that both
 * request methods append to the base address.
 */
public class AppContent {
	/* 内容类获取资源列表接口地址 */
	private static final String GETRESOURCELIST_URL = "/content/service/getResourceList";

	/**
	 * Turns the XML text returned by the server into a dom4j Document; getResourceList calls it,
	 * and parse or feature errors propagate to that caller's catch block.
	 */
	private static Document parseXml(String text) throws DocumentException,
			SAXException {
		SAXReader reader = new SAXReader();
		// These three features switch off external general entities, external parameter entities
		// and loading of an external DTD, so the document is built only from the given string and
		// no external resource is fetched while reading it.
		reader.setFeature(
				"http://xml.org/sax/features/external-general-entities", false);
		reader.setFeature(
				"http://xml.org/sax/features/external-parameter-entities",
				false);
		reader.setFeature(
				"http://apache.org/xml/features/nonvalidating/load-external-dtd",
				false);
		// Wrapping the string in a StringReader inside an InputSource lets SAXReader read
		// characters directly, with no byte decoding step.
		return reader.read(new InputSource(new StringReader(text)));
	}

	/**
	 * 功能描述:调用后台接口，从服务器获取资源列表。获取的结果以xml格式输出。
	 * 
	 * @param surl
	 *            服务地址(必须)，地址格式如下：http://ip:port/mmp
	 * @param app
	 *            应用名称(必须)
	 * @param court
	 *            所属法院(必须)
	 * @param menu
	 *            所属菜单(必须)
	 * @param sort
	 *            排序方式(非必须)
	 * @param order
	 *            顺序或逆序(非必须)
	 * @param starttime
	 *            开始时间(非必须)
	 * @param endtime
	 *            结束时间(非必须)
	 * @param startrow
	 *            开始行号(非必须)
	 * @param pagerows
	 *            每页行数(非必须)
	 * @return String 输出xml格式的数据，数据格式如下：
	 * 
	 *         <content>
	 * 
	 *         <result start-row='0' current-rows='0' total-rows='0' />
	 * 
	 *         <row> <url></url> <title></title>
	 *         <release-time></release-time> <publisher></publisher> <from></from>
	 *         <viewpic></viewpic><id></id></row>
	 * 
	 *         </content>
	 */
	@SuppressWarnings({ "rawtypes" })
	public static String getResourceList2Xml(String surl, String app,
			String court, String menu, String sort, String order,
			String starttime, String endtime, String startrow, String pagerows) {
		// Same request with debug fixed to false, so no trace output is produced.
		return getResourceList2Xml(surl, app, court, menu, sort, order,
				starttime, endtime, startrow, pagerows, false);
	}

	/**
	 * 功能描述:调用后台接口，从服务器获取资源列表。获取的结果以对象方式输出。
	 * 
	 * @param surl
	 *            服务地址(必须)，地址格式如下：http://ip:port/mmp
	 * @param app
	 *            应用名称(必须)
	 * @param court
	 *            所属法院(必须)
	 * @param menu
	 *            所属菜单(必须)
	 * @param sort
	 *            排序方式(非必须)
	 * @param order
	 *            顺序或逆序(非必须)
	 * @param starttime
	 *            开始时间(非必须)
	 * @param endtime
	 *            结束时间(非必须)
	 * @param startrow
	 *            开始行号(非必须)
	 * @param pagerows
	 *            每页行数(非必须)
	 * @return MContent 对象
	 */
	@SuppressWarnings({ "rawtypes" })
	public static MContent getResourceList(String surl, String app,
			String court, String menu, String sort, String order,
			String starttime, String endtime, String startrow, String pagerows) {
		// Same request with debug fixed to false; callers still have to check the result flag on
		// the returned object.
		return getResourceList(surl, app, court, menu, sort, order, starttime,
				endtime, startrow, pagerows, false);
	}

	/**
	 * 功能描述:调用后台接口，从服务器获取资源列表。获取的结果以xml格式输出。
	 * 
	 * @param surl
	 *            服务地址(必须)，地址格式如下：http://ip:port/mmp
	 * @param app
	 *            应用名称(必须)
	 * @param court
	 *            所属法院(必须)
	 * @param menu
	 *            所属菜单(必须)
	 * @param sort
	 *            排序方式(非必须)
	 * @param order
	 *            顺序或逆序(非必须)
	 * @param starttime
	 *            开始时间(非必须)
	 * @param endtime
	 *            结束时间(非必须)
	 * @param startrow
	 *            开始行号(非必须)
	 * @param pagerows
	 *            每页行数(非必须)
	 * @param debug
	 *            是否开启调试模式。true开启调试；false关闭调试，此选项也是缺省选项
	 * @return String 输出xml格式的数据，数据格式如下：
	 * 
	 *         <content>
	 * 
	 *         <result start-row='0' current-rows='0' total-rows='0' />
	 * 
	 *         <row> <url></url><title></title>
	 *         <release-time></release-time> <publisher></publisher> <from></from>
	 *         <viewpic></viewpic><id></id></row>
	 * 
	 *         <!-- 如果出错，返回的数据格式如下 --> <error code='' msg='' />
	 * 
	 *         </content>
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static String getResourceList2Xml(String surl, String app,
			String court, String menu, String sort, String order,
			String starttime, String endtime, String startrow, String pagerows,
			boolean debug) {
		AUtil.printDebugInfo("mutil工具包 AppContent.getResourceList2Xml 调试模式开启……", debug);

		// 第1步，先检查数据是否正确
		AUtil.printDebugInfo("检查数据完整性", debug);
		// Assigned either by the POST or by the catch block, so the method always returns a string
		// and never throws from the request step.
		String result;
		// The required arguments are checked in the order surl, app, court, menu, and the first
		// one that is null or empty returns a U1000 error XML at once; no request is sent in that
		// case.
		if (surl == null || "".equals(surl)) {
			AUtil.printDebugInfo("surl数据异常，原因：参数不正确，服务地址不能为空！服务地址格式如下：http://ip:port/mmp",
					debug);
			return XmlUtil.ErrorXml("U1000", "参数不正确，服务地址不能为空！服务地址格式如下：http://ip:port/mmp");
		} else {
			AUtil.printDebugInfo("surl数据正确，值为：" + surl, debug);
		}
		if (app == null || "".equals(app)) {
			AUtil.printDebugInfo("app数据异常，原因：参数不正确，应用名称不能为空！", debug);
			return XmlUtil.ErrorXml("U1000", "参数不正确，应用名称不能为空！");
		} else {
			AUtil.printDebugInfo("app数据正确，值为：" + app, debug);
		}
		if (court == null || "".equals(court)) {
			AUtil.printDebugInfo("court数据异常，原因：参数不正确，所属法院不能为空！", debug);
			return XmlUtil.ErrorXml("U1000", "参数不正确，所属法院不能为空！");
		} else {
			AUtil.printDebugInfo("court数据正确，值为：" + court, debug);
		}
		if (menu == null || "".equals(menu)) {
			AUtil.printDebugInfo("menu数据异常，原因：参数不正确，所属菜单不能为空！", debug);
			return XmlUtil.ErrorXml("U1000", "参数不正确，所属菜单不能为空！");
		} else {
			AUtil.printDebugInfo("menu数据正确，值为：" + menu, debug);
		}
		// The optional arguments are only logged; this method applies no default of its own and
		// forwards each value unchanged, including null or empty.
		if (sort == null || "".equals(sort)) {
			AUtil.printDebugInfo("sort为空，但sort不是必填项，为空时默认是以ID字段排序", debug);
		} else {
			AUtil.printDebugInfo("sort数据有值，值为：" + sort, debug);
		}
		if (order == null || "".equals(order)) {
			AUtil.printDebugInfo("order为空，但order不是必填项，为空时默认是降序desc排列", debug);
		} else {
			AUtil.printDebugInfo("order数据有值，值为：" + order, debug);
		}
		if (starttime == null || "".equals(starttime)) {
			AUtil.printDebugInfo("starttime为空，但starttime不是必填项，为空时默认查询全部时间", debug);
		} else {
			AUtil.printDebugInfo("starttime数据有值，值为：" + starttime, debug);
		}
		if (endtime == null || "".equals(endtime)) {
			AUtil.printDebugInfo("endtime为空，但endtime不是必填项，为空时默认查询全部时间", debug);
		} else {
			AUtil.printDebugInfo("endtime数据有值，值为：" + endtime, debug);
		}
		if (startrow == null || "".equals(startrow)) {
			AUtil.printDebugInfo("startrow为空，但startrow不是必填项，为空时默认是0", debug);
		} else {
			AUtil.printDebugInfo("startrow数据有值，值为：" + startrow, debug);
		}
		if (pagerows == null || "".equals(pagerows)) {
			AUtil.printDebugInfo("pagerows为空，但pagerows不是必填项，为空时默认是20", debug);
		} else {
			AUtil.printDebugInfo("pagerows数据有值，值为：" + pagerows, debug);
		}
		// 第2步，检查数据正确后请求服务器获取xml数据
		try {
			AUtil.printDebugInfo("把数据放入HttpClient的POST参数中", debug);
			// All nine arguments are added as form pairs in a fixed order, optional ones included,
			// so the server receives every parameter name on each call.
			List params = new ArrayList();
			AUtil.printDebugInfo("第一个参数：app=" + app, debug);
			params.add(new BasicNameValuePair("app", app));
			AUtil.printDebugInfo("第二个参数：court=" + court, debug);
			params.add(new BasicNameValuePair("court", court));
			AUtil.printDebugInfo("第三个参数：menu=" + menu, debug);
			params.add(new BasicNameValuePair("menu", menu));
			AUtil.printDebugInfo("第四个参数：sort=" + sort, debug);
			params.add(new BasicNameValuePair("sort", sort));
			AUtil.printDebugInfo("第五个参数：order=" + order, debug);
			params.add(new BasicNameValuePair("order", order));
			AUtil.printDebugInfo("第六个参数：starttime=" + starttime, debug);
			params.add(new BasicNameValuePair("starttime", starttime));
			AUtil.printDebugInfo("第七个参数：endtime=" + endtime, debug);
			params.add(new BasicNameValuePair("endtime", endtime));
			AUtil.printDebugInfo("第八个参数：startrow=" + startrow, debug);
			params.add(new BasicNameValuePair("startrow", startrow));
			AUtil.printDebugInfo("第九个参数：pagerows=" + pagerows, debug);
			params.add(new BasicNameValuePair("pagerows", pagerows));

			AUtil.printDebugInfo("请求HttpClient，获得数据，地址为：" + surl
					+ AppContent.GETRESOURCELIST_URL, debug);
			result = MHttpClient.post(surl + AppContent.GETRESOURCELIST_URL,
					params);
			AUtil.printDebugInfo("请求成功，返回xml数据为：" + result, debug);
		} catch (Exception e) {
			// Any exception from building the parameters or from the POST is printed and replaced
			// by a U2000 error XML, so the caller sees a string in every case.
			e.printStackTrace();
			AUtil.printDebugInfo(
					"mutil工具包 AppContent.getResourceList2Xml 发生异常！", debug);
			result = XmlUtil.ErrorXml("U2000", "工具类发生异常！");
		}
		return result;
	}

	/**
	 * 功能描述:调用后台接口，从服务器获取资源列表。获取的结果以对象方式输出。
	 * 
	 * @param surl
	 *            服务地址(必须)，地址格式如下：http://ip:port/mmp
	 * @param app
	 *            应用名称(必须)
	 * @param court
	 *            所属法院(必须)
	 * @param menu
	 *            所属菜单(必须)
	 * @param sort
	 *            排序方式(非必须)
	 * @param order
	 *            顺序或逆序(非必须)
	 * @param starttime
	 *            开始时间(非必须)
	 * @param endtime
	 *            结束时间(非必须)
	 * @param startrow
	 *            开始行号(非必须)
	 * @param pagerows
	 *            每页行数(非必须)
	 * @param debug
	 *            是否开启调试模式。true开启调试；false关闭调试，此选项也是缺省选项
	 * @return MContent 对象。如果有错误，result为false，错误信息放在code和msg中。在使用该方法时一定要进行错误判断
	 */
	@SuppressWarnings("rawtypes")
	public static MContent getResourceList(String surl, String app,
			String court, String menu, String sort, String order,
			String starttime, String endtime, String startrow, String pagerows,
			boolean debug) {
		AUtil.printDebugInfo("mutil工具包 AppContent.getResourceList 调试模式开启……", debug);
		try {
			MContent data = new MContent();
			AUtil.printDebugInfo("调用 AppContent.getResourceList2Xml 方法获取xml数据",
					debug);
			// Errors found by the XML method arrive here as text rather than exceptions, so they
			// pass through the same parse and error element check as a server response.
			String returnResult = AppContent.getResourceList2Xml(surl, app,
					court, menu, sort, order, starttime, endtime, startrow,
					pagerows, debug);
			AUtil.printDebugInfo("dom4j准备解析xml数据，xml数据为" + returnResult, debug);
			// Failure to parse the text, including a null result from the POST, throws and lands
			// in the catch block at the end.
			Document document = parseXml(returnResult);
			AUtil.printDebugInfo("dom4j成功解析xml数据", debug);
			/* 开始组织获取的数据 */
			Element rootElement = document.getRootElement(); // content根目录
			// Presence of an error child under the root decides the branch; when it is found,
			// result and row data are not read at all, even if present.
			Element errorElement = rootElement.element("error");
			if (errorElement != null) {
				AUtil.printDebugInfo("xml中包含error标签，直接返回携带错误信息的对象", debug);
				data.setResult(false);
				data.setCode(Util.trim(errorElement.attributeValue("code")));
				data.setMsg(Util.trim(errorElement.attributeValue("msg")));
			} else {
				AUtil.printDebugInfo(
						"xml中不包含error标签，开始分析xml的结构，并把需要的值填入MConfig对象", debug);
				// Code and msg are set to empty strings on success, so a caller can tell success
				// apart from failure by the result flag alone.
				data.setResult(true); // 如果获取的数据没有错误，则result值为true
				data.setCode("");
				data.setMsg("");
				/* 获取result标签 */
				AUtil.printDebugInfo("在xml中寻找result标签", debug);
				// A missing result element is only logged; the three row-count fields are then not
				// set by this method.
				Element resultElement = rootElement.element("result");
				if (resultElement != null) {
					AUtil.printDebugInfo("找到该标签，其中", debug);
					String start_row = Util.trim(resultElement
							.attributeValue("start-row"));
					AUtil.printDebugInfo("属性start-row值为:" + start_row, debug);
					data.setStartRow(start_row);
					String current_rows = Util.trim(resultElement
							.attributeValue("current-rows"));
					AUtil.printDebugInfo("属性current-rows值为:" + current_rows,
							debug);
					data.setCurrentRows(current_rows);
					String total_rows = Util.trim(resultElement
							.attributeValue("total-rows"));
					AUtil.printDebugInfo("属性total-rows值为:" + total_rows, debug);
					data.setTotalRows(total_rows);
				} else {
					AUtil.printDebugInfo("没有找到该标签", debug);
				}
				/* 获取row标签集合 */
				AUtil.printDebugInfo("在xml中寻找row标签", debug);
				// Each row child is read in document order, so the list keeps the server's
				// ordering.
				List rowElementList = rootElement.elements("row");
				if (rowElementList != null) {
					AUtil.printDebugInfo("找到多个该标签，个数为" + rowElementList.size(),
							debug);
					List<MContent.MRow> list = new ArrayList<MContent.MRow>();
					AUtil.printDebugInfo("开始遍历所有row标签", debug);
					for (Iterator it = rowElementList.iterator(); it.hasNext();) {
						// MRow is an inner class, so each row is created through the data instance
						// it belongs to.
						MContent.MRow row = data.new MRow();
						Element rowElement = (Element) it.next();
						// Every field of a row uses the same rule: the trimmed text of the named
						// child, or an empty string when that child is absent, so no row field is
						// set to null here.
						String title = rowElement.element("title") != null ? rowElement
								.element("title").getTextTrim()
								: ""; // 把标签text设置到对象属性中
						row.setTitle(title);
						String release_time = rowElement
								.element("release-time") != null ? rowElement
								.element("release-time").getTextTrim() : "";
						row.setReleaseTime(release_time);
						String publisher = rowElement.element("publisher") != null ? rowElement
								.element("publisher").getTextTrim()
								: "";
						row.setPublisher(publisher);
						String from = rowElement.element("from") != null ? rowElement
								.element("from").getTextTrim() : "";
						row.setFrom(from);
						String viewpic = rowElement.element("viewpic") != null ? rowElement
								.element("viewpic").getTextTrim()
								: "";
						row.setViewpic(viewpic);
						String url = rowElement.element("url") != null ? rowElement
								.element("url").getTextTrim() : "";
						row.setUrl(url);
						String id = rowElement.element("id") != null ? rowElement
								.element("id").getTextTrim() : "";
						row.setId(id);
						list.add(row);
						AUtil.printDebugInfo("获取到一个row标签，并转化为MRow对象，内容为"
								+ row.toString(), debug);
					}
					AUtil.printDebugInfo("遍历完成，一共成功添加" + rowElementList.size()
							+ "个MRow对象", debug);
					data.setRow(list);
				} else {
					AUtil.printDebugInfo("没有找到该标签", debug);
				}
			}
			/* 把初始参数放入对象中 */
			data.setApp(app);
			// The request arguments are copied back in both the success and the error branch,
			// letting the caller see which query produced the object.
			data.setCourt(court);
			data.setMenu(menu);
			data.setSort(sort);
			data.setOrder(order);
			data.setStartTime(starttime);
			data.setEndTime(endtime);
			// startrow is not copied back here; the object's start row comes only from the
			// start-row attribute of the result element.
			data.setPageRows(pagerows);
			AUtil.printDebugInfo("最终MContent对象的数据为：" + data.toString(), debug);

			return data;
		} catch (Exception e) {
			e.printStackTrace();
			AUtil.printDebugInfo(
					"mutil工具包 AppContent.getResourceList 发生异常！", debug);
			// Any exception during the call, parse or mapping yields an object built from the
			// U2000 code and message instead of a thrown exception.
			MContent data = new MContent("U2000",
					"工具类发生异常！");
			return data;
		}
	}
}
