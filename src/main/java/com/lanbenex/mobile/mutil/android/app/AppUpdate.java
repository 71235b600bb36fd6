/*
 * Fetches an app's version and configuration from a remote service and turns the XML reply into
 * MVersion or MConfig objects. It does this by POSTing the app name to a fixed path appended to
 * the given base address. Each typed getter calls the matching ...2Xml method, so argument checks,
 * the HTTP call and failure replies live only in the XML layer, while the typed layer only maps
 * XML to objects. The overloads without a debug flag pass false. Failures are not thrown: the XML
 * methods return an error document from XmlUtil.ErrorXml, and the typed methods return an entity
 * carrying a code and message.
 */
package com.lanbenex.mobile.mutil.android.app;

import com.lanbenex.mobile.mutil.android.app.MConfig.MAConfig;
import com.lanbenex.mobile.mutil.android.app.MConfig.MAddress;
import com.lanbenex.mobile.mutil.android.app.MConfig.MAuth;
import com.lanbenex.mobile.mutil.android.app.MConfig.MCourt;
import com.lanbenex.mobile.mutil.android.util.AUtil;
import com.lanbenex.mobile.mutil.android.util.MHttpClient;
import com.lanbenex.mobile.mutil.android.util.XmlUtil;
import com.lanbenex.mobile.mutil.util.Util;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * 应用相关操作的工具类
 * 
 */
public class AppUpdate {

	private static final String GETVERSION_URL = "/app/service/getVersion";

	/**
	 * Joined to surl the same way as the version path.
	 */
	private static final String GETCONFIG_URL = "/app/service/getConfig";

	/**
	 * Parses the reply with dom4j without letting the parser fetch anything outside the string:
	 * the resolver answers every external entity with empty content, and the three features switch
	 * off external general entities, external parameter entities and loading of an external DTD.
	 */
	private static Document parseXml(String xml) throws DocumentException {
		SAXReader reader = new SAXReader();
		reader.setEntityResolver(new EntityResolver() {
			public InputSource resolveEntity(String publicId, String systemId) {
				return new InputSource(new StringReader(""));
			}
		});
		String[] features = {
				"http://xml.org/sax/features/external-general-entities",
				"http://xml.org/sax/features/external-parameter-entities",
				"http://apache.org/xml/features/nonvalidating/load-external-dtd" };
		// Each feature is set on its own, so a parser that rejects one still gets the others; a
		// SAXException is swallowed and parsing goes ahead with that feature at its default.
		for (String feature : features) {
			try {
				reader.setFeature(feature, false);
			} catch (SAXException e) {
				// 解析器不支持该特性时忽略
			}
		}
		// Throws DocumentException for malformed or empty text, which getConfig catches and turns
		// into its generic error entity.
		return reader.read(new StringReader(xml));
	}

	/**
	 * This and the next three overloads pass false for the debug flag.
	 */
	public static String getVersion2Xml(String surl, String app) {
		return getVersion2Xml(surl, app, false);
	}

	public static MVersion getVersion(String surl, String app) {
		return getVersion(surl, app, false);
	}

	public static String getConfig2Xml(String surl, String app) {
		return getConfig2Xml(surl, app, false);
	}

	public static MConfig getConfig(String surl, String app) {
		return getConfig(surl, app, false);
	}

	/**
	 * Returns the raw reply body unparsed, or error XML with code U1000 when surl or app is null
	 * or empty, or when the POST throws. The argument checks come before the try block, so a bad
	 * argument never reaches the network.
	 */
	public static String getVersion2Xml(String surl, String app,
			boolean _IsDebug) {
		AUtil.printDebugInfo("mutil工具包 AppUpdate.getVersion2Xml 调试模式开启……",
				_IsDebug);

		AUtil.printDebugInfo("检查数据完整性", _IsDebug);
		// Both null and the empty string are rejected; whitespace-only values pass and are sent as
		// they are.
		if (surl == null || "".equals(surl)) {
			AUtil.printDebugInfo(
					"surl数据异常，原因：参数不正确，服务地址不能为空！服务地址格式如下：http://ip:port/mmp",
					_IsDebug);
			return XmlUtil
					.ErrorXml("U1000", "参数不正确，服务地址不能为空！服务地址格式如下：http://ip:port/mmp");
		} else {
			AUtil.printDebugInfo("surl数据正确，值为：" + surl, _IsDebug);
		}
		if (app == null || "".equals(app)) {
			AUtil.printDebugInfo("app数据异常，原因：参数不正确，应用名称不能为空！", _IsDebug);
			return XmlUtil.ErrorXml("U1000", "参数不正确，应用名称不能为空！");
		} else {
			AUtil.printDebugInfo("app数据正确，值为：" + app, _IsDebug);
		}

		try {
			AUtil.printDebugInfo("把数据放入HttpClient的POST参数中", _IsDebug);
			// The app name is the only form field sent.
			List<NameValuePair> nvp = new ArrayList<NameValuePair>();
			AUtil.printDebugInfo("第一个参数：app=" + app, _IsDebug);
			nvp.add(new BasicNameValuePair("app", app));

			AUtil.printDebugInfo("请求HttpClient，获得数据，地址为："
					+ (surl + GETVERSION_URL), _IsDebug);
			// Any exception from the request, such as a bad URL or a network failure, lands in the
			// catch below; a body that does arrive is passed back as is, whether it holds data or
			// an error element.
			String _tempData = MHttpClient.post(surl + GETVERSION_URL, nvp);
			AUtil.printDebugInfo("请求成功，返回xml数据为：" + _tempData, _IsDebug);

			return _tempData;
		} catch (Exception e) {
			e.printStackTrace();
			AUtil.printDebugInfo("mutil工具包 AppUpdate.getVersion2Xml 发生异常！",
					_IsDebug);
			return XmlUtil.ErrorXml("U1000", "工具类发生异常！");
		}
	}

	/**
	 * Builds an MVersion by fetching XML through getVersion2Xml and mapping it with
	 * XmlUtil.parserXml2Class. Argument errors arrive here as error XML rather than as an
	 * exception, so how they are mapped depends on that class.
	 */
	public static MVersion getVersion(String surl, String app,
			boolean _IsDebug) {
		AUtil.printDebugInfo("mutil工具包 AppUpdate.getVersion 调试模式开启……",
				_IsDebug);

		try {
			MVersion _entity;

			AUtil.printDebugInfo(
					"调用 AppUpdate.getVersion2Xml 方法获取xml数据", _IsDebug);
			String xml = AppUpdate.getVersion2Xml(surl, app, _IsDebug);
			AUtil.printDebugInfo("AppUpdate.getVersion2Xml 返回数据为：" + xml,
					_IsDebug);

			AUtil.printDebugInfo("调用XmlUtil.parserXml2Class 解析得到的xml数据",
					_IsDebug);
			_entity = XmlUtil.parserXml2Class(xml, MVersion.class,
					_IsDebug);
			// A null result from the mapper is replaced with an entity coded U0000, keeping U1000
			// for exceptions raised in this method.
			if (null == _entity) {
				AUtil.printDebugInfo(
						"XmlUtil.parserXml2Class 返回对象为空，异常原因：实例化对象出现异常！",
						_IsDebug);
				_entity = new MVersion("U0000", "实例化对象出现异常！");
			} else {
				AUtil.printDebugInfo("XmlUtil.parserXml2Class 成功解析对象",
						_IsDebug);
			}

			// The requested app name is stamped on the parsed entity and on the U0000 fallback,
			// but not on the one built in the catch block.
			_entity.setApp(app);

			AUtil.printDebugInfo("最终MVersion对象的数据为："
					+ _entity.toString(), _IsDebug);
			return _entity;
		} catch (Exception e) {
			e.printStackTrace();
			AUtil.printDebugInfo("mutil工具包 AppUpdate.getVersion 发生异常！", _IsDebug);
			return new MVersion("U1000", "工具类发生异常！");
		}
	}

	/**
	 * Same checks, request and error replies as getVersion2Xml, but posted to the configuration
	 * path.
	 */
	public static String getConfig2Xml(String surl, String app,
			boolean _IsDebug) {
		AUtil.printDebugInfo("mutil工具包 AppUpdate.getConfig2Xml 调试模式开启……",
				_IsDebug);

		AUtil.printDebugInfo("检查数据完整性", _IsDebug);
		if (surl == null || "".equals(surl)) {
			AUtil.printDebugInfo(
					"surl数据异常，原因：参数不正确，服务地址不能为空！服务地址格式如下：http://ip:port/mmp",
					_IsDebug);
			return XmlUtil
					.ErrorXml("U1000", "参数不正确，服务地址不能为空！服务地址格式如下：http://ip:port/mmp");
		} else {
			AUtil.printDebugInfo("surl数据正确，值为：" + surl, _IsDebug);
		}
		if (app == null || "".equals(app)) {
			AUtil.printDebugInfo("app数据异常，原因：参数不正确，应用名称不能为空！", _IsDebug);
			return XmlUtil.ErrorXml("U1000", "参数不正确，应用名称不能为空！");
		} else {
			AUtil.printDebugInfo("app数据正确，值为：" + app, _IsDebug);
		}

		try {
			AUtil.printDebugInfo("把数据放入HttpClient的POST参数中", _IsDebug);
			List<NameValuePair> nvp = new ArrayList<NameValuePair>();
			AUtil.printDebugInfo("第一个参数：app=" + app, _IsDebug);
			nvp.add(new BasicNameValuePair("app", app));

			AUtil.printDebugInfo("请求HttpClient，获得数据，地址为："
					+ (surl + GETCONFIG_URL), _IsDebug);
			String _tempData = MHttpClient.post(surl + GETCONFIG_URL, nvp);
			AUtil.printDebugInfo("请求成功，返回xml数据为：" + _tempData, _IsDebug);

			return _tempData;
		} catch (Exception e) {
			e.printStackTrace();
			AUtil.printDebugInfo("mutil工具包 AppUpdate.getConfig2Xml 发生异常！",
					_IsDebug);
			return XmlUtil.ErrorXml("U1000", "工具类发生异常！");
		}
	}

	/**
	 * Parses the configuration XML by hand with dom4j. When the root holds an error element, only
	 * result, code and msg are filled. Otherwise the config-version, address, config-global and
	 * court children of the root are mapped, and each court carries its own auth and config-court
	 * lists. Any exception, including a parse failure of the fetched text, yields an MConfig built
	 * with code U1000 and no app set.
	 */
	public static MConfig getConfig(String surl, String app, boolean _IsDebug) {
		AUtil.printDebugInfo("mutil工具包 AppUpdate.getConfig 调试模式开启……",
				_IsDebug);

		try {
			// The entity is created first because MAddress, MAConfig, MCourt and MAuth are inner
			// classes created through it with _entity.new.
			MConfig _entity = new MConfig();

			AUtil.printDebugInfo("调用 AppUpdate.getConfig2Xml 方法获取xml数据",
					_IsDebug);
			String xml = AppUpdate.getConfig2Xml(surl, app, _IsDebug);

			AUtil.printDebugInfo("dom4j准备解析xml数据，xml数据为" + xml, _IsDebug);
			Document doc = parseXml(xml);

			AUtil.printDebugInfo("dom4j成功解析xml数据", _IsDebug);
			Element root = doc.getRootElement();

			// Only the first error child is read, and its presence wins over any data elements in
			// the same document.
			Element erroele = root.element("error");
			if (erroele != null) {
				AUtil.printDebugInfo("xml中包含error标签，直接返回携带错误信息的对象",
						_IsDebug);
				_entity.setResult(false);
				// Attribute values pass through Util.trim; a missing attribute makes
				// attributeValue return null.
				_entity.setCode(Util.trim(erroele.attributeValue("code")));
				_entity.setMsg(Util.trim(erroele.attributeValue("msg")));
			} else {
				AUtil.printDebugInfo("xml中不包含error标签，开始分析xml的结构，并把需要的值填入MConfig对象",
						_IsDebug);

				_entity.setResult(true);
				// On success, code and msg are set to empty strings rather than left unset.
				_entity.setCode("");
				_entity.setMsg("");

				AUtil.printDebugInfo("在xml中寻找config-version标签", _IsDebug);
				// Only the first config-version element is used; when it is absent the config
				// version stays unset.
				Element _tempele = root.element("config-version");
				if (_tempele != null) {
					String _temp = _tempele.getTextTrim();
					AUtil.printDebugInfo("找到该标签，其中值为：" + _temp, _IsDebug);
					_entity.setConfigVersion(_temp);
				} else {
					AUtil.printDebugInfo("没有找到该标签", _IsDebug);
				}

				AUtil.printDebugInfo("在xml中寻找address标签", _IsDebug);
				// All direct address children are mapped in document order; with none, the loop
				// adds nothing and an empty list is set.
				List<Element> _templist = root.elements("address");
				if (_templist != null) {
					AUtil.printDebugInfo("找到多个该标签，个数为" + _templist.size(),
							_IsDebug);
					List<MAddress> _temparrys = new ArrayList<MAddress>();

					AUtil.printDebugInfo("开始遍历所有address标签", _IsDebug);
					for (Element e : _templist) {
						// Each MAddress takes its scode and value from attributes, not from
						// element text.
						MAddress _temp = _entity.new MAddress();
						_temp.setScode(Util.trim(e.attributeValue("scode")));
						_temp.setValue(Util.trim(e.attributeValue("value")));
						_temparrys.add(_temp);

						AUtil.printDebugInfo(
								"获取到一个address标签，并转化为MAddress对象，内容为"
										+ _temp.toString(), _IsDebug);
					}
					AUtil.printDebugInfo("遍历完成，一共成功添加" + _temparrys.size()
							+ "个MAddress对象", _IsDebug);

					_entity.setAddress(_temparrys);
				} else {
					AUtil.printDebugInfo("没有找到该标签", _IsDebug);
				}

				AUtil.printDebugInfo("在xml中寻找config-global标签", _IsDebug);
				// Global settings reuse MAConfig, the same type used for the per-court
				// config-court entries below, each with key, value and type attributes.
				List<Element> _templist2 = root.elements("config-global");
				if (_templist2 != null) {
					AUtil.printDebugInfo("找到多个该标签，个数为" + _templist2.size(),
							_IsDebug);
					List<MAConfig> _temparrys2 = new ArrayList<MAConfig>();

					AUtil.printDebugInfo("开始遍历所有config-global标签", _IsDebug);
					for (Element e : _templist2) {
						MAConfig _temp = _entity.new MAConfig();
						_temp.setKey(Util.trim(e.attributeValue("key")));
						_temp.setValue(Util.trim(e.attributeValue("value")));
						_temp.setType(Util.trim(e.attributeValue("type")));
						_temparrys2.add(_temp);

						AUtil.printDebugInfo(
								"获取到一个config-global标签，并转化为MAConfig对象，内容为"
										+ _temp.toString(), _IsDebug);
					}
					AUtil.printDebugInfo("遍历完成，一共成功添加" + _temparrys2.size()
							+ "个MAConfig对象", _IsDebug);

					_entity.setConfigGlobal(_temparrys2);
				} else {
					AUtil.printDebugInfo("没有找到该标签", _IsDebug);
				}

				AUtil.printDebugInfo("在xml中寻找court标签", _IsDebug);
				List<Element> _templist3 = root.elements("court");
				if (_templist3 != null) {
					AUtil.printDebugInfo("找到多个该标签，个数为" + _templist3.size(),
							_IsDebug);
					List<MCourt> _temparrys3 = new ArrayList<MCourt>();

					AUtil.printDebugInfo("开始遍历所有court标签", _IsDebug);
					// Courts are built one at a time: first the eight code and name attributes,
					// then the nested auth and config-court lists, and only then is the court
					// added to the result list.
					for (Element e : _templist3) {
						AUtil.printDebugInfo("找到一个court标签", _IsDebug);
						MCourt _temp = _entity.new MCourt();
						_temp.setFydm(Util.trim(e.attributeValue("fydm")));
						_temp.setDm(Util.trim(e.attributeValue("dm")));
						_temp.setFjm(Util.trim(e.attributeValue("fjm")));
						_temp.setFdm(Util.trim(e.attributeValue("fdm")));
						_temp.setFymc(Util.trim(e.attributeValue("fymc")));
						_temp.setFyjc(Util.trim(e.attributeValue("fyjc")));
						_temp.setFyjb(Util.trim(e.attributeValue("fyjb")));
						_temp.setFydc(Util.trim(e.attributeValue("fydc")));

						// Only auth elements directly under this court are read; auth elements
						// anywhere else in the document are not picked up.
						List<Element> _templist4 = e.elements("auth");
						if (_templist4 != null) {
							AUtil.printDebugInfo("找到多个该标签的auth子标签，个数为"
									+ _templist4.size(), _IsDebug);
							List<MAuth> _temparrys4 = new ArrayList<MAuth>();

							AUtil.printDebugInfo("开始遍历所有auth标签", _IsDebug);
							for (Element ee : _templist4) {
								MAuth _temp2 = _entity.new MAuth();
								_temp2.setId(Util.trim(ee.attributeValue("id")));
								_temp2.setName(Util.trim(ee
										.attributeValue("name")));
								_temp2.setSort(Util.trim(ee
										.attributeValue("sort")));
								// Unlike the other fields, auth comes from the element's trimmed
								// text rather than an attribute, so an auth element with no text
								// gives an empty string.
								_temp2.setAuth(ee.getTextTrim());
								_temparrys4.add(_temp2);

								AUtil.printDebugInfo(
										"获取到一个auth标签，并转化为MAuth对象，内容为"
												+ _temp2.toString(), _IsDebug);
							}
							AUtil.printDebugInfo("遍历完成，一共成功添加"
									+ _temparrys4.size() + "个MAuth对象",
									_IsDebug);

							_temp.setAuth(_temparrys4);
						}

						// Court-level settings use the same three attributes as config-global but
						// are kept on the MCourt rather than on the MConfig.
						List<Element> _templist5 = e.elements("config-court");
						if (_templist5 != null) {
							AUtil.printDebugInfo("找到多个该标签的config-court子标签，个数为"
									+ _templist5.size(), _IsDebug);
							List<MAConfig> _temparrys5 = new ArrayList<MAConfig>();

							AUtil.printDebugInfo("开始遍历所有config-court标签",
									_IsDebug);
							for (Element ee : _templist5) {
								MAConfig _temp2 = _entity.new MAConfig();
								_temp2.setKey(Util.trim(ee
										.attributeValue("key")));
								_temp2.setValue(Util.trim(ee
										.attributeValue("value")));
								_temp2.setType(Util.trim(ee
										.attributeValue("type")));
								_temparrys5.add(_temp2);

								AUtil.printDebugInfo(
										"获取到一个config-court标签，并转化为MAConfig对象，内容为"
												+ _temp2.toString(), _IsDebug);
							}
							AUtil.printDebugInfo("遍历完成，一共成功添加"
									+ _temparrys5.size() + "个MAConfig对象",
									_IsDebug);

							_temp.setConfigCourt(_temparrys5);
						}

						_temparrys3.add(_temp);

						AUtil.printDebugInfo(
								"获取到一个court标签，并转化为MCourt对象，内容为" + _temp.toString(),
								_IsDebug);
					}
					AUtil.printDebugInfo("遍历完成，一共成功添加" + _temparrys3.size()
							+ "个MCourt对象", _IsDebug);

					_entity.setCourt(_temparrys3);
				} else {
					AUtil.printDebugInfo("没有找到该标签", _IsDebug);
				}
			}

			// Set after both branches, so entities parsed from an error reply also name the app;
			// the entity from the catch block does not.
			_entity.setApp(app);

			AUtil.printDebugInfo("最终MConfig对象的数据为：" + _entity.toString(),
					_IsDebug);
			return _entity;
		} catch (Exception e) {
			e.printStackTrace();
			AUtil.printDebugInfo("mutil工具包 AppUpdate.getConfig 发生异常！", _IsDebug);
			return new MConfig("U1000", "工具类发生异常！");
		}
	}
}
