/*
 * Holds the item code and name posted from the item page, and limits validation to the add
 * request.
 */
package jp.co.syreria.example;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import jp.co.syreria.framework.web.form.BaseForm;

/**
 * 商品フォーム
 */
public class ItemForm extends BaseForm {

	private static final long serialVersionUID = 1L;

	private String code = null;
	private String name = null;

	/**
	 * Only adding an item needs a code: the list and CSV buttons skip validation.
	 */
	protected boolean validWhen(ActionMapping mapping, HttpServletRequest request) {
		// The comparison is exact: "/add" validates, while "/list" or "/Add" does not.
		return "/add".equals(mapping.getPath());
	}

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
