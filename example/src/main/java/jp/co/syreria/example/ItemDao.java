package jp.co.syreria.example;

import jp.co.syreria.framework.dao.IDao;

/**
 * 商品Dao(dao.xmlに定義)
 */
public interface ItemDao extends IDao {

}
