/*
 * Shows a paged list of orders filtered by a status code derived from the section number. It loads
 * five orders per request through OrderDetailsPresenter, with results coming back in
 * requestOrderListSuccess or requestOrderListFail. currentPage is the shared paging state: it is
 * set to 1 before a first or refresh request and incremented on each success. So the value 2 marks
 * a first page, which replaces the rows, and higher values append. Row and button taps are routed
 * by view id and order status to BaseOrderActivity actions or to OrderDetailsActivity, each
 * carrying isntLiPei. EventBus events from other screens and from the side switch reload from page
 * 1.
 */
package com.cyradex.autoparts.module.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.base.BaseMvpFragment;
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter;
import com.cyradex.autoparts.beans.order.OrderDetailsBean;
import com.cyradex.autoparts.beans.order.OrderListBean;
import com.cyradex.autoparts.event.OrderCheckChangedEvent;
import com.cyradex.autoparts.module.order.presenter.OrderDetailsPresenter;
import com.cyradex.autoparts.module.order.view.OrderDetailsView;
import com.cyradex.autoparts.other.EventSmart;
import com.cyradex.autoparts.other.RecyclerViewOnScrollListener;
import com.cyradex.autoparts.requestbean.OrderActionRequestBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单列表
 */
@CreatePresenter(OrderDetailsPresenter.class)
public class OrderListFragment extends BaseMvpFragment<OrderDetailsView, OrderDetailsPresenter> implements OrderDetailsView {

    /**
     * The fragment argument representing the section number for a
     * fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * Created in onCreateView; the list callbacks below call it directly.
     */
    private OrderListAdapter mAdapter;

    /**
     * 0 全部,10 待付款,20 待发货 30 待收货,40已完成
     */
    private String mStatus;
    /**
     * Page number sent with the next request; reset to 1 by refreshRequest and advanced in
     * requestOrderListSuccess.
     */
    int currentPage;

    /**
     * true 为非理赔，false 为理赔
     */
    private boolean isntLiPei = true;


    /**
     * Public no-argument constructor, which the fragment framework needs to recreate the fragment;
     * arguments go through newInstance.
     */
    public OrderListFragment() {
    }

    /**
     * The section number is stored in the arguments bundle, so it survives recreation and is read
     * back in onCreate.
     */
    public static OrderListFragment newInstance(int sectionNumber) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            int args = getArguments().getInt(ARG_SECTION_NUMBER);
            // Sections 0 to 4 become status 0, 10, 20, 30 and 40; any other number leaves mStatus
            // null.
            switch (args) {
                case 0:
                    mStatus = "0";
                    break;
                case 1:
                    mStatus = "10";
                    break;
                case 2:
                    mStatus = "20";
                    break;
                case 3:
                    mStatus = "30";
                    break;
                case 4:
                    mStatus = "40";
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout's root is cast straight to RecyclerView, so the root element must be
        // one.
        RecyclerView mRecyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_order_list, container, false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addOnScrollListener(new RecyclerViewOnScrollListener());
        // Copies the activity's current side when the view is built. If the host is not an
        // OrderListActivity, the exception is printed and the default true is kept.
        try {
            isntLiPei=((OrderListActivity)getActivity()).isntLiPei;
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (ClassCastException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mAdapter = new OrderListAdapter(R.layout.fragment_order_list_item, null);
        // Load-more sends currentPage, which the last success already advanced (for example 2
        // after the first page).
        mAdapter.setOnLoadMoreListener(() -> getMvpPresenter().requestOrderList(mStatus, 5, currentPage,isntLiPei), mRecyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps are dropped whenever EventSmart.click() returns false.
            if (!EventSmart.click()){
                return;
            }
            onItemClickEvent((OrderListBean.ListBean) adapter.getData().get(position));
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderListBean.ListBean mListBean = (OrderListBean.ListBean) adapter.getData().get(position);
            // The action button does something different per status, matching the labels
            // OrderListAdapter sets: 10 pay, 30 confirm receipt, 40 review. Status 20 does
            // nothing, and any other status opens the details.
            if (R.id.btn_action == view.getId()) {
                switch (mListBean.getOrderStatus()) {
                    case 10:
                        ((BaseOrderActivity) getActivity()).checkOrderGuaZhang(mListBean.getId(),isntLiPei);
                        break;
                    case 20:
                        break;
                    case 30:
                        //点击确认收货按钮
                        ((BaseOrderActivity) getActivity()).showReceivingDialog(mListBean.getId(),isntLiPei);
                        break;
                    case 40:
                        //点击评价按钮
                        ((BaseOrderActivity)getActivity()).commentOrder(mListBean.getId(),isntLiPei);
                        break;
                    default:
                        Intent mIntent = new Intent(getContext(), OrderDetailsActivity.class);
                        mIntent.putExtra("id", mListBean.getId());
                        mIntent.putExtra("isntLiPei",isntLiPei);
                        startActivity(mIntent);
                        break;
                }
            } else if (R.id.rv_list == view.getId()) {
                //列表外层穿透给外层监听
                onItemClickEvent(mListBean);
            } else if (R.id.btn_cancle == view.getId()) {
                // For the cancel button, 10 and 20 open a cancel dialog, 30 extends receipt, 40
                // checks for after-sales, and anything else opens the details.
                switch (mListBean.getOrderStatus()) {
                    case 10:
                        // switchOrderStatus(10) returns "wait_pay", so isBalance is true here.
                        boolean isBalance = "wait_pay".equals(switchOrderStatus(mListBean.getOrderStatus()));
                        ((BaseOrderActivity) getActivity()).showCancelOrderDialogByWaitPay(mListBean.getId(),isntLiPei,isBalance);
                        break;
                    case 20:
                        // switchOrderStatus(20) returns "wait_post", so isBalance0 is false here.
                        boolean isBalance0 = "wait_pay".equals(switchOrderStatus(mListBean.getOrderStatus()));
                        ((BaseOrderActivity) getActivity()).showCancelOrderDialogByWaitPost(mListBean.getId(),isntLiPei,isBalance0);
                        break;
                    case 30:
                        ((BaseOrderActivity) getActivity()).requestDelayReceive(mListBean.getId(),isntLiPei);
                        break;
                    case 40:
                        ((BaseOrderActivity) getActivity()).checkOrderCanReturn(mListBean.getId(),isntLiPei);
                        break;
                    default:
                        Intent mIntent = new Intent(getContext(), OrderDetailsActivity.class);
                        mIntent.putExtra("id", mListBean.getId());
                        mIntent.putExtra("isntLiPei",isntLiPei);
                        startActivity(mIntent);
                        break;
                }
            } else if (R.id.btn_action_shouhou == view.getId()) {
                // The adapter shows this button only for status 30, the one status that acts on it
                // here.
                if (mListBean.getOrderStatus() == 30){
                    ((BaseOrderActivity) getActivity()).checkOrderCanReturn(mListBean.getId(),isntLiPei);
                }
            }
        });
        mAdapter.setOnInnerImgClickListener(itemBean -> onItemClickEvent(itemBean));
        mRecyclerView.setAdapter(mAdapter);
        // The first load asks for page 1; the success callback then moves the counter to 2.
        currentPage = 1;
        getMvpPresenter().requestOrderList(mStatus, 5, currentPage,isntLiPei);

        // The guard skips a second register call, which EventBus rejects, if the view is built
        // again for the same fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return mRecyclerView;
    }

    /**
     * The details screen gets the status name from switchOrderStatus, which is an empty string for
     * any status other than 10, 20, 30 and 40.
     */
    public void onItemClickEvent(OrderListBean.ListBean bean) {
        Intent mIntent = new Intent(getContext(), OrderDetailsActivity.class);
        mIntent.putExtra("order_state", switchOrderStatus(bean.getOrderStatus()));
        mIntent.putExtra("id", bean.getId());
        mIntent.putExtra("isntLiPei", isntLiPei);
        startActivity(mIntent);
    }

    @Override
    public void requestSuccess(OrderDetailsBean data) {

    }

    @Override
    public void requestFail() {

    }

    @Override
    public void cancleSuccess(boolean mIsntLiPei) {

    }

    @Override
    public void cancleFail() {

    }

    @Override
    public void deleteOrderSuccess() {

    }

    @Override
    public void deleteOrderFail() {

    }

    @Override
    public void requestOrderListSuccess(OrderListBean data) {
        // After this increment, currentPage is one more than the page just received.
        currentPage++;
        // Example: with sum 3, currentPage is 2 after page 1, so more remains. After page 3 it is
        // 4, and load-more ends.
        if (data.getSum() < currentPage) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        // On the first page (currentPage 2), an empty list clears the rows and shows the empty
        // layout in the parent of the fragment's view. Later pages are appended.
        if (data.getList() != null) {
            if (currentPage == 2) {
                if (data.getList().size() == 0) {
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(R.layout.layout_empty, (ViewGroup) getView().getParent());
                } else {
                    mAdapter.setNewData(data.getList());
                }
            } else {
                mAdapter.addData(data.getList());
            }
        } else {
            // A null list on the first page only attaches the empty layout; on later pages nothing
            // changes.
            if (currentPage == 2)
                mAdapter.setEmptyView(R.layout.layout_empty, (ViewGroup) getView().getParent());
        }
    }

    @Override
    public void requestOrderListFail() {
        // A failed first page (currentPage still 1) leaves the list as it was; only a failed
        // load-more marks the footer as failed.
        if (currentPage != 1)
            mAdapter.loadMoreFail();
    }

    @Override
    public void checkOrderGuaZhangSuccess(String orderId, int payMode, double orderPrice,boolean mIsntLiPei) {

    }

    @Override
    public void checkOrderGuaZhangFail() {

    }

    @Override
    public void delayReceiveSuccess(String s) {

    }

    @Override
    public void delayReceiveFail() {

    }

    /**
     * 手动刷新
     */
    public void refreshRequest() {
        // Paging restarts, so the next success replaces the rows instead of appending.
        currentPage = 1;
        getMvpPresenter().requestOrderList(mStatus, 5, currentPage,isntLiPei);
    }

    /**
     * 与外界页面关联，以刷新当前页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderStateChange(OrderActionRequestBean requestBean) {
        // Any OrderActionRequestBean, such as the one PaySuccessActivity posts, reloads from page
        // 1.
        refreshRequest();
    }

    /**
     * 切换理赔/非理赔后刷新当前页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckChanged(OrderCheckChangedEvent event) {
        // The new side is taken before reloading, so both the request and later taps use it.
        isntLiPei = event.isLeft;
        refreshRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreateView, so the bus stops delivering events to a
        // destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void getAlipayFail() {

    }

    @Override
    public void getAlipaySuccess(String s, String alipayInfo, double totalPirce) {

    }

    @Override
    public void receivingSuccess() {
        // After receipt succeeds, the list reloads from page 1.
        refreshRequest();
    }

    @Override
    public void receivingFail() {

    }

    public static String switchOrderStatus(int orderStatus) {
        // Maps status codes to the names passed to the details screen and used for the cancel
        // dialogs' flag; any unknown code gives "".
        switch (orderStatus) {
            case 10:
                return "wait_pay";
            case 20:
                return "wait_post";
            case 30:
                return "receiver";
            case 40:
                return "done";
            default:
                return "";
        }
    }
}
