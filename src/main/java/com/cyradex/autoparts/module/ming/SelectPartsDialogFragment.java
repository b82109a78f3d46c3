/*
 * Shows the selected-parts list as a dialog sheet along the bottom of MingActivity, where the user
 * can change quantities, clear the list or go on to an enquiry. Rows come from the activity-scoped
 * CustomPartViewModel. It is observed in onCreateView and read again when the view attaches to the
 * window. Each row or quantity change goes through SelectPartsDialogFragmentAdapter, and each row
 * change also goes through resetTotalTextView, which pushes the row count to the badge, two labels
 * and the activity. Removing or clearing parts posts a DialogRemoveEventBusBean per part on the
 * default EventBus. The host must be a MingActivity that also implements
 * OnFragmentInteractionListener.
 */
package com.cyradex.autoparts.module.ming;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.module.enquiry.enquiry.EnquirysActivity;
import com.cyradex.autoparts.other.EventSmart;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.QBadgeView;

/**
 * @description : 购物车弹窗。氛围4S店和利洋
 */
public class SelectPartsDialogFragment extends DialogFragment implements View.OnAttachStateChangeListener {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private int mItemType;
    private String mParam2;

    /**
     * Set in onAttach from the host context and cleared in onDetach, so onButtonPressed does
     * nothing once detached.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Badge on mIvShowParts showing the number of rows, not the sum of quantities; created after
     * ButterKnife binding so its target view is already set.
     */
    private QBadgeView mQBadgeView;

    @BindView(R.id.recycler_view)
    RecyclerView sRecycle;
    @BindView(R.id.tv_total)
    TextView sTvTotal;
    @BindView(R.id.tv_title_des)
    TextView tv_title_des;
    @BindView(R.id.icon_delete)
    ImageView sIconDelete;
    @BindView(R.id.tv_delete)
    TextView sTvDelete;
    @BindView(R.id.view_icon_in_cart_tips)
    LinearLayout sViewIconInCartTips;

    @BindView(R.id.ivShowParts)
    ImageView mIvShowParts;
    Unbinder unbinder;

    /**
     * Stores the item type and second parameter in the arguments Bundle so they survive fragment
     * recreation; onCreate reads them back.
     */
    public static SelectPartsDialogFragment newInstance(int itemType, String param2) {
        SelectPartsDialogFragment fragment = new SelectPartsDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, itemType);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public SelectPartsDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Obtained with the activity as scope, so list changes made here are seen by every observer of
     * the same activity's ViewModel.
     */
    public CustomPartViewModel mCustomPartViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mItemType = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    // 设置动画用的
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Title removed and window animations set to 0, leaving the animation started in
        // onViewAttachedToWindow as the only entrance effect.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().getAttributes().windowAnimations = 0;
        View view = inflater.inflate(R.layout.fragment_select_parts_dialog, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data; rows arrive from the ViewModel observer below or from
        // onViewAttachedToWindow. The cast requires the host to be a MingActivity.
        recyclerView.setAdapter(selectPartsDialogFragmentAdapter = new SelectPartsDialogFragmentAdapter(null,
                mItemType, ((MingActivity) getActivity()).mShowPrice));

        selectPartsDialogFragmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Minus button never takes a quantity to 0: 3 becomes 2, but at 1 or below the
                // whole row is removed.
                if (R.id.ivCutNum == view.getId()) {
                    PartBean partBean = (PartBean) adapter.getData().get(position);
                    if (partBean.getBuyNum() <= 1) {
                        // Row removed before resetTotalTextView so the counts reflect the shorter
                        // list; the selection flag is then flipped and the removal posted on
                        // EventBus.
                        adapter.remove(position);
                        resetTotalTextView();
                        partBean.setSelect(!partBean.isSelect());
                        EventBus.getDefault().post(new PartsDetailFragment.DialogRemoveEventBusBean(partBean));
                        // Closes the dialog once the last row is gone.
                        if (adapter.getData().size() == 0) {
                            SelectPartsDialogFragment.this.dismiss();
                        }
                    } else {
                        partBean.setBuyNum(partBean.getBuyNum() - 1);
                        adapter.notifyItemChanged(position);
                    }
                } else if (R.id.ivAddNum == view.getId()) {
                    PartBean partBean = (PartBean) adapter.getData().get(position);
                    // Plus button caps the quantity at 999: 998 becomes 999, and a tap at 999
                    // changes nothing.
                    if (partBean.getBuyNum() < 999) {
                        partBean.setBuyNum(partBean.getBuyNum() + 1);
                        adapter.notifyItemChanged(position);
                    }
                }
            }
        });

        // 上层持有的自定义要货清单数据
        mCustomPartViewModel = ViewModelProviders.of(getActivity()).get(CustomPartViewModel.class);
        // Observer tied to this fragment's lifecycle; a null list is ignored and the current rows
        // stay.
        mCustomPartViewModel.getData().observe(this, list -> {
            if (list != null) {
                Logger.e("自定义配件个数：" + mCustomPartViewModel.getData().getValue().size());
                selectPartsDialogFragmentAdapter.setNewData(list);
            }
        });

        // Binding happens after the adapter setup, which is why the code above uses findViewById;
        // the code below relies on the bound fields.
        unbinder = ButterKnife.bind(this, view);

        // 8738 is the value goNextPage treats as isLiYang on the activity; here it is compared
        // with the fragment's own item type.
        if (mItemType == 8738) {
            sViewIconInCartTips.setVisibility(View.GONE);
        }
        mQBadgeView = new QBadgeView(getContext());
        mQBadgeView.bindTarget(mIvShowParts);
        sRecycle.setLayoutManager(new LinearLayoutManager(getContext()));

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 设置动画
        view.addOnAttachStateChangeListener(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Transparent background, bottom gravity, full width and wrap-content height make the
        // dialog sit as a sheet along the bottom edge.
        Window window = getDialog().getWindow();

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 自适应宽度

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowParams);
    }

    // TODO: Rename method, update argument and hook method into UI event
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onSelectPartDialogFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching fails with a RuntimeException when the host does not implement
        // OnFragmentInteractionListener.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    // 设置动画的回调
    @Override
    public void onViewAttachedToWindow(View v) {
        // Runs each time the root view is attached: it plays parts_list_in on view_animation,
        // makes it visible and refreshes the counts.
        View view = v.findViewById(R.id.view_animation);
        Animation in = AnimationUtils.loadAnimation(getContext(), R.anim.parts_list_in);
        in.setInterpolator(new AccelerateDecelerateInterpolator());
        view.startAnimation(in);
        view.setVisibility(View.VISIBLE);

        // Fills from the ViewModel only while the adapter is empty, so rows already delivered by
        // the observer are kept.
        if (selectPartsDialogFragmentAdapter.getData().isEmpty()) {
            selectPartsDialogFragmentAdapter.setNewData(mCustomPartViewModel.getData().getValue());
        }

        resetTotalTextView();
    }

    /**
     * Counts rows, not quantities: two parts with buy numbers 3 and 5 give 2. The same count goes
     * to the badge, both labels and the activity's own cart number.
     */
    private void resetTotalTextView() {
        // 刷新数量
        int size = selectPartsDialogFragmentAdapter.getData().size();
        mQBadgeView.setBadgeNumber(size);
        MingActivity.setCartNumberToOther(getContext(), size, sTvTotal);
        MingActivity.setCartNumberToOther(getContext(), size, tv_title_des);
        ((MingActivity) getActivity()).setCartNumberToMing(size);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.icon_delete, R.id.tv_delete, R.id.tv_inquiry, R.id.ivShowParts})
    public void onViewClicked(View view) {
        // When EventSmart.click() returns false the click is ignored.
        if (!EventSmart.click())
            return;
        switch (view.getId()) {
            case R.id.icon_delete:
            case R.id.tv_delete:

                // Clearing needs confirmation; only the positive button calls cleanPartList.
                new AlertDialog.Builder(getContext()).setMessage("确认清空已选商品？")
                        .setPositiveButton(R.string.permissions_allow, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                cleanPartList();
                            }
                        }).setNegativeButton(R.string.permissions_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
                break;
            case R.id.tv_inquiry:
                // If the activity refuses enquiries, it shows its refusal dialog and this dialog
                // closes; otherwise the enquiry screen opens and this dialog stays.
                if (((MingActivity) getActivity()).getAllowInquiry()) {
                    goNextPage();
                } else {
                    ((MingActivity) getActivity()).showNoAllowInquiryDialog();
                    this.dismiss();
                }
                break;
            case R.id.ivShowParts:
                this.dismiss();
                break;
        }
    }

    /**
     * 清空已选配件
     */
    private void cleanPartList() {
        // 逐个取消选中并通知，然后清空列表
        for (PartBean partBean : selectPartsDialogFragmentAdapter.getData()) {
            // Each part is reset to quantity 1 and its selection flag flipped before its removal
            // event is posted, so listeners receive it in that reset state.
            partBean.setBuyNum(1);
            partBean.setSelect(!partBean.isSelect());
            EventBus.getDefault().post(new PartsDetailFragment.DialogRemoveEventBusBean(partBean));
        }
        // Rows are cleared only after the loop has posted an event for every part.
        selectPartsDialogFragmentAdapter.getData().clear();
        selectPartsDialogFragmentAdapter.notifyDataSetChanged();
        // Setting the current value again makes LiveData notify its observers even though the
        // reference is unchanged.
        mCustomPartViewModel.getData().setValue(mCustomPartViewModel.getData().getValue());
        ((MingActivity) getActivity()).getSelectListPartBean().clear();

        SelectPartsDialogFragment.this.dismiss();
    }

    SelectPartsDialogFragmentAdapter selectPartsDialogFragmentAdapter;

    private void goNextPage() {
        // Opens EnquirysActivity with all data in one Bundle under the extra key bundle; the list
        // is deduplicated when the activity's origin equals 8738, the same test that fills
        // isLiYang.
        Intent intent = new Intent(getContext(), EnquirysActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("vinCode", ((MingActivity) getActivity()).mVinCode);
        bundle.putString("brandClass", ((MingActivity) getActivity()).mBrandClass);
        bundle.putBoolean("isLiYang", 8738 == ((MingActivity) getActivity()).mComeFrom);
        bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) distinctPartBeanList
                (8738 == ((MingActivity) getActivity()).mComeFrom, selectPartsDialogFragmentAdapter.getData()));
        bundle.putParcelable("carBean", ((MingActivity) getActivity()).mCarModelInfo);
        bundle.putParcelable("inquiry main", ((MingActivity) getActivity()).inquiryMain);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    // 利洋按照名称去重，其他原样返回
    public static List<PartBean> distinctPartBeanList(boolean isLiYang, List<PartBean> partBeans) {
        // A null input gives a new empty list, never null.
        if (partBeans == null) {
            return new ArrayList<>();
        }

        // A part's name is its standard name, or its source name when the standard name is empty.
        // Parts with neither are dropped, and for a repeated name only the first part is kept, in
        // input order. Example: [A std Filter, B std empty src Filter, C both empty] gives [A].
        if (isLiYang) {
            List<PartBean> list = new ArrayList<>();
            String name;
            for (PartBean partBean : partBeans) {
                name = TextUtils.isEmpty(partBean.getStandardPartName1()) ? partBean.getSrcPartName() : partBean
                        .getStandardPartName1();
                if (TextUtils.isEmpty(name)) {
                    continue;
                }
                boolean targetExist = false;
                for (PartBean partBeanChecked : list) {
                    if (name.equals(TextUtils.isEmpty(partBeanChecked.getStandardPartName1()) ?
                            partBeanChecked.getSrcPartName()
                            : partBeanChecked.getStandardPartName1())) {
                        targetExist = true;
                        break;
                    }
                }
                if (!targetExist) {
                    Logger.e("数量：" + partBean.getBuyNum());
                    list.add(partBean);
                }
            }
            return list;
        } else {
            // Any other origin gets back the same list object passed in, after each quantity is
            // logged.
            for (PartBean partBean : partBeans) {
                Logger.e("数量：" + partBean.getBuyNum());
            }
            return partBeans;
        }
    }

    /**
     * Implemented by the host activity; onButtonPressed is its only caller here.
     */
    public interface OnFragmentInteractionListener {
        // TODO: Update argument type and name
        void onSelectPartDialogFragmentInteraction(Uri uri);
    }
}
