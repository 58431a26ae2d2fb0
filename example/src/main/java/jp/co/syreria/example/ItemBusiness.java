/*
 * Inserts an item when given one and always returns the full list. The DAO comes from the
 * DaoManager built at start-up, and the same list query ends both the add path and the list path.
 */
package jp.co.syreria.example;

import jp.co.syreria.framework.business.BaseBusiness;
import jp.co.syreria.framework.dao.DaoManagerDelegate;
import jp.co.syreria.framework.data.InData;
import jp.co.syreria.framework.data.OutData;
import jp.co.syreria.framework.exception.BusinessException;
import jp.co.syreria.framework.exception.SystemException;

/**
 * 商品ビジネス: 入力があれば登録し、一覧を返します。
 */
public class ItemBusiness extends BaseBusiness {

	protected OutData doTask(InData inData) throws SystemException, BusinessException {
		ItemDao dao = (ItemDao) DaoManagerDelegate.getDaoManager().getDao(ItemDao.class);
		// Null input, as sent by the list and CSV buttons, only lists.
		if (inData != null) {
			ItemData item = (ItemData) inData;
			// A code already registered is shown beside the code field.
			if (dao.queryForObject("getItem", item.getCode()) != null) {
				throw new BusinessException("errors.exists", new String[] { item.getCode() }, "code");
			}
			dao.insert("insertItem", item);
		}
		return new ItemList(dao.queryForList("listItems", null));
	}
}
