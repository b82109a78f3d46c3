/*
 * Holds one matched entry of seven strings and two ints, and lets Android copy it through a
 * Parcel. writeToParcel writes the fields in a fixed order, and CREATOR hands the Parcel to the
 * protected constructor, which reads them back in that same order.
 */
package com.cyradex.autoparts.beans.enquiry;

import android.os.Parcel;
import android.os.Parcelable;

public class AutoMatchEnquirysBean implements Parcelable {

    public String id;
    public String reactiveAddress;
    public String reactiveId;
    public String reactiveMainCamp;
    public String reactiveName;
    public String reactivePhone;
    public String reactiveQuoteBrand;
    public int reactiveStatus;
    public int state;

    public static final Creator<AutoMatchEnquirysBean> CREATOR = new Creator<AutoMatchEnquirysBean>() {
        @Override
        public AutoMatchEnquirysBean createFromParcel(Parcel in) {
            return new AutoMatchEnquirysBean(in);
        }

        @Override
        public AutoMatchEnquirysBean[] newArray(int size) {
            return new AutoMatchEnquirysBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the reads in the Parcel constructor exactly. A Parcel
     * carries no field names, so swapping two string writes silently swaps their values on the
     * other side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.reactiveAddress);
        dest.writeString(this.reactiveId);
        dest.writeString(this.reactiveMainCamp);
        dest.writeString(this.reactiveName);
        dest.writeString(this.reactivePhone);
        dest.writeString(this.reactiveQuoteBrand);
        dest.writeInt(this.reactiveStatus);
        dest.writeInt(this.state);
    }

    public AutoMatchEnquirysBean() {
    }

    /**
     * Only CREATOR calls this constructor. Adding a field needs a matching write and read at the
     * same position.
     */
    protected AutoMatchEnquirysBean(Parcel in) {
        this.id = in.readString();
        this.reactiveAddress = in.readString();
        this.reactiveId = in.readString();
        this.reactiveMainCamp = in.readString();
        this.reactiveName = in.readString();
        this.reactivePhone = in.readString();
        this.reactiveQuoteBrand = in.readString();
        this.reactiveStatus = in.readInt();
        this.state = in.readInt();
    }
}
