/*
 * Signals system failures, such as DAO errors wrapped by BaseBusiness.execute or failed creation
 * in BusinessFactory; each constructor hands its key, arguments and cause unchanged to
 * BaseException.
 */
package jp.co.syreria.framework.exception;

/**
 * フレームワークで使用されたシステム例外クラスです。<br>
 */
public class SystemException extends BaseException {

	private static final long serialVersionUID = 1L;

	public SystemException() {
	}

	public SystemException(String key) {
		super(key);
	}

	public SystemException(String key, Throwable t) {
		super(key, t);
	}

	public SystemException(String key, String[] args) {
		super(key, args);
	}

	public SystemException(String key, String[] args, Throwable t) {
		super(key, args, t);
	}

	public SystemException(Throwable t) {
		super(t);
	}
}
