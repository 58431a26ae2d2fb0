package jp.co.syreria.framework.util;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;

/**
 * 文字列置換する
 *
 */
abstract class StringReplacer {

    /**
     * Each row is {result, source}. replace looks up column 1 and writes column 0.
     */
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
        char c;
        char[][] map = getMap();
        int l = map.length;
        boolean finded = false;

        for (char c1 = iter.first(); c1 != CharacterIterator.DONE; c1 = (char) iter.next()) {
            finded = false;
            c = c1;
            for (int i = 0; i < l; i++) {
                // The first matching row wins. Characters with no row are copied unchanged.
                if (map[i][1] == c) {
                    finded = true;
                    sb.append(map[i][0]);
                    break;
                }
            }
            if (!finded) {
                sb.append(c);
            }

        }
        return sb.toString();
    }
}
