/*
 * Checks that NumberUtil.floor truncates toward zero at a decimal place, for doubles and floats.
 */
package jp.co.syreria.framework.util;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Truncation toward zero.
 */
public class NumberUtilTest {

	@Test
	public void floorTruncatesTowardZero() {
		assertEquals(1.2, NumberUtil.floor(1.29, 1), 0);
		assertEquals(-1.2, NumberUtil.floor(-1.25, 1), 0);
		// A negative place truncates left of the point: 129.9 at -1 gives 120.
		assertEquals(120.0, NumberUtil.floor(129.9, -1), 0);
		assertEquals(1.2f, NumberUtil.floor(1.29f, 1), 0);
		assertEquals(-1.2f, NumberUtil.floor(-1.29f, 1), 0);
	}
}
