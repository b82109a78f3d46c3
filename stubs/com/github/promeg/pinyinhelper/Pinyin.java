// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper), which no registry serves: Chinese text
// to upper-case pinyin. Words of the dictionaries given to init() are matched first (longest
// first); other characters take pinyin4j's reading (com.belerweb:pinyin4j), with the common
// reading of a few characters whose first listed reading is the rarer one.
package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Pinyin {
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();
    private static final Map<Character, String> COMMON = new HashMap<>();
    private static volatile Map<String, String[]> words = new HashMap<>();
    private static volatile int longestWord;

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
        COMMON.put('长', "CHANG");
        COMMON.put('厦', "XIA");
    }

    private Pinyin() {
    }

    public static Config newConfig() {
        return new Config();
    }

    public static void init(Config config) {
        Map<String, String[]> all = new HashMap<>();
        int longest = 0;
        for (PinyinDict dict : config.dicts) {
            for (Map.Entry<String, String[]> e : dict.mapping().entrySet()) {
                all.put(e.getKey(), e.getValue());
                longest = Math.max(longest, e.getKey().length());
            }
        }
        words = all;
        longestWord = longest;
    }

    public static boolean isChinese(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    /** The pinyin of one Chinese character, or the character itself for anything else. */
    public static String toPinyin(char c) {
        if (!isChinese(c)) return String.valueOf(c);
        String common = COMMON.get(c);
        if (common != null) return common;
        try {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            return readings == null || readings.length == 0 ? String.valueOf(c) : readings[0];
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            throw new IllegalStateException(e);
        }
    }

    /** Each character's pinyin (or the character itself), joined by separator. */
    public static String toPinyin(String str, String separator) {
        List<String> parts = new ArrayList<>();
        int i = 0;
        while (i < str.length()) {
            String[] word = null;
            int length = Math.min(longestWord, str.length() - i);
            for (; length >= 2; length--) {
                word = words.get(str.substring(i, i + length));
                if (word != null) break;
            }
            if (word != null) {
                for (String p : word) parts.add(p);
                i += length;
            } else {
                parts.add(toPinyin(str.charAt(i)));
                i++;
            }
        }
        return String.join(separator, parts);
    }

    public static final class Config {
        final List<PinyinDict> dicts = new ArrayList<>();

        public Config with(PinyinDict dict) {
            if (dict != null) dicts.add(dict);
            return this;
        }
    }
}
