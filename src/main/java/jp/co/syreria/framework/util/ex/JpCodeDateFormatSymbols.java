/*
 * Japanese-locale date format symbols whose era names are replaced by one-letter codes, indexed
 * like the calendar's era constants.
 */
package jp.co.syreria.framework.util.ex;

import java.text.DateFormatSymbols;
import java.util.Locale;

public class JpCodeDateFormatSymbols extends DateFormatSymbols {

	private static final long serialVersionUID = -9015663376223753476L;

	public JpCodeDateFormatSymbols() {

		super(Locale.JAPANESE);

		String[] eras = new String[] {"", "M", "D", "S", "H"};
		setEras(eras);
	}
}
