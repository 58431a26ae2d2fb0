/*
 * Checks ValidUtil's whole-string tests of character classes, postal codes and matching, including
 * how each treats null and empty input.
 */
package jp.co.syreria.framework.util;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Input checks.
 */
public class ValidUtilTest {

	@Test
	public void characterClassChecks() {
		assertTrue(ValidUtil.isDigit("123"));
		assertFalse(ValidUtil.isDigit("12a"));
		assertTrue(ValidUtil.isHiragana("あいう"));
		assertFalse(ValidUtil.isHiragana("アイ"));
		assertTrue(ValidUtil.isKatakana("アイウ"));
		assertFalse(ValidUtil.isKatakana("あ"));
		// A half-width space is allowed among half-width katakana.
		assertTrue(ValidUtil.isHalfKata("ｱｲ ｳ"));
		assertTrue(ValidUtil.isAlphabet("abC"));
		assertFalse(ValidUtil.isAlphabet("a1"));
		assertTrue(ValidUtil.isAlphNum("a1"));
		assertTrue(ValidUtil.isHalfWidth("abcｱ"));
		assertFalse(ValidUtil.isHalfWidth("aあ"));
		assertTrue(ValidUtil.isFullWidth("aあ"));
		assertFalse(ValidUtil.isFullWidth("abc"));
	}

	@Test
	public void postCodeAndMatch() {
		assertTrue(ValidUtil.isPostCode("123-4567"));
		assertTrue(ValidUtil.isPostCode("1234567"));
		// Seven digits, with or without a hyphen after the third.
		assertFalse(ValidUtil.isPostCode("12-34567"));
		// A space in the second value doesn't stop a match, but an extra letter in the first value
		// does.
		assertTrue(ValidUtil.match("ab", "a b"));
		assertFalse(ValidUtil.match("abc", "ab"));
	}

	@Test
	public void emptyValuesPassEveryCheck() {
		assertTrue(ValidUtil.isDigit(null));
		assertTrue(ValidUtil.isHiragana(""));
		assertTrue(ValidUtil.isPostCode(""));
		// isFullWidth is the exception: null fails it.
		assertFalse(ValidUtil.isFullWidth(null));
	}
}
