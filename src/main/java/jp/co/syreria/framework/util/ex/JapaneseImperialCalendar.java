package jp.co.syreria.framework.util.ex;

import java.util.GregorianCalendar;

public class JapaneseImperialCalendar extends GregorianCalendar {

	private static final long serialVersionUID = -3429242523563521633L;
	/**
	 * NENGO and NEN reuse Calendar field numbers 0 and 1 (ERA and YEAR), so set and get on those
	 * numbers use the era fields instead.
	 */
	public static final int NENGO = 0;
	public static final int NEN = 1;

	/**
	 * jfields, jisSet and jstamp have one slot per Japanese field
	 * (NENGO and NEN).
	 * ymdFmt is a boolean array for whether the date must be
	 * formatted with a year or month and/or day.
	 */

	private static final int JFIELDS_COUNT = 2;
	/**
	 * Row k holds the start year, month and day of era k. The last row bounds the search in
	 * computeNendo.
	 */
	public static final int[][] CONV_TABLE = {
		{0, 0, 0},
		{1868, 9, 8},
		{1912, 7, 30},
		{1926, 12, 25},
		{1989, 1, 8},
		{9999, 99, 99}
	};

	protected int[] jfields = null;
	protected boolean[] jisSet = null;
	protected int[] jstamp = null;
	protected boolean[] ymdFmt = null;

	public static final int OTHER = 0;
	public static final int MEIJI = 1;
	public static final int TAISHO = 2;
	public static final int SHOWA = 3;
	public static final int HEISEI = 4;

	public JapaneseImperialCalendar() {

		jfields = new int[JFIELDS_COUNT];
		jisSet = new boolean[JFIELDS_COUNT];
		jstamp = new int[JFIELDS_COUNT];
		ymdFmt = new boolean[3];
		// The fields were computed before these arrays existed, so the era is computed here.
		computeNendo();
	}

	public void formatY(boolean b) {
		ymdFmt[0] = b;
	}

	public void formatM(boolean b) {
		ymdFmt[1] = b;
	}

	public void formatD(boolean b) {
		ymdFmt[2] = b;
	}

	public void add(int field, int amount) {

		super.add(field, amount);
		if (amount != 0) {
			computeNendo();
		}
	}

	/**
	 * GregorianCalendar's constructor computes fields before these arrays exist, so era
	 * computation is skipped then.
	 */
	protected void computeFields() {

		super.computeFields();
		if (jfields != null) {
			computeNendo();
		}
	}

	protected void computeTime() {

		// The Gregorian year must come from the era fields before the time is computed.
		computeYear();
		super.computeTime();
		computeNendo();
	}

	public void set(int field, int value) {

		if (field == NENGO) {
			jfields[NENGO] = value;
		} else if (field == NEN) {
			if (value > 99) {
				// Era years above 99 keep only the last two digits, so 105 becomes 5.
				value %= 100;
			}
			jfields[NEN] = value;
		} else {
			super.set(field, value);
		}
	}

	public int get(int field) {

		if (field == NENGO) {
			return jfields[NENGO];
		} else if (field == NEN) {
			return jfields[NEN];
		} else {
			return super.get(field);
		}
	}

	private void computeYear() {

		int k = jfields[NENGO];
		// Era start year plus era year minus one, e.g. HEISEI year 3 gives 1991.
		int year = CONV_TABLE[k][0] + jfields[NEN] - 1;
		super.set(YEAR, year);
		// Rejects a date outside the chosen era, such as HEISEI year 1 on 5 January when the
		// pattern has month and day.
		if (computeNendo() != k) {
			throw new IllegalArgumentException("不正な和暦日付です。");
		}
	}

	private int computeNendo() {

		int k = -1;
		//Get this calendar's year, month and day
		int[] thisDay = new int[] {internalGet(YEAR), internalGet(MONTH) + 1, internalGet(DATE)};

		for (int i = 1; i < CONV_TABLE.length; i++) {
			int[] aDay = CONV_TABLE[i];
			// The first era starting after this date ends the search. A month or day absent from
			// the pattern counts as reaching the era start.
			if (thisDay[0] < aDay[0]) {
				k = i - 1;
			} else if (thisDay[0] == aDay[0]) {
				if (!ymdFmt[1]) {
					k = i;
				} else if (thisDay[1] < aDay[1]) {
					k = i - 1;
				} else if (thisDay[1] == aDay[1]) {
					if (!ymdFmt[2]) {
						k = i;
					} else if (thisDay[2] < aDay[2]) {
						k = i - 1;
					} else if (thisDay[2] == aDay[2]) {
						k = i;
					}
				}
			}
			if (k != -1) {
				jfields[NENGO] = k;
				// From the Gregorian year, e.g. 1990 in HEISEI gives 2.
				jfields[NEN] = internalGet(YEAR) - CONV_TABLE[k][0] + 1;
				break;
			}
		}
		return k;
	}

}
