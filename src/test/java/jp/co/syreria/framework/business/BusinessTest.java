/*
 * Checks BusinessFactory and BaseBusiness. A created business returns its doTask result unchanged.
 * A DaoException thrown inside execute reaches the caller as a SystemException keyed
 * system.dao.exception. A class that can't be instantiated gives a SystemException keyed
 * sys.business.create.
 */
package jp.co.syreria.framework.business;

import static org.junit.Assert.*;

import jp.co.syreria.framework.data.InData;
import jp.co.syreria.framework.data.OutData;
import jp.co.syreria.framework.exception.SystemException;

import org.junit.Test;

import com.ibatis.dao.client.DaoException;

/**
 * The business layer.
 */
public class BusinessTest {

	/** An application's business: echoes its input, or fails on a DAO. */
	public static class EchoBusiness extends BaseBusiness {
		protected OutData doTask(InData inData) {
			if (inData == null) {
				// Null input stands for a lost DAO connection, so one business covers both paths.
				throw new DaoException("connection lost");
			}
			return (OutData) inData;
		}
	}

	/**
	 * It is both input and output, so the echo needs no conversion.
	 */
	static class Data implements InData, OutData {
	}

	/** No public no-argument constructor. */
	public static class NeedsArgument extends EchoBusiness {
		public NeedsArgument(String arg) {
		}
	}

	@Test
	public void createsAndExecutesTheBusiness() throws Exception {
		Data data = new Data();
		assertSame(data, BusinessFactory.createBusiness(EchoBusiness.class).execute(data));
	}

	@Test
	public void daoExceptionBecomesSystemException() throws Exception {
		try {
			BusinessFactory.createBusiness(EchoBusiness.class).execute(null);
			fail();
		} catch (SystemException e) {
			assertEquals("system.dao.exception", e.getKey());
			assertTrue(e.getCause() instanceof DaoException);
		}
	}

	@Test
	public void classThatCannotBeMadeGivesSystemException() {
		// One class lacks a no-argument constructor and one is no business at all; both must fail
		// in the same way.
		Class[] classes = {NeedsArgument.class, String.class};
		for (int i = 0; i < classes.length; i++) {
			try {
				BusinessFactory.createBusiness(classes[i]);
				fail();
			} catch (SystemException e) {
				assertEquals("sys.business.create", e.getKey());
				assertEquals(classes[i].toString(), e.getArgs()[0]);
			}
		}
	}
}
