/*
 * Checks width-based string handling, in which a full-width character counts 2 and a half-width
 * one counts 1. It also checks full-width number conversion and the printed output of main.
 */
package jp.co.syreria.framework.util;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Full/half-width strings.
 */
public class DBCSStringUtilTest {

	@Test
	public void widthPadCutAndHalfNumbers() {
		// あ 2 + ｱ 1 + 1 + 1 = 5.
		assertEquals(5, DBCSStringUtil.getLength("あｱ12"));
		assertEquals("あ1  ", DBCSStringUtil.rpad("あ1", 5, ' '));
		assertEquals("あ1", DBCSStringUtil.rpad("あ1", 3, ' '));
		// あ would need width 2 where only 1 remains, so it is cut.
		assertEquals("1", DBCSStringUtil.rpad("1あ", 2, ' '));
		assertEquals("あ1", DBCSStringUtil.substrBySingle("あ1か", 4));
		assertEquals("あ1", DBCSStringUtil.substrByDouble("あ1かｱ", 2));
		assertEquals("い", DBCSStringUtil.substrBySingle("あいう", 2, 2));
		assertEquals("あ", DBCSStringUtil.substrBySingle("あい", 1, 2));
		// A start past the string's width of 2 gives null.
		assertNull(DBCSStringUtil.substrBySingle("あ", 3, 1));
		assertEquals("-1,234.5+", DBCSStringUtil.toHalfNumber("ー１，２３４．５＋"));
	}

	@Test
	public void mainPrintsItsExamples() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures what main prints; the finally restores System.out even if main throws.
		System.setOut(new PrintStream(printed, true));
		try {
			DBCSStringUtil.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String[] lines = printed.toString().split(System.getProperty("line.separator"));
		assertEquals("8", lines[2]);
		assertEquals("あ1", lines[3]);
		assertEquals("あ1かｱ123 ", lines[5]);
		assertEquals("--,.1234567890+", lines[8]);
	}
}
