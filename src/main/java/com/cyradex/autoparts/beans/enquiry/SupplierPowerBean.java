/*
 * Holds a publish flag and a list of MathTypeListBean settings behind getters and setters. Only
 * the nested setting type implements Parcelable, so single settings can cross Android components,
 * but the outer bean cannot be written to a Parcel as a whole. Each setting carries two strings
 * and three ints.
 */
package com.cyradex.autoparts.beans.enquiry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SupplierPowerBean {

    /**
     * This is a primitive, so it is false until set.
     */
    private boolean isPublish;
    /**
     * The list stays null until setMathTypeList is called, so callers that iterate it should
     * expect that.
     */
    private List<MathTypeListBean> mathTypeList;

    public boolean isIsPublish() {
        return isPublish;
    }

    public void setIsPublish(boolean isPublish) {
        this.isPublish = isPublish;
    }

    public List<MathTypeListBean> getMathTypeList() {
        return mathTypeList;
    }

    public void setMathTypeList(List<MathTypeListBean> mathTypeList) {
        this.mathTypeList = mathTypeList;
    }


    /**
     * matchTypeDesc : 采购单供应商寻源页面，可选供应商列表的排序规则设置（是否完整匹配/匹配相似度） 1=完整匹配，2=相似度匹配
     * matchTypeMaxSize : 50
     * matchTypeName : 采购单匹配可选供应商数量控制
     * mathType : 14
     * recommendType : 1
     */

    public static class MathTypeListBean implements Parcelable {
        private String matchTypeDesc;
        private int matchTypeMaxSize;
        private String matchTypeName;
        private int mathType;
        private int recommendType;

        public String getMatchTypeDesc() {
            return matchTypeDesc;
        }

        public void setMatchTypeDesc(String matchTypeDesc) {
            this.matchTypeDesc = matchTypeDesc;
        }

        public int getMatchTypeMaxSize() {
            return matchTypeMaxSize;
        }

        public void setMatchTypeMaxSize(int matchTypeMaxSize) {
            this.matchTypeMaxSize = matchTypeMaxSize;
        }

        public String getMatchTypeName() {
            return matchTypeName;
        }

        public void setMatchTypeName(String matchTypeName) {
            this.matchTypeName = matchTypeName;
        }

        public int getMathType() {
            return mathType;
        }

        public void setMathType(int mathType) {
            this.mathType = mathType;
        }

        public int getRecommendType() {
            return recommendType;
        }

        public void setRecommendType(int recommendType) {
            this.recommendType = recommendType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the description, max size, name, mathType and recommendType. Strings and ints
         * alternate, so the Parcel constructor must keep the same order and kinds, or every later
         * value is read from the wrong slot.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.matchTypeDesc);
            dest.writeInt(this.matchTypeMaxSize);
            dest.writeString(this.matchTypeName);
            dest.writeInt(this.mathType);
            dest.writeInt(this.recommendType);
        }

        /**
         * The no-arg constructor leaves the three ints at 0 and the two strings null.
         */
        public MathTypeListBean() {
        }

        protected MathTypeListBean(Parcel in) {
            this.matchTypeDesc = in.readString();
            this.matchTypeMaxSize = in.readInt();
            this.matchTypeName = in.readString();
            this.mathType = in.readInt();
            this.recommendType = in.readInt();
        }

        /**
         * Android calls createFromParcel to rebuild one setting, and newArray to allocate typed
         * arrays when a list of settings is unparceled.
         */
        public static final Creator<MathTypeListBean> CREATOR = new Creator<MathTypeListBean>() {
            @Override
            public MathTypeListBean createFromParcel(Parcel source) {
                return new MathTypeListBean(source);
            }

            @Override
            public MathTypeListBean[] newArray(int size) {
                return new MathTypeListBean[size];
            }
        };
    }
}
