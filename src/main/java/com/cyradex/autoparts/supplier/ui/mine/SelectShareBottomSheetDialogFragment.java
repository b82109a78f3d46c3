/*
 * Bottom sheet that lists strings and reports the tapped one to the fragment MainActivity is
 * currently showing. The arguments carry the list into onCreate. onCreateView binds the views
 * through ButterKnife and builds the adapter from that list. A tap dismisses the sheet and then
 * passes the position and text to the listener found in onAttach, and the close view also
 * dismisses it. The listener is dropped on detach, and the bindings are released when the view is
 * destroyed.
 */
package com.cyradex.autoparts.supplier.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.supplier.ui.MainActivity;
import com.cyradex.autoparts.view.BottomSheetDialog;

import java.util.ArrayList;

public class SelectShareBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Starts empty but is replaced by the argument list in onCreate; if the arguments lack that
     * key, getStringArrayList returns null.
     */
    private ArrayList<String> mParam1 = new ArrayList<>();
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    @BindView(R.id.s_recycler)
    RecyclerView sRecycler;
    Unbinder unbinder;
    private SelectShareDialogAdapter mAdapter;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public SelectShareBottomSheetDialogFragment() {
    }

    public static SelectShareBottomSheetDialogFragment newInstance(ArrayList<String> param1, String param2) {
        SelectShareBottomSheetDialogFragment fragment = new SelectShareBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Replaces the shown list. It works only after onCreateView has created mAdapter; before that
     * mAdapter is still null.
     */
    public void setNewData(ArrayList<String> param1) {
        mAdapter.setNewData(param1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getStringArrayList(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the app's own BottomSheetDialog class with this fragment's theme in place of the
        // dialog the superclass would create.
        return new BottomSheetDialog(getContext(), getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_share_bottom_sheet_dialog, container,
                false);
        unbinder = ButterKnife.bind(this, view);
        sRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SelectShareDialogAdapter(R.layout.fragment_select_share_bottom_sheet_dialog_item,
                mParam1);
        sRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The reported text is read from the adapter data at the clicked position.
                onButtonPressed(position, (String) adapter.getData().get(position));
            }
        });
        return view;
    }

    /**
     * Dismisses the sheet and then forwards the position and text; with no listener attached, a
     * tap only dismisses.
     */
    public void onButtonPressed(int postion, String price) {
        dismiss();
        if (mListener != null) {
            mListener.onSelectShareFragmentInteraction(postion, price);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host is MainActivity, so any other activity makes this cast throw
        // ClassCastException. The listener is the host's current fragment, and attaching fails
        // with RuntimeException when that fragment does not implement the interface.
        Fragment fragment = ((MainActivity) context).getCurrentFragment();
        if (fragment instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) fragment;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a tap after detaching cannot reach the old fragment.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, nulling sRecycler and the close click listener; a
        // second call throws.
        unbinder.unbind();
    }

    /**
     * Implemented by the current fragment of {@link MainActivity} to receive the selected item.
     */
    public interface OnFragmentInteractionListener {
        void onSelectShareFragmentInteraction(int postion, String price);
    }

    @OnClick(R.id.view_close)
    public void onViewClicked() {
        dismiss();
    }
}
