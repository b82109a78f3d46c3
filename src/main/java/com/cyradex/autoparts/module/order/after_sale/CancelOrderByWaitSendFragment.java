/*
 * Bottom-sheet dialog that lets the user pick one reason for cancelling an order. onCreate reads
 * the values stored by newInstance. onCreateView binds the views, installs an empty adapter and
 * requests the reason list for mType; the list is filled on the main thread only when the response
 * reports success. The cancel button hands the chosen reason, or null, together with the stored id
 * and flags to the host and then dismisses. onDestroyView unbinds the views and disposes any
 * pending request.
 */
package com.cyradex.autoparts.module.order.after_sale;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.view.BottomSheetDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 * Use the {@link CancelOrderByWaitSendFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CancelOrderByWaitSendFragment extends BottomSheetDialogFragment {
    /**
     * Bundle keys for type, id, isntLiPei and isWaitPay in that order; newInstance and onCreate
     * must use the same keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private static final String ARG_PARAM4 = "param4";

    /**
     * Filled from the arguments in onCreate, and left at their defaults when no arguments were
     * set.
     */
    private int mType;
    private String mId;
    private boolean isntLiPei;
    private boolean isWaitPay;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R.id.recycle)
    RecyclerView sRecycle;

    private OnCancelOrderSeasonSelectListener mListener;
    private CancelOrderByWaitSendAdapter mCancelOrderByWaitSendAdapter;
    /**
     * Holds the in-flight reason request, so it can be disposed before a new request starts and
     * when the view is destroyed.
     */
    protected Disposable disposable;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the app's own BottomSheetDialog with this fragment's theme in place of the default
        // dialog.
        return new BottomSheetDialog(getContext(), getTheme());
    }

    /**
     * The values go into the arguments Bundle so they survive the system recreating the fragment;
     * onCreate reads them back.
     */
    public static CancelOrderByWaitSendFragment newInstance(int type, String id, boolean isntLiPei, boolean isWaitPay) {
        CancelOrderByWaitSendFragment fragment = new CancelOrderByWaitSendFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);
        args.putString(ARG_PARAM2, id);
        args.putBoolean(ARG_PARAM3, isntLiPei);
        args.putBoolean(ARG_PARAM4, isWaitPay);
        fragment.setArguments(args);
        return fragment;
    }

    public CancelOrderByWaitSendFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt(ARG_PARAM1);
            mId = getArguments().getString(ARG_PARAM2);
            isntLiPei = getArguments().getBoolean(ARG_PARAM3);
            isWaitPay = getArguments().getBoolean(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cancel_order_by_wait_send, container, false);
        unbinder = ButterKnife.bind(this, view);
        sRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; requestSeasonList fills it through setNewData when the server
        // answers with success.
        mCancelOrderByWaitSendAdapter = new CancelOrderByWaitSendAdapter(null);
        sRecycle.setAdapter(mCancelOrderByWaitSendAdapter);
        // Runs every time the view is created, so a recreated view fetches the list again.
        requestSeasonList();
        return view;
    }

    /**
     * The reason reaches the host only while a listener is attached, but the dialog is dismissed
     * either way. reason is null when no row was checked.
     */
    public void onButtonPressed(String reason) {
        if (mListener != null) {
            mListener.onCancelOrderSeasonSelect(reason, mId, isntLiPei, isWaitPay);
            Logger.i("取消订单理由：" + reason);
        }
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting context must implement the listener interface, otherwise attaching throws a
        // RuntimeException.
        if (context instanceof OnCancelOrderSeasonSelectListener) {
            mListener = (OnCancelOrderSeasonSelectListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a detached fragment no longer holds or calls its former host.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here keeps a late response from writing into the adapter of a destroyed view.
        unbinder.unbind();
        unsubscribe();
    }

    public interface OnCancelOrderSeasonSelectListener {
        void onCancelOrderSeasonSelect(String reason, String id, boolean isntLiPei, boolean isWaitPay);
    }

    @OnClick({R.id.view_close, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_close:
                dismiss();
                break;
            case R.id.btn_cancel:
                // For example, with reasons [A, B, C] and row 1 checked, B is passed; with nothing
                // checked the index is -1 and null is passed.
                onButtonPressed(mCancelOrderByWaitSendAdapter.getSelectedPosition() == -1 ? null :
                        mCancelOrderByWaitSendAdapter.getData().get(mCancelOrderByWaitSendAdapter.getSelectedPosition()));
                break;
        }
    }

    protected void unsubscribe() {
        // Does nothing when no request has started yet or the last one has already finished.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    private void requestSeasonList() {
        // Any earlier request is disposed first, so only one response can update the list.
        unsubscribe();
        disposable = NetWork.getCancelOrderSeasonApi()
                .request(mType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<List<String>>>() {
                    @Override
                    public void accept(BaseBean<List<String>> listBaseBean) throws Exception {
                        // A response without success leaves the list unchanged. Only errors from
                        // the call itself reach the second consumer, which just logs them.
                        if (listBaseBean.isSuccess()) {
                            mCancelOrderByWaitSendAdapter.setNewData(listBaseBean.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e("get cancle order season error:" + throwable.getMessage());
                    }
                });
    }
}
