/*
 * Japanese-locale date symbols with the era names replaced, so a format's G pattern prints the
 * Japanese era name.
 */
package jp.co.syreria.framework.util.ex;

import java.text.DateFormatSymbols;
import java.util.Locale;

public class JpNameDateFormatSymbols extends DateFormatSymbols {

	private static final long serialVersionUID = 1L;

	public JpNameDateFormatSymbols() {

		super(Locale.JAPANESE);

		// Indexed by the era constants. OTHER gets an empty name.
		String[] eras = new String[] {"", "明治", "大正", "昭和", "平成"};
		setEras(eras);
	}
}
