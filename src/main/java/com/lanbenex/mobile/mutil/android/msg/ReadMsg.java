/*
 * Reads one message from the server and turns the reply into an MMsg. readMsg2Xml checks that each
 * argument is non-empty, then POSTs msgid, receiver and system=android to the server path and
 * returns the reply text unchanged. If an argument is empty or the request throws, it returns an
 * error document from XmlUtil.ErrorXml with code U3000 instead. readMsg calls readMsg2Xml and
 * passes its text to parserPushResult, which fills a new MMsg. The debug flag is passed down every
 * call so that AUtil.printDebugInfo logs each step only when it is true.
 */
package com.lanbenex.mobile.mutil.android.msg;

import com.lanbenex.mobile.mutil.android.util.AUtil;
import com.lanbenex.mobile.mutil.android.util.MHttpClient;
import com.lanbenex.mobile.mutil.android.util.XmlUtil;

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

/**
 * 消息服务 READ
 * 说明：读取消息的内容
 */
public class ReadMsg {
	/**
	 * 读消息的URL地址后部
	 */
	private final static String READMSG_URL = "/msg/service/readMsg";
	
	/**
	 * 调用消息服务，接收从服务器返回的xml数据，<br/>
	 * 注：获得的xml字符串是直接从服务端返回的，没有经过任何处理<br/>
	 * 关闭调试模式
	 * @param surl 服务器地址，格式如下：http://ip:port/mmp
	 * @param msgId 消息的ID
	 * @param receiver 消息接收者的帐号
	 * @return xml格式的处理结果
	 */
	public static String readMsg2Xml(String surl,String msgId,String receiver){
		// Same as the four-argument overload, with debug logging turned off.
		return readMsg2Xml(surl, msgId, receiver,false);
	}
	
	/**
	 * 接收消息，返回MSG对象<br/>
	 * 关闭调试模式
	 * @param surl 服务器地址，格式如下：http://ip:port/mmp
	 * @param msgId 消息的ID
	 * @param receiver 消息接收者的帐号
	 * @return MMsg对象
	 */
	public static MMsg readMsg(String surl,String msgId,String receiver){
		// Same as the four-argument overload, with debug logging turned off.
		return readMsg(surl,msgId,receiver,false);
	}
	
	/**
	 * 调用消息服务，接收从服务器返回的xml数据，<br/>
	 * 注：获得的xml字符串是直接从服务端返回的，没有经过任何处理
	 * @param surl 服务器地址，格式如下：http://ip:port/mmp
	 * @param msgId 消息的ID
	 * @param receiver 消息接收者的帐号
	 * @param isDebug 是否开启调试模式，true开启，false关闭
	 * @return xml格式的处理结果
	 */
	public static String readMsg2Xml(String surl,String msgId,String receiver,boolean isDebug){
		String xml = null;
		AUtil.printDebugInfo("mutil工具包 ReadMsg.readMsg2Xml 调试模式开启……", isDebug);
		AUtil.printDebugInfo("检查数据完整性", isDebug);
		// Checks run in order surl, msgId, receiver, and the first null or empty one decides the
		// error text. For example, an empty surl returns the surl error even when msgId is also
		// empty.
		if(surl != null && !"".equals(surl)){//检查地址是否为空
			AUtil.printDebugInfo("surl数据正确，值为：" + surl, isDebug);
			if(msgId != null && !"".equals(msgId)){//检查消息ID是否为空
				AUtil.printDebugInfo("msgId数据正确，值为：" + msgId, isDebug);
				if(receiver != null && !"".equals(receiver)){//检查接收人是否为空
					AUtil.printDebugInfo("receiver数据正确，值为：" + receiver, isDebug);
					try {
						AUtil.printDebugInfo("把数据放入HttpClient的POST参数中", isDebug);
						// Form parameters for the POST; system is always sent as the constant
						// android.
						List<NameValuePair> m = new ArrayList<NameValuePair>();
						AUtil.printDebugInfo("第一个参数：msgid=" + msgId, isDebug);
						m.add(new BasicNameValuePair("msgid",msgId));
						AUtil.printDebugInfo("第二个参数：receiver=" + receiver, isDebug);
						m.add(new BasicNameValuePair("receiver",receiver));
						AUtil.printDebugInfo("第三个参数：system=android", isDebug);
						m.add(new BasicNameValuePair("system","android"));
						AUtil.printDebugInfo("请求HttpClient，获得数据，地址为：" + surl + READMSG_URL,isDebug);
						xml = MHttpClient.post(surl + READMSG_URL, m);//返回文本
						AUtil.printDebugInfo("请求成功，返回xml数据为：" + xml,isDebug);
						return xml;
					} catch (Exception e) {
						e.printStackTrace();
						AUtil.printDebugInfo("mutil工具包ReadMsg.readMsg2Xml 发生异常！", isDebug);
						// Any exception from the request is swallowed here, so callers get an
						// error document rather than an exception.
						xml = XmlUtil.ErrorXml("U3000", "工具类发生异常！");//获得异常说明
						return xml;
					}
				}else{//接收人不能为空
					AUtil.printDebugInfo("receiver数据异常，原因：参数不正确，消息接受者账号不能为空！", isDebug);
					xml = XmlUtil.ErrorXml("U3000", "参数不正确，消息接受者账号不能为空！");
					return xml;
				}
			}else{//消息ID不能为空
				AUtil.printDebugInfo("msgId数据异常，原因：参数不正确，消息ID不能为空！", isDebug);
				xml = XmlUtil.ErrorXml("U3000", "参数不正确，消息ID不能为空！");
				return xml;
			}
		}else{//服务器地址不能为空
			AUtil.printDebugInfo("surl数据异常，原因：参数不正确，服务地址不能为空！服务地址格式如下：http://ip:port/mmp", isDebug); 
			xml = XmlUtil.ErrorXml("U3000", "参数不正确，服务地址不能为空！服务地址格式如下：http://ip:port/mmp");
			return xml;
		}
		
	}
	
	/**
	 * 读取消息，返回需要的数据模型
	 * @param surl 服务器地址，格式如下：http://ip:port/mmp
	 * @param msgId 消息的ID
	 * @param receiver 消息接收者的帐号
	 * @param isDebug 是否开启调试模式，true开启，false关闭
	 * @return MMsg对象
	 */
	public static MMsg readMsg(String surl,String msgId,String receiver,boolean isDebug){
		AUtil.printDebugInfo("mutil工具包 ReadMsg.readMsg 调试模式开启……", isDebug);
		try {
			MMsg m = new MMsg();
			AUtil.printDebugInfo("调用 ReadMsg.readMsg2Xml 方法获取xml数据", isDebug);
			// Bad arguments and request failures come back as error XML, not exceptions, and
			// parserPushResult maps them to result false.
			String xml = ReadMsg.readMsg2Xml(surl, msgId, receiver, isDebug);
			AUtil.printDebugInfo("ReadMsg.readMsg2Xml 返回数据为：" + xml, isDebug);
			AUtil.printDebugInfo("调用parserPushResult解析得到的xml数据", isDebug);
			// Fills m in place; a reply that is not well-formed XML throws DocumentException,
			// handled below.
			ReadMsg.parserPushResult(xml, m);
			AUtil.printDebugInfo("最终MMsg对象的数据为：" + m.toString(), isDebug);			
			return m;
		} catch (Exception e) {
			e.printStackTrace();
			AUtil.printDebugInfo("mutil工具包 ReadMsg.readMsg 发生异常！", isDebug);
			// A fresh object is returned so that no half-filled fields from the failed parse
			// remain; only result and fail_msg are set.
			MMsg m = new MMsg();
			m.setResult(false);
			m.setFail_msg("工具类发生异常！");
			return m;
		}
	}
	
	/**
	 * 解析ReadMsg.readMsg2Xml方法返回的字符串，并赋值给新建的<br/>
	 * MMsg对象<br/>
	 * 注：该方法由工具包内部使用，对用户不可见
	 * @param xml 要解析的字符串
	 * @param m 一个新建的MMsg对象
	 * @throws DocumentException 如果解析过程中，出现异常，则抛出该异常
	 */
	private static void parserPushResult(String xml,MMsg m) throws DocumentException{
		//开始解析xml文本
		Document doc = parseXml(xml);
		//解析数据
		Element root = doc.getRootElement();
		// The presence of an error child decides the outcome; only its msg attribute is copied,
		// and its code is not read.
		Element error = root.element("error");
		if(error != null){
			m.setResult(false);
			m.setFail_msg(error.attributeValue("msg"));
		}else{
			// On this branch result is not set, so it keeps the MMsg default. Each tag is
			// optional, and a missing tag leaves that field untouched. Tag names are all lower
			// case, e.g. <sendtime>.
			Element e = null;
			//解析APP
			e = root.element("app");
			if(e != null)
				m.setApp(e.getTextTrim());
			//解析TYPE
			e = root.element("type");
			if(e != null)
				m.setType(e.getTextTrim());
			//解析FUNCTION
			e = root.element("function");
			if(e != null)
				m.setFunction(e.getTextTrim());
			//解析TITLE
			e = root.element("title");
			if(e != null)
				m.setTitle(e.getTextTrim());
			//解析CONTENT
			e = root.element("content");
			if(e != null)
				m.setContent(e.getTextTrim());
			//解析SENDER
			e = root.element("sender");
			if(e != null)
				m.setSender(e.getTextTrim());
			//解析SENDTYPE
			e = root.element("sendtype");
			if(e != null)
				m.setSendtype(e.getTextTrim());
			//解析SENDTIME
			e = root.element("sendtime");
			if(e != null)
				m.setSendtime(e.getTextTrim());
			//解析PARAMS
			e = root.element("params");
			if(e != null)
				m.setParams(e.getTextTrim());
		}
	}
	
	private static Document parseXml(String xml) throws DocumentException{
		SAXReader reader = new SAXReader();
		// Every external entity or DTD reference resolves to empty input, so parsing never reads
		// it from its systemId.
		reader.setEntityResolver(new EntityResolver() {
			public InputSource resolveEntity(String publicId, String systemId) {
				return new InputSource(new StringReader(""));
			}
		});
		return reader.read(new StringReader(xml));
	}
}
