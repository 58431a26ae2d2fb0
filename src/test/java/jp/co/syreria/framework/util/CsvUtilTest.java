/*
 * Checks CSV output to a file and to a download response, and the parsing of one CSV line. Output
 * quotes every field and doubles inner quotes. It writes null as an empty field and ends each row
 * with the platform line separator.
 */
package jp.co.syreria.framework.util;

import static org.junit.Assert.*;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.apache.struts.mock.MockHttpServletResponse;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * CSV.
 */
public class CsvUtilTest {

	private static final String NL = System.getProperty("line.separator");

	/**
	 * Two rows mixing an Integer, a quote and a null value.
	 */
	private static final List ROWS = Arrays.asList(new Object[][] {{new Integer(1), "a", null}, {new Integer(2), "b\"c", "d"}});

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** A response whose body and header can be read back. */
	static class CsvResponse extends MockHttpServletResponse {
		StringWriter body = new StringWriter();
		/**
		 * Holds the value of whatever header was set last.
		 */
		String disposition;
		String contentType;

		public PrintWriter getWriter() {
			return new PrintWriter(body);
		}

		public void setHeader(String name, String value) {
			disposition = value;
		}

		public void setContentType(String type) {
			contentType = type;
		}
	}

	@Test
	public void saveFile() throws Exception {
		File file = folder.newFile("a.csv");
		// Rows need not have the same length.
		CsvUtil.saveFile(file.getPath(), Arrays.asList(new String[][] {{"a", "he\"y", null}, {"b"}}));
		assertEquals("\"a\",\"he\"\"y\",\"\"" + NL + "\"b\"" + NL, new String(Files.readAllBytes(file.toPath())));
	}

	@Test
	public void downloadAllColumns() throws Exception {
		CsvResponse response = new CsvResponse();
		CsvUtil.download(response, "x.csv", ROWS);
		assertEquals("attachment; filename=x.csv", response.disposition);
		assertEquals("application/octet-stream; charset=Windows-31J", response.contentType);
		assertEquals("\"1\",\"a\",\"\"" + NL + "\"2\",\"b\"\"c\",\"d\"" + NL, response.body.toString());
	}

	@Test
	public void downloadFromStartColumn() throws Exception {
		CsvResponse response = new CsvResponse();
		// Start column 1 drops the first column of every row.
		CsvUtil.download(response, "x.csv", ROWS, 1);
		assertEquals("\"a\",\"\"" + NL + "\"b\"\"c\",\"d\"" + NL, response.body.toString());
	}

	@Test
	public void splitCsv() {
		// Quoted fields may hold commas and doubled quotes, and a trailing comma adds an empty
		// last field.
		assertArrayEquals(new String[] {"a", "b,c", "d\"e", ""}, CsvUtil.splitCsv("a,\"b,c\",\"d\"\"e\","));
		assertArrayEquals(new String[] {"", "x"}, CsvUtil.splitCsv(",x"));
		// An empty line gives no fields at all.
		assertEquals(0, CsvUtil.splitCsv("").length);
		// Broken quoting gives null: text after a closing quote, a quote inside an unquoted field,
		// or an unclosed quote.
		assertNull(CsvUtil.splitCsv("\"a\"b"));
		assertNull(CsvUtil.splitCsv("a\"b\""));
		assertNull(CsvUtil.splitCsv("\"ab"));
	}
}
