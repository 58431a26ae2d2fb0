/*
 * Measures and cuts strings by display width, counting a character as 1 when isSBCS accepts it and
 * 2 otherwise, and maps full-width digits and signs to half-width ones through a StringReplacer.
 * getLength, rpad and both substrBySingle methods walk the string one char at a time with the same
 * width rule, so their widths agree. Cutting never splits a wide character: one that would pass
 * the limit is dropped whole, so a result can be one unit shorter than asked.
 */
package jp.co.syreria.framework.util;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.Arrays;

/**
 * 二バイト対応文字列ユーティリティ<br>
 * 半角文字を1、全角文字を2として文字列の長さを数える<br>
 */
public class DBCSStringUtil {
	/**
	 * 指定した長さで右側を指定文字で埋める方法<br>
	 * 長すぎる場合、切る
	 * @param s
	 * @param length
	 * @param c
	 * @return
	 */
	public static String rpad(String s,int length,char c){
		String result=s;
		if(s==null){
			return null;
		}
		// count is the width still missing; e.g. length 8 for a string of width 5 adds three
		// copies of c, and c's own width is not measured.
		int count=length-getLength(s);
		if(count==0){
			return s;
		}else if(count<0){
			// Too wide: the result is only cut, so a wide character straddling the limit leaves it
			// one unit short of length.
			return DBCSStringUtil.substrBySingle(s, length);
		}
		char[] ary=new char[count];
		Arrays.fill(ary, c);
		result+=new String(ary);
		return result;
	}
	
	/**
	 * 開始位置から半角長さで文字列を切り出す
	 * @param s
	 * @param start
	 * @param length
	 * @return
	 */
	public static String substrBySingle(String s,int start,int length){
		if(s==null){
			return null;
		}
		// start is a width offset, not a char index; a start past the whole width gives null, and
		// a start equal to it gives an empty string.
		if(getLength(s)<start){
			return null;
		}
		int count=0;
		int max=start+length;
		CharacterIterator iter=new StringCharacterIterator(s);
		StringBuffer sb=new StringBuffer();
		char c=iter.first();
		while(c!=CharacterIterator.DONE){
			count=count+(isSBCS(c)?1:2);
			// A character is kept when its end position lies after start and no later than
			// start+length; e.g. for a, wide X, b (ends 1, 3, 4) with start 1 and length 2, a is
			// skipped, X is kept and b stops the walk, giving X.
			if(count>start){
				if(count>max){
					return sb.toString();
				}else{
					sb.append(c);
				}
			}
			c=iter.next();
		}
		return sb.toString();
	}
	/**
	 * 文字列を半角長さで切る
	 * @param s
	 * @param length
	 * @return
	 */
	public static String substrBySingle(String s,int length){
		if(s==null){
			return null;
		}
		int count=0;
		int max=length;
		CharacterIterator iter=new StringCharacterIterator(s);
		StringBuffer sb=new StringBuffer();
		char c=iter.first();
		while(c!=CharacterIterator.DONE){
			count=count+(isSBCS(c)?1:2);
			// Stops at the first character whose end passes the limit; e.g. a, wide X, b with
			// length 2 gives just a, because X would end at 3.
			if(count>max){
				return sb.toString();
			}else{
				sb.append(c);
			}
			c=iter.next();
		}
		return sb.toString();
	}
	/**
	 * 文字列は全部全角の場合の切り方
	 * @param s
	 * @param length
	 * @return
	 */
	public static String substrByDouble(String s,int length){
		// length counts full-width characters, so it is doubled into width units.
		return DBCSStringUtil.substrBySingle(s, length*2);
	}
	/**
	 * 文字列の長さを取得する
	 * @param str
	 * @return
	 */
	public static int getLength(String str){
		if(str==null){
			return 0;
		}

	    CharacterIterator iter=new StringCharacterIterator(str);
	    int length=0;
	    char c=iter.first();
		while(c!=CharacterIterator.DONE){
			length=length+(isSBCS(c)?1:2);
			c=iter.next();
		}
		return length;
	}
	/**
	 * 数字を半角にする
	 * @param str
	 * @return
	 */
	public static String toHalfNumber(String str){
		return REPLACER_NUMBER.replace(str);
	}
	/**
	 * 全角文字か半角かを判別する。<br>
	 * <br>
	 * １６進数0x0001〜0x007e及び0xff61〜0xff9fは半角文字<br>
	 * @param c
	 * @return
	 */
	private static boolean isSBCS(char c){
		// Char 0 falls outside both ranges and is therefore counted as width 2.
		if((c>0&&c<0x7f)||(c>=0xff61&&c<=0xff9f)){
			return true;
		}
		return false;
	}
	
	
	/**
	 * Each row is {half-width, full-width}; StringReplacer matches the second column and writes
	 * the first, so the minus-sign row and the long-vowel-mark row both turn into '-'.
	 */
	private static final StringReplacer REPLACER_NUMBER = new StringReplacer() {
		private char[][] map = {
				{ '+',    '＋' }, // プラス
				{ ',',    '，' }, // コンマ
				{ '-',    '\u2212' }, // マイナス記号
				{ '-',    '\u30fc' }, // 長音記号
				{ '.',    '．' }, // ピリオド
				{ '0',    '０' }, // ゼロ
				{ '1',    '１' }, // １
				{ '2',    '２' }, // ２
				{ '3',    '３' }, // ３
				{ '4',    '４' }, // ４
				{ '5',    '５' }, // ５
				{ '6',    '６' }, // ６
				{ '7',    '７' }, // ７
				{ '8',    '８' }, // ８
				{ '9',    '９' }, // ９
		};
		@Override
		protected char[][] getMap() { return map; }
	};
    /**
     * Prints byte counts, widths, cuts, pads and number conversion for sample strings to standard
     * output.
     */
    public static void main(String[] args)throws Exception {
		String test="\u3042\u304b\uff71123";
		System.out.println(test.getBytes().length);
		System.out.println(test.getBytes("EUC-JP").length);
		System.out.println(DBCSStringUtil.getLength(test));
		test="\u30421\u304b\uff71123";
		System.out.println(DBCSStringUtil.substrByDouble(test, 2));
		System.out.println(DBCSStringUtil.getLength(test));
		System.out.println(DBCSStringUtil.rpad(test, 10, ' '));
		System.out.println(DBCSStringUtil.rpad(test, 9, ' '));
		System.out.println(DBCSStringUtil.rpad(test, 1, ' '));
		
		
		test="\u30fc\u2212\uff0c\uff0e\uff11\uff12\uff13\uff14\uff15\uff16\uff17\uff18\uff19\uff10\uff0b";
		System.out.println(DBCSStringUtil.toHalfNumber(test));

		
	}
	
}
