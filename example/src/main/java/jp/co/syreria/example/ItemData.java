/*
 * Carries an item's code and name from the form into ItemBusiness, and holds each row of the list
 * query.
 */
package jp.co.syreria.example;

import jp.co.syreria.framework.data.InData;

/**
 * 商品(ビジネス入力、SQLマップの結果)
 */
public class ItemData implements InData {

	private String code = null;
	private String name = null;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
