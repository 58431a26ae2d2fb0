/*
 * Base for char-by-char substitution: a subclass supplies rows of {replacement, match}, and
 * replace copies the string, swapping each char that equals some row's second element for that
 * row's first.
 */
package jp.co.syreria.framework.util;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;

/**
 * 文字列置換する
 *
 */
abstract class StringReplacer {

    protected abstract char[][] getMap();

    /**
     * 文字列置換する
     * @param s
     * @return
     */
    String replace(String s) {
        if (s == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        CharacterIterator iter = new StringCharacterIterator(s);
        char[][] map = getMap();
        boolean found = false;

        for (char c = iter.first(); c != CharacterIterator.DONE; c = iter.next()) {
            found = false;
            // Rows are searched in order and the first match wins; a char matching no row is
            // copied unchanged, and null input gives null.
            for (int i = 0; i < map.length; i++) {
                if (map[i][1] == c) {
                    found = true;
                    sb.append(map[i][0]);
                    break;
                }
            }
            if (!found) {
                sb.append(c);
            }

        }
        return sb.toString();
    }
}
