/*
 * Small helpers for Struts actions: they empty a session of its attributes, build ActionMessage
 * error entries from a key and arguments or from a BaseException, and read the first line of a
 * request body.
 */
package jp.co.syreria.framework.util;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import jp.co.syreria.framework.exception.BaseException;

import org.apache.struts.action.ActionMessage;

public class WebUtil {

	
	public static void clearSession(HttpSession session){
		// Only attributes are removed; the session itself stays valid.
		Enumeration names= session.getAttributeNames();
		while(names.hasMoreElements()){
			session.removeAttribute((String)names.nextElement());
		}
	}
	/**
	 * ActionMessageを生成する
	 * @param key
	 * @param args
	 * @return
	 */
	public static ActionMessage createErrorMsg(String key,String[] args){
		return new ActionMessage(key,args);
	}
	/**
	 * BaseException例外のメッセージの情報を取得する
	 * @param be
	 * @return
	 */
	public static ActionMessage createErrorMsg(BaseException be){
		// The message keeps the exception's key and arguments, and its text is looked up from the
		// message resources when it is shown.
		return new ActionMessage(be.getKey(),be.getArgs());
	}
	
	public static String readRequest(HttpServletRequest request) throws IOException
	{
		ServletInputStream sis = request.getInputStream();
		DataInputStream dis = new DataInputStream(sis);
		BufferedReader br = new BufferedReader(new InputStreamReader(dis));
		// Only the first line is returned, decoded with the platform default charset, or null when
		// the body is empty.
		return br.readLine();
	}

}
