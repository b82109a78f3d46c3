/*
 * Splits cart groups into two lists read from the JSON keys "listGood" and "listNoGood"; each
 * stays null when its key is missing, and the getters return the stored list itself.
 */
package com.cyradex.autoparts.beans.cart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 购物车树数据
 */
@SuppressWarnings("unused")
public class CartTreeBean {

    @SerializedName("listGood")
    private List<CartBean> good;

    @SerializedName("listNoGood")
    private List<CartBean> noGood;

    public List<CartBean> getGood() {
        return good;
    }

    public void setGood(List<CartBean> good) {
        this.good = good;
    }

    public List<CartBean> getNoGood() {
        return noGood;
    }

    public void setNoGood(List<CartBean> noGood) {
        this.noGood = noGood;
    }
}
