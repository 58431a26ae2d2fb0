/*
 * Registers one item and shows the refreshed list. doTask copies code and name from the posted
 * ItemForm into a new ItemData and stores it on the form. It then passes the item to ItemBusiness,
 * which inserts it and returns every row. The rows go to request attribute "items" for the "list"
 * forward.
 */
package jp.co.syreria.example;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import jp.co.syreria.framework.business.BusinessFactory;
import jp.co.syreria.framework.exception.BusinessException;
import jp.co.syreria.framework.exception.SystemException;
import jp.co.syreria.framework.web.action.BaseAction;

/**
 * 商品登録アクション
 */
public class AddAction extends BaseAction {

	private static Log log = LogFactory.getLog(AddAction.class);

	protected ActionForward doTask(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws SystemException, BusinessException {
		ItemForm itemForm = (ItemForm) form;
		ItemData item = new ItemData();
		item.setCode(itemForm.getCode());
		item.setName(itemForm.getName());
		itemForm.setData(item);
		// A BusinessException for an existing code leaves here, before the list is set on the
		// request.
		ItemList list = (ItemList) BusinessFactory.createBusiness(ItemBusiness.class).execute(itemForm.getData());
		request.setAttribute("items", list.getRows());
		return mapping.findForward("list");
	}

	public Log getLog() {
		return log;
	}
}
