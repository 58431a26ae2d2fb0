package jp.co.syreria.framework.util;

/**
 * 文字タイプユーティリティクラスです。
 * character type utility.
 */
public class CharUtil {

	/**
	 * Each type is one bit, so masks combine with |. getCharType returns only HALF_* bits,
	 * FULL_NUMBER through FULL_KATAKANA, or UNKNOWN, so the other bits never match in isType.
	 */
	public static final int UNKNOWN = 0;
	public static final int HALF_SYMBOL = 1;
	public static final int HALF_NUMBER = 2;
	public static final int HALF_UPPERCASE = 4;
	public static final int HALF_LOWERCASE = 8;
	public static final int HALF_KATAKANA = 0x10;
	public static final int HALF_OTHER = 0x20;
	public static final int FULL_SYMBOL = 0x400;
	public static final int FULL_NUMBER = 0x800;
	public static final int FULL_UPPERCASE = 0x1000;
	public static final int FULL_LOWERCASE = 0x2000;
	public static final int FULL_HIRAGANA = 0x4000;
	public static final int FULL_KATAKANA = 0x8000;
	public static final int FULL_GREECE = 0x10000;
	public static final int FULL_RUSSIA = 0x20000;
	public static final int FULL_LINES = 0x40000;
	public static final int FULL_ARABIA = 0x80000;
	public static final int FULL_UNIT_MARK = 0x100000;
	public static final int FULL_APOSTROPHE = 0x200000;
	public static final int FULL_MATH_MARK = 0x400000;
	public static final int FULL_KANJI_LV1 = 0x800000;
	public static final int FULL_KANJI_LV2 = 0x1000000;
	public static final int FULL_KANJI_LV3 = 0x2000000;
	public static final int FULL_OTHERS = 0x4000000;
	public static final int HALF_LETTER = HALF_UPPERCASE | HALF_LOWERCASE;
	public static final int HALF_NUMBER_LETTER = HALF_NUMBER | HALF_LETTER;
	public static final int HALF_WORD = HALF_SYMBOL | HALF_NUMBER_LETTER;
	public static final char HALF_WHITESPACE = ' ';
	public static final int FULL_LETTER = FULL_UPPERCASE | FULL_LOWERCASE;
	public static final int FULL_NUMBER_LETTER = FULL_NUMBER | FULL_LETTER;
	public static final char FULL_WHITESPACE = '\u3000';
	public static final char TAB = '\t';
	/**
	 * Pairs run {column 0, column 1}, searched forward or backward by the two Unicode methods.
	 * toFullANS output can feed in, e.g. 45 gives 8722, which gives 65293.
	 */
	public static final char UNICODE_MAP[][] = {
		{166, 65508},
		{8212, 8213},
		{8214, 8741},
		{8722, 65293},
		{12316, 65374}
	};
	/**
	 * Pairs {half-width, full-width} for every code from 32 to 126 in order. The first match wins
	 * in either direction.
	 */
	public static final char ANS_MAP[][] = {
		{32, 12288},
		{33, 65281},
		{34, 8221},
		{35, 65283},
		{36, 65284},
		{37, 65285},
		{38, 65286},
		{39, 8217},
		{40, 65288},
		{41, 65289},
		{42, 65290},
		{43, 0xff0b},
		{44, 65292},
		{45, 8722},
		{46, 65294},
		{47, 65295},
		{48, 65296},
		{49, 65297},
		{50, 65298},
		{51, 65299},
		{52, 65300},
		{53, 65301},
		{54, 65302},
		{55, 65303},
		{56, 65304},
		{57, 65305},
		{58, 65306},
		{59, 65307},
		{60, 65308},
		{61, 65309},
		{62, 65310},
		{63, 65311},
		{64, 65312},
		{65, 65313},
		{66, 65314},
		{67, 65315},
		{68, 65316},
		{69, 65317},
		{70, 65318},
		{71, 65319},
		{72, 65320},
		{73, 65321},
		{74, 65322},
		{75, 65323},
		{76, 65324},
		{77, 65325},
		{78, 65326},
		{79, 65327},
		{80, 65328},
		{81, 65329},
		{82, 65330},
		{83, 65331},
		{84, 65332},
		{85, 65333},
		{86, 65334},
		{87, 65335},
		{88, 65336},
		{89, 65337},
		{90, 65338},
		{91, 0xff3b},
		{92, 65509},
		{93, 0xff3d},
		{94, 0xff3e},
		{95, 0xff3f},
		{96, 0xff40},
		{97, 0xff41},
		{98, 0xff42},
		{99, 0xff43},
		{100, 0xff44},
		{101, 0xff45},
		{102, 0xff46},
		{103, 0xff47},
		{104, 0xff48},
		{105, 0xff49},
		{106, 0xff4a},
		{107, 0xff4b},
		{108, 65356},
		{109, 0xff4d},
		{110, 0xff4e},
		{111, 0xff4f},
		{112, 0xff50},
		{113, 0xff51},
		{114, 0xff52},
		{115, 0xff53},
		{116, 0xff54},
		{117, 0xff55},
		{118, 0xff56},
		{119, 0xff57},
		{120, 0xff58},
		{121, 0xff59},
		{122, 65370},
		{123, 0xff5b},
		{124, 65372},
		{125, 0xff5d},
		{126, 12316}
	};
	/**
	 * Four chars per entry: the half-width form, the plain full-width form, the voiced form, then
	 * the semi-voiced form, with '#' filling missing forms. The last entry maps a space to
	 * FULL_WHITESPACE.
	 */
	public static final String KATAKANA_MAP[] = {
		"\uFF65\u30FB##", "\uFF66\u30F2##", "\uFF67\u30A1##", "\uFF68\u30A3##", "\uFF69\u30A5##", "\uFF6A\u30A7##", "\uFF6B\u30A9##", "\uFF6C\u30E3##", "\uFF6D\u30E5##", "\uFF6E\u30E7##", 
		"\uFF6F\u30C3##", "\uFF70\u30FC##", "\uFF71\u30A2##", "\uFF72\u30A4##", "\uFF73\u30A6\u30F4#", "\uFF74\u30A8##", "\uFF75\u30AA##", "\uFF76\u30AB\u30AC#", "\uFF77\u30AD\u30AE#", "\uFF78\u30AF\u30B0#", 
		"\uFF79\u30B1\u30B2#", "\uFF7A\u30B3\u30B4#", "\uFF7B\u30B5\u30B6#", "\uFF7C\u30B7\u30B8#", "\uFF7D\u30B9\u30BA#", "\uFF7E\u30BB\u30BC#", "\uFF7F\u30BD\u30BE#", "\uFF80\u30BF\u30C0#", "\uFF81\u30C1\u30C2#", "\uFF82\u30C4\u30C5#", 
		"\uFF83\u30C6\u30C7#", "\uFF84\u30C8\u30C9#", "\uFF85\u30CA##", "\uFF86\u30CB##", "\uFF87\u30CC##", "\uFF88\u30CD##", "\uFF89\u30CE##", "\uFF8A\u30CF\u30D0\u30D1", "\uFF8B\u30D2\u30D3\u30D4", "\uFF8C\u30D5\u30D6\u30D7", 
		"\uFF8D\u30D8\u30D9\u30DA", "\uFF8E\u30DB\u30DC\u30DD", "\uFF8F\u30DE##", "\uFF90\u30DF##", "\uFF91\u30E0##", "\uFF92\u30E1##", "\uFF93\u30E2##", "\uFF94\u30E4##", "\uFF95\u30E6##", "\uFF96\u30E8##", 
		"\uFF97\u30E9##", "\uFF98\u30EA##", "\uFF99\u30EB##", "\uFF9A\u30EC##", "\uFF9B\u30ED##", "\uFF9C\u30EF##", "\uFF9D\u30F3##", " \u3000##"
	};

	/**
	 * 半角英数字記号を全角英数字記号に変換します。
	 * convert to Full Alphabet Number.
	 * @param c 変換対象文字(source character)
	 * @return 変換後文字(charactor after convert)
	 */
	public static char toFullANS(char c) {
		for (int i = 0; i < ANS_MAP.length; i++) {
			if (ANS_MAP[i][0] == c) {
				return ANS_MAP[i][1];
			}
		}
		return c;
	}

	/**
	 * 全角英数字記号を半角英数字記号に変換します。
	 * convert to Half Alphabet Number.
	 * @param c 変換対象文字(source character)
	 * @return 変換後文字(charactor after convert)
	 */
	public static char toHalfANS(char c) {
		// MS932 variants from UnicodeCp943ToMs932 must be mapped back first, or they come out
		// unchanged.
		for (int i = 0; i < ANS_MAP.length; i++) {
			if (ANS_MAP[i][1] == c) {
				return ANS_MAP[i][0];
			}
		}
		return c;
	}

	/**
	 * 半角カタカナ文字を全角カタカナ文字に変換します。
	 * convert half-width katakana to full-width katakana.
	 * @param c 変換対象文字(source character)
	 * @param line 濁点/半濁点添付方法(1:添付無し/2:濁点の場合/3:半濁点の場合)
	 * [typing method of dakuon](1:none/2:dakuon/3:handakuon)
	 * @return 変換後文字(charactor after convert)
	 */
	public static char toFullKana(char c, int line) {
		if (c == '#') {
			return c;
		} else {
			for (int i = 0; i < KATAKANA_MAP.length; i++) {
				if (KATAKANA_MAP[i].charAt(0) == c) {
					// line picks the column: 1 plain, 2 voiced, 3 semi-voiced. A '#' filler comes
					// back as '#'. Line 0 echoes c, and values above 3 throw
					// StringIndexOutOfBoundsException.
					return KATAKANA_MAP[i].charAt(line);
				}
			}
			return c;
		}
	}

	/**
	 * 全角カタカナ文字を半角カタカナ文字に変換します。
	 * convert full-width katakana to half-width katakana.
	 * @param c 変換対象文字(source character)
	 * @return 変換後文字 変換後は2文字以内の配列に格納されます。
	 */
	public static char[] toHalfKana(char c) {
		// Keeps '#' from matching the filler columns of the first entry.
		if (c == '#') {
			return new char[] { c };
		} else {
			// Columns are tested 3, 2, 1 per entry. Voiced or semi-voiced input returns the base
			// char plus the half-width mark, so the result may be two chars.
			for (int i = 0; i < KATAKANA_MAP.length; i++) {
				if (KATAKANA_MAP[i].charAt(3) == c) {
					return new char[] {
							KATAKANA_MAP[i].charAt(0), '\uFF9F'
					};
				}
				if (KATAKANA_MAP[i].charAt(2) == c) {
					return new char[] {
							KATAKANA_MAP[i].charAt(0), '\uFF9E'
					};
				}
				if (KATAKANA_MAP[i].charAt(1) == c) {
					return new char[] { KATAKANA_MAP[i].charAt(0) };
				}
			}
			return new char[] { c };
		}
	}

	/**
	 * 入力元文字がひらがなかを判断します。
	 * Is hiragana?
	 * @param c 入力元文字(target character)
	 * @return true:ひらがなの場合<BR/>
	 * res hiragana<BR/>
	 * false:ひらがな以外の場合<BR/>
	 * result not hiragana
	 */
	public static boolean isHiragana(char c) {
		return isType(c, FULL_HIRAGANA);
	}

	/**
	 * 入力元文字がカタカナかを判断します。
	 * Is katakana?
	 * @param c 入力元文字(target character)
	 * @return true:カタカナの場合<BR/>
	 * res katakana<BR/>
	 * false:カタカナ以外の場合<BR/>
	 * result not katakana<BR/>
	 */
	public static boolean isKatakana(char c) {
		return isType(c, FULL_KATAKANA);
	}

	/**
	 * 入力元文字が半角カタカナかを判断します。
	 * 結果はtureの場合には半角カタカナです。<br/>
	 * 濁点/半濁点が付いている場合result is ture if hankaku katakana with dakuon/handakuon
	 * @param c 入力元文字(target character)
	 * @return true:半角カタカナの場合<BR/>
	 * res hankaku katakana<BR/>
	 * false:半角カタカナ以外の場合<BR/>
	 * result not hankaku katakana<BR/>
	 */
	public static boolean isHalfKata(char c) {
		return isType(c, HALF_KATAKANA);
	}

	/**
	 * 入力元文字が数字(0〜9)かを判断します。
	 * Is number?
	 * @param c 入力元文字(target character)
	 * @return true:半角数字の場合<BR/>
	 * res hankaku number<BR/>
	 * false:半角数字以外の場合<BR/>
	 * result not number<BR/>
	 */
	public static boolean isDigit(char c) {
		return isType(c, HALF_NUMBER);
	}

	/**
	 * 入力元文字が英数字(0-9A-Za-z)を判断します。
	 * Is alphabet and number?
	 * @param c 入力元文字(target character)
	 * @return true:英数字の場合<BR/>
	 * res alphabet<BR/>
	 * false:英数字以外の場合<BR/>
	 * result not alphabet<BR/>
	 */
	public static boolean isAlphNum(char c) {
		return isType(c, HALF_NUMBER_LETTER);
	}

	/**
	 * 入力元文字が半角大文字アルファベットかを判断します。
	 * Is hankaku UpperCase alphabet?
	 * @param c 入力元文字(target character)
	 * @return true:半角大文字アルファベットの場合<BR/>
	 * res hankaku uppercase alphabet<BR/>
	 * false:半角大アルファベット以外の場合<BR/>
	 * result not hankaku uppercase alphabet<BR/>
	 */
	public static boolean isUpperCase(char c) {
		return isType(c, HALF_UPPERCASE);
	}

	/**
	 * 入力元文字が半角小文字アルファベットかを判断します。
	 * Is hankaku LowerCase alphabet?
	 * @param c 入力元文字(target character)
	 * @return true:半角小文字アルファベットの場合<BR/>
	 * res hankaku lowercase alphabet<BR/>
	 * false:半角小文字アルファベット以外の場合<BR/>
	 * result not hankaku lowercase alphabet
	 */
	public static boolean isLowerCase(char c) {
		return isType(c, HALF_LOWERCASE);
	}

	/**
	 * 入力元文字がASCII制御文字かを判断します。
	 * Is ASCII control character?
	 * @param c 入力元文字(target character)
	 * @return true:ASCII制御文字の場合<BR/>
	 * res ascii control character<BR/>
	 * false:ASCII制御文字以外の場合<BR/>
	 * result not ascii control character
	 */
	public static boolean isAsciiControl(char c) {
		return isType(c, HALF_OTHER);
	}

	/**
	 * 入力元文字がASCII(displayable)文字かを判断します。
	 * Is ASCII(displayable) character?
	 * @param c 入力元文字(target character)
	 * @return true:ASCII表示可能文字の場合<BR/>
	 * res ASCII Word character<BR/>
	 * false:ASCII表示可能文字以外の場合<BR/>
	 * result not ASCII Word character
	 */
	public static boolean isAsciiWord(char c) {
		return c >= 32 && c <= 126;
	}

	/**
	 * 入力元文字がアスキーコード(00h-FFh)かを判断します。
	 * Is ASCII code character?
	 * @param c 入力元文字(target character)
	 * @return true:アスキーコードの場合<BR/>
	 * res ascii code character<BR/>
	 * false:アスキーコード以外の場合<BR/>
	 * result not ascii code character
	 */
	public static boolean isAscii(char c) {
		// 255 is included, so codes 128-255 also count as half-width.
		return c <= 255;
	}

	/**
	 * 入力元文字が半角英字(A-Za-z)かを判断します。
	 * Is hankaku alphabet?
	 * @param c 入力元文字(target character)
	 * @return true:半角アルファベットの場合<BR/>
	 * res hankaku alphabet<BR/>
	 * false:半角アルファベット以外の場合<BR/>
	 * result not hankaku alphabet
	 */
	public static boolean isAlphabet(char c) {
		return isType(c, HALF_LETTER);
	}

	/**
	 * 入力元文字が半角文字かを判断します。
	 * Is hankaku character?
	 * @param c 入力元文字(target character)
	 * @return true:半角文字の場合<BR/>
	 * res hankaku character<BR/>
	 * false:半角文字以外の場合<BR/>
	 * result not hankaku character
	 */
	public static boolean isHalfWidth(char c) {
		if (isAscii(c) || isHalfKata(c)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * ひらがな文字をカタカナ文字に変換します。
	 * Hiragana TO Katakana
	 * @param c 変換対象文字(source character)
	 * @return 変換後文字(charactor after convert)
	 */
	public static char toKatakana(char c) {
		// The spacing sound marks are shared by both scripts and stay as they are.
		if (isHiragana(c) && c != '゛' && c != '゜') {
			// The hiragana block 0x3040-0x309F and the katakana block 0x30A0-0x30FF are 96 apart.
			c += 96;
		}
		return c;
	}

	/**
	 * カタカナ文字をひらがな文字に変換します。
	 * Katakana TO Hiragana
	 * @param c 変換対象文字(source character)
	 * @return 変換後文字(charactor after convert)
	 */
	public static char toHiragana(char c) {
		// These lie in the katakana range but are returned unshifted; the long vowel mark and the
		// middle dot are shared by both scripts.
		if (c == 'ヴ' || c =='ヵ' || c =='ヶ' || c == 'ー' || c == '・') {
			return c;
		}
		if (isKatakana(c)) {
			c -= 96;
		}
		return c;
	}

	public static boolean isType(char c, int type) {
		if ((getCharType(c) & type) != 0) {
			return true;
		} else {
			return false;
		}
	}

	protected static int getCharType(char c) {
		// Order matters: digits and letters are tested before ' '..'~' so they get their own bit.
		// The rest up to 127 (0-31 and 127) becomes HALF_OTHER.
		if (c >= '0' && c <= '9') {
			return HALF_NUMBER;
		}
		if (c >= 'A' && c <= 'Z') {
			return HALF_UPPERCASE;
		}
		if (c >= 'a' && c <= 'z') {
			return HALF_LOWERCASE;
		}
		if (c >= '\uFF65' && c <= '\uFF9F') {
			return HALF_KATAKANA;
		}
		if (c >= ' ' && c <= '~') {
			return HALF_SYMBOL;
		}
		if (c <= 127) {
			return HALF_OTHER;
		}
		if (c >= '\uFF10' && c <= '\uFF19') {
			return FULL_NUMBER;
		}
		if (c >= '\uFF21' && c <= '\uFF3A') {
			return FULL_UPPERCASE;
		}
		if (c >= '\uFF41' && c <= '\uFF5A') {
			return FULL_LOWERCASE;
		}
		if (c >= '\u3040' && c <= '\u309F') {
			return FULL_HIRAGANA;
		}
		if (c >= '\u30A0' && c <= '\u30FF') {
			return FULL_KATAKANA;
		} else {
			// Codes 128-255, kanji and everything else fall here and match no type.
			return UNKNOWN;
		}
	}

	/**
	 * UNICODEに含まれるSHIFT_JISの文字コードをMS932に変換します。<br/>
	 * 一部のUNICODEを直接MS932へ変換することができないため、<br/>
	 * 本メソッドにてMS932変換前に事前変換を行います。
	 * Convert UnicodeCp943 to Ms932.
	 * @param c 変換対象文字(source character)
	 * @return 変換後文字(charactor after convert)
	 */
	public static char UnicodeCp943ToMs932(char c) {
		for (int i = 0; i < UNICODE_MAP.length; i++) {
			if (c == UNICODE_MAP[i][0]) {
				return UNICODE_MAP[i][1];
			}
		}
		return c;
	}

	/**
	 * UNICODEに含まれるMS932の文字コードをSHIFT_JISに戻します。<br/>
	 * Convert Ms932 to UnicodeCp943.
	 * @param c 変換対象文字(source character)
	 * @return 変換後文字(charactor after convert)
	 */
	public static char UnicodeMs932ToCp943(char c) {
		for (int i = 0; i < UNICODE_MAP.length; i++) {
			if (c == UNICODE_MAP[i][1]) {
				return UNICODE_MAP[i][0];
			}
		}
		return c;
	}

	/**
	 * 入力文字が全角スペースか判断します。
	 * 結果はtureの場合、全角スペースです。<br/>
	 * ture if full-width space
	 * @param c 入力元文字(target character)
	 * @return true:全角スペース<BR/>
	 * res Full-width space<BR/>
	 * false:全角スペース以外<BR/>
	 * result not Full-width space<BR/>
	 */
	public static boolean isFullSpace(char c) {
		if (c == FULL_WHITESPACE) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 入力文字が半角スペースか判断します。
	 * 結果はtureの場合、半角スペースです。<br/>
	 * ture if Half-width space
	 * @param c 入力元文字(target character)
	 * @return true:半角スペース<BR/>
	 * res Half-width space<BR/>
	 * false:半角スペース以外<BR/>
	 * result not Half-width space<BR/>
	 */
	public static boolean isHalfSpace(char c) {
		if (c == HALF_WHITESPACE) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 入力文字の第一水準か第二水準か判断します。
	 * Is the JIS level 1 kanji  or level 2 kanji ?
	 * @param c1 第1バイト(1st byte)
	 * @param c2  第2バイト(2st byte)
	 * @return 0:第1バイトが81h-84h<BR/>
	 * 1:第一水準 kanji JIS level 1<BR/>
	 * 2:第二水準 kanji JIS level 2<BR/>
	 * 11:第1バイトが87h<BR/>
	 * 12:NEC特殊<BR/>
	 * 13:NEC選定IBM拡張<BR/>
	 * -1:その他 none<BR/>
	 */
	public static int checkLevel(int c1, int c2) {
		// c2 must be 64-252, excluding 127, or the result is -1. First bytes 129-132 then return 0
		// directly.
		int level = -1;
		if (c2 >= 64 && c2 != 127 && c2 <= 252) {
			if (c1 >= 129 && c1 <= 132) {
				// 第1バイト81h-84h
				level = 0;
				return level;
			}
		} else {
			return level;
		}
		// For example, c1=136 and c2=159 give 34975, the first level-1 value, while c1=152 and
		// c2=114 give 39026, the last.
		int data = 256 * c1 + c2;
		if (c1 == 135 && c2 >= 64 && c2 <= 156) {
			// 第1バイト87h
			return 11;
		}
		if (data >= 34975 && data <= 39026) {
			// 第一水準 JISlevel 1 kanji
			level = 1;
		} else {
			// All ranges are inclusive. Gaps such as 39027 to 39070 return -1.
			if (data >= 39071 && data <= 60068) {
				// 第二水準 JISlevel 2 kanji
				level = 2;
			} else {
				if (data >= 60736 && data <= 61180) {
					// NEC特殊文字
					return 12;
				}
				if (data >= 64064 && data <= 64587) {
					// NEC選定IBM拡張
					return 13;
				}
			}
		}
		return level;
	}

}
