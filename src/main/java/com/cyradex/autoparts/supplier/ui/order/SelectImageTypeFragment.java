package com.cyradex.autoparts.supplier.ui.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyradex.autoparts.R;

/**
 * Asks where a picture comes from: the camera ("take_photo") or the gallery ("gallery_photo"),
 * each once its permissions are granted; the answer goes to the listener and the sheet closes.
 */
public class SelectImageTypeFragment extends DialogFragment {
    private OnFragmentInteractionListener mListener;
    private Unbinder unbinder;

    public static SelectImageTypeFragment newInstance(String param1, String param2) {
        return new SelectImageTypeFragment();
    }

    public void setListener(OnFragmentInteractionListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_image_type, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    void onViewClicked(View view) {
        if (view.getId() == R.id.tv_take_photo) {
            SelectImageTypeFragmentPermissionsDispatcher.onCameraWithPermissionCheck(this);
        } else if (view.getId() == R.id.tv_gallery) {
            SelectImageTypeFragmentPermissionsDispatcher.onGalleryWithPermissionCheck(this);
        } else {
            dismiss();
        }
    }

    void onCamera() {
        answer("take_photo");
    }

    void onGallery() {
        answer("gallery_photo");
    }

    private void answer(String actionStr) {
        if (mListener != null) {
            mListener.onFragmentInteraction(actionStr);
        }
        dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SelectImageTypeFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(String actionStr);
    }
}
