// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), which no registry serves: lower-case pinyin of a text, through the TinyPinyin stand-in.
package me.yokeyword.indexablerv;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.Locale;

public class PinyinUtil {
    /** "宝马X5" gives "baomax5". */
    public static String getPingYin(String inputString) {
        if (inputString == null) return "";
        return Pinyin.toPinyin(inputString, "").toLowerCase(Locale.ROOT);
    }

    /** The upper-case letter a text is filed under, or "#" when it starts with no letter. */
    static String indexLetter(String pinyin) {
        if (pinyin.isEmpty()) return "#";
        char c = Character.toUpperCase(pinyin.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
