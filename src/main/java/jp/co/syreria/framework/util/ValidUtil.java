/*
 * Checks strings with regular expressions, where every constant except POSTCODE is the inside of a
 * character class, and the is-methods built on them demand that the whole value consists of those
 * characters. Each check passes for null or empty input, so emptiness has to be tested separately.
 */
package jp.co.syreria.framework.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidUtil {
	public static final String LOWER = "\\p{Lower}";
	public static final String UPPER = "\\p{Upper}";
	public static final String ASCII = "\\p{ASCII}";
	public static final String ALPHA = "\\p{Alpha}";
	public static final String DIGIT = "\\p{Digit}";
	public static final String ALNUM = "\\p{Alnum}";
	public static final String PUNCT = "\\p{Punct}";
	public static final String GRAPH = "\\p{Graph}";
	public static final String PRINT = "\\p{Print}";
	public static final String CNTRL = "\\p{Cntrl}";
	public static final String XDIGIT = "\\p{XDigit}";
	public static final String HIRAGANA = "\u3000\u30fb\u30fc\\p{InHiragana}";
	public static final String KATAKANA = "\u3000\u30fb\u30fc\\p{InKatakana}";
	public static final String HALFKATA = " \uff65-\uff9f";
    public static final String POSTCODE = "^\\d{3}-?\\d{4}$";
    
    
    public static boolean match(String value,String regex){
    	if(value==null||value.length()==0){
    		return true;
    	}
        // COMMENTS is on, so unescaped whitespace in the regex is ignored and # starts a comment
        // unless the pattern turns the flag off; the pattern is compiled anew on each call.
        Pattern p=Pattern.compile(regex,Pattern.COMMENTS);
        Matcher m=p.matcher(value);
        return m.matches();        
    }
    /**
     * The constants are bodies of character classes: the value must be made of their characters
     * only. (?-x) turns COMMENTS off, so HALFKATA's half-width space counts.
     */
    private static boolean matchClass(String val,String chars) {
    	return match(val,"(?-x)["+chars+"]+");
    }
    public static boolean isHiragana(String val) {
    	return matchClass(val,HIRAGANA);
    }
    public static boolean isKatakana(String val) {
    	return matchClass(val,KATAKANA);
    }
    public static boolean isHalfKata(String val) {
    	return matchClass(val,HALFKATA);
    }
    public static boolean isAlphabet(String val) {
    	return matchClass(val,ALPHA);
    }
    public static boolean isDigit(String val) {
    	return matchClass(val,DIGIT);
    }
    public static boolean isAlphNum(String val) {
    	return matchClass(val,ALNUM);
    }
    public static boolean isHalfWidth(String val) {
    	// ASCII and HALFKATA are joined into one class, so text mixing both kinds passes.
    	if(matchClass(val,ASCII+HALFKATA)){
    		return true;
    	}
    	return false;
    }
    public static boolean isPostCode(String val) {
    	// POSTCODE is a full anchored pattern: three digits, an optional hyphen and four digits,
    	// so 123-4567 and 1234567 both pass.
    	return match(val,POSTCODE);
    }
    /**
     * Negates isHalfWidth, so it is true once any single character lies outside the half-width
     * set, and false for null or empty input.
     */
    public static boolean isFullWidth(String val) {
    	return !isHalfWidth(val);
    }
}
