/*
 * Lists the search history and searches a tapped name again. The history is one static list,
 * shared by every instance and kept for the life of the process. MingActivity calls remember
 * before each search. Each new view shows the list as it stands. A tap sends the name to the
 * host's listener, which fills the search box and searches it again.
 */
package com.cyradex.autoparts.module.ming;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The page shown while the user types a part name: the names searched before in this session,
 * a tap on one searches it again.
 */
public class TextInputFragment extends Fragment {
    /**
     * Static, so the history survives this fragment being destroyed and rebuilt. The adapter is
     * handed this list as its data.
     */
    private static final List<String> sSearched = new ArrayList<>();
    private OnFragmentInteractionListener mListener;

    public static TextInputFragment newInstance() {
        return new TextInputFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        listView.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, sSearched));
        // mListener is set whenever the view can be tapped, because onAttach throws for a host
        // that lacks the interface.
        listView.setOnItemClickListener((parent, view, position, id) -> mListener.onTextInputFragmentInteraction(sSearched.get(position)));
        return listView;
    }

    /** Remembers a searched name, newest first. */
    static void remember(String name) {
        // Removing the name first keeps each name once. For example, with the history [b, a],
        // remember("a") gives [a, b].
        sSearched.remove(name);
        sSearched.add(0, name);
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
        void onTextInputFragmentInteraction(String name);
    }
}
