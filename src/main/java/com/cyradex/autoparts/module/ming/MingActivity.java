/*
 * Runs the parts-catalogue screen for one vehicle. It takes part names from typing, history, voice
 * or diagram circling, asks the server for matching parts, and shows them on the result page
 * marked against the basket. The basket is the ArrayList held in CustomPartViewModel's LiveData.
 * Every add or remove re-posts that same list and refreshes the badge, the total line and any
 * CartListener. At start-up, two requests set the diagram token and the enquiry permission. All
 * subscriptions sit in one CompositeDisposable that is cleared on destroy.
 */
package com.cyradex.autoparts.module.ming;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.car.CarModelInfo;
import com.cyradex.autoparts.beans.enquiry.InquiryMain;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.beans.ming.QueryPartsResult;
import com.cyradex.autoparts.module.cart.InnerCartActivity;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.network.api.RequestFindPartBean;
import com.cyradex.autoparts.network.api.Selection;
import com.cyradex.autoparts.other.RequestBodyFactory;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The EPC catalogue for one car: hot parts, circling on the diagram, search by name, results,
 * part details, the structure tree and big assembly images (the pages are BaseMingActivity's).
 * The parts the user picks form the enquiry basket, kept in CustomPartViewModel's list so that the
 * basket dialog and PartInCartActivity see the same parts.
 */
public class MingActivity extends BaseMingActivity {

    /** Told of the basket's size whenever it changes. */
    public interface CartListener {
        void onCartNumberChanged(int num);
    }

    /** Prices are shown only with the WXC011 menu permission. */
    public boolean mShowPrice = MenuPermissionUtil.INSTANCE.haveMenuPermissions("WXC011");
    /** Parts with no stock are shown too. */
    public boolean mShowNoInvertory = false;
    /** 1: this user may not post enquiries; 0 (not known yet) and 2 allow it. */
    private int mAllowInquiry = 0;
    /**
     * This is scoped to the activity, so fragments that ask ViewModelProviders.of(activity) for it
     * get the same instance and the same basket list.
     */
    private CustomPartViewModel mCustomPartViewModel;
    private CartListener mCartListener;
    /**
     * Holds every network subscription so that onDestroy can drop them all together and no reply
     * reaches a finished screen.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Shorthand for a fresh lookup: no enquiry and no parts to preselect.
     */
    public static void enterStart(Context context, int comeFrom, String vinCode, String carBrand, String carInfo,
                                  String brandClass, CarModelInfo carModelInfo) {
        enterStart(context, comeFrom, vinCode, carBrand, carInfo, brandClass, carModelInfo, null, null);
    }

    public static void enterStart(Context context, int comeFrom, String vinCode, String carBrand, String carInfo,
                                  String brandClass, CarModelInfo carModelInfo, InquiryMain inquiryMain,
                                  List<PartBean> partList) {
        Intent intent = new Intent(context, MingActivity.class);
        intent.putExtra(EXTRA_COME_FROM, comeFrom);
        intent.putExtra(EXTRA_VIN_CODE, vinCode);
        intent.putExtra(EXTRA_CAR_BRAND, carBrand);
        intent.putExtra(EXTRA_CAR_INFO, carInfo);
        intent.putExtra(EXTRA_BRAND_CLASS, brandClass);
        intent.putExtra(EXTRA_CAR_BEAN, carModelInfo);
        intent.putExtra(EXTRA_INQUIRY_MAIN, inquiryMain);
        // A parts list is attached only when one is given, copied into an ArrayList as the extra
        // requires. When none is given, onCreate reads null and skips the preselect loop.
        if (partList != null) {
            intent.putParcelableArrayListExtra(EXTRA_PARTBEAN_LIST, new ArrayList<>(partList));
        }
        context.startActivity(intent);
    }

    /**
     * Marks the parts already in the basket as selected, with the basket's count. Liyang parts
     * match by name, others by PartBean.equals (name and part number).
     */
    public static List<PartBean> checkUpSelectPart(boolean isLiYang, List<PartBean> parts, List<PartBean> selected) {
        // A null parts list yields a new empty list. Otherwise the same list is marked in place
        // and returned. Each part takes the select flag and buy count of the first basket entry
        // that matches it. For example, in Liyang mode a part with standard name "X", where the
        // basket holds "X" with buyNum 3, becomes selected with buyNum 3. In that mode a part with
        // an empty standard name never matches. Parts that match nothing keep whatever flag they
        // already had.
        if (parts == null) {
            return new ArrayList<>();
        }
        for (PartBean part : parts) {
            for (PartBean chosen : selected) {
                boolean same = isLiYang
                        ? !TextUtils.isEmpty(part.getStandardPartName1()) && part.getStandardPartName1().equals(chosen.getStandardPartName1())
                        : part.equals(chosen);
                if (same) {
                    part.setSelect(true);
                    part.setBuyNum(chosen.getBuyNum());
                    break;
                }
            }
        }
        return parts;
    }

    public static void setCartNumberToOther(Context context, int size, TextView textView) {
        if (textView != null) {
            // Formats the count into the have_select_X string. A null view is simply skipped.
            textView.setText(context.getString(R.string.have_select_X, String.valueOf(size)));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The ViewModel is seeded with an empty list before super.onCreate runs, so the basket is
        // non-null from then on. A list the ViewModel kept across recreation is left as it is.
        mCustomPartViewModel = ViewModelProviders.of(this).get(CustomPartViewModel.class);
        if (mCustomPartViewModel.getData().getValue() == null) {
            mCustomPartViewModel.getData().setValue(new ArrayList<>());
        }
        super.onCreate(savedInstanceState);
        // Each preselected part goes through addSelectListPartBean. That marks it as selected and
        // adds an equal part only once.
        ArrayList<PartBean> reorder = getIntent().getParcelableArrayListExtra(EXTRA_PARTBEAN_LIST);
        if (reorder != null) {
            for (PartBean partBean : reorder) {
                addSelectListPartBean(partBean);
            }
        }
        // A submitted search runs the lookup, focusing the box shows the history page, and the
        // microphone goes through the recording-permission check.
        mSearchView.setInterfaceSearchListener(data -> searchParts(data.toString()));
        mSearchView.setInterfaceHasFocuse(hasFocus -> {
            if (hasFocus) setTabFragment(FRAG_TEXT_INPUT);
        });
        mSearchView.setInterfaceMicroSearchListener(() -> MingActivityPermissionsDispatcher.onRecordWithPermissionCheck(this));
        // The badge starts from the basket as it stands after the preselected parts, or the
        // retained list, were added.
        setCartNumberToMing(getSelectListPartBean().size());
        requestXMToken();
        requestAllowInquiry();
    }

    /** The diagram page needs the vendor's token; without one the native diagram is used. */
    private void requestXMToken() {
        // A successful reply with a non-empty token stores it. A refused reply, an empty token or
        // a failed call turns off the web circling page instead. A success leaves showH5DrawCircle
        // as it was.
        mDisposables.add(NetWork.INSTANCE.getXmTokenApi().getToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.isSuccess() && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getToken())) {
                        XMToken = bean.getData().getToken();
                    } else {
                        showH5DrawCircle = false;
                    }
                }, e -> {
                    showH5DrawCircle = false;
                    Logger.e("get XM token error:" + e.getMessage());
                }));
    }

    private void requestAllowInquiry() {
        mDisposables.add(NetWork.INSTANCE.getAllowInquiryApi().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.isSuccess()) {
                        // A data value of TRUE gives 2. False or null gives 1. A refused reply or
                        // a failed call leaves the value at 0.
                        mAllowInquiry = Boolean.TRUE.equals(bean.getData()) ? 2 : 1;
                    } else {
                        onRequestFail(bean.getCode(), bean.getMessage());
                    }
                }, e -> Logger.e("request allow inquiry error" + e.getMessage())));
    }

    public boolean getAllowInquiry() {
        // Only an explicit refusal (1) blocks enquiries. While the request is pending, or after it
        // failed, the value is 0 and posting is still allowed.
        return mAllowInquiry != 1;
    }

    @Override
    public void showNoAllowInquiryDialog() {
        super.showNoAllowInquiryDialog();
    }

    /** Parts named like the text, for this car, shown on the result page. */
    private void searchParts(String name) {
        // The name is recorded before the request, so the history gains it even if the search
        // fails.
        TextInputFragment.remember(name);
        Selection selection = new Selection();
        selection.setPartName(name);
        // The request carries exactly one selection, holding the name and an empty operation.
        selection.setOperation("");
        RequestFindPartBean request = new RequestFindPartBean();
        request.setSelections(Collections.singletonList(selection));
        request.setVinCode(mVinCode);
        // Without a car model the option code is sent as an empty string.
        request.setOptionCode(mCarModelInfo == null ? "" : mCarModelInfo.getOptionCode());
        showLoadingDialog();
        mDisposables.add(NetWork.INSTANCE.getMingH5Api().findPartByRecommend(RequestBodyFactory.create(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // The loading dialog is closed on every path before the reply is handled.
                    cancelLoadingDialog();
                    if (bean.isSuccess() && bean.getData() != null) {
                        showResult(bean.getData().getPartList(), bean.getData().getContext());
                    } else {
                        onRequestFail(bean.getCode(), bean.getMessage());
                    }
                }, e -> {
                    cancelLoadingDialog();
                    ToastMan.show("查询配件失败");
                }));
    }

    private void showResult(List<PartBean> parts, String contextKey) {
        // The list is copied so the result page gets its own list. A null list becomes an empty
        // one. The PartBean objects inside are the same ones, however, and are flagged in place.
        // For example, if 5 parts come back and 2 of them equal basket entries, those 2 show as
        // selected with the basket's counts.
        List<PartBean> list = checkUpSelectPart(mComeFrom == EXTRA_COME_FROM_LIYANG,
                parts == null ? new ArrayList<>() : new ArrayList<>(parts), getSelectListPartBean());
        setTabFragment(FRAG_RESULT);
        getmResultFragment().setListPartBean2Fragment(list, contextKey);
    }

    @Override
    public void onTextInputFragmentInteraction(String name) {
        // The chosen history name is shown in the search box, then searched.
        mSearchView.setContent2TextView(name);
        searchParts(name);
    }

    @Override
    public void onVoiceInputFragmentInteraction(String result) {
        // The recognised text is shown in the search box, then searched like typed text.
        mSearchView.setContent2TextView(result);
        searchParts(result);
    }

    @Override
    public void onDrawCircleFragmentInteraction(List<PartBean> partBeans, String baseID) {
        // The circled parts already came from the diagram page, so they go straight to the result
        // page, with baseID as the context key.
        showResult(partBeans, baseID);
    }

    /** The diagram page reports the circled parts as a QueryPartsResult's JSON. */
    @Override
    public void onCarCircled(@NonNull String data) {
        // showResult switches fragments, so it is posted to the UI thread. JSON "null" gives an
        // empty result page. Unreadable JSON is logged and nothing is shown.
        runOnUiThread(() -> {
            try {
                QueryPartsResult result = new Gson().fromJson(data, QueryPartsResult.class);
                showResult(result == null ? null : result.getPartList(), result == null ? null : result.getContext());
            } catch (Exception e) {
                Logger.e("circled parts unreadable:" + e.getMessage());
            }
        });
    }

    @Override
    protected void addPart(PartBean partBean) {
        addSelectListPartBean(partBean);
    }

    public ArrayList<PartBean> getSelectListPartBean() {
        // This is non-null from onCreate onwards, because the ViewModel is seeded there.
        return mCustomPartViewModel.getData().getValue();
    }

    public void addSelectListPartBean(PartBean partBean) {
        ArrayList<PartBean> list = getSelectListPartBean();
        // contains uses PartBean.equals, so picking the same part twice keeps a single row. The
        // count and observers are refreshed either way.
        if (!list.contains(partBean)) {
            partBean.setSelect(true);
            list.add(partBean);
        }
        onSelectListChanged();
    }

    public void removeSelectListPartBean(PartBean partBean) {
        // Removal also uses equals. A part that is not in the basket leaves the list unchanged,
        // but the refresh still runs.
        getSelectListPartBean().remove(partBean);
        onSelectListChanged();
    }

    private void onSelectListChanged() {
        // Setting the same list instance again is what tells LiveData observers, such as
        // MultiPartFragment's adapter, that the contents changed. This must run on the main
        // thread.
        mCustomPartViewModel.getData().setValue(getSelectListPartBean());
        setCartNumberToMing(getSelectListPartBean().size());
    }

    public void setCartListener(CartListener listener) {
        mCartListener = listener;
        // The new listener is told the current count at once, so it does not wait for the next
        // change. The listener must be non-null.
        listener.onCartNumberChanged(getSelectListPartBean().size());
    }

    /** Shows the basket's size on the badge, the total line and the listening page. */
    public void setCartNumberToMing(int size) {
        mQBadgeView.setBadgeNumber(size);
        setCartNumberToOther(this, size, mTvTotal);
        if (mCartListener != null) {
            mCartListener.onCartNumberChanged(size);
        }
    }

    /** The part's number and price now, beside the number it replaces (and its price). */
    public void showReplaceNoDialogFragment(String nowNo, String nowPrice, String oldNo, String oldPrice) {
        ReplaceNoDialogFragment.newInstance(nowNo, nowPrice, oldNo, oldPrice)
                .show(getSupportFragmentManager(), "replace no");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivShowParts) {
            // An empty basket gives a toast rather than an empty dialog.
            if (getSelectListPartBean().isEmpty()) {
                ToastMan.show("您还未选择任何配件");
            } else {
                showSelectPartDialogFragment();
            }
        } else if (id == R.id.btn_commit) {
            // The permission check comes first, so a refused user sees the refusal even when the
            // basket is empty.
            if (!getAllowInquiry()) {
                showNoAllowInquiryDialog();
            } else if (getSelectListPartBean().isEmpty()) {
                ToastMan.show("您还未选择任何配件");
            } else {
                PartInCartActivity.launch(this, mComeFrom, mVinCode, mCarBrand, mCarInfo, mBrandClass, mCarModelInfo, inquiryMain);
            }
        } else if (id == R.id.icon_next || id == R.id.tv_next) {
            // The next button opens the inner cart whatever the basket holds.
            startActivity(new Intent(this, InnerCartActivity.class));
        }
    }

    void onRecord() {
        // Switches to the voice page. That page starts listening as soon as its view is built.
        setTabFragment(FRAG_VOICE_INPUT);
    }

    void onRecordDenied() {
        ToastMan.show("未获得录音权限，无法语音查找");
    }

    void onRecordNever() {
        ToastMan.show("录音权限已被拒绝，请在设置中开启");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission result is passed to MingActivityPermissionsDispatcher, which decides
        // between onRecord, onRecordDenied and onRecordNever.
        MingActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        // clear disposes every pending request before the activity is torn down.
        mDisposables.clear();
        super.onDestroy();
    }
}
