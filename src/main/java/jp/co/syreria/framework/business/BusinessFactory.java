/*
 * Builds a business object by reflection from a class that has an accessible no-argument
 * constructor, and casts the result to BaseBusiness.
 */
package jp.co.syreria.framework.business;

import jp.co.syreria.framework.exception.SystemException;

/**
 * ビジネスを生成するファクトリです。
 */
public final class BusinessFactory {

	private BusinessFactory() {

	}

	/**
	 * ビジネスの生成
	 * @param cls ビジネスクラス
	 * @return Business
	 * @throws SystemException システム例外
	 */
	public static BaseBusiness createBusiness(Class cls)
			throws SystemException {
		try {
			return (BaseBusiness) cls.newInstance();
		} catch (Exception e) {
			// Failures to instantiate or cast are both rethrown as SystemException, with the class
			// text as the message argument.
			throw new SystemException("sys.business.create",
					new String[] { cls.toString() }, e);
		}
	}
}
