/*
 * Shows a bottom-sheet dialog that lists enquiry candidates with checkboxes and reports the chosen
 * names and ids to the hosting activity. newInstance packs the list and a selection limit into the
 * arguments, onCreate unpacks them, and onCreateView binds the views and builds a
 * SelectEnquiryDialogAdapter that enforces the limit and tracks the checked rows. The host must
 * implement OnFragmentInteractionListener, which onAttach checks. The pay button pulls the joined
 * names and the id list from the adapter and hands them to the listener before the sheet closes.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.enquiry.AutoMatchEnquirysBean;
import com.cyradex.autoparts.module.me.AddSupplierActivity;
import com.cyradex.autoparts.other.EventSmart;
import com.cyradex.autoparts.view.BottomSheetDialog;

import java.util.ArrayList;

/**
 *  询价单选择弹窗
 *  Activities that contain this fragment must implement the
 * {@link SelectEnquiryBottomSheetDialogFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class SelectEnquiryBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Candidate rows. onCreate replaces this with the list from the arguments, and that same list
     * object is passed to the adapter.
     */
    private ArrayList<AutoMatchEnquirysBean> mParam1 = new ArrayList<>();

    /**
     * Maximum number of rows the adapter lets the user check; it is 3 when the argument is absent.
     */
    private int mSelectEnquiryNumber;

    private OnFragmentInteractionListener mListener;

    @BindView(R.id.s_recycler)
    RecyclerView sRecycler;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are valid only between
     * those two calls.
     */
    Unbinder unbinder;

    private SelectEnquiryDialogAdapter mAdapter;

    public SelectEnquiryBottomSheetDialogFragment() {
        // Required empty public constructor
    }

    /**
     * The list and limit go into a Bundle rather than fields so they survive when the fragment is
     * re-created. The list elements must be Parcelable for putParcelableArrayList.
     */
    public static SelectEnquiryBottomSheetDialogFragment newInstance(ArrayList<AutoMatchEnquirysBean> param1,int param2) {
        SelectEnquiryBottomSheetDialogFragment fragment = new SelectEnquiryBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2,param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Relies on mAdapter, which is created in onCreateView, so call this only once the view
     * exists.
     */
    public void setNewData(ArrayList<AutoMatchEnquirysBean> data){
        mParam1=data;
        mAdapter.setNewData(mParam1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getParcelableArrayList(ARG_PARAM1);
            // The default of 3 applies when the arguments lack the limit key, for example a Bundle
            // built without newInstance.
            mSelectEnquiryNumber = getArguments().getInt(ARG_PARAM2,3);
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Replaces the default dialog with the app's BottomSheetDialog class and passes it the
        // fragment's theme.
        return new BottomSheetDialog(getContext(),getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_select_enquiry_bottom_sheet_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        sRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the limit here, so the number of checkable rows is fixed once the
        // view is built.
        mAdapter = new SelectEnquiryDialogAdapter(R.layout.fragment_select_enquiry_bottom_sheet_dialog_item, mParam1,mSelectEnquiryNumber);
        sRecycler.setAdapter(mAdapter);
        return view;
    }

    /**
     * Forwards the call only while a host is attached; between onDetach and the next onAttach it
     * is dropped. Both arguments are null when no row is checked.
     */
    public void onButtonPressed(String name, ArrayList<String> ids) {
        if (mListener != null) {
            mListener.onFragmentInteraction(name,ids);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that lacks the interface fails when the fragment attaches, not at the first
        // button press.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears sRecycler and the click listeners that were set at bind time.
        unbinder.unbind();
    }

    @OnClick({R.id.view_close, R.id.btn_pay, R.id.btn_add_supplier})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_close:
                dismiss();
                break;
            case R.id.btn_pay:
                // When nothing is checked, the listener receives null for both the name and the id
                // list; the sheet closes either way.
                onButtonPressed(mAdapter.getSelectItemName(), mAdapter.getSelectItemId());
                dismiss();
                break;
            case R.id.btn_add_supplier:
                // The supplier screen opens and the sheet closes only when EventSmart.click()
                // returns true; otherwise the tap does nothing. The started activity receives the
                // boolean extra from_select_enquiry set to true.
                if (EventSmart.click()) {
                    Intent intent = new Intent(getActivity(), AddSupplierActivity.class);
                    intent.putExtra("from_select_enquiry", true);
                    startActivity(intent);
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * name is the checked rows' names joined with "、" and id holds their reactiveId values in
         * the same order; both are null when nothing is checked.
         */
        void onFragmentInteraction(String name, ArrayList<String> id);
    }
}
