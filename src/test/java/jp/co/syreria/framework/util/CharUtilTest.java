/*
 * Checks CharUtil's conversions between full-width and half-width letters and kana, and between
 * hiragana and katakana. It also checks the character class tests and checkLevel's mapping of two
 * byte values to a level number.
 */
package jp.co.syreria.framework.util;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Character types.
 */
public class CharUtilTest {

	@Test
	public void conversions() {
		assertEquals('Ａ', CharUtil.toFullANS('A'));
		assertEquals('a', CharUtil.toHalfANS('ａ'));
		// The second argument picks the sound: 1 plain, 2 voiced, 3 semi-voiced. So ｶ gives カ or
		// ガ, and ﾊ with 3 gives パ.
		assertEquals('カ', CharUtil.toFullKana('ｶ', 1));
		assertEquals('ガ', CharUtil.toFullKana('ｶ', 2));
		assertEquals('パ', CharUtil.toFullKana('ﾊ', 3));
		// A voiced or semi-voiced kana needs two half-width chars, the base and the mark; any
		// other kana needs one.
		assertArrayEquals(new char[] {'ﾊ', 'ﾟ'}, CharUtil.toHalfKana('パ'));
		assertArrayEquals(new char[] {'ｶ', 'ﾞ'}, CharUtil.toHalfKana('ガ'));
		assertArrayEquals(new char[] {'ｱ'}, CharUtil.toHalfKana('ア'));
		assertEquals('ア', CharUtil.toKatakana('あ'));
		assertEquals('あ', CharUtil.toHiragana('ア'));
		// Characters without a hiragana form come back unchanged.
		assertEquals('ヴ', CharUtil.toHiragana('ヴ'));
		assertEquals('ー', CharUtil.toHiragana('ー'));
		assertEquals('・', CharUtil.toHiragana('・'));
		assertEquals('\uff0d', CharUtil.UnicodeCp943ToMs932('\u2212'));
		// The two mappings undo each other for this pair.
		assertEquals('\u2212', CharUtil.UnicodeMs932ToCp943('\uff0d'));
	}

	@Test
	public void typeChecks() {
		assertTrue(CharUtil.isHiragana('あ'));
		assertFalse(CharUtil.isHiragana('ア'));
		assertTrue(CharUtil.isKatakana('ア'));
		assertTrue(CharUtil.isHalfKata('ｱ'));
		assertTrue(CharUtil.isDigit('5'));
		// Only ASCII digits count.
		assertFalse(CharUtil.isDigit('５'));
		assertTrue(CharUtil.isAlphNum('z'));
		assertFalse(CharUtil.isAlphNum('-'));
		assertTrue(CharUtil.isAlphabet('Q'));
		assertTrue(CharUtil.isUpperCase('A'));
		assertFalse(CharUtil.isUpperCase('a'));
		assertTrue(CharUtil.isLowerCase('a'));
		assertTrue(CharUtil.isAsciiControl('\t'));
		assertTrue(CharUtil.isAsciiWord('~'));
		assertTrue(CharUtil.isHalfWidth('ｱ'));
		assertFalse(CharUtil.isHalfWidth('あ'));
		assertTrue(CharUtil.isFullSpace('\u3000'));
		assertTrue(CharUtil.isHalfSpace(' '));
		assertTrue(CharUtil.isType('Ａ', CharUtil.FULL_LETTER));
	}

	@Test
	public void checkLevel() {
		assertEquals(0, CharUtil.checkLevel(0x82, 0xa0));
		assertEquals(1, CharUtil.checkLevel(0x88, 0x9f));
		assertEquals(2, CharUtil.checkLevel(0x98, 0x9f));
		assertEquals(11, CharUtil.checkLevel(0x87, 0x40));
		assertEquals(12, CharUtil.checkLevel(0xed, 0x40));
		assertEquals(13, CharUtil.checkLevel(0xfa, 0x40));
		// Pairs the function does not place give -1.
		assertEquals(-1, CharUtil.checkLevel(0x98, 0x73));
		assertEquals(-1, CharUtil.checkLevel(0x88, 0x7f));
	}
}
