/*
 * Describes a car brand: its id, logo URL, display name, a selection flag and a pinyin string.
 * Gson fills it from JSON, it passes between Android components as a Parcelable, and it implements
 * the indexable list's entity interface. The Parcel constructor must read fields in exactly the
 * order writeToParcel writes them. The index methods read and write the same name field that Gson
 * fills from the carLogoName key.
 */
package com.cyradex.autoparts.beans.me;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import me.yokeyword.indexablerv.IndexableEntity;

public class BrandBean implements Parcelable,IndexableEntity {

    private String id;
    private String logoUrl;

    /**
     * Gson fills this from the JSON key carLogoName. It is also the value the indexable list sorts
     * and groups by.
     */
    @SerializedName("carLogoName")
    private String carBrandName;
    /**
     * Not written to the parcel, so a copy rebuilt from a Parcel always starts with this false.
     */
    private boolean isSelected;
    /**
     * Set through setFieldPinyinIndexBy. Like isSelected, it is not parcelled and is null on an
     * unparcelled copy.
     */
    private String pinyin;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    @Override
    public String toString() {
        return "BrandBean{" +
                "id='" + id + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", carBrandName='" + carBrandName + '\'' +
                ", isSelected=" + isSelected +
                ", pinyin='" + pinyin + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only id, logoUrl and carBrandName, in that order. The Parcel constructor reads
        // the same three in the same order.
        dest.writeString(this.id);
        dest.writeString(this.logoUrl);
        dest.writeString(this.carBrandName);
    }

    public BrandBean() {
    }

    /**
     * Reads positionally, because a Parcel holds no field names. Reordering these reads without
     * changing writeToParcel would put the logo URL into id, and so on.
     */
    protected BrandBean(Parcel in) {
        this.id = in.readString();
        this.logoUrl = in.readString();
        this.carBrandName = in.readString();
    }

    public static final Creator<BrandBean> CREATOR = new Creator<BrandBean>() {
        @Override
        public BrandBean createFromParcel(Parcel source) {
            return new BrandBean(source);
        }

        @Override
        public BrandBean[] newArray(int size) {
            return new BrandBean[size];
        }
    };

    /**
     * The index key is the brand name, so the list's letter grouping follows carBrandName.
     */
    @Override
    public String getFieldIndexBy() {
        return carBrandName;
    }

    /**
     * Overwrites the display name itself, since index and name share one field.
     */
    @Override
    public void setFieldIndexBy(String indexField) {
        carBrandName = indexField;
    }

    /**
     * Stores the pinyin the list computes for the index key.
     */
    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }
}
