/*
 * Holds order rating grades as strings. Gson maps the JSON key remark to description and the key
 * grade to the int isGrade.
 */
package com.cyradex.autoparts.beans.order;

import com.google.gson.annotations.SerializedName;

public class CommentBean {

    public String afterSaleGrade;
    public String logisticGrade;
    public String partQualityGrade;
    public String orderId;
    @SerializedName("remark")
    public String description;
    @SerializedName("grade")
    public int isGrade;

}
