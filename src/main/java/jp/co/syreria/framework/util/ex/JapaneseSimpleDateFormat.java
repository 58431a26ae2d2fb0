package jp.co.syreria.framework.util.ex;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class JapaneseSimpleDateFormat extends SimpleDateFormat {

	private static final long serialVersionUID = 4317813840477611335L;

	public static final int JAPANESE_NEN_NAME = 0;
	public static final int JAPANESE_NEN_CODE = 1;

	/**
	 * The constructor
	 *
	 * @param  pattern  pattern
	 * @see java.text.SimpleDateFormat#SimpleDateFormat(String)
	 */
	public JapaneseSimpleDateFormat(String pattern) {
		this(pattern, JAPANESE_NEN_NAME);
	}

	/**
	 * The constructor.
	 *
	 * @param  pattern    Date format
	 * @param  symbols    JAPANESE_NEN_CODE for era codes, otherwise era names
	 * @see java.text.SimpleDateFormat#applyPattern(String)
	 */
	public JapaneseSimpleDateFormat(String pattern, int symbols) {

		super(pattern);

		//Set Japanese Date Format Symbols
		DateFormatSymbols dfs = null;
		// Any value other than JAPANESE_NEN_CODE gives era names.
		if (symbols == JAPANESE_NEN_CODE) {
			dfs = new JpCodeDateFormatSymbols();
		} else {
			dfs = new JpNameDateFormatSymbols();
		}
		setDateFormatSymbols(dfs);

		//Set JpCalendar
		JapaneseImperialCalendar jic = new JapaneseImperialCalendar();
		jic.setLenient(false);
		formatYMD(jic);
		// Replaces the calendar set up by the superclass, so era fields are used in parsing and
		// formatting.
		calendar = jic;
	}

	/**
	 * @param  pattern    Date format pattern
	 * @see java.text.SimpleDateFormat#applyPattern(String)
	 */
	public void applyPattern(String pattern) {
		super.applyPattern(pattern);
		// The flags must follow the new pattern.
		formatYMD((JapaneseImperialCalendar) calendar);
	}

	/**
	 * Tells the calendar which of year, month and day the pattern contains.
	 *
	 * @param  c  JapaneseImperialCalendar
	 */
	private void formatYMD(JapaneseImperialCalendar c) {

		// Each flag follows the current pattern.
		String p = toPattern();
		if (p != null) {
			c.formatY(p.indexOf('y') != -1);
			c.formatM(p.indexOf('M') != -1);
			c.formatD(p.indexOf('d') != -1);
		}
	}

	/**
	 * @param  newCalendar  New Calendar
	 * @see java.text.SimpleDateFormat#setCalendar(Calendar)
	 */
	public void setCalendar(Calendar newCalendar) {
		// Other calendar types are ignored, which keeps the cast in applyPattern valid.
		if (newCalendar instanceof JapaneseImperialCalendar) {
			this.calendar = newCalendar;
		}
	}
}
