/*
 * Shows the cart as an expandable list of seller groups and their products, with a footer list of
 * expired goods, and lets the user select items, change quantities, delete them or go on to order
 * creation. The presenter loads data and reports back through the CartView callbacks;
 * requestDataSuccess rebuilds groups and children, keyed by group id, and the adapter shares those
 * same collections. Selection lives on the GroupInfo and ProductInfo objects: checkGroup,
 * checkChild and doCheckAll change those flags, then calculate recomputes the totals and the pay
 * button label. editFlag switches the pay button between settling and deleting. Deletion is
 * requested from the server first, and chosen items are removed locally only in deleteSuccess.
 */
package com.cyradex.autoparts.module.cart;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.base.BaseMvpFragment;
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter;
import com.cyradex.autoparts.beans.cart.CartBean;
import com.cyradex.autoparts.beans.cart.GroupInfo;
import com.cyradex.autoparts.beans.cart.OutTimeGoodsSection;
import com.cyradex.autoparts.beans.cart.ProductInfo;
import com.cyradex.autoparts.event.CartChangeEvent;
import com.cyradex.autoparts.event.LoginSuccessEvent;
import com.cyradex.autoparts.event.LoginSuccessListener;
import com.cyradex.autoparts.module.cart.presenter.CartPresenter;
import com.cyradex.autoparts.module.cart.view.CartView;
import com.cyradex.autoparts.module.order.cart_creat_order.Cart2CreatOrderActivity;
import com.cyradex.autoparts.other.EventSmart;
import com.cyradex.autoparts.other.ListOnScrollListener;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil;
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtilKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the adapter's check and count interfaces so row checkboxes and plus/minus buttons
 * call back into this fragment, and CartView so the presenter's results come back here.
 */
@CreatePresenter(CartPresenter.class)
public class InnerCartFragment extends BaseMvpFragment<CartView, CartPresenter> implements CartView,ShopcartExpandableListViewAdapter.CheckInterface,ShopcartExpandableListViewAdapter.ModifyCountInterface, LoginSuccessListener {


    /**
     * Taken from getContext() in onCreateView and used for the adapter, the footer inflation and
     * the delete dialog.
     */
    private Context context;
    Unbinder unbinder;

    @BindView(R.id.view_head)
    LinearLayout sViewHead;
    @BindView(R.id.exListView)
    ExpandableListView sExListView;
    @BindView(R.id.tv_total_price)
    TextView sTvTotalPrice;
    @BindView(R.id.tv_go_to_pay)
    Button sTvGoToPay;
    @BindView(R.id.tv_all_select)
    TextView sTvAllSelect;
    @BindView(R.id.tv_done)
    TextView sTvDone;
    @BindView(R.id.swipe)
    SwipeRefreshLayout sSwipe;
    @BindView(R.id.view_empty)
    ConstraintLayout sViewEmpty;
    /**
     * 失效商品展示View
     */
    View sViewOuttime;
    /**
     * 失效商品列表
     */
    RecyclerView sRecycler;
    /**
     * 失效商品数目显示TextView
     */
    private TextView mGoodsOutTimeTotal;
    /**
     * 失效商品列表数据
     */
    private ArrayList<OutTimeGoodsSection> outTimeGoodsSections = new ArrayList<>();
    /**
     * 失效商品列表Adapter
     */
    private OutTimeGoodsAdapter mOutTimeGoodsAdapter;



    /**
     * Built over the groups and children fields by reference, so changes to those collections show
     * up after notifyDataSetChanged.
     */
    private ShopcartExpandableListViewAdapter mAdapter;

    //组元素数据列表
    private List<GroupInfo> groups = new ArrayList<>();
    //子元素数据列表，其中存放的是ProductInfo对象，以组id为键
    private Map<String, List<ProductInfo>> children = new HashMap<>();


    /**
     * Bundle keys under which newInstance stores the two strings that onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;


    public InnerCartFragment() {
        // Required empty public constructor
    }

    /**
     * Passes the strings through setArguments so they are kept if the system recreates the
     * fragment.
     */
    public static InnerCartFragment newInstance(String param1, String param2) {
        InnerCartFragment fragment = new InnerCartFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the plain constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_inner_cart, container, false);
        // Must run before any @BindView field below is touched; the returned Unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // onCreateView can run again while the fragment stays registered until onDestroy, and
        // EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        context = getContext();

        sTvTotalPrice.setText(getString(R.string.rmb_X, 0f));

        //初始化失效商品列表View
        sViewOuttime = LayoutInflater.from(context).inflate(R.layout.fragment_cart_goodsrecyclerview, sExListView, false);
        // The inner RecyclerView shares the exListView id with the outer list; searching from
        // sViewOuttime finds only the one inside the footer.
        sRecycler = sViewOuttime.findViewById(R.id.exListView);
        sViewOuttime.setFocusable(false);
        sRecycler.setFocusable(false);
        mGoodsOutTimeTotal = sViewOuttime.findViewById(R.id.tv_total);
        sViewOuttime.findViewById(R.id.tv_clean_outtimes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Outcome arrives in clearOuttimesSuccess or clearOuttimesFail.
                getMvpPresenter().clearOutTimes();
            }
        });
        // Vertical scrolling is turned off on the inner list so its rows scroll with the outer
        // expandable list.
        sRecycler.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter is given outTimeGoodsSections itself, which requestOutTimeDataSuccess
        // refills in place.
        mOutTimeGoodsAdapter = new OutTimeGoodsAdapter(R.layout.fragment_cart_outtime_item, R.layout.fragment_cart_outtime_item_header, outTimeGoodsSections);
        sRecycler.setAdapter(mOutTimeGoodsAdapter);

        //设置滑动停止时加载图片
        sExListView.setOnScrollListener(new ListOnScrollListener());

        // Shown until the first data arrives; requestDataSuccess hides it once either list has
        // content.
        sViewEmpty.setVisibility(View.VISIBLE);

        initEvents();
        sExListView.addFooterView(sViewOuttime);
        // Hidden until requestOutTimeDataSuccess receives a non-empty list.
        sViewOuttime.setVisibility(View.GONE);

        initSwipe();

        // First load; results come back through requestDataSuccess and the other CartView
        // callbacks.
        getMvpPresenter().getCartData(1);

        return view;
    }

    private void initSwipe() {
        sSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh repeats the initial request; the spinner is stopped through
                // changeRefresh.
                getMvpPresenter().getCartData(1);
            }
        });
    }

    private void initEvents() {
        sExListView.setFooterDividersEnabled(false);
        mAdapter = new ShopcartExpandableListViewAdapter(groups, children, context);
        mAdapter.setCheckInterface(this);
        mAdapter.setModifyCountInterface(this);
        sExListView.setAdapter(mAdapter);

        // On a first creation the lists are still empty, so this expands nothing and
        // requestDataSuccess expands the groups once data arrives; if the view is rebuilt, the
        // groups still held are expanded here.
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            sExListView.expandGroup(i);
        }

    }

    /**
     * 控制头部布局高度，使得可以兼容系统状态栏高度
     */
    private void setToolbar() {
        // getIdentifier returns 0 when the dimen is not found; statusBarHeight then stays -1 and
        // is used as the top margin.
        int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = -1;
        if (statusBarHeightId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightId);
        }
        // The cast requires sViewHead to sit inside a LinearLayout; any other parent gives a
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sViewHead.getLayoutParams();
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        sViewHead.setLayoutParams(layoutParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the EventBus registration stays until onDestroy.
        unbinder.unbind();
    }

    @OnClick({R.id.icon_back, R.id.tv_all_select, R.id.tv_go_to_pay, R.id.tv_done,R.id.view_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                getActivity().finish();
                break;
            case R.id.tv_all_select:
                // The flag is flipped before doCheckAll so every group and product takes the new
                // value.
                allSelectFlag = !allSelectFlag;
                doCheckAll();  //让全选按钮和每个商家选项设置成一样的值 并且计算总价
                break;
            case R.id.view_empty:
                getMvpPresenter().getCartData(1);
                break;
            case R.id.tv_go_to_pay:
                // When EventSmart.click() returns false the method returns and the press does
                // nothing.
                if (!EventSmart.click()) {
                    return;
                }
                // Without this menu permission, only the tip from noPermissionTip is shown and
                // neither delete nor settle runs.
                if (MenuPermissionUtil.haveMenuPermissions("WXC033")) {
                    // In edit mode the pay button deletes; otherwise it settles.
                    if (editFlag) {
                        //判断delete还是 结算
                        //delete
                        if (totalCount == 0) {
                            //如果没有选择即购物车为空点击删除
                            ToastMan.show("请选择要移除的商品");
                            //什么都不操作
                        } else {
                            //确认删除对话框
                            AlertDialog dialog = new AlertDialog.Builder(context).create();
                            dialog.setTitle("操作提示");
                            dialog.setMessage("您确定要将这些商品从购物车中移除吗？");
                            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    doDelete();
                                }
                            });
                            dialog.show();
                        }
                    } else {
                        //结算
                        if (totalCount == 0) {
                            ToastMan.show("请选择要支付的商品");
                        } else {
                            //支付过程
                            doCreatOrder();
                        }
                    }
                } else {
                    MenuPermissionUtilKt.noPermissionTip(view, null);
                }
                break;
            case R.id.tv_done:
                if (!EventSmart.click()) {
                    return;
                }
                // Toggles edit mode and relabels both buttons; the pay label is set without a
                // count until calculate runs again.
                if (editFlag) {
                    sTvDone.setText(getString(R.string.edit));
                    sTvGoToPay.setText(getString(R.string.go_settle));
                    editFlag = false;
                } else {
                    sTvDone.setText(getString(R.string.done));
                    sTvGoToPay.setText(getString(R.string.delete));
                    editFlag = true;
                }
                break;
            default:
                break;
        }
    }
    /**
     * 从本地列表中移除选中的商品和店铺
     * @param position
     */
    protected void doDelete(int position) {
        // Removes chosen products from each group, then every group whose own flag is chosen.
        // Items are collected first and removed with removeAll after the scan, so the loop indices
        // don't shift during removal. The children map keeps the entry of a removed group.
        List<GroupInfo> toBeDeleteGroups = new ArrayList<GroupInfo>(); //待删除的组元素列表
        for (int i = 0; i < groups.size(); i++) {
            GroupInfo group = groups.get(i);
            if (group.isChoosed()) {
                toBeDeleteGroups.add(group);
            }
            List<ProductInfo> toBeDeleteProducts = new ArrayList<ProductInfo>(); //待删除的子元素列表
            // Assumes every group has a children entry, as requestDataSuccess puts one per group;
            // a missing entry throws NullPointerException on size().
            List<ProductInfo> childs = children.get(group.getId());
            for (int j = 0; j < childs.size(); j++) {
                if (childs.get(j).isChoosed()) {
                    toBeDeleteProducts.add(childs.get(j));
                }
            }
            childs.removeAll(toBeDeleteProducts);
        }

        //从组元素列表中移除
        groups.removeAll(toBeDeleteGroups);

        // Refresh the list, then recompute totals; with the chosen items gone, the count usually
        // drops to 0.
        mAdapter.notifyDataSetChanged();
        calculate();
    }

    /**
     * 用选中的商品跳转到创建订单界面
     */
    private void doCreatOrder() {
        // Collects the ids of chosen products across all groups, in list order, as strings.
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            GroupInfo group = groups.get(i);
            List<ProductInfo> childs = children.get(group.getId());
            for (int j = 0; j < childs.size(); j++) {
                if (childs.get(j).isChoosed()) {
                    ids.add(childs.get(j).getId());
                }
            }
        }
        Intent intent = new Intent(getContext(), Cart2CreatOrderActivity.class);
        intent.putStringArrayListExtra("ids", ids);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    /**
     * 请求服务器删除选中的商品
     */
    protected void doDelete() {
        // Ids are parsed to Long here; a non-numeric id throws NumberFormatException. They come
        // from the numeric part ids in requestDataSuccess.
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            GroupInfo group = groups.get(i); //获取选中的组元素
            List<ProductInfo> childs = children.get(group.getId());  //获取商品列表
            for (int j = 0; j < childs.size(); j++) {
                if (childs.get(j).isChoosed()) {
                    ids.add(Long.valueOf(childs.get(j).getId()));
                }
            }
        }
        // Only the server request is made here; deleteSuccess removes the items from the local
        // list.
        getMvpPresenter().delete(ids);
    }

    //增加商品数量
    @Override
    public void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        // The count view is disabled while the request runs and re-enabled in changCountSuccess.
        showCountView.setFocusable(false);
        showCountView.setClickable(false);
        ProductInfo product = (ProductInfo) mAdapter.getChild(groupPosition, childPosition);
        int currentCount = product.getCount();
        currentCount++;
        // The product keeps its old count until the server confirms; e.g. count 3 sends 4, and
        // changCountSuccess then sets 4.
        getMvpPresenter().changeCount(new Integer(product.getId()), currentCount, product, (TextView) showCountView);
    }

    //减少商品数量
    @Override
    public void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        showCountView.setFocusable(false);
        showCountView.setClickable(false);
        ProductInfo product = (ProductInfo) mAdapter.getChild(groupPosition, childPosition);
        int currentCount = product.getCount();
        // 1 is the lowest count: the view is re-enabled and no request is sent.
        if (currentCount == 1) {
            showCountView.setFocusable(true);
            showCountView.setClickable(true);
            return;
        }
        currentCount--;
        getMvpPresenter().changeCount(new Integer(product.getId()), currentCount, product, (TextView) showCountView);
    }

    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        // Only the children's flags are set here; isAllCheck below reads the groups' own flags as
        // they stand.
        GroupInfo group = groups.get(groupPosition);
        List<ProductInfo> childs = children.get(group.getId());
        for (int i = 0; i < childs.size(); i++) {
            childs.get(i).setChoosed(isChecked);
        }
        if (isAllCheck())
            allSelectFlag = true;   //改变全选按钮的枚举值  先前我是直接checkbox的默认值的
        else
            allSelectFlag = false;

        mAdapter.notifyDataSetChanged();
        calculate();
    }

    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        // The group takes isChecked only when every child already matches it; e.g. three children
        // all chosen with isChecked true makes the group chosen, but one unchosen child makes it
        // unchosen. A group with no children always takes isChecked.
        boolean allChildSameState = true; //判断该组下面的所有子元素是否处于同一状态
        GroupInfo group = groups.get(groupPosition);
        List<ProductInfo> childs = children.get(group.getId());
        for (int i = 0; i < childs.size(); i++) {
            if (childs.get(i).isChoosed() != isChecked) {
                allChildSameState = false;
                break;
            }
        }
        //如果所有子元素状态相同，那么对应的组元素被设为这一状态
        if (allChildSameState) {
            group.setChoosed(isChecked);//改变商户checkbox的状态是否被选中
        } else {
            group.setChoosed(false);//否则，组元素设为未选中状态
        }
        if (isAllCheck())
            allSelectFlag = true;
        else
            allSelectFlag = false;

        mAdapter.notifyDataSetChanged();
        calculate();
    }


    /**
     * Returns true when groups is empty, because the loop finds no unchosen group.
     */
    private boolean isAllCheck() {
        for (GroupInfo group : groups) {
            if (!group.isChoosed())
                return false;
        }
        return true;
    }

    /**
     * 全选和反选
     * 注意：这里首先到的是组元素，allSelectFlag是全选按钮的值
     */
    private void doCheckAll() {
        // Sets every group and every product to the select-all value.
        for (int i = 0; i < groups.size(); i++) {
            //之前的组checkbox的枚举值被全选checkbox替代了
            //只需要判断全选按钮是否被点击 它的数据改变前的值了 现在的值一样
            groups.get(i).setChoosed(allSelectFlag);
            GroupInfo group = groups.get(i);
            List<ProductInfo> childs = children.get(group.getId());
            for (int j = 0; j < childs.size(); j++) {
                childs.get(j).setChoosed(allSelectFlag);
            }
        }
        mAdapter.notifyDataSetChanged();
        // When clearing, the totals are known to be zero and are set directly; when selecting,
        // calculate sums them.
        if (allSelectFlag)
            calculate();
        else {
            //数量和总价都变成0
            totalCount = 0;
            totalPrice = 0.00;
            sTvTotalPrice.setText(getString(R.string.rmb_X, totalPrice));
            // A zero count shows the plain label; otherwise the count is put into the label.
            // editFlag picks delete over settle; e.g. not editing with 2 chosen uses go_settle_X
            // with 2.
            sTvGoToPay.setText(totalCount == 0 ? getString(editFlag ? R.string.delete : R.string.go_settle) : getString(editFlag ? R.string.delete_X : R.string.go_settle_X, totalCount));
        }
    }

    /**
     * Kept in step with whether all groups are chosen by checkGroup and checkChild, and reset to
     * false after each reload.
     */
    boolean allSelectFlag;  //默认为false
    //设置总价和拍下件数
    private double totalPrice = 0.00;//购买的商品总价
    /**
     * Counts chosen product lines, not units; totalPrice weights each line by its quantity.
     */
    private int totalCount = 0;//购买的商品总数量
    //计算商品总价
    private void calculate() {
        // Recomputed from scratch each time; e.g. chosen lines at 12.5 x 2 and 3.0 x 1 give
        // totalCount 2 and totalPrice 28.0.
        totalCount = 0;
        totalPrice = 0.00;
        for (int i = 0; i < groups.size(); i++) {
            GroupInfo group = groups.get(i);
            List<ProductInfo> childs = children.get(group.getId());
            for (int j = 0; j < childs.size(); j++) {
                ProductInfo product = childs.get(j);
                if (product.isChoosed()) {
                    totalCount++;
                    totalPrice += product.getPrice() * product.getCount();
                }
            }
        }


        //设置总计和总价
        //格式化
        sTvTotalPrice.setText(getString(R.string.rmb_X, totalPrice));
        //支持文字多语言
        sTvGoToPay.setText(totalCount == 0 ? getString(editFlag ? R.string.delete : R.string.go_settle) : getString(editFlag ? R.string.delete_X : R.string.go_settle_X, totalCount));
    }

    // 修改标记
    boolean editFlag;

    @Override
    public void requestDataSuccess(List<CartBean> cartBeans) {
        groups.clear();
        children.clear();
        Logger.e("购物车：" + cartBeans.toString());
        for (int i = 0; i < cartBeans.size(); i++) {
            // The group id is the organization id as a string, and the children entry below uses
            // the same string as its key.
            groups.add(new GroupInfo("" + cartBeans.get(i).getOrganizationId(), cartBeans.get(i).getOrganizationName()));
            List<ProductInfo> productInfos = new ArrayList<>();
            for (CartBean.CartBeanListBean partsBean : cartBeans.get(i).getCartBeanList()) {
                productInfos.add(new ProductInfo(partsBean.getCarInfo(),
                        "" + partsBean.getId(),
                        partsBean.getStandardName(),
                        partsBean.getPartImg(),
                        partsBean.getAccessoriesOem(),
                        partsBean.getReferencePrice(),
                        partsBean.getAccessoriesCount(),
                        partsBean.getBrandOriginPlace(),
                        partsBean.getQuality(),
                        partsBean.getPartBrandName(),
                        partsBean.getOriginPlace()));
            }
            children.put("" + groups.get(i).getId(), productInfos);
        }

        mAdapter.setNewData(groups, children);

        // The empty view shows only when both lists are empty; the expired-goods count is the last
        // one loaded, which may come before or after this result.
        if (mOutTimeGoodsAdapter.getItemCount() == 0 && mAdapter.getGroupCount() == 0) {
            if (sViewEmpty.getVisibility() != View.VISIBLE) {
                sViewEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            if (sViewEmpty.getVisibility() != View.GONE) {
                sViewEmpty.setVisibility(View.GONE);
            }
            ViewGroup.LayoutParams params = sExListView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            sExListView.setLayoutParams(params);
        }
        // The groups are expanded again after new data so every product row stays visible.
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            sExListView.expandGroup(i);
        }
        // The rebuilt items are new objects, so earlier selections on the old ones don't carry
        // over; calculate refreshes the totals and labels.
        allSelectFlag = false;
        calculate();
    }

    @Override
    public void requestDataFail() {

    }

    @Override
    public void requestOutTimeDataSuccess(List<CartBean> cartBeans) {
        outTimeGoodsSections.clear();
        int total = 0;
        // For a null or empty result the footer hides and the total stays 0.
        if (cartBeans == null || cartBeans.size() == 0) {
            sViewOuttime.setVisibility(View.GONE);
        } else {
            sViewOuttime.setVisibility(View.VISIBLE);
            for (CartBean cartBean : cartBeans) {
                // Each seller adds one header section and then one section per item, and only
                // items are counted; e.g. sellers with 3 and 1 items give 6 sections and a total
                // of 4.
                outTimeGoodsSections.add(new OutTimeGoodsSection(true, cartBean.getOrganizationName()));
                for (CartBean.CartBeanListBean beanListBean : cartBean.getCartBeanList()) {
                    outTimeGoodsSections.add(new OutTimeGoodsSection(beanListBean));
                    total++;
                }
            }
        }
        mGoodsOutTimeTotal.setText(getString(R.string.goods_outtime_total_X, total));
        mOutTimeGoodsAdapter.setNewData(outTimeGoodsSections);
    }

    @Override
    public void changCountSuccess(ProductInfo product, TextView countTv, int count) {
        // Applies the confirmed count and re-enables the view disabled in doIncrease or
        // doDecrease.
        product.setCount(count);
        countTv.setText("" + count);
        countTv.setFocusable(true);
        countTv.setClickable(true);
        mAdapter.notifyDataSetChanged();
        calculate();

    }

    @Override
    public void changCountFail() {

    }

    @Override
    public void deleteSuccess() {
        // The server has removed the items, so the chosen ones are now dropped from the local list
        // through doDelete(int).
        doDelete(0);
    }

    @Override
    public void deleteFail() {

    }

    @Override
    public void clearOuttimesSuccess() {
        outTimeGoodsSections.clear();
        mOutTimeGoodsAdapter.setNewData(null);
        mGoodsOutTimeTotal.setText(getString(R.string.goods_outtime_total_X, 0));
        sViewOuttime.setVisibility(View.GONE);
        ToastMan.show("清除失效商品成功");
    }

    @Override
    public void clearOuttimesFail() {

    }

    @Override
    public void changeRefresh(boolean b) {
        // setRefreshing is called only when the state actually changes.
        if(sSwipe.isRefreshing()!=b){
            sSwipe.setRefreshing(b);
        }
    }

    /**
     * Delivered on the main thread because the reload ends in view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onLoginSuccess(LoginSuccessEvent message) {
        getMvpPresenter().getCartData(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartChange(CartChangeEvent message){
        getMvpPresenter().getCartData(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView, so events between onDestroyView and here
        // still reach this fragment.
        EventBus.getDefault().unregister(this);
    }
}
