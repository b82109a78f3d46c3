/*
 * Holds one car model record that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel and the Parcel constructor move the same 18 values in
 * the same order, so the two must always change together. Most String getters turn null or empty
 * into "", while getYear, getVinDesignType and getLyGlobalVin return the raw field, which can be
 * null.
 */
package com.cyradex.autoparts.beans.car;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 用于表示车型
 */

@SuppressWarnings("unused")
public class CarModelInfo implements Parcelable {

    /**
     * Filled from the JSON key "prefix", not "imagePrePath"; fields here without an annotation use
     * their own name as the JSON key.
     */
    @SerializedName("prefix")
    private String imagePrePath;// 车辆图片前缀
    private int source;
    private String vinMock;
    private String brand;
    private String maker;
    private String motor; // 发动机
    private String transMission; // 变速器
    private String optionCode;
    private String optionInfo;
    private String produceYear;
    private String carSerial;
    /**
     * Starts as "A" and the no-arg constructor sets it again, but the Parcel constructor replaces
     * it with whatever was written, which may be null.
     */
    public String findVehicWay = "A"; // 车型查询方式
    public String enterType; // 入口
    public String carModelInfoId;// 车型 ID
    public String body;
    private String year;// 年份
    /**
     * Read from the JSON key "mjsid"; in a Parcel it travels as one byte, 1 for true and 0 for
     * false.
     */
    @SerializedName("mjsid")
    public boolean isMjsid;
    /**
     * Starts as "" on a new instance, but the setter and the Parcel constructor can make it null,
     * and its getter does not turn null back into "".
     */
    private String vinDesignType = "";


    /**
     * Reads values in exactly the order writeToParcel writes them; Parcel values carry no names,
     * so swapping two reads would, for example, put the maker into brand.
     */
    protected CarModelInfo(Parcel in) {
        brand = in.readString();
        maker = in.readString();
        motor = in.readString();
        transMission = in.readString();
        optionCode = in.readString();
        optionInfo = in.readString();
        produceYear = in.readString();
        carSerial = in.readString();
        imagePrePath = in.readString();
        source = in.readInt();
        vinMock = in.readString();
        carModelInfoId = in.readString();
        body = in.readString();
        isMjsid = in.readByte() != 0;
        findVehicWay = in.readString();
        enterType = in.readString();
        year = in.readString();
        vinDesignType = in.readString();
    }

    public String getVinDesignType() {
        return vinDesignType;
    }

    public void setVinDesignType(String vinDesignType) {
        this.vinDesignType = vinDesignType;
    }

    public String getImagePrePath() {
        // TextUtils.isEmpty is true for null and for length 0, so this returns "" in both cases
        // and never null; the other getters written this way behave the same.
        if (TextUtils.isEmpty(imagePrePath)) return "";
        else return imagePrePath;
    }

    public void setImagePrePath(String imagePrePath) {
        this.imagePrePath = imagePrePath;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * Returns vinMock as stored, without the empty-string fallback, so it can be null.
     */
    public String getLyGlobalVin() {
        return vinMock;
    }

    public void setLyGlobalVin(String vinMock) {
        this.vinMock = vinMock;
    }

    public String getBrand() {
        if (TextUtils.isEmpty(brand)) return "";
        else return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getMaker() {
        if (TextUtils.isEmpty(maker)) return "";
        else return maker;
    }

    public void setMaker(String maker) {
        this.maker = maker;
    }

    public String getMotor() {
        if (TextUtils.isEmpty(motor)) return "";
        else return motor;
    }

    public void setMotor(String motor) {
        this.motor = motor;
    }

    public String getTransMission() {
        if (TextUtils.isEmpty(transMission)) return "";
        else return transMission;
    }

    public void setTransMission(String transMission) {
        this.transMission = transMission;
    }

    public String getOptionCode() {
        if (TextUtils.isEmpty(optionCode)) return "";
        else return optionCode;
    }

    public void setOptionCode(String optionCode) {
        this.optionCode = optionCode;
    }

    public String getOptionInfo() {
        if (TextUtils.isEmpty(optionInfo)) return "";
        else return optionInfo;
    }

    public void setOptionInfo(String optionInfo) {
        this.optionInfo = optionInfo;
    }

    public String getProduceYear() {
        if (TextUtils.isEmpty(produceYear)) return "";
        else return produceYear;
    }

    public void setProduceYear(String produceYear) {
        this.produceYear = produceYear;
    }

    public String getCarSerial() {
        if (TextUtils.isEmpty(carSerial)) return "";
        else return carSerial;
    }

    public void setCarSerial(String carSerial) {
        this.carSerial = carSerial;
    }

    /**
     * Android uses this to rebuild an instance from a Parcel through the protected constructor,
     * and to allocate arrays of the requested size when reading Parcel arrays.
     */
    public static final Creator<CarModelInfo> CREATOR = new Creator<CarModelInfo>() {
        @Override
        public CarModelInfo createFromParcel(Parcel in) {
            return new CarModelInfo(in);
        }

        @Override
        public CarModelInfo[] newArray(int size) {
            return new CarModelInfo[size];
        }
    };

    /**
     * Gson calls this constructor when it exists, so a JSON object without a findVehicWay key
     * still yields "A".
     */
    public CarModelInfo() {
        findVehicWay = "A";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 18 values: eight Strings, imagePrePath, the int source, three Strings, the flag byte,
     * then four Strings; a new field must be added here and in the Parcel constructor at the same
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brand);
        dest.writeString(maker);
        dest.writeString(motor);
        dest.writeString(transMission);
        dest.writeString(optionCode);
        dest.writeString(optionInfo);
        dest.writeString(produceYear);
        dest.writeString(carSerial);
        dest.writeString(imagePrePath);
        dest.writeInt(source);
        dest.writeString(vinMock);
        dest.writeString(carModelInfoId);
        dest.writeString(body);
        dest.writeByte((byte) (isMjsid ? 1 : 0));
        dest.writeString(findVehicWay);
        dest.writeString(enterType);
        dest.writeString(year);
        dest.writeString(vinDesignType);
    }

    /**
     * Unlike most getters here, returns year unchanged, so null is possible.
     */
    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
