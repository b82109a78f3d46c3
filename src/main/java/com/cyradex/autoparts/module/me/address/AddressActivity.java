/*
 * Shows the user's saved addresses in a pull-to-refresh list and lets them delete, edit, add or
 * mark one as default through AddressPresenter, whose results come back through the AddressView
 * callbacks below. onCreate binds the views, registers on EventBus, wires the adapter listeners
 * and starts the first load. Every reload ends in requestAddressListSuccess, which replaces the
 * adapter data and stores the server's address limit. Other screens learn about changes via
 * DefAddressEvent, and an AddressAddEvent triggers a reload. When opened with EXTRA_SELECT_ADDRESS
 * set, tapping a row sends that address back and closes the screen instead of hiding the action
 * buttons.
 */
package com.cyradex.autoparts.module.me.address;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack;
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter;
import com.cyradex.autoparts.beans.me.AddressBean;
import com.cyradex.autoparts.beans.me.AddressListBean;
import com.cyradex.autoparts.event.AddressAddEvent;
import com.cyradex.autoparts.event.DefAddressEvent;
import com.cyradex.autoparts.module.me.address.presenter.AddressPresenter;
import com.cyradex.autoparts.module.me.address.view.AddressView;
import com.cyradex.autoparts.other.EventSmart;
import com.cyradex.autoparts.other.RecyclerViewOnScrollListener;
import com.cyradex.autoparts.utils.ToastMan;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreatePresenter(AddressPresenter.class)
public class AddressActivity extends BaseMvpActivityWithBack<AddressView, AddressPresenter> implements AddressView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Boolean intent extra; when true, a tapped row is posted as a DefAddressEvent and the screen
     * closes, so callers can use this screen as a picker.
     */
    public static final String EXTRA_SELECT_ADDRESS = "select_address";
    @BindView(R.id.sRecycler)
    RecyclerView sRecycler;
    @BindView(R.id.sSwipe)
    SwipeRefreshLayout sSwipe;
    @BindView(R.id.tv_address_total)
    TextView sTvAddressTotal;
    AddressAdapter mAdapter;
    /**
     * Created on the main thread along with the activity, so runnables posted to it run on the UI
     * thread.
     */
    Handler mHandler = new Handler();
    /**
     * Maximum number of addresses, taken from the server list response. It stays -1 until a load
     * succeeds and is reset to -1 on failure, so meanwhile the add action is refused because no
     * list size is below -1.
     */
    private int limit = -1;
    private boolean addressChanged = false;
    private boolean select_address_flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        initView();
        select_address_flag = getIntent().getBooleanExtra(EXTRA_SELECT_ADDRESS,false);
        ButterKnife.bind(this);
        // Guarded so the same subscriber is never registered twice; it is unregistered in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        sRecycler.setLayoutManager(new LinearLayoutManager(this));
        sRecycler.addOnScrollListener(new RecyclerViewOnScrollListener());
        // Starts with no data; rows arrive through setNewData in requestAddressListSuccess.
        mAdapter = new AddressAdapter(R.layout.activity_address_item, null);
        mAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            // Taps are ignored whenever EventSmart.click() returns false.
            if (!EventSmart.click()) {
                return;
            }
            int viewId = view.getId();
            String addressId = ((AddressBean) adapter.getData().get(position)).getId();
            if (viewId == R.id.tv_delete) {//删除
                new AlertDialog.Builder(AddressActivity.this)
                        .setMessage(R.string.delete_address_sure)
                        .setPositiveButton(R.string.delete, (DialogInterface dialog, int which) -> {
                            // The row is removed locally right away rather than after the delete
                            // callback.
                            getMvpPresenter().deleteAddress(addressId);
                            // Must run before remove so the selected position is shifted using the
                            // index the row had before removal; e.g. with the selection at 3,
                            // deleting row 1 moves it to 2.
                            mAdapter.deleteItemState(position);
                            mAdapter.remove(position);
                            int total_addresses = mAdapter.getData().size();
                            sTvAddressTotal.setText("" + total_addresses);
                            if (total_addresses == 0) {
                                // Sticky, so subscribers that register later still learn that no
                                // address remains.
                                EventBus.getDefault().postSticky(new DefAddressEvent(null));
                                mAdapter.setEmptyView(R.layout.layout_empty, (ViewGroup) sRecycler.getParent());
                            }

                        })
                        .setNegativeButton(R.string.cancel, null).show();
            } else if (viewId == R.id.tv_edit) {//编辑
                Intent intent = new Intent(AddressActivity.this, AddAddressActivity.class);
                // The whole bean is passed to the add screen under the key edit_address.
                intent.putExtra("edit_address", (AddressBean) adapter.getData().get(position));
                startActivity(intent);
            } else if (R.id.tv_set_def == viewId) {//设为默认
                // On success ChangeDefAddressSuccess reloads the list, which refreshes the default
                // flags.
                getMvpPresenter().changedDefAddress(addressId);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In picker mode the tapped address is sent to subscribers and the screen closes;
                // otherwise a tap hides any open action overlay.
                if (select_address_flag){
                    AddressBean bean = (AddressBean) adapter.getData().get(position);
                    EventBus.getDefault().post(new DefAddressEvent(bean));
                    finish();
                }else {
                    List<AddressBean> data = adapter.getData();
                    for (AddressBean bean : data) {
                        bean.setShowAction(false);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                AddressBean bean = (AddressBean) adapter.getData().get(position);
                // Toggles the action overlay so at most one row shows it: a long press on the open
                // row closes it, and a long press on another row closes all overlays and opens
                // that one.
                if (bean.getShowAction()) {
                    bean.setShowAction(false);
                    adapter.notifyItemChanged(position);
                } else {
                    List<AddressBean> data = adapter.getData();
                    for (AddressBean bean1 : data) {
                        bean1.setShowAction(false);
                    }
                    bean.setShowAction(true);
                    adapter.notifyDataSetChanged();
                }
                // Returning true marks the long press as handled.
                return true;
            }
        });

        // The refresh is posted instead of called directly, so it runs after the adapter's
        // checked-change callback returns.
        mAdapter.setSingleSelectListener(addressPosition -> mHandler.post(() -> mAdapter.notifyDataSetChanged()));
        sRecycler.setAdapter(mAdapter);
        sSwipe.setOnRefreshListener(this);
        // Shows the spinner while the first load, started on the next line, runs.
        sSwipe.setRefreshing(true);
        getMvpPresenter().getAddressData();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; leaving goes through isChangeAddress, which may first
        // ask whether to save a changed default.
        isChangeAddress();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_address_activity, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            isChangeAddress();
            return true;
        } else if (id == R.id.action_add) {
            // Adding is allowed only while the count is below the server limit; e.g. a limit of 6
            // with 6 rows shows the toast.
            if (mAdapter.getData().size() < limit) {
                Intent intent = new Intent(AddressActivity.this, AddAddressActivity.class);
                // Tells the add screen, under the key "checked address", whether the list is
                // currently empty.
                boolean alreadyChecked = mAdapter.getData().isEmpty();
                intent.putExtra("checked address", alreadyChecked);
                startActivity(intent);
            } else {
                ToastMan.show("最多只能添加 6 条收获地址");
            }
            return true;
        }
        return true;
    }

    private void isChangeAddress() {
        // A non-empty id means the adapter's selected default differs from the loaded one, so the
        // user is asked whether to save before leaving; otherwise the screen just closes.
        String id = mAdapter.getChangeSelectItemID();
        if (!TextUtils.isEmpty(id)) {
            Logger.e(id);
            showDefaultAddressChangeAlertDialog(id);
        } else {
            finish();
        }
    }

    private void showDefaultAddressChangeAlertDialog(String id) {
        // Saving sends the new default to the presenter and keeps the screen open; not saving
        // closes it without sending anything.
        new AlertDialog.Builder(this)
                .setMessage(R.string.default_address_changed_is_save)
                .setPositiveButton(R.string.save, (dialog, which) -> getMvpPresenter().changedDefAddress(id))
                .setNegativeButton(R.string.nosave, (dialog, which) -> finish()).show();
    }

    @Override
    public void requestAddressListSuccess(AddressListBean bean) {
        // Stored for the add action's size check.
        limit = bean.getLimit();
        int total_addresses = bean.getAddress().size();
        sTvAddressTotal.setText("" + total_addresses);
        // An empty list clears the adapter, shows the empty view and posts a null DefAddressEvent;
        // a list with a single address posts that address instead.
        if (total_addresses == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(R.layout.layout_empty, (ViewGroup) sRecycler.getParent());
            EventBus.getDefault().post(new DefAddressEvent(  null));
        } else {
            mAdapter.setNewData(bean.getAddress());
            if (total_addresses == 1) {//只有一條地址
                EventBus.getDefault().post(new DefAddressEvent(  bean.getAddress().get(0)));
            }
        }
    }

    @Override
    public void requestAddressListFail() {
        limit = -1;
    }

    @Override
    public void changeSwipeState(boolean flag) {
        // Only changes the spinner when its state differs from the requested one.
        if (sSwipe.isRefreshing() != flag) {
            sSwipe.setRefreshing(flag);
        }
    }

    @Override
    public void ChangeDefAddressSuccess() {
        // Reloads so the default flags and the adapter's stored selection are rebuilt from the
        // server data.
        getMvpPresenter().getAddressData();
        ToastMan.show("修改默认地址成功");
    }

    @Override
    public void ChangeDefAddressFail() {

    }

    @Override
    public void deleteAddressSuccess() {

    }

    @Override
    public void deleteAddressFail() {

    }
    @Override
    public void onRefresh() {
        getMvpPresenter().getAddressData();
    }
    /**
     * Delivered on the main thread; any AddressAddEvent sets addressChanged and reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSupplierChange(AddressAddEvent event) {
        addressChanged = true;
        getMvpPresenter().getAddressData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the finished activity receives no more
        // events.
        EventBus.getDefault().unregister(this);
    }
}
