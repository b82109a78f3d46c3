/*
 * Drives the home screen from three presenter loads: the latest enquiries, the unread-message
 * summary and the alliance logo. onRefresh starts all three and is called both by the swipe
 * gesture and from onResume. Enquiry results are cut to three into mEnquirys; showEnquirys draws
 * that list and openEnquiry reads it by row index. The logo result sets mUnionId, which decides
 * whether the logo tap opens anything. The maintenance query goes through the generated
 * HomeFragmentPermissionsDispatcher before openVinAnalysis runs.
 */
package com.cyradex.autoparts.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.base.BaseMvpFragment;
import com.cyradex.autoparts.beans.enquiry.InquiryListBean;
import com.cyradex.autoparts.beans.enums.InquiryStatusEnum;
import com.cyradex.autoparts.beans.home.LogoBean;
import com.cyradex.autoparts.module.car_find_num.CarNumFindActivity;
import com.cyradex.autoparts.module.home.presenter.HomePresenter;
import com.cyradex.autoparts.module.home.view.HomeView;
import com.cyradex.autoparts.module.upkeep.VinAnalysisActivity;
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter;
import com.cyradex.componentbase.router.AutopartsPath;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import mrxxy.github.ratioimageview.RatioImageView;
import permissions.dispatcher.PermissionRequest;

/**
 * 首页：联盟 logo（点开品牌联盟）、消息、最新三条询价、车牌查车、保养查询。每次回到首页都重新加载。
 */
@CreatePresenter(HomePresenter.class)
public class HomeFragment extends BaseMvpFragment<HomeView, HomePresenter> implements HomeView, SwipeRefreshLayout.OnRefreshListener {

    ImageView sDrawBottom;
    ImageButton sIconMessage;
    TextView sTvEnquiryNumber;
    TextView sTvCatName;
    TextView sTvEnquiryState;
    TextView sTvEnquiryDate;
    TextView sTvEnquiryNumber2;
    TextView sTvCatName2;
    TextView sTvEnquiryState2;
    TextView sTvEnquiryDate2;
    TextView sTvEnquiryNumber3;
    TextView sTvCatName3;
    TextView sTvEnquiryState3;
    TextView sTvEnquiryDate3;
    LinearLayout sViewEnquirys;
    LinearLayout llMsg;
    SwipeRefreshLayout sSwipe;
    RatioImageView sImgLogo;
    ViewGroup sLlLogoInter;
    View sTvLogoIntertext;
    LinearLayout mLLCarBar;
    ImageView mIvCarBarIcon;
    LinearLayout mLLCarBarContent;
    TextView mTvCarBarTitle;
    TextView mTvCarBarDetail;
    TextView mTvCarBarGo;
    LinearLayout mCarNumLin;
    LinearLayout mMaintainLin;

    private Unbinder mUnbinder;
    /**
     * At most three enquiries, refilled by requestSuccess and emptied by requestFail. Row i on
     * screen shows element i.
     */
    private final List<InquiryListBean> mEnquirys = new ArrayList<>();
    /**
     * Null or empty means there is no alliance to open, so the logo tap is ignored.
     */
    private String mUnionId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        sSwipe.setOnRefreshListener(this);
        // The bell icon and the message strip share one listener, and both open the message list.
        View.OnClickListener openMessages = v -> startActivity(new Intent(getContext(), MessageActivity.class));
        sIconMessage.setOnClickListener(openMessages);
        llMsg.setOnClickListener(openMessages);
        // The car bar starts hidden, and no code in this class shows it again.
        mLLCarBar.setVisibility(View.GONE);
        // The alliance hint stays hidden until getHomeLogoSuccess gets a non-empty union id.
        sTvLogoIntertext.setVisibility(View.GONE);
        // On first creation the list is empty, so this hides all rows and the block. When the view
        // is recreated, it redraws the enquiries the fragment kept.
        showEnquirys();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reuses the swipe handler, so the same three loads run whenever the screen returns to the
        // front.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Starts three independent requests: enquiries, message summary and logo. Each has its own
        // success and fail callback below.
        getMvpPresenter().getHomeInquirtList();
        getMvpPresenter().checkoutMessage();
        getMvpPresenter().getLogo();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_logo_inter) {
            // An empty union id, before the logo loads or after a failed load, makes this tap do
            // nothing.
            if (!TextUtils.isEmpty(mUnionId)) {
                HomeUnionActivity.launch(requireContext(), mUnionId);
            }
        } else if (id == R.id.car_num_lin) {
            startActivity(new Intent(getContext(), CarNumFindActivity.class));
        } else if (id == R.id.maintain_lin) {
            // The dispatcher checks the permission and runs openVinAnalysis once it is granted.
            // The answer comes back through onRequestPermissionsResult.
            HomeFragmentPermissionsDispatcher.openVinAnalysisWithPermissionCheck(this);
        } else if (id == R.id.views_enquiry1) {
            openEnquiry(0);
        } else if (id == R.id.views_enquiry2) {
            openEnquiry(1);
        } else if (id == R.id.views_enquiry3) {
            openEnquiry(2);
        }
    }

    /** 询价单详情（按询价状态显示），经 ARouter 的询比价详情页。 */
    private void openEnquiry(int index) {
        // Guards taps made before data arrives or after a failure cleared the list. For example,
        // with two enquiries loaded, index 2 does nothing.
        if (index < mEnquirys.size()) {
            ARouter.getInstance().build(AutopartsPath.ENQUIRY_DETAIL_EMPTY_ACTIVITY)
                    .withString("id", mEnquirys.get(index).getInquiryId())
                    .withBoolean("isNotLiPeiInquiry", true)
                    .navigation(getContext());
        }
    }

    void openVinAnalysis() {
        startActivity(new Intent(getContext(), VinAnalysisActivity.class));
    }

    /** 读取存储的说明，同意后再请求权限。 */
    void onFile(PermissionRequest request) {
        // proceed lets the system permission prompt appear, and cancel drops the request without
        // opening the query.
        new AlertDialog.Builder(requireContext())
                .setMessage("保养查询需要读取相册，用于识别 VIN 码图片")
                .setPositiveButton("确定", (dialog, which) -> request.proceed())
                .setNegativeButton("取消", (dialog, which) -> request.cancel())
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results to the dispatcher, which decides whether openVinAnalysis
        // runs.
        HomeFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void requestSuccess(List<InquiryListBean> list) {
        mEnquirys.clear();
        if (list != null) {
            // The min keeps subList inside bounds. Five results keep items 0 to 2, and two results
            // keep both.
            mEnquirys.addAll(list.subList(0, Math.min(3, list.size())));
        }
        showEnquirys();
    }

    /** 最多三条：单号、车型、状态、日期；没有的行隐藏。 */
    private void showEnquirys() {
        TextView[][] rows = {
                {sTvEnquiryNumber, sTvCatName, sTvEnquiryState, sTvEnquiryDate},
                {sTvEnquiryNumber2, sTvCatName2, sTvEnquiryState2, sTvEnquiryDate2},
                {sTvEnquiryNumber3, sTvCatName3, sTvEnquiryState3, sTvEnquiryDate3}};
        for (int i = 0; i < rows.length; i++) {
            // The number TextView sits two levels inside its row, so its grandparent is the view
            // to show or hide.
            View row = (View) rows[i][0].getParent().getParent();
            if (i < mEnquirys.size()) {
                InquiryListBean bean = mEnquirys.get(i);
                rows[i][0].setText(bean.getCode());
                rows[i][1].setText(bean.getCarInfo());
                // The status is stored as a code and shown through the enum's description.
                rows[i][2].setText(InquiryStatusEnum.getDescByValue(bean.getStatus()));
                rows[i][3].setText(bean.getCreateDate());
                row.setVisibility(View.VISIBLE);
            } else {
                row.setVisibility(View.GONE);
            }
        }
        // The whole block is hidden when there is nothing to list, not just its rows.
        sViewEnquirys.setVisibility(mEnquirys.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void requestFail() {
        // On failure the old rows are cleared rather than left showing stale enquiries.
        mEnquirys.clear();
        showEnquirys();
    }

    @Override
    public void setSwipeRefresh(boolean refresh) {
        // sSwipe can be null once the view is gone. The call is also skipped when the indicator is
        // already in the wanted state.
        if (sSwipe != null && sSwipe.isRefreshing() != refresh) {
            sSwipe.setRefreshing(refresh);
        }
    }

    @Override
    public void checkoutMessageSuccess(boolean hasMessage, int messageCount, String messageContxet) {
        // The text is set even when the strip is hidden. A count of 2 with content x reads
        // "2条新消息：x".
        llMsg.setVisibility(hasMessage ? View.VISIBLE : View.GONE);
        ((TextView) llMsg.findViewById(R.id.tv_msg_content)).setText(messageCount + "条新消息：" + messageContxet);
    }

    @Override
    public void checkoutMessageFail() {
        llMsg.setVisibility(View.GONE);
    }

    @Override
    public void getHomeLogoSuccess(LogoBean logo) {
        mUnionId = logo.getUnionId();
        sTvLogoIntertext.setVisibility(TextUtils.isEmpty(mUnionId) ? View.GONE : View.VISIBLE);
        // An empty logo URL skips Glide and leaves whatever image the view already held.
        if (!TextUtils.isEmpty(logo.getLogo())) {
            Glide.with(this).load(logo.getLogo()).into(sImgLogo);
        }
    }

    @Override
    public void getHomeLogoFail() {
        // Clearing the id on failure stops the logo tap from opening an alliance from an earlier
        // load.
        mUnionId = null;
        sTvLogoIntertext.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbinder is null if onViewCreated never ran.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
