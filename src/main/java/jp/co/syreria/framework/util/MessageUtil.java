package jp.co.syreria.framework.util;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.util.MessageResources;

/**
 * 表示目的でメッセージを処理する
 */
public class MessageUtil {

	/**
	 * Stays null until setMessages is called. Until then every getMessage returns null.
	 */
	private static MessageResources messages = null;

	public static String format(HttpServletRequest request,Object msg){
		// The request is not used. A null msg gives "", otherwise toString().
		return msg != null ? msg.toString() : "";
	}
	/**
	 * メッセージIDからメッセージリソースにセットされたロケーションのプロパティから
	 * メッセージを取得する。
	 * @param local ロケーション
	 * @param key メッセージID
	 * @param params メッセージのパラメータ
	 * @return
	 */
	public static String getMessage(final Locale local, final String key, final Object[] params){
		return (messages == null) ? null : messages.getMessage(local, key,params);
	}
	/**
	 * メッセージIDからメッセージリソースにセットされたロケーションのプロパティから
	 * メッセージを取得する。
	 * @param local
	 * @param key
	 * @return
	 */
	public static String getMessage(final Locale local, final String key) {
		return (messages == null) ? null : messages.getMessage(local, key);
	}
	/**
	 * デフォルトのメッセージリソースロケーションから
	 * メッセージを取得する。
	 * @param key メッセージキー
	 * @param params メッセージパラメータ
	 * @return
	 */
	public static String getMessage(final String key, final Object[] params) {
		return (messages == null) ? null : messages.getMessage(key, params);
	}
	
	/**
	 * デフォルトロケーションからメッセージ取得する
	 * @param key メッセージキー
	 * @return メッセージ内容
	 */
	public static String getMessage(final String key) {
		return (messages == null) ? null : messages.getMessage(key);
	}
	/**
	 * メッセージリソースを取得する。
	 * @return
	 */
	public static MessageResources getMessages() {
		return messages;
	}

	/**
	 * メッセージリソースを設定する。
	 * @param m メッセージリソース
	 */
	public static void setMessages(MessageResources m) {
		// Shared by all callers through this static field, so setting it changes lookups
		// everywhere.
		messages = m;
	}

}
