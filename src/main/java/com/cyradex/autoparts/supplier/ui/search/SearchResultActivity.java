/*
 * Shows a part search result list for a VIN passed in the launching Intent. onCreate binds the
 * views, sets up the list with an empty-state view, reads the VIN, shows a loading dialog and
 * hands the VIN to startSDK through initMingJue. Results are put into the list with setNewData,
 * which replaces the adapter's rows. The loading dialog is shared state: showDialogLoading creates
 * it lazily and reuses it, and hideDialogLoading, also run on every onPause, dismisses it and
 * drops the reference so the next show builds a fresh one.
 */
package com.cyradex.autoparts.supplier.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.enquiry.EnquiryBean;
import com.cyradex.autoparts.other.RecyclerViewOnScrollListener;
import com.cyradex.autoparts.app.BaseActivityWithBack;
import com.cyradex.autoparts.supplier.view.LoadingDialog;
import com.cyradex.autoparts.utils.ToastMan;

import java.util.ArrayList;

public class SearchResultActivity extends BaseActivityWithBack {
    public static final String TAG = "明觉SDK";
    @BindView(R.id.s_recycler)
    RecyclerView sRecycler;

    private ArrayList<String> mOEList;

    private SearchResultAdapter mAdapter;
    /**
     * Set to true by initMingJue right before each SDK start.
     */
    boolean isFirstComeIn;

    protected LoadingDialog mLoadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        // Must run after setContentView so that sRecycler is bound before initRecycle uses it.
        ButterKnife.bind(this);

        initView();
        initRecycle();
        mVinCode = getIntent().getStringExtra("vinCode");
        if (mVinCode == null || TextUtils.isEmpty(mVinCode)) {
            ToastMan.show("车型 Vin 码有误");
            this.finish();
        }

        showDialogLoading(null);

        initMingJue(mVinCode);
    }

    private void initMingJue(String vinCode) {
        isFirstComeIn = true;
        startSDK(vinCode, "");
    }
    private String mVinCode;

    public void startSDK(String vinCode, String auth) {

    }


    private void initRecycle() {
        sRecycler.setLayoutManager(new LinearLayoutManager(this));
        sRecycler.addOnScrollListener(new RecyclerViewOnScrollListener());

        // BaseQuickAdapter swaps a null list for an empty one, so the list starts with no rows and
        // the empty view set below is displayed.
        mAdapter = new SearchResultAdapter(R.layout.activity_search_result_item, null);
        sRecycler.setAdapter(mAdapter);

        mAdapter.setEmptyView(R.layout.layout_empty, sRecycler);

    }

    private void onResultSuccess() {

        mOEList = new ArrayList<String>();

        ArrayList<EnquiryBean> enquiryBeanList = new ArrayList<>();

        mAdapter.setNewData(enquiryBeanList);
    }

    // Sample part data for testing
    private ArrayList<EnquiryBean> initTestData() {
        // Builds one entry per part number, with the loop index feeding price and name; for index
        // 2 the entry gets price 7, name suffix 2 and part number 7150T6DH10ZZ, with an empty
        // image reference.
        String oeNo[] = {"333335", "7110T6DH10ZZ", "7150T6DH10ZZ", "33100T6AH21", "33150T6AH21"};
        ArrayList<EnquiryBean> enquiryBeanList = new ArrayList<>();

        for (int idx=0; idx<oeNo.length; idx++){
            EnquiryBean enquiryBean = new EnquiryBean();
            enquiryBean.setPartprice(5 + idx);
            enquiryBean.setPart_name("配件名称：" + idx);
            enquiryBean.setPartNo(oeNo[idx]);
            enquiryBean.setPartRefOnImage("");
            enquiryBeanList.add(enquiryBean);
        }

        return enquiryBeanList;
    }

    @OnClick(R.id.title_left_btn)
    public void onViewClicked() {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void hideDialogLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            // The dialog's context wraps the Activity it was built with; unwrapping it lets
            // dismiss be skipped once that Activity is finishing or destroyed.
            Context context = ((ContextWrapper) mLoadingDialog.getContext()).getBaseContext();
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                    mLoadingDialog.dismiss();
                }
            }
            // Cleared even when dismiss was skipped, so the next showDialogLoading builds a new
            // dialog.
            mLoadingDialog = null;
        }

    }

    public void showDialogLoading(CharSequence msg){
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, R.style.OCNLoadingDialogTheme);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            mLoadingDialog.setCancelable(true); // 允许用户使用返回键取消加载
        }
        // A null or empty message keeps the dialog's current text, as on the first call from
        // onCreate.
        if (!TextUtils.isEmpty(msg)) {
            mLoadingDialog.setMessage(msg);
        }

        Context context = ((ContextWrapper) mLoadingDialog.getContext()).getBaseContext();
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    protected void onPause() {

        super.onPause();
        hideDialogLoading();

    }
}
