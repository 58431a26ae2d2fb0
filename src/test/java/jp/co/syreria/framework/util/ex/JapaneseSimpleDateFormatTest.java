/*
 * Checks how JapaneseSimpleDateFormat formats and parses era dates across era changes, written
 * with the era name or with the era's letter code. It also checks the current era held by a new
 * JapaneseImperialCalendar.
 */
package jp.co.syreria.framework.util.ex;

import static org.junit.Assert.*;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

/**
 * Era dates with era names and with era codes.
 */
public class JapaneseSimpleDateFormatTest {

	private static Date date(int year, int month, int day) {
		// Months are given from 1, so one is taken off for Calendar.
		return new GregorianCalendar(year, month - 1, day).getTime();
	}

	@Test
	public void eraNames() throws Exception {
		JapaneseSimpleDateFormat f = new JapaneseSimpleDateFormat("Gyy年MM月dd日");
		// Around an era change, the day before prints as the old era's year 64 and the day of the
		// change as the new era's year 01.
		assertEquals("平成01年01月08日", f.format(date(1989, 1, 8)));
		assertEquals("昭和64年01月07日", f.format(date(1989, 1, 7)));
		assertEquals("明治45年07月29日", f.format(date(1912, 7, 29)));
		assertEquals(date(1926, 12, 25), f.parse("昭和01年12月25日"));
	}

	@Test
	public void eraCodes() throws Exception {
		JapaneseSimpleDateFormat f = new JapaneseSimpleDateFormat("Gyy.MM.dd", JapaneseSimpleDateFormat.JAPANESE_NEN_CODE);
		assertEquals("H02.05.01", f.format(date(1990, 5, 1)));
		assertEquals(date(1989, 1, 8), f.parse("H01.01.08"));
		assertEquals(date(1926, 12, 25), f.parse("S01.12.25"));
	}

	@Test
	public void applyPatternFollowsTheNewPattern() throws Exception {
		JapaneseSimpleDateFormat f = new JapaneseSimpleDateFormat("Gyy.MM.dd", JapaneseSimpleDateFormat.JAPANESE_NEN_CODE);
		f.applyPattern("Gyy");
		// Parsing follows the applied pattern; with no month or day given, the result is the first
		// of January.
		assertEquals(date(1989, 1, 1), f.parse("H01"));
	}

	@Test
	public void newCalendarHoldsTheCurrentEra() {
		JapaneseImperialCalendar c = new JapaneseImperialCalendar();
		assertEquals(JapaneseImperialCalendar.HEISEI, c.get(JapaneseImperialCalendar.NENGO));
		c.set(Calendar.DAY_OF_MONTH, 1);
		Calendar now = Calendar.getInstance();
		now.setTime(c.getTime());
		assertEquals(Calendar.getInstance().get(Calendar.YEAR), now.get(Calendar.YEAR));
	}

	@Test(expected = ParseException.class)
	public void dateOutsideItsEraIsRefused() throws Exception {
		// This day falls before Heisei began, so Heisei 01 can't hold it.
		new JapaneseSimpleDateFormat("Gyy.MM.dd", JapaneseSimpleDateFormat.JAPANESE_NEN_CODE).parse("H01.01.07");
	}
}
