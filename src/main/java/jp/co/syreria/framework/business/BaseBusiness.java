package jp.co.syreria.framework.business;

import com.ibatis.dao.client.DaoException;

import jp.co.syreria.framework.data.InData;
import jp.co.syreria.framework.data.OutData;
import jp.co.syreria.framework.exception.BusinessException;
import jp.co.syreria.framework.exception.SystemException;

/**
 * 基本ビジネスクラス
 */
public abstract class BaseBusiness {
	
	/**
	 * ビジネスの処理実装
	 * @param inData 入力データ
	 * @return 出力データ
	 * @throws SystemException システム例外
	 * @throws BusinessException ビジネス例外
	 */
	protected abstract OutData doTask(InData inData)
	throws SystemException, BusinessException;
	
	/**
	 * テンプレートメソッド
	 * dao系例外をSystemExceptionでraiseします。<br>
	 * ※それ以外の例外は個別業務ごとのハンドリングになります。
	 * @param inData 入力データ
	 * @return 出力データ
	 * @throws SystemException システム例外
	 * @throws BusinessException ビジネス例外
	 */
	public final OutData execute(InData inData)
	throws SystemException, BusinessException {
		
		// DaoException is unchecked, so it is wrapped here as a SystemException with key
		// "system.dao.exception". BusinessException and other runtime exceptions pass through
		// unchanged.
		try {
			return doTask(inData);
		} catch (DaoException de) {
			throw new SystemException("system.dao.exception", de);
		}
	}
}
