/*
 * Declares the data access operations, each naming a mapped statement by ID and passing one
 * parameter object: insert, update and delete, single-object, list, paged-list and keyed-map
 * queries, and a start and execute pair for batches. BaseSqlMapDao implements this interface while
 * extending SqlMapDaoTemplate, and the executeBatch count is returned as an int.
 */
package jp.co.syreria.framework.dao;

import java.util.List;
import java.util.Map;

/**
 * Daoの基本インターフェースです。
 */
public interface IDao {

	public abstract Object insert(String statementId, Object parameterObject);

	public abstract int update(String statementId, Object parameterObject);

	public abstract int delete(String statementId, Object parameterObject);

	public abstract Object queryForObject(String statementId,
			Object parameterObject);

	public abstract Object queryForObject(String statementId,
			Object parameterObject, Object resultObject);

	public abstract List queryForList(String statementId,
			Object parameterObject);

	public abstract List queryForList(String statementId,
			Object parameterObject, int skipResults, int maxResults);

	public abstract Map queryForMap(String statementId, Object parameterObject,
			String keyProperty);

	public abstract Map queryForMap(String statementId, Object parameterObject,
			String keyProperty, String valueProperty);

	public abstract void startBatch();

	public abstract int executeBatch();

}
