/*
 * Shows a non-cancelable dialog listing the car brands returned for the first argument, so the
 * user can pick one. Tapping a brand that has a chat agent reports the agent's IM id, online flag
 * and the response's organisation name to the host activity, then dismisses the dialog. The host
 * must implement OnFragmentInteractionListener; onAttach enforces this. The back key and the
 * toHome button both dismiss the dialog and finish the host activity. The current request is held
 * in mDisposable and is disposed before a new request starts and when the fragment is destroyed.
 */
package com.cyradex.autoparts.module.chat;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.im.IMCarBrandList;
import com.cyradex.autoparts.network.NetWork;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * A {@link DialogFragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link SelectCarDialogFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SelectCarDialogFragment extends DialogFragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Argument keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM2 = "param2";

    /**
     * Passed as the only parameter of the brand-list request.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Host activity, set in onAttach and cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Created empty in onViewCreated and filled by requestCarList.
     */
    private SelectCarDialogFragmentAdapter mSelectCarDialogFragmentAdapter;

    @BindView(R.id.mRecycle)
    RecyclerView mRecycle;

    /**
     * ButterKnife binding, created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Set from the same response that fills the list, so by the time an item can be tapped it
     * belongs to that response.
     */
    private String mOrgName;

    public SelectCarDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SelectCarDialogFragment.
     */
    public static SelectCarDialogFragment newInstance(String param1, String param2) {
        // Arguments go in a Bundle because the framework recreates fragments through the empty
        // constructor and restores only their arguments.
        SelectCarDialogFragment fragment = new SelectCarDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the constructor instead of
        // newInstance; both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_select_car_dialog, container, false);
        // Binds mRecycle and the toHome click handler to this fragment.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        mSelectCarDialogFragmentAdapter = new SelectCarDialogFragmentAdapter(null);
        mSelectCarDialogFragmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IMCarBrandList.CarBrandListBean data = (IMCarBrandList.CarBrandListBean) adapter.getData().get(position);
                // A brand with no agent or an empty imId shows the hotline toast and leaves the
                // dialog open.
                if (data.imEmpChatVO == null || TextUtils.isEmpty(data.imEmpChatVO.imId)) {
                    Toast.makeText(getContext(), "服务维护中，请联系客服热线 400-0000-000", Toast.LENGTH_SHORT).show();
                } else {
                    mListener.onFragmentInteraction(data.imEmpChatVO.imId, data.imEmpChatVO.online, mOrgName);
                    dismiss();
                }
            }
        });
        mRecycle.setAdapter(mSelectCarDialogFragmentAdapter);
        // Fetching starts only once the adapter is attached, so the response always has a list to
        // fill.
        requestCarList();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Cancel and outside touches are off, so the only ways out are picking a brand, the back
        // key or toHome.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key is consumed (true) after dismissing and finishing the host; all
                // other keys pass through.
                if (KeyEvent.KEYCODE_BACK == keyCode) {
                    dismiss();
                    getActivity().finish();
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    /**
     * Forwards the selection only while a listener is attached.
     */
    public void onButtonPressed(String imId, boolean online, String orgName) {
        if (mListener != null) {
            mListener.onFragmentInteraction(imId, online, orgName);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time if the host cannot receive selections.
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
        // Dropped so the detached fragment keeps no reference to the activity.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references bound in onCreateView.
        unbinder.unbind();
    }

    @OnClick(R.id.toHome)
    public void onViewClicked() {
        // Same exit as the back key: close the dialog and the host activity.
        dismiss();
        getActivity().finish();
    }

    void requestCarList() {
        // Any earlier request is disposed first, so only the latest response updates the list.
        unsubscribe();
        mDisposable = NetWork.getGetTragetOrgLevelOneBrandApi()
                .get(mParam1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<IMCarBrandList>>() {
                    @Override
                    public void accept(BaseBean<IMCarBrandList> imCarBrandListBaseBean) throws Exception {
                        // A success with null data or a null list leaves both the list and
                        // mOrgName unchanged; a failure toasts the server message.
                        if (imCarBrandListBaseBean.isSuccess()) {
                            if (imCarBrandListBaseBean.getData() != null) {
                                if (imCarBrandListBaseBean.getData().carBrandList != null) {
                                    mOrgName = imCarBrandListBaseBean.getData().orgName;
                                    mSelectCarDialogFragmentAdapter.setNewData(imCarBrandListBaseBean.getData().carBrandList);
                                }
                            }
                        } else {
                            Toast.makeText(getContext(), "获取车型列表失败" + imCarBrandListBaseBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Network errors show a generic toast and log the throwable's message.
                        Toast.makeText(getContext(), "获取车型列表失败:", Toast.LENGTH_SHORT).show();
                        Logger.e("get traget org error" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes a pending request so its callback does not run on a destroyed fragment.
        unsubscribe();
    }

    protected void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) { // 如果没有订阅和已经解除订阅了就不管
            mDisposable.dispose(); // 解除订阅
        }
    }

    /**
     * Handle of the current brand-list request; it is null before the first request.
     */
    private Disposable mDisposable;

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the chosen agent's IM id, its online flag and the organisation name.
         */
        void onFragmentInteraction(String imId, boolean online, String orgName);
    }
}
