package jp.co.syreria.framework.log;

import org.apache.commons.logging.Log;

/**
 * ログ機能を取得するインターフェースです。
 */
public interface Loggable {
	/**
	 * ログ機能を取得
	 * @return Log
	 */
	public Log getLog();

}
