package jp.co.syreria.framework.util;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Job 8: CSV.
 */
public class CsvUtilTest {

	@Test
	public void splitCsv() {
		assertArrayEquals(new String[] {"a", "b,c", "d\"e", ""}, CsvUtil.splitCsv("a,\"b,c\",\"d\"\"e\","));
		assertArrayEquals(new String[] {"", "x"}, CsvUtil.splitCsv(",x"));
		assertEquals(0, CsvUtil.splitCsv("").length);
		assertNull(CsvUtil.splitCsv("\"a\"b"));
		assertNull(CsvUtil.splitCsv("a\"b\""));
		assertNull(CsvUtil.splitCsv("\"ab"));
	}
}
