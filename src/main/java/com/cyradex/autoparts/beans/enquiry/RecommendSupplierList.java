/*
 * Holds four int counters and a list of RecordsBean entries, each with an org id, an org name and
 * one more string field. Only the nested record type is Parcelable.
 */
package com.cyradex.autoparts.beans.enquiry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 推荐供应商
 */

public class RecommendSupplierList {

    public int total;
    public int size;
    public int current;
    public int pages;
    public List<RecordsBean> records;



    public static class RecordsBean implements Parcelable {

        public RecordsBean() {
        }



        public String orgId;
        public String orgName;
        /**
         * Gson fills orgStatus from the JSON key distance. The empty-string default keeps the
         * field non-null when that key is absent, because the public no-arg constructor runs
         * first.
         */
        @SerializedName("distance")
        public String orgStatus = "";

        /**
         * Reads orgId, orgStatus and orgName, in the same order writeToParcel uses.
         */
        protected RecordsBean(Parcel in) {
            orgId = in.readString();
            orgStatus = in.readString();
            orgName = in.readString();
        }




        public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel in) {
                return new RecordsBean(in);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                return new RecordsBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.orgId);
            dest.writeString(this.orgStatus);
            dest.writeString(this.orgName);
        }
    }
}
