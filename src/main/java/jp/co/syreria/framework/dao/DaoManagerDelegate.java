/*
 * Builds the iBatis DaoManager once from a classpath config and hands it to every business. init
 * must run before getDaoManager, which otherwise returns null.
 */
package jp.co.syreria.framework.dao;

import java.io.Reader;

import com.ibatis.common.resources.Resources;
import com.ibatis.dao.client.DaoException;
import com.ibatis.dao.client.DaoManager;
import com.ibatis.dao.client.DaoManagerBuilder;

/**
 * 起動時にiBatisのDaoManagerを生成し、ビジネスに渡すクラスです。
 */
public final class DaoManagerDelegate {

	/** 起動時に生成したDaoManager */
	private static DaoManager daoManager = null;

	/**
	 * Static-only holder; it is never instantiated.
	 */
	private DaoManagerDelegate() {

	}

	/**
	 * DAO設定ファイルからDaoManagerを生成します。
	 * @param daoPath DAO設定ファイルのクラスパス上のパス
	 * @throws DaoException 設定ファイルが読めない、または生成できない場合
	 */
	public static void init(String daoPath) {
		try {
			Reader reader = Resources.getResourceAsReader(daoPath);
			try {
				daoManager = DaoManagerBuilder.buildDaoManager(reader);
			} finally {
				// Closed in finally, so the reader is released even when building fails.
				reader.close();
			}
		} catch (Exception e) {
			// Stops the start: a web application without its DAO config can't serve.
			throw new DaoException("DAO設定を読み込めません。 Path: " + daoPath, e);
		}
	}

	/**
	 * 起動時に生成したDaoManagerを取得します。
	 * @return DaoManager
	 */
	public static DaoManager getDaoManager() {
		// If init failed, this still holds the manager from an earlier successful init, or null.
		return daoManager;
	}
}
