package jp.co.syreria.framework.exception;

import java.util.Arrays;
import java.util.Locale;

import jp.co.syreria.framework.util.MessageUtil;

/**
 * フレームワークリリースで使用する例外の基本クラスです。
 */
public class BaseException extends Exception {

	/**
	 * <p><code>Locale</code> 国際化機能用ローカル情報を保持</p>
	 */
	private Locale local = Locale.getDefault();

	/**
	 * <p>メッセージキー</p>
	 */
	private String key = null;

	/**
	 * <p>MessageUtil.getMessage に設定する引数配列</p>
	 */
	private String[] args = null;

	/** serialVersionUID 例外のバージョン */
	private static final long serialVersionUID = 1L;

	/**
	 * <p>コンストラクタ</p></br>
	 * <ul>
	 * <ol>Exception API と同一。</ol>
	 * </ul>
	 */
	public BaseException() {
		super();
	}

	/**
	 * <p>コンストラクタ</p></br>
	 * <ul>
	 * <ol>メッセージキーを指定する。</ol>
	 * </ul>
	 *
	 * @param key - メッセージキー
	 */
	public BaseException(String key) {
		super();
		this.key = key;
	}

	/**
	 * <p>コンストラクタ</p></br>
	 * <ul>
	 * <ol>メッセージキーと引数配列を指定する。</ol>
	 * </ul>
	 *
	 * @param key - メッセージキー
	 * @param args - 引数配列
	 */
	public BaseException(String key, String[] args) {
		super();
		this.key = key;
		this.args = args;
	}

	/**
	 * <p>コンストラクタ</p></br>
	 * <ul>
	 * <ol>メッセージキーと cause を指定する。</ol>
	 * </ul>
	 *
	 * @param key - メッセージキー
	 * @param cause - 元エラー
	 */
	public BaseException(String key, Throwable cause) {
		// Throwable.toString uses getLocalizedMessage, so the key-based text shows instead of the
		// cause's text.
		super(cause);
		this.key = key;
	}

	/**
	 * <p>コンストラクタ</p></br>
	 * <ul>
	 * <ol>メッセージキーと引数配列、cause を指定する。</ol>
	 * </ul>
	 *
	 * @param key - メッセージキー
	 * @param args - 引数配列
	 * @param cause - 元エラー
	 */
	public BaseException(String key, String[] args, Throwable cause) {
		super(cause);
		this.key = key;
		this.args = args;
	}
	
	/**
	 * <p>コンストラクタ</p></br>
	 * <ul>
	 * <ol>cause を指定する。</ol>
	 * </ul>
	 *
	 * @param cause - 元エラー
	 */
	public BaseException(Throwable cause) {
		super(cause);
	}

	/**
	 * <p>ローカライズメッセージ取得</p></br>
	 * <ul>
	 * <ol>メッセージ取得ユーティリティをコールする。</ol>
	 * </ul>
	 *
	 * @return ローカライズメッセージ。取得できなければ、キーもしくはキーとargs を連結した文字列
	 * @see java.lang.Throwable#getLocalizedMessage()
	 */
	public String getLocalizedMessage() {

		// The locale defaults to the JVM default when the exception is created. Call setLocal
		// before reading the message to choose another language.
		String str = MessageUtil.getMessage(getLocal(), key, args);
		if(str == null) {
			// The fallback when no message is found is the key plus the args. For example, key
			// "a.b" with args {"x","y"} gives "a.b,[x, y]", and with no args just "a.b".
			str = key + (args == null ? "" : "," + Arrays.toString(args));
		}

		return str;

	}

	/**
	 * <p>MessageUtil.getMessage に設定する引数配列を取得する。</p></br>
	 *
	 * @return 引数配列
	 */
	public String[] getArgs() {
		// Returns the same array the constructor received, so later changes to it alter the
		// message.
		return args;
	}

	/**
	 * <p>メッセージキーを取得する。</p></br>
	 * @return メッセージキー
	 */
	public String getKey() {
		return key;
	}

	/**
	 * <p>ローカル情報を取得する。</p></br>
	 * @return ローカル情報
	 */
	public Locale getLocal() {
		return local;
	}

	/**
	 * <p>ローカル情報を設定する。</p></br>
	 * @param local ローカル情報
	 */
	public void setLocal(Locale local) {
		// Affects only messages read after this call.
		this.local = local;
	}

}
