/*
 * A bottom sheet that turns a tap on its camera or gallery row into a string event for a listener.
 * Taps go through the permissions dispatcher, which calls onCamera or onGallery once permission is
 * granted. Both lead to choose, which reports the choice and then dismisses the sheet. A click on
 * any other view only dismisses it.
 */
package com.cyradex.autoparts.supplier.ui.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyradex.autoparts.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Bottom sheet asking where pictures come from: the camera ("take_photo") or the gallery
 * ("gallery_photo"). The choice goes to the listener set with setListener, else to the host
 * activity when it listens; the camera and gallery each ask for their permissions first.
 */
public class SelectImageTypeFragment extends BottomSheetDialogFragment {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(String eventType);
    }

    private OnFragmentInteractionListener mListener;
    private Unbinder unbinder;

    /**
     * The two strings are stored in the arguments bundle, which is kept when the fragment is
     * recreated.
     */
    public static SelectImageTypeFragment newInstance(String param1, String param2) {
        SelectImageTypeFragment fragment = new SelectImageTypeFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A listener set here takes precedence over the host activity, whether it is set before or
     * after attaching.
     */
    public void setListener(OnFragmentInteractionListener listener) {
        mListener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host is used only when no listener was set before; for example, setListener followed
        // by show keeps the explicit listener.
        if (mListener == null && context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_image_type, container, false);
        // The unbinder is kept so that onDestroyView can release the view bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * A click on any id other than the two rows closes the sheet without reporting a choice.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_take_photo) {
            SelectImageTypeFragmentPermissionsDispatcher.onCameraWithPermissionCheck(this);
        } else if (view.getId() == R.id.tv_gallery) {
            SelectImageTypeFragmentPermissionsDispatcher.onGalleryWithPermissionCheck(this);
        } else {
            dismiss();
        }
    }

    /**
     * Package-private so that the permissions dispatcher in this package can call it once the
     * camera permission is granted.
     */
    void onCamera() {
        choose("take_photo");
    }

    void onGallery() {
        choose("gallery_photo");
    }

    /**
     * The sheet is dismissed even when no listener is set, and in that case the choice is not
     * passed on.
     */
    private void choose(String eventType) {
        if (mListener != null) {
            mListener.onFragmentInteraction(eventType);
        }
        dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the results to the dispatcher lets it run onCamera or onGallery once the user
        // grants the permission.
        SelectImageTypeFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView, which runs before this for any fragment that created
        // its view.
        unbinder.unbind();
    }
}
