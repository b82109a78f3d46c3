// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper), which no registry serves: a word list
// whose pinyin overrides the reading of each character on its own.
package com.github.promeg.pinyinhelper;

import java.util.Map;

public interface PinyinDict {
    /** Each word with the pinyin of each of its characters, upper case. */
    Map<String, String[]> mapping();
}
