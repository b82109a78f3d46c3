/*
 * Shows the shopping cart as an expandable list, with one group per organization and that
 * organization's products as children, plus a footer list of expired goods. The user can select
 * items, change quantities, delete them or check out. The presenter loads data and reports back
 * through the CartView callbacks: requestDataSuccess rebuilds the groups list and children map
 * that were handed to the adapter, and calculate then recomputes the chosen count and price.
 * Checkbox and quantity taps come back from the adapter through CheckInterface and
 * ModifyCountInterface. Count changes and deletions go to the presenter first, and the local data
 * changes only in the matching success callback. Login and cart-change events from EventBus
 * trigger a full reload.
 */
package com.cyradex.autoparts.module.cart;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * 购物车
 */
@CreatePresenter(CartPresenter.class)
public class CartFragment extends BaseMvpFragment<CartView, CartPresenter> implements CartView, ShopcartExpandableListViewAdapter.CheckInterface,
        ShopcartExpandableListViewAdapter.ModifyCountInterface, LoginSuccessListener {

    /**
     * Bundle keys for the two string arguments set by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.exListView)
    ExpandableListView sExListView;
    @BindView(R.id.view_head)
    LinearLayout sViewHead;
    /**
     * Not bound by annotation; it is looked up inside the inflated expired-goods footer in
     * onCreateView.
     */
    RecyclerView sRecycler;
    @BindView(R.id.check_box)
    CheckBox checkBoxAll;
    @BindView(R.id.tv_go_to_pay)
    TextView sTvGoToPay;
    @BindView(R.id.tv_done)
    TextView sTvDone;
    @BindView(R.id.view_empty)
    ConstraintLayout sViewEmpty;
    @BindView(R.id.tv_all_select)
    TextView sTvAllSelect;
    @BindView(R.id.sTvTotalPrice)
    TextView sTvTotalPrice;
    @BindView(R.id.swipe)
    SwipeRefreshLayout sSwipe;
    /**
     * Total line inside the expired-goods footer, showing the number of expired items.
     */
    private TextView mGoodsOutTimeTotal;

    private String mParam1;
    private String mParam2;

    /**
     * Recomputed from scratch by calculate as the sum of price times count over every chosen
     * product.
     */
    private double totalPrice = 0.00;// 购买的商品总价，初始为0
    /**
     * Number of chosen product lines, not the sum of their quantities; zero blocks both delete and
     * checkout.
     */
    private int totalCount = 0;// 购买的商品总数量，初始为0
    private ShopcartExpandableListViewAdapter mAdapter;
    /**
     * Each group's id is the key into children, and every loop that walks the cart looks up
     * children by that id, so the two must stay in step.
     */
    private List<GroupInfo> groups = new ArrayList<>();// 组元素数据列表
    private Map<String, List<ProductInfo>> children = new HashMap<>();// 子元素数据列表
    private Context context;
    /**
     * Also decides whether the bottom button deletes or settles, and whether the top button reads
     * edit or done.
     */
    boolean editFlag;//是否是编辑模式
    /**
     * Mirrors the select-all checkbox and is recomputed by isAllCheck after each group or child
     * toggle.
     */
    boolean allSelectFlag;
    /**
     * Flat section list for the expired-goods adapter: one header entry per organization, followed
     * by one entry per expired item.
     */
    private ArrayList<OutTimeGoodsSection> outTimeGoodsSections = new ArrayList<>();
    private OutTimeGoodsAdapter mOutTimeGoodsAdapter;
    /**
     * Footer view appended to the expandable list, so expired goods scroll together with the cart;
     * hidden when there are none.
     */
    View sViewOuttime;

    public CartFragment() {
        // Required empty public constructor
    }

    /**
     * Fragment factory: the arguments go into a Bundle so they survive when the system re-creates
     * the fragment.
     */
    public static CartFragment newInstance(String param1, String param2) {
        CartFragment fragment = new CartFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart, container, false);
        // The returned unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        setToolbar();
        // Guarded because the view can be created again while the fragment stays registered until
        // onDestroy, and EventBus throws on a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        context = getContext();
        // Shows zero until the first load lets calculate set the real total.
        sTvTotalPrice.setText(getString(R.string.rmb_X, 0.00f));

        // 显示 失效的商品
        sViewOuttime = LayoutInflater.from(context).inflate(R.layout.fragment_cart_goodsrecyclerview,
                sExListView, false);
        sViewOuttime.setFocusable(false);
        sRecycler = sViewOuttime.findViewById(R.id.exListView);
        sRecycler.setFocusable(false);
        mGoodsOutTimeTotal = sViewOuttime.findViewById(R.id.tv_total);
        sViewOuttime.findViewById(R.id.tv_clean_outtimes).setOnClickListener(v -> getMvpPresenter().clearOutTimes());
        // Vertical scrolling is switched off so the nested RecyclerView does not scroll on its own
        // inside the outer list.
        sRecycler.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mOutTimeGoodsAdapter = new OutTimeGoodsAdapter(R.layout.fragment_cart_outtime_item,
                R.layout.fragment_cart_outtime_item_header, outTimeGoodsSections);
        sRecycler.setAdapter(mOutTimeGoodsAdapter);
        sExListView.setOnScrollListener(new ListOnScrollListener());

        // Stays visible until a load reports cart groups or expired goods.
        sViewEmpty.setVisibility(View.VISIBLE);

        // initEvents creates mAdapter, which requestDataSuccess relies on when the load below
        // returns.
        initEvents();
        sExListView.addFooterView(sViewOuttime);
        // Hidden until requestOutTimeDataSuccess reports expired goods.
        sViewOuttime.setVisibility(View.GONE);
        initSwipe();
        // Initial load. The same call serves pull-to-refresh, a tap on the empty view, login and
        // cart-change events.
        getMvpPresenter().getCartData(1);
        return view;

    }

    private void initSwipe() {
        // The spinner itself is turned on and off by the presenter through changeRefresh.
        sSwipe.setOnRefreshListener(() -> getMvpPresenter().getCartData(1));
    }


    /**
     * 设置adapter & 展开group
     */
    private void initEvents() {
        sExListView.setFooterDividersEnabled(false);// 去除ExListview底部黑线
        mAdapter = new ShopcartExpandableListViewAdapter(groups, children, context);
        mAdapter.setCheckInterface(this);// 关键步骤1,设置复选框接口
        mAdapter.setModifyCountInterface(this);// 关键步骤2,设置数量增减接口
        sExListView.setAdapter(mAdapter);

        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            sExListView.expandGroup(i);// 关键步骤3,初始化时，将ExpandableListView以展开的方式呈现
        }
    }


    /**
     * 处理沉浸式（不是沉浸式的一切正常）
     */
    private void setToolbar() {
        // Looks up the system status bar height by resource name; it stays -1 if no such resource
        // exists.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = -1;//状态栏高度
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // The header's parent must be a LinearLayout, or this cast fails.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sViewHead.getLayoutParams();
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        sViewHead.setLayoutParams(layoutParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    Unbinder unbinder;

    @OnClick({R.id.ll_check_all, R.id.tv_go_to_pay, R.id.tv_done, R.id.view_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_check_all:
                // Toggles the stored flag rather than reading the checkbox, because the tap lands
                // on the surrounding layout.
                allSelectFlag = !allSelectFlag;
                checkBoxAll.setChecked(allSelectFlag);// 点击全选控件，实现全选与反选
                doCheckAll();
                break;
            case R.id.tv_done:
                // The action runs only when EventSmart.click() returns true.
                if (EventSmart.click()) {
                    // Only the labels and the flag change here; the selection is kept, and later
                    // calls to calculate pick the delete or settle texts from editFlag.
                    if (editFlag) {
                        sTvDone.setText(getString(R.string.edit));
                        sTvGoToPay.setText(getString(R.string.go_settle));
                        editFlag = false;
                    } else {
                        sTvDone.setText(getString(R.string.done));
                        sTvGoToPay.setText(getString(R.string.delete));
                        editFlag = true;
                    }
                }
                break;
            case R.id.tv_go_to_pay:
                if (EventSmart.click()) {
                    if (editFlag) {
                        // totalCount comes from the last calculate or doCheckAll, so it reflects
                        // the current selection.
                        if (totalCount == 0) {
                            ToastMan.show("请选择要移除的商品");
                            return;
                        }
                        // 删除
                        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
                        alertDialog.setTitle("操作提示");
                        alertDialog.setMessage("您确定要将这些商品从购物车中移除吗？");
                        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (dialog, which) -> {
                        });
                        // Confirm asks the server to delete; the rows leave the local lists only
                        // after deleteSuccess.
                        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", (dialog, which) -> doDelete());
                        alertDialog.show();
                    } else {
                        if (totalCount == 0) {
                            ToastMan.show("请选择要支付的商品");
                            return;
                        }
                        // Checkout opens only with this menu permission; otherwise a tip is shown
                        // and no order screen starts.
                        if (MenuPermissionUtil.haveMenuPermissions("WXC033")) {
                            doCreatOrder();
                        } else {
                            //无权限处理
                            MenuPermissionUtilKt.noPermissionTip(null);
                        }
                    }
                }
                break;
            case R.id.view_empty:
                // Tapping the empty placeholder retries the load.
                getMvpPresenter().getCartData(1);
                break;
        }
    }

    /**
     * 删除操作<br>
     * 不要边遍历边删，先收集再统一移除
     */
    protected void doDelete(int inspectPosition) {
        // Runs after the server confirmed the deletion. It drops each chosen product from its
        // group's child list and drops each group whose own flag is chosen, so a group is removed
        // by its flag, not by becoming empty.
        List<GroupInfo> toBeDeleteGroups = new ArrayList<>();// 待删除的组元素列表
        for (int i = 0; i < groups.size(); i++) {
            GroupInfo group = groups.get(i);
            if (group.isChoosed()) {
                toBeDeleteGroups.add(group);
            }
            List<ProductInfo> toBeDeleteProducts = new ArrayList<>();// 待删除的子元素列表
            List<ProductInfo> childs = children.get(group.getId());
            for (int j = 0; j < childs.size(); j++) {
                if (childs.get(j).isChoosed()) {
                    toBeDeleteProducts.add(childs.get(j));
                }
            }
            // Removal happens after the inner scan so the indexes stay valid while looping.
            childs.removeAll(toBeDeleteProducts);
        }

        groups.removeAll(toBeDeleteGroups);
        mAdapter.notifyDataSetChanged();
        // Recomputes totals from what remains; the removed products were chosen, so their share
        // disappears.
        calculate();
    }

    private void doCreatOrder() {
        // Collects the ids of every chosen product, in group order.
        List<String> len = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            GroupInfo group = groups.get(i);
            List<ProductInfo> childs = children.get(group.getId());
            for (int j = 0; j < childs.size(); j++) {
                if (childs.get(j).isChoosed()) {
                    len.add(childs.get(j).getId());
                }
            }
        }
        Intent intent = new Intent(getContext(), Cart2CreatOrderActivity.class);
        // The list was created as an ArrayList above, so the cast holds; the value 2 is passed as
        // the type extra next to the ids.
        intent.putStringArrayListExtra("ids", (ArrayList<String>) len);
        intent.putExtra("type", 2);
        startActivity(intent);

    }

    /**
     * 调用删除接口
     */
    protected void doDelete() {
        // Ids were stored as strings in requestDataSuccess, so Long.valueOf parses them back and
        // throws NumberFormatException if one is not numeric.
        List<Long> len = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            GroupInfo group = groups.get(i);
            List<ProductInfo> childs = children.get(group.getId());
            for (int j = 0; j < childs.size(); j++) {
                if (childs.get(j).isChoosed()) {
                    len.add(Long.valueOf(childs.get(j).getId()));

                }
            }
        }
        getMvpPresenter().delete(len);
    }

    /**
     * 增加一个商品
     */
    @Override
    public void doIncrease(int groupPosition, int childPosition, View showCountView,
                           boolean isChecked) {
        // Disables the count view until the presenter answers, so repeated taps do not send
        // overlapping changes; changCountSuccess enables it again.
        showCountView.setFocusable(false);
        showCountView.setClickable(false);
        ProductInfo good = (ProductInfo) mAdapter.getChild(groupPosition, childPosition);
        int currentCount = good.getCount();
        // Only the new value is sent. The product's own count changes in changCountSuccess, so a
        // count of 3 sends 4 and the row keeps showing 3 until success.
        currentCount++;
        // new Integer parses the string id; a non-numeric id throws NumberFormatException.
        getMvpPresenter().changeCount(new Integer(good.getId()), currentCount, good, (TextView) showCountView);
    }

    /**
     * 商品减一
     */
    @Override
    public void doDecrease(int groupPosition, int childPosition, View showCountView,
                           boolean isChecked) {
        showCountView.setFocusable(false);
        showCountView.setClickable(false);
        ProductInfo good = (ProductInfo) mAdapter.getChild(groupPosition, childPosition);
        int currentCount = good.getCount();
        // The count never goes below 1: at 1 the view is enabled again and nothing is sent, and
        // removing an item goes through delete instead.
        if (currentCount == 1) {
            showCountView.setFocusable(true);
            showCountView.setClickable(true);
            return;
        }
        currentCount--;
        getMvpPresenter().changeCount(new Integer(good.getId()), currentCount, good, (TextView) showCountView);
    }

    /**
     * 商品选中与反选 在adapter和checkbox选中<br/>
     * 1.当CheckBox选中时，反馈给Activity以作相应的ui和数据更新<br/>
     * 2.选中Group时，将它对应的Children全部设置对应的状态（组选 --> 子全选）
     */
    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        // 获取到当前组的所有子选项
        GroupInfo group = groups.get(groupPosition);
        // Only the children are set here; the group's own chosen flag is not touched by this
        // method.
        List<ProductInfo> childs = children.get(group.getId());
        for (int i = 0; i < childs.size(); i++) {
            childs.get(i).setChoosed(isChecked);// 子全选
        }
        // Select-all is true only when every group is chosen; for an empty group list isAllCheck
        // returns true.
        allSelectFlag = isAllCheck();
        checkBoxAll.setChecked(allSelectFlag);// 全选
        mAdapter.notifyDataSetChanged();
        calculate();
    }

    /**
     * 单个选中 <br>
     * 1.点击Children，同时改变对应Group的CheckBox状态 <br>
     * 2.对改变之后的CheckBox信息进行ui和数据的更新
     */
    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        // The loop compares every child, the tapped one included, with isChecked, so the group is
        // chosen only if all match. With states true, true, false and isChecked true, the group
        // becomes false.
        boolean allChildSameState = true;// 判断选项下的子选项属性是否一样
        // 先获取到Group下的Children选项集合
        GroupInfo group = groups.get(groupPosition);
        List<ProductInfo> childs = children.get(group.getId());
        for (int i = 0; i < childs.size(); i++) {
            // 判断子选项是否属性一致
            if (childs.get(i).isChoosed() != isChecked) {
                allChildSameState = false;
                break;
            }
        }
        if (allChildSameState) {//子选项属性一样，对应group设置这个属性值
            group.setChoosed(isChecked);
        } else {//属性不一致时group设为false
            group.setChoosed(false);
        }
        allSelectFlag = isAllCheck();
        checkBoxAll.setChecked(allSelectFlag);// 全选
        mAdapter.notifyDataSetChanged();
        calculate();
    }

    /**
     * 遍历所有Group的choose属性<br>
     * 判断选项属性是否全部设置为选中状态
     *
     * @return 全选与否的标记
     */
    private boolean isAllCheck() {
        // Returns false at the first unchosen group; an empty list falls through to true.
        for (GroupInfo group : groups) {
            if (!group.isChoosed())
                return false;
        }
        return true;
    }

    /**
     * 全选与反选<br>
     * 1.该方法针对点击全选按钮所触发的事件 <br>
     * 2.实现原理:利用改变所有Group和Children的选中状态,刷新adapter <br>
     */
    private void doCheckAll() {
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).setChoosed(allSelectFlag);
            GroupInfo group = groups.get(i);
            List<ProductInfo> childs = children.get(group.getId());
            for (int j = 0; j < childs.size(); j++) {
                childs.get(j).setChoosed(allSelectFlag);
            }
        }
        mAdapter.notifyDataSetChanged();
        // When clearing, the totals are known to be zero, so the labels are set directly; when
        // selecting all, calculate must sum every product.
        if (allSelectFlag)
            calculate();
        else {
            totalCount = 0;
            totalPrice = 0.00;
            sTvTotalPrice.setText(getString(R.string.rmb_X, totalPrice));
            // totalCount is zero here, so this always picks the plain delete or settle label.
            sTvGoToPay.setText(totalCount == 0 ?
                    getString(editFlag ? R.string.delete : R.string.go_settle) :
                    getString(editFlag ? R.string.delete_X : R.string.go_settle_X, totalCount));
        }
    }

    /**
     * 统计商品总金额<br>
     * 1.遍历所有Children <br>
     * 2.获得选中的Children的价格小计<br>
     * 3.ui更新：外层总价，外层去结算个数
     */
    private void calculate() {
        // Counts chosen lines, not units. Two chosen products priced 10 with counts 2 and 3 give
        // totalCount 2 and totalPrice 10*2 + 10*3 = 50.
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
        sTvTotalPrice.setText(getString(R.string.rmb_X, totalPrice));
        // With nothing chosen, the plain label is used; otherwise delete_X or go_settle_X is
        // formatted with the chosen line count.
        sTvGoToPay.setText(totalCount == 0 ?
                getString(editFlag ? R.string.delete : R.string.go_settle) :
                getString(editFlag ? R.string.delete_X : R.string.go_settle_X, totalCount));
    }

    @Override
    public void requestDataFail() {
    }

    @Override
    public void requestDataSuccess(List<CartBean> infos) {
        // Clears in place instead of replacing the collections, so any holder of this list and map
        // sees the new contents.
        groups.clear();
        children.clear();
        Logger.e("购物车：" + infos.toString());
        for (int i = 0; i < infos.size(); i++) {
            // The group id is the organization id as a string, and the same string keys this
            // group's products in children below.
            groups.add(new GroupInfo("" + infos.get(i).getOrganizationId(), infos.get(i).getOrganizationName()));
            List<ProductInfo> products = new ArrayList<>();
            for (CartBean.CartBeanListBean bean : infos.get(i).getCartBeanList()) {
                // The product id is kept as a string; delete and count changes parse it back to a
                // number.
                products.add(new ProductInfo(bean.getCarInfo(), "" + bean.getId(), bean.getStandardName(),
                        bean.getPartImg(), bean.getAccessoriesOem(), bean.getReferencePrice(),
                        bean.getAccessoriesCount(), bean.getBrandOriginPlace(),
                        bean.getQuality(), bean.getPartBrandName(),
                        bean.getOriginPlace()));
            }
            // groups.get(i) is the group added in this same iteration, because groups was cleared
            // before the loop.
            children.put("" + groups.get(i).getId(), products);
        }
        mAdapter.setNewData(groups, children);
        // The empty view shows only when both the expired-goods adapter and the cart adapter have
        // no entries.
        if (mOutTimeGoodsAdapter.getItemCount() == 0 && mAdapter.getGroupCount() == 0) {
            if (sViewEmpty.getVisibility() != View.VISIBLE)
                sViewEmpty.setVisibility(View.VISIBLE);
        } else {
            if (sViewEmpty.getVisibility() != View.GONE)
                sViewEmpty.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = sExListView.getLayoutParams();
            // Once there is content, the list is stretched to its parent's height.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            sExListView.setLayoutParams(layoutParams);
        }
        // Every group starts expanded after each load.
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            sExListView.expandGroup(i);// 关键步骤
        }
        // Select-all is reset on each reload, and calculate then derives the totals from the new
        // products' own flags.
        allSelectFlag = false;
        checkBoxAll.setChecked(false);
        calculate();

    }

    @Override
    public void requestOutTimeDataSuccess(List<CartBean> meCartBeans) {
        // Rebuilds the sections, counting items only. Two organizations with 3 and 1 expired items
        // give 6 sections and a total of 4.
        outTimeGoodsSections.clear();
        int total = 0;

        if (meCartBeans == null || meCartBeans.size() == 0) {
            sViewOuttime.setVisibility(View.GONE);
        } else {
            sViewOuttime.setVisibility(View.VISIBLE);
            for (CartBean bean : meCartBeans) {
                outTimeGoodsSections.add(new OutTimeGoodsSection(true, bean.getOrganizationName()));
                for (CartBean.CartBeanListBean cartBeanListBean : bean.getCartBeanList()) {
                    outTimeGoodsSections.add(new OutTimeGoodsSection(cartBeanListBean));
                    total++;
                }
            }
        }
        mGoodsOutTimeTotal.setText(getString(R.string.goods_outtime_total_X, total));
        // The adapter receives the same list object that was just refilled.
        mOutTimeGoodsAdapter.setNewData(outTimeGoodsSections);
    }

    @Override
    public void changCountSuccess(ProductInfo goods, TextView showCountView, int currentCount) {
        // The product's count changes only here, after the server accepted it; then the view is
        // enabled again and the totals are recomputed.
        goods.setCount(currentCount);
        showCountView.setText(currentCount+"");
        showCountView.setFocusable(true);
        showCountView.setClickable(true);
        mAdapter.notifyDataSetChanged();
        calculate();
    }

    @Override
    public void changCountFail() {

    }

    @Override
    public void deleteSuccess() {
        // The server removed the chosen items, so the chosen flags are used again to drop them
        // locally.
        doDelete(0);
    }

    @Override
    public void deleteFail() {

    }

    @Override
    public void clearOuttimesSuccess() {
        outTimeGoodsSections.clear();
        // Both the backing list and the adapter data are cleared, so the footer shows nothing if
        // it becomes visible again before a reload.
        mOutTimeGoodsAdapter.setNewData(null);
        mGoodsOutTimeTotal.setText(getString(R.string.goods_outtime_total_X, 0));
        sViewOuttime.setVisibility(View.GONE);
        ToastMan.show("清除失效商品成功");
    }

    @Override
    public void clearOuttimesFail() {

    }

    @Override
    public void changeRefresh(boolean isRefresh) {
        // Touches the spinner only when its state differs from the one requested.
        if (sSwipe.isRefreshing() != isRefresh)
            sSwipe.setRefreshing(isRefresh);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginSuccessEvent event) {
        // Reloads so the cart reflects the account that just logged in.
        getMvpPresenter().getCartData(1);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartChange(CartChangeEvent event) {
        // Any cart change posted elsewhere triggers a full reload on the main thread.
        getMvpPresenter().getCartData(1);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens here rather than in onDestroyView, which is why registration in
        // onCreateView is guarded.
        EventBus.getDefault().unregister(this);
    }

}
