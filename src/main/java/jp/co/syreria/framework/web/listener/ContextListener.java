/*
 * Servlet context listener that reads the DAO configuration path from the context init parameters
 * at application startup and initializes the DAO manager with it; shutdown does nothing.
 */
package jp.co.syreria.framework.web.listener;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import jp.co.syreria.framework.Constants;
import jp.co.syreria.framework.dao.DaoManagerDelegate;

/**
 * ContextListener。
 */
public class ContextListener implements ServletContextListener {

	/* (非 Javadoc)
	 * @see javax.servlet.ServletContextListener#contextDestroyed(javax.servlet.ServletContextEvent)
	 */
	public void contextDestroyed(ServletContextEvent e) {

	}

	/* (非 Javadoc)
	 * @see javax.servlet.ServletContextListener#contextInitialized(javax.servlet.ServletContextEvent)
	 */
	public void contextInitialized(ServletContextEvent e) {
		
		//Get init parameter
		ServletContext sc = e.getServletContext();
		// getInitParameter yields null when the parameter is not declared, and that null is passed
		// straight to init.
		String daoPath = sc.getInitParameter(Constants.KEY_DAO_PATH);
		
		//Init dao manager
		DaoManagerDelegate.init(daoPath);
	}
}
