/*
 * Carries an order's header data and its part lines for a return request, moving between Android
 * components as a Parcelable. The outer bean writes its scalar fields first, then the line list
 * through DetailListBean.CREATOR. Each read side must mirror its write side field for field,
 * because a Parcel is read by position. Both types declare only Parcel constructors.
 */
package com.cyradex.autoparts.beans.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ApplyReturnInfoBean implements Parcelable {

    public String orderNum;
    /**
     * Prices, rate and fee are doubles, so they are parcelled with writeDouble and read back with
     * readDouble in the matching slots.
     */
    public double orderPrice;
    public String orderStatus;
    public double discountRate;
    public String orderCreate;
    public String orgId;
    public String orgName;
    public String orgPhone;
    public String originator;
    public int sourcePlat;
    public double transportFee;
    public String transportType;
    public List<DetailListBean> detailList;
    /**
     * Neither written nor read in the parcel, so a copy passed through a Parcel has quoteId null.
     */
    public String quoteId;

    /**
     * The read order must match writeToParcel exactly. For example, moving readInt for sourcePlat
     * before originator would misread every later value.
     */
    protected ApplyReturnInfoBean(Parcel in) {
        this.orderNum = in.readString();
        this.orderPrice = in.readDouble();
        this.orderStatus = in.readString();
        this.discountRate = in.readDouble();
        this.orderCreate = in.readString();
        this.orgId = in.readString();
        this.orgName = in.readString();
        this.orgPhone = in.readString();
        this.originator = in.readString();
        this.sourcePlat = in.readInt();
        this.transportFee = in.readDouble();
        this.transportType = in.readString();
        // Rebuilds each line with DetailListBean.CREATOR. Under standard Parcel behavior, a null
        // list written by writeTypedList comes back as null here, not as an empty list.
        this.detailList = in.createTypedArrayList(DetailListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderNum);
        dest.writeDouble(this.orderPrice);
        dest.writeString(this.orderStatus);
        dest.writeDouble(this.discountRate);
        dest.writeString(this.orderCreate);
        dest.writeString(this.orgId);
        dest.writeString(this.orgName);
        dest.writeString(this.orgPhone);
        dest.writeString(this.originator);
        dest.writeInt(this.sourcePlat);
        dest.writeDouble(this.transportFee);
        dest.writeString(this.transportType);
        // Writes the list's size and then each line through its own writeToParcel. The list goes
        // last, which is why it is read last.
        dest.writeTypedList(this.detailList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ApplyReturnInfoBean> CREATOR = new Parcelable.Creator<ApplyReturnInfoBean>() {
        @Override
        public ApplyReturnInfoBean createFromParcel(Parcel source) {
            return new ApplyReturnInfoBean(source);
        }

        @Override
        public ApplyReturnInfoBean[] newArray(int size) {
            return new ApplyReturnInfoBean[size];
        }
    };

    /**
     * One part line of the order. It carries part identity, prices, counts and UI state for
     * choosing what to return.
     */
    public static class DetailListBean implements Parcelable {

        /**
         * UI check state, parcelled as a byte between canApplyReturnNum and returnNum.
         */
        public boolean isChecked = false;
        /**
         * Not parcelled, so it is false on any copy rebuilt from a Parcel.
         */
        public boolean error;

        public String brand;
        public String id;
        public String oem;
        public String orderId;
        public String partBrandName;
        public int partCount;
        public String partName;
        public String partQuality;
        public double price;
        public double referencePrice;
        public int returnQuantity;
        public String standardName;
        public double subtotal;
        public double etPrice;
        /**
         * canApplyReturnNum and returnNum are separate ints, each kept in its own parcel slot next
         * to returnQuantity and the prices.
         */
        public int canApplyReturnNum;
        public int returnNum;


        /**
         * Seventeen values are read in the same sequence writeToParcel writes them; error is the
         * only field left out.
         */
        protected DetailListBean(Parcel in) {
            this.brand = in.readString();
            this.id = in.readString();
            this.oem = in.readString();
            this.orderId = in.readString();
            this.partBrandName = in.readString();
            this.partCount = in.readInt();
            this.partName = in.readString();
            this.partQuality = in.readString();
            this.price = in.readDouble();
            this.referencePrice = in.readDouble();
            this.returnQuantity = in.readInt();
            this.standardName = in.readString();
            this.subtotal = in.readDouble();
            this.etPrice = in.readDouble();
            this.canApplyReturnNum = in.readInt();
            // Read after canApplyReturnNum and before returnNum, mirroring the writeByte position.
            this.isChecked = in.readByte() != 0;
            this.returnNum = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.brand);
            dest.writeString(this.id);
            dest.writeString(this.oem);
            dest.writeString(this.orderId);
            dest.writeString(this.partBrandName);
            dest.writeInt(this.partCount);
            dest.writeString(this.partName);
            dest.writeString(this.partQuality);
            dest.writeDouble(this.price);
            dest.writeDouble(this.referencePrice);
            dest.writeInt(this.returnQuantity);
            dest.writeString(this.standardName);
            dest.writeDouble(this.subtotal);
            dest.writeDouble(this.etPrice);
            dest.writeInt(this.canApplyReturnNum);
            dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
            dest.writeInt(this.returnNum);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This is what the outer bean's createTypedArrayList uses to rebuild each line.
         */
        public static final Creator<DetailListBean> CREATOR = new Creator<DetailListBean>() {
            @Override
            public DetailListBean createFromParcel(Parcel source) {
                return new DetailListBean(source);
            }

            @Override
            public DetailListBean[] newArray(int size) {
                return new DetailListBean[size];
            }
        };
    }
}
