/*
 * Shows the basket as a vertical list. The list's adapter observes the activity-scoped
 * CustomPartViewModel, so every add or remove in MingActivity redraws these rows. It must be
 * placed inside a MingActivity, because onCreateView casts the host to read mComeFrom and
 * mShowPrice. The host must also implement the listener, or onAttach throws.
 */
package com.cyradex.autoparts.module.ming;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The parts picked so far, as one list (the basket's rows).
 */
public class MultiPartFragment extends Fragment {
    private OnFragmentInteractionListener mListener;

    public static MultiPartFragment newInstance(String param1, String param2) {
        return new MultiPartFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        MingActivity activity = (MingActivity) requireActivity();
        // The adapter starts with no data. The observer below fills it with the ViewModel's
        // current list as soon as the view is active.
        SelectPartsDialogFragmentAdapter adapter = new SelectPartsDialogFragmentAdapter(null, activity.mComeFrom, activity.mShowPrice);
        recyclerView.setAdapter(adapter);
        // The view lifecycle owner ends this observation when the view is destroyed. A recreated
        // view therefore does not pile up observers on the same adapter.
        ViewModelProviders.of(activity).get(CustomPartViewModel.class).getData().observe(getViewLifecycleOwner(), adapter::setNewData);
        return recyclerView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onMultiPartFragmentInteraction(Uri uri);
    }
}
