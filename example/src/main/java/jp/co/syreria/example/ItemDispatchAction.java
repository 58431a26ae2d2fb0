/*
 * Serves the list and CSV buttons of the item page. getKeyMethodMap ties each button's message key
 * to a method, and both methods fetch rows through listItems, which runs ItemBusiness with no
 * input so nothing is inserted. list hands the rows to the page, and csv writes them out as a
 * download.
 */
package jp.co.syreria.example;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import jp.co.syreria.framework.business.BusinessFactory;
import jp.co.syreria.framework.util.CsvUtil;
import jp.co.syreria.framework.web.action.BaseDispatchAction;

/**
 * 一覧・CSVボタンのアクション
 */
public class ItemDispatchAction extends BaseDispatchAction {

	private static Log log = LogFactory.getLog(ItemDispatchAction.class);

	/**
	 * A new map is built on each call, and its keys must match the message keys of the button
	 * labels.
	 */
	protected Map getKeyMethodMap() {
		Map map = new HashMap();
		map.put("button.list", "list");
		map.put("button.csv", "csv");
		return map;
	}

	public ActionForward list(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		request.setAttribute("items", listItems());
		return mapping.findForward("list");
	}

	public ActionForward csv(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		List csvData = new ArrayList();
		for (Iterator it = listItems().iterator(); it.hasNext();) {
			ItemData item = (ItemData) it.next();
			// Each row becomes two columns, code then name.
			csvData.add(new Object[] { item.getCode(), item.getName() });
		}
		CsvUtil.download(response, "items.csv", csvData);
		// Null tells Struts the response is already written, so no page follows.
		return null;
	}

	private List listItems() throws Exception {
		return ((ItemList) BusinessFactory.createBusiness(ItemBusiness.class).execute(null)).getRows();
	}

	public Log getLog() {
		return log;
	}
}
