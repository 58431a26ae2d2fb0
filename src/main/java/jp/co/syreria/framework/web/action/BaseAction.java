/*
 * Base Struts action that runs the subclass's doTask between start and end info log entries and
 * turns exceptions into forwards. A BusinessException becomes an error message saved on the
 * request and sends the user back to the mapping's input page. A SystemException or any other
 * exception is logged and routed to the system-error forward. Subclasses supply doTask and getLog.
 */
package jp.co.syreria.framework.web.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.syreria.framework.Constants;
import jp.co.syreria.framework.exception.BusinessException;
import jp.co.syreria.framework.exception.SystemException;
import jp.co.syreria.framework.log.Loggable;
import jp.co.syreria.framework.util.MessageUtil;
import jp.co.syreria.framework.util.WebUtil;

import org.apache.commons.logging.Log;
import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

/**
 * BaseAction.
 */
public abstract class BaseAction extends Action implements Loggable {

	/* (非 Javadoc)
	 * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		// The end log entry is written only when doTask returns normally; a thrown exception skips
		// it.
		try {
			// 開始ログ
			getLog().info(MessageUtil.format(request, "アクションがスタートする。"));

			// タスク
			ActionForward forward = doTask(mapping, form, request, response);

			// 終了ログ
			getLog().info(MessageUtil.format(request, "アクションが終了する。"));

			return forward;
		} catch (BusinessException be) {
			getLog().error(be);
			ActionMessages ams = new ActionMessages();
			String key = be.getFocus();
			// Without a focus the message is filed under the global error key instead of a
			// field-specific property.
			key = key == null ? Globals.ERROR_KEY : key;
			ams.add(key, WebUtil.createErrorMsg(be));
			saveErrors(request, ams);
			// Returns to the input page so the form is shown again with the saved errors.
			return mapping.getInputForward();
		} catch (SystemException se) {
			getLog().error(se);
			return mapping.findForward(Constants.KEY_PAGE_SYSTEM_ERROR);
		} catch (Exception e) {
			// Caught last, so the two specific handlers above take precedence.
			getLog().error(e);
			return mapping.findForward(Constants.KEY_PAGE_SYSTEM_ERROR);
		}
	}

	/*
	 * タスク.
	 */
	protected abstract ActionForward doTask(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws SystemException, BusinessException;

	/* (非 Javadoc)
	 * @see jp.co.syreria.framework.log.Loggable#getLog()
	 */
	public abstract Log getLog();
}
