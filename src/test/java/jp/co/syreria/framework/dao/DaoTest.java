/*
 * Starts the web application's context listener with a DAO config path, as at start-up, then
 * drives the DAO that the config names through inserts, updates, queries, deletes and batches.
 * Each test gets a freshly built manager from @Before. Each test also deletes the rows it added,
 * so the shared tables start empty for the next one. A missing config must stop the start with a
 * DaoException naming the path.
 */
package jp.co.syreria.framework.dao;

import static org.junit.Assert.*;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContextEvent;

import jp.co.syreria.framework.Constants;
import jp.co.syreria.framework.web.listener.ContextListener;

import org.apache.struts.mock.MockServletContext;
import org.junit.Before;
import org.junit.Test;

import com.ibatis.dao.client.DaoException;
import com.ibatis.dao.client.DaoManager;
import com.ibatis.sqlmap.engine.execution.BatchException;
import com.ibatis.sqlmap.engine.execution.BatchResult;

/**
 * The web start builds the DaoManager, and a DAO runs SQL maps on H2.
 */
public class DaoTest {

	/** An application's DAO interface, named in dao.xml. */
	public interface ItemDao extends IDao {
		/**
		 * Declared here only; BaseSqlMapDao supplies it, since ItemSqlMapDao adds nothing.
		 */
		List executeBatchDetailed() throws SQLException, BatchException;
	}

	/** An application's DAO, named in dao.xml. */
	public static class ItemSqlMapDao extends BaseSqlMapDao implements ItemDao {
		public ItemSqlMapDao(DaoManager daoManager) {
			super(daoManager);
		}
	}

	private DaoManager manager;
	private ItemDao dao;

	@Before
	public void startWebApplication() {
		start("dao.xml");
		manager = DaoManagerDelegate.getDaoManager();
		dao = (ItemDao) manager.getDao(ItemDao.class);
	}

	/**
	 * The listener reads the DAO path from this init parameter and fills DaoManagerDelegate.
	 */
	private static void start(String daoPath) {
		MockServletContext sc = new MockServletContext();
		sc.addInitParameter(Constants.KEY_DAO_PATH, daoPath);
		new ContextListener().contextInitialized(new ServletContextEvent(sc));
	}

	/**
	 * Rows come back as maps of code and name, so query results compare equal to these.
	 */
	static Map item(String code, String name) {
		Map item = new HashMap();
		item.put("code", code);
		item.put("name", name);
		return item;
	}

	@Test
	public void daoRunsSqlMaps() {
		dao.insert("insertItem", item("A1", "apple"));
		dao.insert("insertItem", item("A2", "banana"));
		assertEquals(1, dao.update("updateItem", item("A2", "cherry")));
		assertEquals(item("A2", "cherry"), dao.queryForObject("getItem", "A2"));
		// queryForMap keys each row by its code and keeps its name, so A1 maps to apple.
		assertEquals("apple", dao.queryForMap("listItems", null, "code", "name").get("A1"));
		assertEquals(1, dao.delete("deleteItem", "A1"));
		List rows = dao.queryForList("listItems", null);
		assertEquals(1, rows.size());
		assertEquals(item("A2", "cherry"), rows.get(0));
		dao.delete("deleteItem", "A2");
	}

	@Test
	public void batchRunsQueuedStatements() {
		manager.startTransaction();
		try {
			dao.startBatch();
			dao.insert("insertItem", item("B1", "x"));
			dao.insert("insertItem", item("B2", "y"));
			// Statements queued in a batch don't reach the table until executeBatch, so B1 is not
			// found yet.
			assertNull(dao.queryForObject("getItem", "B1"));
			// Two inserts of one row each give 2.
			assertEquals(2, dao.executeBatch());
			manager.commitTransaction();
		} finally {
			manager.endTransaction();
		}
		// One row per delete proves both batched inserts were committed: 1 + 1 = 2.
		assertEquals(2, dao.delete("deleteItem", "B1") + dao.delete("deleteItem", "B2"));
	}

	@Test
	public void executeBatchDetailedRunsTheBatch() throws Exception {
		dao.insert("insertItem", item("C1", "x"));
		manager.startTransaction();
		try {
			dao.startBatch();
			dao.update("updateItem", item("C1", "y"));
			dao.delete("deleteItem", "C1");
			List results = dao.executeBatchDetailed();
			manager.commitTransaction();
			assertEquals(2, results.size());
			// The second result belongs to the delete, which removed C1's one row.
			assertEquals(1, ((BatchResult) results.get(1)).getUpdateCounts()[0]);
		} finally {
			manager.endTransaction();
		}
		assertNull(dao.queryForObject("getItem", "C1"));
	}

	@Test
	public void missingDaoConfigStopsTheStart() {
		try {
			start("no-such-dao.xml");
			fail();
		} catch (DaoException e) {
			assertTrue(e.getMessage().indexOf("no-such-dao.xml") != -1);
		}
	}
}
