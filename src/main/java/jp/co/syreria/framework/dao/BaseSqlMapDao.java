package jp.co.syreria.framework.dao;

import com.ibatis.common.util.PaginatedList;
import com.ibatis.dao.client.DaoManager;
import com.ibatis.dao.client.template.SqlMapDaoTemplate;
import com.ibatis.sqlmap.client.event.RowHandler;
import com.ibatis.sqlmap.engine.execution.BatchException;

import java.sql.SQLException;
import java.util.List;

import jp.co.syreria.framework.log.Loggable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * iBatisを利用した際のDaoの基本クラスです。
 * jp.co.syreria.framework.dao.IDaoのメソッドに
 * 統一した呼び出し方法を実現します。
 */
public class BaseSqlMapDao extends SqlMapDaoTemplate implements IDao,Loggable {

	/**
	 * The DaoManager goes to SqlMapDaoTemplate, which supplies the parameterised IDao methods this
	 * class does not declare.
	 */
	public BaseSqlMapDao(DaoManager daoManager) {
		super(daoManager);
	}

	/**
	 * Static, so every subclass shares this log, which is named after BaseSqlMapDao.
	 */
	private static Log log = LogFactory.getLog(BaseSqlMapDao.class);
	
	/**
	 * ログ機能を取得します。
	 */
	public Log getLog() {
		return log;
	}

	/**
	 * 追加処理(何も行いません)
	 * @param statementId 実行ステートメントID
	 * @return 常にnull
	 */
	public Object insert(String statementId) throws SQLException{
		// The no-parameter overloads here and below do nothing and return null, 0 or nothing.
		// Callers must use the parameterised forms to reach the database.
		return null;
	}

	/**
	 * 編集処理(何も行いません)
	 * @param statementId 実行ステートメントID
	 * @return 常に0
	 */
	public int update(String statementId) throws SQLException{
		return 0;
	}

	/**
	 * 削除処理(何も行いません)
	 * @param statementId 実行ステートメントID
	 * @return 常に0
	 */
	public int delete(String statementId) throws SQLException{
		return 0;
	}

	/**
	 * 取得処理(何も行いません)
	 * @param statementId 実行ステートメントID
	 * @return 常にnull
	 */
	public Object queryForObject(String statementId) throws SQLException{
		return null;
	}

	/**
	 * 複数件取得処理(何も行いません)
	 * @param statementId 実行ステートメントID
	 * @return 常にnull
	 */
	public List queryForList(String statementId) throws SQLException{
		return null;
	}

	/**
	 * 複数件取得処理(何も行いません)
	 * @param statementId 実行ステートメントID
	 * @param skipResults スキップ件数
	 * @param maxResults ページ毎の最大表示数
	 * @return 常にnull
	 */
	public List queryForList(String statementId, int skipResults,
			int maxResults) throws SQLException{
		return null;
	}
	/**
	 * 行ハンドラによるデータ取得(何も行いません)
	 * @param statementId 実行ステートメントID
	 * @param rowHandler 行ハンドラ
	 */
	public void queryWithRowHandler(String statementId,
			RowHandler rowHandler) throws SQLException{
	}
	/**
	 * ページング処理(何も行いません)
	 * @param statementId 実行ステートメントID
	 * @param pageSize ページ毎の最大表示数
	 * @return 常にnull
	 */
	public PaginatedList queryForPaginatedList(String statementId, int pageSize) throws SQLException{
		return null;
	}
	
	/**
	 * 一時文(バッチ実行実装)
	 * @see com.ibatis.dao.client.template.SqlMapDaoTemplate#executeBatchDetailed()
	 */
	public List executeBatchDetailed() throws SQLException, BatchException {
		// Runs the statements queued since startBatch and returns their per-statement results.
		return getSqlMapExecutor().executeBatchDetailed();
	}
}
