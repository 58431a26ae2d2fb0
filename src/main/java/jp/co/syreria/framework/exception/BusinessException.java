package jp.co.syreria.framework.exception;

/**
 * 業務例外クラスです、入力エラー等の例外を持つクラスです。
 */
public class BusinessException extends BaseException {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;
	
	/** フォーカス(業務例外を持つフィールドのID) */
	private String focus = null;

	public BusinessException() {
		super();
	}

	/**
	 * 例外の生成
	 * @param key key
	 */
	public BusinessException(String key) {
		super(key);
	}

	/**
	 * 例外の生成
	 * @param key key
	 * @param t t
	 */
	public BusinessException(String key, Throwable t) {
		super(key, t);
	}

	/**
	 * 業務例外の生成
	 * @param key key
	 * @param args args
	 */
	public BusinessException(String key, String[] args) {
		super(key, args);
	}

	/**
	 * 業務例外の生成
	 * @param key key
	 * @param args args
	 * @param t t
	 */
	public BusinessException(String key, String[] args, Throwable t) {
		super(key, args, t);
	}
	
	/**
	 * 業務例外の生成
	 * @param t t
	 */
	public BusinessException(Throwable t) {
		super(t);
	}
	
	/**
	 * 業務例外の生成
	 * @param key key
	 * @param focus focus
	 */
	public BusinessException(String key,
			String focus) {
		// A String second argument is the focus. A literal null there does not compile, because
		// the String, String[] and Throwable overloads all match; cast it instead.
		super(key);
		this.focus = focus;
	}
	/**
	 * 業務例外の生成
	 * @param key key
	 * @param t t
	 * @param focus focus
	 */
	public BusinessException(String key,
			Throwable t,String focus) {
		super(key, t);
		this.focus = focus;
	}
	/**
	 * 業務例外の生成
	 * @param key key
	 * @param args args
	 * @param focus focus
	 */
	public BusinessException(String key,String[] args,
			String focus) {
		super(key, args);
		this.focus = focus;
	}
	/**
	 * 業務例外の生成
	 * @param key key
	 * @param args args
	 * @param t t
	 * @param focus focus
	 */
	public BusinessException(String key, String[] args,
			Throwable t,String focus) {
		super(key, args, t);
		this.focus = focus;
	}
	/**
	 * フォーカスの取得
	 * @return String
	 */
	public String getFocus() {
		// This is null unless one of the focus constructors was used.
		return focus;
	}

}
