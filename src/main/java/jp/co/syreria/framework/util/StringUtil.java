/*
 * Static string helpers: a null-or-empty test and a literal split.
 */
package jp.co.syreria.framework.util;

import java.util.regex.Pattern;

/**
 * 文字列ユーティリティクラスです。
 */
public class StringUtil {

	/**
	 * 空文字列かを判断します。
	 * @param str 対象文字列
	 * @return nullまたは""の場合true
	 */
	public static boolean isEmpty(String str) {
		// Null is tested first, so str.length() is never called on null.
		return str == null || str.length() == 0;
	}

	/**
	 * 区切り文字で文字列を分割します。
	 * @param value 対象文字列
	 * @param separator 区切り文字
	 * @return 分割した文字列配列
	 */
	public static String[] split(String value, String separator) {
		// The separator is taken literally, and empty fields are kept: "a,,b," gives a, "", b, "".
		return value.split(Pattern.quote(separator), -1);
	}
}
