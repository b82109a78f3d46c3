package com.cyradex.autoparts.module.cart.view;

import android.widget.TextView;

import com.cyradex.autoparts.beans.cart.CartBean;
import com.cyradex.autoparts.beans.cart.ProductInfo;
import com.cyradex.autoparts.supplier.app.view.BaseMvpView;

import java.util.List;

/**
 * Callbacks of the cart screens: the cart's valid and expired lines per shop, a changed count,
 * delete, clear expired, and the refresh indicator.
 */
public interface CartView extends BaseMvpView {

    void requestDataSuccess(List<CartBean> infos);

    void requestDataFail();

    void requestOutTimeDataSuccess(List<CartBean> infos);

    void changCountSuccess(ProductInfo goods, TextView showCountView, int currentCount);

    void changCountFail();

    void deleteSuccess();

    void deleteFail();

    void clearOuttimesSuccess();

    void clearOuttimesFail();

    void changeRefresh(boolean isRefresh);
}
