package jp.co.syreria.framework.web.form;

import javax.servlet.http.HttpServletRequest;

import jp.co.syreria.framework.data.InData;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorForm;

/**
 * BaseForm to support conditional validate.
 */
public class BaseForm extends ValidatorForm {

	private static final long serialVersionUID = 1L;
	protected InData data = null;

	/**
	 * Validate input data.
	 * 
	 * @return ActionErrors
	 * @see org.apache.struts.action.ActionForm#validate(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
	 */
	public final ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		// validate is final. Subclasses override validWhen and doValidate instead.
		if (validWhen(mapping, request)) {
			return doValidate(mapping, request);
		}
		// Struts treats null as no errors, so skipped validation passes.
		return null;
	}

	/*
	 * Do validate.
	 * 
	 * @param mapping
	 * @param request
	 * @return
	 */
	protected ActionErrors doValidate(ActionMapping mapping, HttpServletRequest request) {
		// By default, runs the Validator rules for this form.
		return super.validate(mapping, request);
	}
	
	/*
	 * To judge whether input data should be validated.
	 * 
	 * @param mapping
	 * @param request
	 * @return
	 */
	protected boolean validWhen (ActionMapping mapping, HttpServletRequest request) {
		// By default, always validates.
		return true;
	}
	
	/**
	 * Get InData.
	 * 
	 * @return the data
	 */
	public InData getData() {
		return data;
	}

	/**
	 * Set InData.
	 * 
	 * @param data the data to set
	 */
	public void setData(InData data) {
		this.data = data;
	}
}
