/*
 * Holds one part line of an enquiry, with its selection flag, part number, name, price, substitute
 * and two quantities, and carries it between Android components as a Parcel. The no-arg
 * constructor keeps the field defaults. CREATOR rebuilds an instance through the protected Parcel
 * constructor, which must read values in the exact order writeToParcel writes them.
 */
package com.cyradex.autoparts.beans.enquiry;

import android.os.Parcel;
import android.os.Parcelable;

public class EnquiryBean implements Parcelable {
    public EnquiryBean() {
    }
    private boolean isCheck = false;
    private boolean inCart;
    private String substitute;
    private String substitutePrice;
    private String part_name;
    private String partNo;
    private double partprice;
    private String partRefOnImage;
    /**
     * Both quantities start at 1 for a freshly built bean, and the Parcel constructor replaces
     * them with the stored values.
     */
    private int buyNum = 1;
    private int enquiryNum = 1;
    protected EnquiryBean(Parcel in) {
        // The boolean travels as one byte: writeToParcel writes 1 for true and 0 for false, and
        // any nonzero byte reads back as true, so a checked item written as 1 comes back checked.
        isCheck = in.readByte() != 0;
        substitute = in.readString();
        substitutePrice = in.readString();
        part_name = in.readString();
        partNo = in.readString();
        // partprice is a double read with readDouble, while substitutePrice stays a String. The
        // read kind at each position must match the write kind, or every later field comes out
        // shifted.
        partprice = in.readDouble();
        partRefOnImage = in.readString();
        buyNum = in.readInt();
        enquiryNum = in.readInt();
    }

    public boolean getInCart(){
        return inCart;
    }

    public void setInCart(boolean b){
        inCart = b;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getSubstitute() {
        return substitute;
    }

    public void setSubstitute(String substitute) {
        this.substitute = substitute;
    }

    public String getSubstitutePrice() {
        return substitutePrice;
    }

    public void setSubstitutePrice(String substitutePrice) {
        this.substitutePrice = substitutePrice;
    }

    public String getPart_name() {
        return part_name;
    }

    public void setPart_name(String part_name) {
        this.part_name = part_name;
    }

    public String getPartNo() {
        return partNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public double getPartprice() {
        return partprice;
    }

    public void setPartprice(double partprice) {
        this.partprice = partprice;
    }

    public String getPartRefOnImage() {
        return partRefOnImage;
    }

    public void setPartRefOnImage(String partRefOnImage) {
        this.partRefOnImage = partRefOnImage;
    }

    public int getEnquiryNum() {
        return enquiryNum;
    }

    public void setEnquiryNum(int enquiryNum) {
        this.enquiryNum = enquiryNum;
    }

    public static final Creator<EnquiryBean> CREATOR = new Creator<EnquiryBean>() {
        @Override
        public EnquiryBean createFromParcel(Parcel in) {
            return new EnquiryBean(in);
        }

        @Override
        public EnquiryBean[] newArray(int size) {
            return new EnquiryBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nine values in a fixed order: a byte, four strings, a double, a string and two ints.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isCheck ? 1 : 0));
        dest.writeString(substitute);
        dest.writeString(substitutePrice);
        dest.writeString(part_name);
        dest.writeString(partNo);
        dest.writeDouble(partprice);
        dest.writeString(partRefOnImage);
        dest.writeInt(buyNum);
        dest.writeInt(enquiryNum);
    }
}
