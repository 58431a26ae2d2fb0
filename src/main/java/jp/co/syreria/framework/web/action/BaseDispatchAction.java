/*
 * Base Struts lookup-dispatch action that logs the start and end of each request around the
 * inherited dispatch. That dispatch picks the handler method from the request parameter through
 * the subclass's key-method map. Exceptions are mapped as in the plain action base: business
 * errors go back to the input page with messages, and all others go to the system-error forward.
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
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.LookupDispatchAction;

/**
 * BaseDispatchAction.
 */
public abstract class BaseDispatchAction extends LookupDispatchAction implements Loggable {

	/* (非 Javadoc)
	 * @see org.apache.struts.actions.LookupDispatchAction#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		try {
			// 開始ログ
			getLog().info(MessageUtil.format(request, "アクションがスタートする。"));
			//execute
			ActionForward forward = super.execute(mapping, form, request, response);
			// 終了ログ
			getLog().info(MessageUtil.format(request, "アクションが終了する。"));

			return forward;
		} catch (BusinessException be) {
			getLog().error(be);
			ActionMessages ams = new ActionMessages();
			String key = be.getFocus();
			// A null focus falls back to the global error key.
			key = key == null ? Globals.ERROR_KEY : key;
			ams.add(key, WebUtil.createErrorMsg(be));
			saveErrors(request, ams);
			// Re-displays the input page with the saved error messages.
			return mapping.getInputForward();
		} catch (SystemException se) {
			// Unlike the other branches, this one logs a request-formatted message with the
			// exception as its cause.
			getLog().error(MessageUtil.format(request, "ベースアクションを使用時、エラーが発生しました。"), se);
			return mapping.findForward(Constants.KEY_PAGE_SYSTEM_ERROR);
		} catch (Exception e) {
			// Catches whatever else escapes the dispatch, so remaining failures also end on the
			// system-error forward.
			getLog().error(e);
			return mapping.findForward(Constants.KEY_PAGE_SYSTEM_ERROR);
		}
	}
	
	/* (非 Javadoc)
	 * @see jp.co.syreria.framework.log.Loggable#getLog()
	 */
	public abstract Log getLog();
}
