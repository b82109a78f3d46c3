/*
 * Gson fills the beans by field name, one level per bean: a province holds its cities and a city
 * holds its districts. parse never returns null, so callers need only check isEmpty. Transient
 * fields (selection flags, pinyin) are skipped by Gson and only carry UI state. ProvinceBean also
 * serves an indexed list keyed by its name, while CityBean and DistrictBean are Parcelable so they
 * can be put in an Intent or Bundle.
 */
package com.cyradex.autoparts.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * Province, city and district beans of the region list that the server hands out (the same JSON
 * the region catalog holds: code, name, cityList, districtList), and the parse of that list.
 */
public class MyCityParseHelper {

    /**
     * Parses a province list; text that holds no list gives an empty one.
     */
    public static ArrayList<ProvinceBean> parse(String json) {
        // Stays null for null or blank text. It also ends null after a parse that fails, for
        // example "{}" where an array is expected, or after the literal text null, so each case
        // gives an empty list.
        ArrayList<ProvinceBean> provinces = null;
        if (json != null && !json.trim().isEmpty()) {
            try {
                // The anonymous TypeToken subclass keeps the generic element type, so the elements
                // come back as ProvinceBean and not as maps.
                provinces = new Gson().fromJson(json, new TypeToken<ArrayList<ProvinceBean>>() {
                }.getType());
            } catch (JsonParseException e) {
                provinces = null;
            }
        }
        return provinces == null ? new ArrayList<ProvinceBean>() : provinces;
    }

    public static class ProvinceBean implements IndexableEntity {
        private String code;
        private String name;
        /**
         * Null when the JSON has no cityList, so readers must expect null.
         */
        private List<CityBean> cityList;
        /**
         * Transient: Gson neither reads nor writes it, so it is false after every parse.
         */
        private transient boolean selected;
        private transient String pinyin;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CityBean> getCityList() {
            return cityList;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getPinyin() {
            return pinyin;
        }

        @Override
        public String getFieldIndexBy() {
            // The indexed list builds its index from the province name.
            return name;
        }

        @Override
        public void setFieldIndexBy(String indexField) {
            // The value passed in replaces name, so it also changes getName and toString.
            this.name = indexField;
        }

        @Override
        public void setFieldPinyinIndexBy(String pinyin) {
            // Kept only in memory; being transient, it is empty after a parse.
            this.pinyin = pinyin;
        }

        @Override
        public String toString() {
            // Anything that shows the bean as text shows its name.
            return name;
        }
    }

    public static class CityBean implements Parcelable {
        private String code;
        private String name;
        private List<DistrictBean> districtList;
        /**
         * Transient, so it is never read from JSON, but it is written into the Parcel.
         */
        public transient boolean isSelect;

        public CityBean() {
        }

        /**
         * Read back in exactly the order writeToParcel writes: code, name, districtList, isSelect.
         * Changing one side without the other misreads every later field.
         */
        protected CityBean(Parcel in) {
            code = in.readString();
            name = in.readString();
            // A null list is written as a null marker and read back as null.
            districtList = in.createTypedArrayList(DistrictBean.CREATOR);
            // The boolean is one byte, 1 for true and 0 for false.
            isSelect = in.readByte() != 0;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<DistrictBean> getDistrictList() {
            return districtList;
        }

        @Override
        public String toString() {
            return name;
        }

        @Override
        public int describeContents() {
            // No file descriptors are held, so there are no special contents to report.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code);
            dest.writeString(name);
            dest.writeTypedList(districtList);
            dest.writeByte((byte) (isSelect ? 1 : 0));
        }

        /**
         * Parcelable requires a public static field named CREATOR to rebuild instances.
         */
        public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
            @Override
            public CityBean createFromParcel(Parcel in) {
                return new CityBean(in);
            }

            @Override
            public CityBean[] newArray(int size) {
                return new CityBean[size];
            }
        };
    }

    /**
     * The leaf of the tree: only a code and a name, no list.
     */
    public static class DistrictBean implements Parcelable {
        private String code;
        private String name;

        public DistrictBean() {
        }

        /**
         * Reads code then name, the order writeToParcel writes them.
         */
        protected DistrictBean(Parcel in) {
            code = in.readString();
            name = in.readString();
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code);
            dest.writeString(name);
        }

        public static final Creator<DistrictBean> CREATOR = new Creator<DistrictBean>() {
            @Override
            public DistrictBean createFromParcel(Parcel in) {
                return new DistrictBean(in);
            }

            @Override
            public DistrictBean[] newArray(int size) {
                return new DistrictBean[size];
            }
        };
    }
}
