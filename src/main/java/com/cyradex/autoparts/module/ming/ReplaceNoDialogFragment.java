/*
 * Displays a part number that replaced another, with both prices. newInstance stores the four
 * strings under fixed argument keys. onCreateView inflates the layout, passes this fragment and
 * the view to ButterKnife.bind, and copies each argument into its text view. The Unbinder kept
 * here is released in onDestroyView. Because the values live in the arguments Bundle, a recreated
 * dialog shows the same texts.
 */
package com.cyradex.autoparts.module.ming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyradex.autoparts.R;

/**
 * Shows a part's number and price now beside the number it replaces and that one's price.
 */
public class ReplaceNoDialogFragment extends DialogFragment {
    /**
     * These keys are shared by newInstance, which writes them, and onCreateView, which reads them.
     * Both must use the same strings.
     */
    private static final String ARG_NOW_NO = "now no";
    private static final String ARG_NOW_PRICE = "now price";
    private static final String ARG_OLD_NO = "old no";
    private static final String ARG_OLD_PRICE = "old price";

    TextView sTvNowNo;
    TextView sTvNowPrice;
    TextView sTvOldNo;
    TextView sTvOldPrice;
    private Unbinder unbinder;

    public static ReplaceNoDialogFragment newInstance(String nowNo, String nowPrice, String oldNo, String oldPrice) {
        ReplaceNoDialogFragment fragment = new ReplaceNoDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_NOW_NO, nowNo);
        args.putString(ARG_NOW_PRICE, nowPrice);
        args.putString(ARG_OLD_NO, oldNo);
        args.putString(ARG_OLD_PRICE, oldPrice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_replace_no, container, false);
        unbinder = ButterKnife.bind(this, view);
        // requireArguments throws if the fragment was created without newInstance.
        Bundle args = requireArguments();
        sTvNowNo.setText(args.getString(ARG_NOW_NO));
        sTvNowPrice.setText(args.getString(ARG_NOW_PRICE));
        sTvOldNo.setText(args.getString(ARG_OLD_NO));
        sTvOldPrice.setText(args.getString(ARG_OLD_PRICE));
        return view;
    }

    void onViewClicked() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView, so this relies on the view having been created first.
        unbinder.unbind();
    }
}
