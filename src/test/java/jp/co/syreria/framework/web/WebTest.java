/*
 * Runs the framework's action templates, conditional form validation and WebUtil helpers against
 * real Struts module config, message resources and Validator rules. setUpModule builds one module
 * with a system error forward and an /item mapping. run sets the failure that task should throw,
 * then executes an action whose doTask or dispatched method only calls task. assertTemplate
 * requires the same four outcomes from BaseAction and BaseDispatchAction.
 */
package jp.co.syreria.framework.web;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.syreria.framework.Constants;
import jp.co.syreria.framework.exception.BusinessException;
import jp.co.syreria.framework.exception.SystemException;
import jp.co.syreria.framework.util.WebUtil;
import jp.co.syreria.framework.web.action.BaseAction;
import jp.co.syreria.framework.web.action.BaseDispatchAction;
import jp.co.syreria.framework.web.form.BaseForm;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.validator.ValidatorResources;
import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.config.MessageResourcesConfig;
import org.apache.struts.config.impl.ModuleConfigImpl;
import org.apache.struts.mock.MockActionServlet;
import org.apache.struts.mock.MockHttpServletRequest;
import org.apache.struts.mock.MockHttpSession;
import org.apache.struts.mock.MockServletConfig;
import org.apache.struts.mock.MockServletContext;
import org.apache.struts.util.MessageResources;
import org.apache.struts.validator.ValidatorPlugIn;
import org.junit.Before;
import org.junit.Test;

/**
 * The action templates, conditional validation and web helpers, run
 * through Struts' own module config, message resources and Validator.
 */
public class WebTest {

	/**
	 * What task throws on the next run. Null means success, and anything that is not a
	 * BusinessException or SystemException must be unchecked.
	 */
	private Exception failure;
	private MockActionServlet servlet;
	private ActionMapping mapping;
	private MockHttpServletRequest request;

	/**
	 * Throws failure under its own type, so the template sees what a business would throw.
	 */
	private ActionForward task(ActionMapping mapping) throws SystemException, BusinessException {
		if (failure instanceof BusinessException) {
			throw (BusinessException) failure;
		} else if (failure instanceof SystemException) {
			throw (SystemException) failure;
		} else if (failure != null) {
			throw (RuntimeException) failure;
		}
		return mapping.findForward("success");
	}

	/** An application's action. */
	public class ItemAction extends BaseAction {
		/**
		 * An inner class, so it reaches task and the failure the test set.
		 */
		protected ActionForward doTask(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws SystemException, BusinessException {
			return task(mapping);
		}

		public Log getLog() {
			return LogFactory.getLog(ItemAction.class);
		}
	}

	/** An application's dispatch action: the "List" button runs list. */
	public class ItemDispatchAction extends BaseDispatchAction {
		protected Map getKeyMethodMap() {
			// The request's method parameter is "List", the text messages gives for button.list,
			// so this entry dispatches to list.
			return Collections.singletonMap("button.list", "list");
		}

		public ActionForward list(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
			return task(mapping);
		}

		public Log getLog() {
			return LogFactory.getLog(ItemDispatchAction.class);
		}
	}

	/** An application's form, validated only when valid is set. */
	public static class ItemForm extends BaseForm {
		private static final long serialVersionUID = 1L;
		private String code;
		/**
		 * Set by the test to turn validation on.
		 */
		boolean valid;

		protected boolean validWhen(ActionMapping mapping, HttpServletRequest request) {
			return valid;
		}

		public String getCode() {
			return code;
		}

		public void setCode(String code) {
			this.code = code;
		}
	}

	@Before
	public void setUpModule() throws Exception {
		MockServletContext context = new MockServletContext();
		servlet = new MockActionServlet(context, new MockServletConfig(context));
		ModuleConfigImpl config = new ModuleConfigImpl("");
		// The system error page that both templates send SystemException and unexpected exceptions
		// to, read back as /error.jsp.
		config.addForwardConfig(new ActionForward(Constants.KEY_PAGE_SYSTEM_ERROR, "/error.jsp", false));
		config.addMessageResourcesConfig(new MessageResourcesConfig());
		mapping = new ActionMapping();
		mapping.setPath("/item");
		// The Validator looks up the form's rules in validation.xml by this name.
		mapping.setName("testForm");
		// A BusinessException returns here, read back as /input.jsp.
		mapping.setInput("/input.jsp");
		// The request parameter that carries the pressed button's label.
		mapping.setParameter("method");
		mapping.addForwardConfig(new ActionForward("success", "/list.jsp", false));
		config.addActionConfig(mapping);
		MessageResources resources = MessageResources.getMessageResources("messages");
		context.setAttribute(Globals.MESSAGES_KEY, resources);
		// Struts' standard rules plus the test's own, stored where the Validator plug-in would put
		// them at start-up.
		context.setAttribute(ValidatorPlugIn.VALIDATOR_KEY, new ValidatorResources(new InputStream[] {
				Action.class.getResourceAsStream("/org/apache/struts/validator/validator-rules.xml"),
				WebTest.class.getResourceAsStream("/validation.xml")}));
		request = new MockHttpServletRequest();
		request.setAttribute(Globals.MODULE_KEY, config);
		request.setAttribute(Globals.MESSAGES_KEY, resources);
		// The button label for button.list in messages.
		request.addParameter("method", "List");
	}

	private String run(Action action, Exception failure) throws Exception {
		this.failure = failure;
		action.setServlet(servlet);
		// Form and response are null, so the tested paths must not use them; the result is the
		// path of the chosen forward.
		return action.execute(mapping, null, request, null).getPath();
	}

	private static ActionMessage message(HttpServletRequest request, String property) {
		// The errors the action stored, filtered by property; next throws if none was filed there.
		Iterator it = ((ActionMessages) request.getAttribute(Globals.ERROR_KEY)).get(property);
		return (ActionMessage) it.next();
	}

	private void assertTemplate(Action action) throws Exception {
		assertEquals("/list.jsp", run(action, null));

		// With a focus, the key and arguments are filed under that property: code holds
		// errors.exists with A1.
		assertEquals("/input.jsp", run(action, new BusinessException("errors.exists", new String[] {"A1"}, "code")));
		ActionMessage m = message(request, "code");
		assertEquals("errors.exists", m.getKey());
		assertEquals("A1", m.getValues()[0]);

		assertEquals("/input.jsp", run(action, new BusinessException("errors.required")));
		// Without a focus, the error goes under Struts' global message property.
		assertEquals("errors.required", message(request, "org.apache.struts.action.ERROR").getKey());

		assertEquals("/error.jsp", run(action, new SystemException("system.dao.exception")));
		// A runtime exception ends on the same page as a SystemException.
		assertEquals("/error.jsp", run(action, new IllegalStateException()));
	}

	@Test
	public void actionTemplate() throws Exception {
		assertTemplate(new ItemAction());
	}

	@Test
	public void dispatchActionTemplate() throws Exception {
		assertTemplate(new ItemDispatchAction());
	}

	@Test
	public void validatorRulesRunOnlyWhenValidWhenSaysSo() {
		ItemForm form = new ItemForm();
		form.setServlet(servlet);
		// With validWhen false the rules are skipped, and validate gives null rather than an empty
		// ActionErrors.
		assertNull(form.validate(mapping, request));
		form.valid = true;
		ActionErrors errors = form.validate(mapping, request);
		// code is still null, so its required rule fails.
		assertEquals("errors.required", ((ActionMessage) errors.get("code").next()).getKey());
		form.setCode("A1");
		// A value for code passes.
		assertTrue(form.validate(mapping, request).isEmpty());
	}

	@Test
	public void webHelpers() throws Exception {
		// Like a container's, the attribute names are a copy.
		MockHttpSession session = new MockHttpSession() {
			public Enumeration getAttributeNames() {
				return Collections.enumeration(new ArrayList(attributes.keySet()));
			}
		};
		session.setAttribute("a", "1");
		session.setAttribute("b", "2");
		// Both attributes must be removed.
		WebUtil.clearSession(session);
		assertFalse(session.getAttributeNames().hasMoreElements());

		ActionMessage m = WebUtil.createErrorMsg(new BusinessException("errors.exists", new String[] {"A1"}));
		assertEquals("errors.exists", m.getKey());
		assertEquals("A1", m.getValues()[0]);
		// Null arguments still give a message with the key.
		assertEquals("errors.required", WebUtil.createErrorMsg("errors.required", null).getKey());

		final ByteArrayInputStream body = new ByteArrayInputStream("first line\nsecond".getBytes());
		MockHttpServletRequest post = new MockHttpServletRequest() {
			public ServletInputStream getInputStream() {
				return new ServletInputStream() {
					public int read() {
						// Returning -1 at the end of the bytes ends the stream.
						return body.read();
					}
				};
			}
		};
		// Only the first line of the body is returned.
		assertEquals("first line", WebUtil.readRequest(post));
	}
}
