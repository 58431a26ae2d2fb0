/*
 * Wraps the rows of the item list query as the business output that the actions read.
 */
package jp.co.syreria.example;

import java.util.List;

import jp.co.syreria.framework.data.OutData;

/**
 * 商品一覧(ビジネス出力)
 */
public class ItemList implements OutData {

	private List rows = null;

	public ItemList(List rows) {
		this.rows = rows;
	}

	public List getRows() {
		return rows;
	}
}
