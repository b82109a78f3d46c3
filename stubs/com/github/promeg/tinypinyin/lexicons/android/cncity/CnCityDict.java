// Stand-in for TinyPinyin's Chinese city lexicon (com.github.promeg.tinypinyin.lexicons.android.
// cncity), which no registry serves: place names whose characters are read otherwise than alone.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CnCityDict implements PinyinDict {
    private static final String[][] PLACES = {
            {"重庆", "CHONG QING"}, {"西藏", "XI ZANG"}, {"长沙", "CHANG SHA"}, {"长春", "CHANG CHUN"},
            {"长治", "CHANG ZHI"}, {"厦门", "XIA MEN"}, {"蚌埠", "BENG BU"}, {"六安", "LU AN"},
            {"丽水", "LI SHUI"}, {"乐山", "LE SHAN"}, {"东莞", "DONG GUAN"}, {"番禺", "PAN YU"},
            {"亳州", "BO ZHOU"}, {"单县", "SHAN XIAN"}, {"洪洞", "HONG TONG"}, {"铅山", "YAN SHAN"},
            {"蔚县", "YU XIAN"}, {"台州", "TAI ZHOU"}, {"天台", "TIAN TAI"}, {"尉氏", "WEI SHI"},
            {"大理", "DA LI"}, {"荥阳", "XING YANG"}, {"莘县", "SHEN XIAN"}, {"犍为", "QIAN WEI"},
    };
    private static volatile CnCityDict instance;
    private final Map<String, String[]> mapping;

    private CnCityDict() {
        Map<String, String[]> map = new HashMap<>();
        for (String[] place : PLACES) map.put(place[0], place[1].split(" "));
        mapping = Collections.unmodifiableMap(map);
    }

    /**
     * The context is ignored: TinyPinyin's own city dictionary reads its word list from the app's
     * assets through it, while this stub builds a short fixed list of places.
     */
    public static CnCityDict getInstance(Context context) {
        if (instance == null) {
            synchronized (CnCityDict.class) {
                if (instance == null) instance = new CnCityDict();
            }
        }
        return instance;
    }

    @Override
    public Map<String, String[]> mapping() {
        return mapping;
    }
}
