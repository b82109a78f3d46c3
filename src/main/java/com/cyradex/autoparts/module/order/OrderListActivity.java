/*
 * Shows the orders as five swipeable tabs, one OrderListFragment per status, under a two-sided
 * SwitchView whose starting side depends on menu permissions. The public isntLiPei flag holds the
 * current side: OrderListAdapter reads it when binding rows, OrderListFragment copies it when its
 * view is built, and each switch change is also posted as an OrderCheckChangedEvent so live
 * fragments reload. A choice handled in onCreatOrderFragmentSelect dismisses
 * mCreatOrderBottomSheetDialogFragment and becomes a requestPayOrder call with a mode code.
 */
package com.cyradex.autoparts.module.order;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.event.OrderCheckChangedEvent;
import com.cyradex.autoparts.other.ViewPagerFragmentAdapter;
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil;
import com.cyradex.autoparts.view.SwitchView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单列表
 */
public class OrderListActivity extends BaseOrderActivity {

    private ViewPager mViewPager;
    /**
     * True while the left side of the switch is selected and false on the right; fragments copy it
     * when their views are built.
     */
    public boolean isntLiPei = true;

    @Override
    protected void showTimer(String countTime) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        // Tab to open first; when the extra is absent this is 0, the first (all) tab.
        int tabItem = getIntent().getIntExtra("tab_item", 0);
        isDetail = false;
        initView();
        mViewPager = (ViewPager) findViewById(com.cyradex.cmr.R.id.container);
        // With both codes granted, the switch stays on the left. With only the second code, it
        // moves right. With neither, it stays left, and both side labels lose their click
        // listeners.
        boolean lipei = MenuPermissionUtil.haveMenuPermissions("WXC013");
        boolean nolipei = MenuPermissionUtil.haveMenuPermissions("WXC020");
        SwitchView switch_view = (SwitchView) findViewById(R.id.switch_view);


        //根据权限控制切换理赔/非理赔
        if (lipei){
        }else  {
            if (nolipei){
                isntLiPei = false;
                // 切换到右侧（非理赔）
                switch_view.onCheckedChange(2);
            }
        }
        if (!lipei){
            switch_view.getTextViewLeft().setOnClickListener(null);
        }
        if (!nolipei){
            switch_view.getTextViewRight().setOnClickListener(null);
        }
        // The flag is updated before the event is posted, so fragments handling the event and rows
        // bound afterwards see the new side.
        switch_view.setSwitchCheckedChangeListener(isLeft -> {
            isntLiPei = isLeft;
            EventBus.getDefault().post(new OrderCheckChangedEvent(isLeft));
        });


        ArrayList<Fragment> mFragmentlist = new ArrayList<>();
        // Fragment i gets section number i, so each page lines up with the title at the same index
        // below.
        for (int i = 0; i < 5; i++) {
            mFragmentlist.add(i, OrderListFragment.newInstance(i));
        }
        // 标题列表
        List<String> mTitleList = Arrays.asList(getString(R.string.all), getString(R.string.wait_pay), getString(R.string.wait_send), getString(R.string.wait_receiver), getString(R.string.have_done));
        // fragment列表适配器
        mViewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), mFragmentlist, mTitleList));
        mViewPager.setCurrentItem(tabItem);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(mViewPager);
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");


    }

    @Override
    public void onCreatOrderFragmentSelect(long id, String orderId, double orderPrice, boolean mIsntLiPei) {
        // The sheet is dismissed for every choice. The ids then map to mode codes 1, 2, 3 or 5,
        // and an id that matches none of them starts no payment.
        mCreatOrderBottomSheetDialogFragment.dismiss();
        if (id == R.id.checkbox_alipay) {
            requestPayOrder(Arrays.asList(orderId), orderPrice, "1",mIsntLiPei);
        } else if (id == R.id.checkbox_wechat) {
            requestPayOrder(Arrays.asList(orderId), orderPrice, "2",mIsntLiPei);
        } else if (id == R.id.checkbox_guazhang) {
            requestPayOrder(Arrays.asList(orderId), orderPrice, "3",mIsntLiPei);
        } else if (Long.MIN_VALUE == id) {
            requestPayOrder(Arrays.asList(orderId), orderPrice, "5",mIsntLiPei);
        }
    }

}
