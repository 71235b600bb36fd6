/*
 * Converts XML result documents into EntityBase objects and builds error documents in the same
 * shape. parserXml2Class creates an instance of the requested class and parses the text. If the
 * root has an error child, it copies that child's code and msg attributes and sets result false.
 * Otherwise it sets result true, then for each String setter found by allMethods it looks up the
 * child tag named by method2tag and invokes the setter with the trimmed text. Exceptions after the
 * instance exists are turned into code U0000 with a message.
 */
package com.lanbenex.mobile.mutil.android.util;

import com.lanbenex.mobile.mutil.util.Util;

import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * 用来提供将xml转化成实体对象的实现
 *
 */
public class XmlUtil {
	/**
	 * 当服务器返回的xml文本中不包含有效数据，只包含<br/>
	 * 错误信息时，需要调用本方法，生成错误XML文本
	 * @param code 错误代码
	 * @param msg 错误说明
	 * @return xml格式的错误信息字符串
	 */
	public static String ErrorXml(String code,String msg){
		// Produces <result><error code=".." msg=".."/></result>, the same shape the parsers check
		// for an error child. For example, ErrorXml("U3000","x") gives an error element with
		// code="U3000" msg="x"; the values are inserted as given.
		StringBuffer xml = new StringBuffer();
		xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		xml.append("<result>");
		xml.append("<error code=\"" + code + "\" msg=\"" + msg + "\"/>");
		xml.append("</result>");
		return xml.toString();
	}
	
	/**
	 * 将一段xml文本转化成MSG类对象<br/>
	 * 关闭调试模式
	 * @param xml xml文本
	 * @param c 要创建的T类型
	 * @return 一个已经赋值好的MSG对象或MSG子类对象
	 */
	public static <T extends EntityBase,E> T parserXml2Class(String xml,Class<T> c){
		// Same as the three-argument overload, with debug logging turned off.
		return parserXml2Class(xml,c,false);
	}
	
	/**
	 * 将一段xml文本转化成MSG类对象
	 * @param xml xml文本
	 * @param c 要创建的T类型
	 * @param isDebug 是否开启调试模式，true开启，false不开启
	 * @return 一个已经赋值好的MSG对象或MSG子类对象
	 */
	public static <T extends EntityBase,E> T parserXml2Class(String xml,Class<T> c,boolean isDebug){
		T o = null;
		try {
			AUtil.printDebugInfo("mutil工具包 XmlUtil.parserXml2Class 调试模式开启……",isDebug);
			AUtil.printDebugInfo("创建泛型T示例对象,对象类型为：" + String.valueOf(c),isDebug);
			// Needs a no-argument constructor. If creation fails, the first two catch blocks only
			// print the trace, and the method returns null.
			o = c.newInstance();
			//开始解析xml
			AUtil.printDebugInfo("dom4j准备解析xml数据，xml数据为" + xml,isDebug);
			Document doc = parseXml(xml);
			AUtil.printDebugInfo("dom4j成功解析xml数据",isDebug);
			Element root = doc.getRootElement();
			//判断该xml文档中是否包含错误信息
			Element error = root.element("error");
			if(error == null){
				AUtil.printDebugInfo("xml中不包含error标签，开始分析泛型T的属性和方法",isDebug);
				//不包含错误信息
				o.setResult(true);
				o.setCode("");
				o.setMsg("");
				//分析泛型T中的方法，看来是否包含需要数据解析的方法
				Method[] methods = allMethods(c);
				AUtil.printDebugInfo("开始遍历所有泛型T的方法",isDebug);
				for(Method m : methods){					
					//寻找set方法
					String name = m.getName();
					if(name.startsWith("set")){
						//发现一个方法名称以set打头的方法
						Class<?>[] c1 = m.getParameterTypes();
						// A set method with no parameters would throw here; the generic catch then
						// marks o as failed.
						Class<?> type = c1[0];//获得方法的参数类型
						AUtil.printDebugInfo("发现一个set方法，方法名为：" + name + ",参数类型为：" + type.getName(),isDebug);
						//获得属性的名称
						String tagName = method2tag(name, "set");
						AUtil.printDebugInfo("分析需要从xml寻找" + tagName + "标签",isDebug);					
						//查找元素
						if(String.class.isAssignableFrom(type)){//判断参数类型是否为String
							Element e = root.element(tagName);
							if(e != null){//有该标签，将值赋予对象
								String val = e.getTextTrim();
								AUtil.printDebugInfo("找到该标签，其中值为：" + val,isDebug);
								// Lets non-public setters declared in the subclass be called.
								if(!m.isAccessible()) m.setAccessible(true);//强行让该方法可访问
								// An exception thrown inside the setter arrives as
								// InvocationTargetException.
								m.invoke(o, val);
							}else{
								AUtil.printDebugInfo("没有找到该标签",isDebug);
							}
						}else{
							AUtil.printDebugInfo("该参数类型不支持转换，跳过该set方法",isDebug);
						}
					}
				}
				AUtil.printDebugInfo("遍历完成",isDebug);
			}else{
				AUtil.printDebugInfo("xml中包含error标签，直接返回携带错误信息的对象",isDebug);
				//错误信息
				o.setResult(false);
				// Code and msg come from the error element's attributes, passed through Util.trim.
				o.setCode(Util.trim(error.attributeValue("code")));
				o.setMsg(Util.trim(error.attributeValue("msg")));
			}
			AUtil.printDebugInfo("返回泛型T对象，对象内容为：" + o.toString(),isDebug);
			return o;
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			// o is non-null here because it was created before any parsing or invoking.
			o.setResult(false);
			o.setCode("U0000");
			o.setMsg("方法映射发生异常！");
		} catch (DocumentException e) {
			e.printStackTrace();
			o.setResult(false);
			o.setCode("U0000");
			o.setMsg("解析XML发生异常！");
		} catch(Exception e){
			e.printStackTrace();
			o.setResult(false);
			o.setCode("U0000");
			o.setMsg("工具方法parserXml2Class发生异常！");
		}
		return o;
	}	
	
	/**
	 * 将方法名转换成xml标签名：去掉前缀后，大写字母转为小写，<br/>
	 * 非首字母的大写字母前加"-"，例如setSendTime转为send-time
	 * @param name 方法名
	 * @param prefix 要去掉的前缀
	 * @return 标签名
	 */
	private static String method2tag(String name,String prefix){
		// replace removes every occurrence of the prefix. Each ASCII capital then becomes
		// lowercase by adding 32, with a hyphen before any capital that is not first, e.g.
		// "setSendTime" → "SendTime" → "send-time".
		char[] cs = name.replace(prefix, "").toCharArray();
		StringBuffer tag = new StringBuffer();
		for(int i = 0; i < cs.length; i++){
			if(cs[i] >= 'A' && cs[i] <= 'Z'){
				if(i != 0){
					tag.append("-" + (char)(cs[i] + 32));
				}else{
					tag.append((char)(cs[i] + 32));
				}
			}else{
				tag.append(cs[i]);
			}
		}
		return tag.toString();
	}
	
	private static Method[] allMethods(Class<?> c){
		List<Method> list = new ArrayList<Method>();
		Set<String> seen = new HashSet<String>();
		// Walks from c up the superclass chain, stopping before EntityBase or at the top. If c is
		// EntityBase, the result is empty.
		for(Class<?> k = c; k != null && k != EntityBase.class; k = k.getSuperclass()){
			for(Method m : k.getDeclaredMethods()){
				// The key is name plus parameter types. Subclasses are visited first, so an
				// override is kept and the superclass copy is skipped.
				if(seen.add(m.getName() + Arrays.toString(m.getParameterTypes()))) list.add(m);
			}
		}
		return list.toArray(new Method[list.size()]);
	}
	
	private static Document parseXml(String xml) throws DocumentException{
		SAXReader reader = new SAXReader();
		// Every external entity or DTD reference resolves to empty input, so parsing never fetches
		// it.
		reader.setEntityResolver(new EntityResolver() {
			public InputSource resolveEntity(String publicId, String systemId) {
				return new InputSource(new StringReader(""));
			}
		});
		return reader.read(new StringReader(xml));
	}
	
}
