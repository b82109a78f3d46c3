/*
 * Bottom sheet that fetches the cancel reasons for a given type, lets the user check one, and
 * reports it with the order's id and flags to the host activity. Arguments from newInstance or
 * setNewData are read in onCreate, the reason request starts in onCreateView and is disposed in
 * onDestroyView, and onAttach throws unless the host implements OnCancelOrderSeasonSelectListener.
 */
package com.cyradex.autoparts.module.order;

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
 * Use the {@link CancelOrderByWaitSendFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CancelOrderByWaitSendFragment extends BottomSheetDialogFragment {

    @BindView(R.id.sRecycle)
    RecyclerView sRecycle;
    Unbinder unbinder;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    /**
     * These mirror the arguments Bundle and are sent back with the chosen reason so the host knows
     * which order to cancel.
     */
    private int mType;
    private String mId;
    private boolean isntLiPei;
    private boolean isWaitPay;

    private OnCancelOrderSeasonSelectListener mListener;
    /**
     * The pending reason-list request, kept so it can be disposed when the view goes away or a new
     * request starts.
     */
    protected Disposable disposable;

    private CancelOrderByWaitSendAdapter mCancelOrderByWaitSendAdapter;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the project's own BottomSheetDialog class with the fragment's theme instead of the
        // Material default.
        return new BottomSheetDialog(getContext(), getTheme());
    }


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

    /**
     * Updates the fields for immediate reuse and also replaces the arguments, so onCreate reads
     * the same values if the fragment is created again.
     */
    public void setNewData(int type, String id, boolean isntLiPei, boolean isWaitPay) {
        this.mType = type;
        this.mId = id;
        this.isntLiPei = isntLiPei;
        this.isWaitPay = isWaitPay;
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);
        args.putString(ARG_PARAM2, id);
        args.putBoolean(ARG_PARAM3, isntLiPei);
        args.putBoolean(ARG_PARAM4, isWaitPay);
        setArguments(args);
    }

    public CancelOrderByWaitSendFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: type 0, null id and both flags false.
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
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_cancel_order_by_wait_send, container, false);
        unbinder = ButterKnife.bind(this, view);
        sRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data; requestSeasonList fills it when the reply arrives.
        mCancelOrderByWaitSendAdapter = new CancelOrderByWaitSendAdapter(null);
        sRecycle.setAdapter(mCancelOrderByWaitSendAdapter);
        // The request runs each time the view is created, using the mType read from the arguments.
        requestSeasonList();
        return view;
    }

    /**
     * The sheet is dismissed even when no listener is attached, in which case the selection is
     * dropped.
     */
    public void onButtonPressed(String seasonStr) {
        if (mListener != null) {
            mListener.onCancelOrderSeasonSelect(seasonStr, mId, isntLiPei, isWaitPay);
            Logger.i("取消订单理由：" + seasonStr);
        }
        this.dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity receives the result, and a host that does not implement the interface
        // fails as soon as the sheet attaches.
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
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The request is disposed here so a late reply does not update an adapter whose views are
        // already unbound.
        unbinder.unbind();
        unsubscribe();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to receive the selected cancel reason.
     */
    public interface OnCancelOrderSeasonSelectListener {
        void onCancelOrderSeasonSelect(String seasonStr, String mId, boolean isntLiPei, boolean isWaitPay);
    }

    @OnClick({R.id.btn_cancel, R.id.view_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_close:
                dismiss();
                break;
            case R.id.btn_cancel:
                // With nothing checked, null is passed on and BaseOrderActivity answers with a
                // prompt instead of cancelling.
                String result =  mCancelOrderByWaitSendAdapter.getSelectedPosition() == -1 ? null : mCancelOrderByWaitSendAdapter.getData().get(mCancelOrderByWaitSendAdapter.getSelectedPosition());
                onButtonPressed(result);
                break;
        }
    }



    /**
     * Disposing only when the request is still live makes this safe to call before any request
     * exists or after one has finished.
     */
    protected void unsubscribe(){
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }


    private void requestSeasonList(){
        // Drops any earlier request, so a second call cannot let an older reply overwrite newer
        // data.
        unsubscribe();
        disposable = NetWork.getCancelOrderSeasonApi()
                .request(mType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<List<String>>>() {
                    @Override
                    public void accept(BaseBean<List<String>> listBaseBean) throws Exception {
                        // A reply that is not successful leaves the list empty with no message to
                        // the user.
                        if(listBaseBean.isSuccess()){
                            mCancelOrderByWaitSendAdapter.setNewData(listBaseBean.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network errors are only logged, so the sheet stays open with an empty
                        // list.
                        Logger.e("get cancle order season error:"+throwable.getMessage());
                    }
                });
    }
}
