/*
 * Tracks one picture in an image-picking and upload flow: its local path, the location set after
 * upload, file names, whether the entry is the add button, and a cancelled flag. It can travel as
 * Java Serializable or as an Android Parcelable. It serves BaseSelectImgActivity.ImageUploader by
 * handing out the local path and accepting the uploaded location.
 */
package com.cyradex.autoparts.beans.me;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyradex.autoparts.app.BaseSelectImgActivity;

import java.io.Serializable;

public class ImageUploadBean implements Serializable,Parcelable,BaseSelectImgActivity.ImageUploader {

    /**
     * Fixed Java serialization version. Changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    public String fileName; //当前的文件名
    public String fileNameGetFroQnu; // 在upload之后对应，qnu获取的name
    public String filePath;
    public String filePathUpload;
    public boolean isAdd = false; //是否是添加按钮
    public boolean isCancelled = false;
    public String id;

    public ImageUploadBean() {
    }

    /**
     * Reads the seven fields in the order writeToParcel writes them. Both sides must change
     * together.
     */
    protected ImageUploadBean(Parcel in) {
        this.fileName = in.readString();
        this.fileNameGetFroQnu = in.readString();
        this.filePath = in.readString();
        this.filePathUpload = in.readString();
        // A boolean arrives as one byte, and any nonzero value means true.
        this.isAdd = in.readByte() != 0;
        this.isCancelled = in.readByte() != 0;
        this.id = in.readString();
    }

    /**
     * filePathUpload starts equal to the local filePath and keeps that value until
     * setImageUploadPath replaces it after an upload. For example, new ImageUploadBean("/a.jpg",
     * "7", false) has both paths set to "/a.jpg".
     */
    public ImageUploadBean(String filePath, String id, boolean isAdd) {
        this.id = id;
        this.filePath = filePath;
        this.filePathUpload = filePath;
        this.isAdd = isAdd;
    }

    @Override
    public String getImageFilePath() {
        return filePath;
    }

    /**
     * Replaces only the upload location; filePath keeps the original local path.
     */
    @Override
    public void setImageUploadPath(String imageUrl) {
        this.filePathUpload = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileName);
        dest.writeString(this.fileNameGetFroQnu);
        dest.writeString(this.filePath);
        dest.writeString(this.filePathUpload);
        // Booleans are encoded as byte 1 or 0, matching the readByte() != 0 checks in the Parcel
        // constructor.
        dest.writeByte(this.isAdd ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCancelled ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
    }

    @Override
    public String toString() {
        return "ImageUploadBean{" +
                "fileName='" + fileName + '\'' +
                ", fileNameGetFroQnu='" + fileNameGetFroQnu + '\'' +
                ", filePath='" + filePath + '\'' +
                ", filePathUpload='" + filePathUpload + '\'' +
                ", isAdd=" + isAdd +
                ", isCancelled=" + isCancelled +
                ", id='" + id + '\'' +
                '}';
    }

    public static final Parcelable.Creator<ImageUploadBean> CREATOR = new Parcelable.Creator<ImageUploadBean>() {
        @Override
        public ImageUploadBean createFromParcel(Parcel source) {
            return new ImageUploadBean(source);
        }

        @Override
        public ImageUploadBean[] newArray(int size) {
            return new ImageUploadBean[size];
        }
    };
}
