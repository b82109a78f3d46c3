/*
 * Shows the accessories of one order. It reads the order ID and the "is not lipei" flag from the
 * launching intent, fetches the accessories from one of two order API calls, and fills the
 * RecyclerView with an AccessoriesListAdapter once a successful response arrives. Views are bound
 * and the extras are read before requestData runs. A missing ID closes the screen before any
 * request is made. Responses reach the UI only through mConsumer, on the main thread.
 */
package com.cyradex.autoparts.supplier.ui.order;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.BaseActivityWithBack;
import com.cyradex.autoparts.supplier.beans.BaseBean;
import com.cyradex.autoparts.supplier.beans.order.AccessoriesBean;
import com.cyradex.autoparts.supplier.network.NetWork;
import com.cyradex.autoparts.utils.ToastMan;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class AccessoriesListActivity extends BaseActivityWithBack {
    @BindView(R.id.inner_recycler)
    RecyclerView sRecycle;
    private AccessoriesListAdapter mAdapter;

    private boolean mIsntLiPei;
    private String mOrderID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accessories_list);
        ButterKnife.bind(this);
        initView();
        mOrderID = getIntent().getStringExtra("order id");
        // A missing extra defaults to true, so getAccessories is used unless the caller passes
        // false.
        mIsntLiPei = getIntent().getBooleanExtra("is not lipei",true);
        if (TextUtils.isEmpty(mOrderID)) {
            ToastMan.show("订单信息有误");
            finish();
            // Returning here skips the layout manager setup and the network request for an
            // activity that is already finishing.
            return;
        }
        sRecycle.setLayoutManager(new LinearLayoutManager(this));
        requestData();
    }

    private void requestData() {
        // Clears the subscription held by the base class before the new one from either API call
        // is stored. Errors from both calls are only logged, and the list stays empty.
        unsubscribe();
        //非理赔单   理赔单
        setDisposable(mIsntLiPei ? NetWork.getOrderApi().getAccessories(mOrderID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mConsumer, throwable -> Logger.e("accessories api error:" + throwable.getMessage())) :
                NetWork.getOrderApi().getLiPeiAccessories(mOrderID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mConsumer, throwable -> Logger.e("accessories li pei api error:" + throwable.getMessage())));
    }

    /**
     * As a field initializer, this exists before onCreate calls requestData. On success it builds
     * a new adapter from the response list and replaces any adapter already set. An unsuccessful
     * response leaves the list unchanged.
     */
    Consumer<BaseBean<AccessoriesBean>> mConsumer =accessoriesBeanBaseBean ->  {
        if (accessoriesBeanBaseBean.isSuccess()) {
            mAdapter = new AccessoriesListAdapter(accessoriesBeanBaseBean.getData().getList());
            sRecycle.setAdapter(mAdapter);
        }
    };
}
