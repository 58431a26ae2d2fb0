/*
 * Implements ItemDao by inheriting every SQL map call from BaseSqlMapDao; the DaoManager is passed
 * in at construction.
 */
package jp.co.syreria.example;

import com.ibatis.dao.client.DaoManager;

import jp.co.syreria.framework.dao.BaseSqlMapDao;

/**
 * 商品Dao実装(item.xmlのSQLマップを実行)
 */
public class ItemSqlMapDao extends BaseSqlMapDao implements ItemDao {

	public ItemSqlMapDao(DaoManager daoManager) {
		super(daoManager);
	}
}
