/*
 * Shows one image in a zoomable PhotoView inside the photo pager. The image URL comes from the
 * fragment arguments, and Glide loads it each time the fragment resumes, showing an error drawable
 * if loading fails. On the first pre-draw it resumes the host activity's postponed enter
 * transition. A tap goes back through the activity, and a long press fetches the image as a bitmap
 * and saves it to the gallery. getSharedElement hands the view to the activity for its return
 * transition.
 */
package com.cyradex.autoparts.module.photoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.other.SaveBitmapToGalleryUtils;
import com.cyradex.autoparts.view.photoview.PhotoView;

public class ViewPagerShowPhotoFragment extends Fragment {
    private static final String ARG_URL = "img url";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Null when no arguments were set.
     */
    private String mImageUrl;
    private String mParam2;

    /**
     * Set in onAttach; all the Glide calls here use it, so they depend on the fragment being
     * attached.
     */
    private Context mContext;
    private PhotoView mView;

    public ViewPagerShowPhotoFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @param param1 Image url.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ViewPagerShowPhotoFragment.
     */
    public static ViewPagerShowPhotoFragment newInstance(String param1, String param2) {
        // Values go into the arguments Bundle rather than fields, so Android can restore them when
        // it recreates the fragment through the empty constructor.
        ViewPagerShowPhotoFragment fragment = new ViewPagerShowPhotoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mImageUrl = getArguments().getString(ARG_URL);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = (PhotoView) inflater.inflate(R.layout.fragment_view_pager_show_photo, container, false);

        mView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself first, so the transition is started only
                        // once and not on every later frame.
                        mView.getViewTreeObserver().removeOnPreDrawListener(this);
                        getActivity().supportStartPostponedEnterTransition();
                        // Returning true lets this frame draw.
                        return true;
                    }
                });

        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside ViewPagerShowPhotoActivity this sets the "index" result and finishes
                // through the shared-element transition.
                getActivity().onBackPressed();
            }
        });

        mView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View view) {
                // The image is fetched again from mImageUrl as a bitmap rather than taken from the
                // view. If Glide hands back null, the view's current drawable is cast to
                // BitmapDrawable and saved instead.
                Glide.with(mContext).asBitmap().load(mImageUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                if (bitmap == null) {
                                    Bitmap bitmap1 = ((BitmapDrawable) (((ImageView) view).getDrawable())).getBitmap();
                                    SaveBitmapToGalleryUtils.saveBitmap2file(bitmap1, mContext);
                                } else {
                                    Logger.e("图片大小：" + bitmap.getByteCount());
                                    SaveBitmapToGalleryUtils.saveBitmap2file(bitmap, mContext);
                                }
                            }
                        });
                // Returns false, so the long click is reported as not consumed.
                return false;
            }
        });
        return mView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // dontAnimate shows the image without Glide's fade-in, and error_img is shown if the load
        // fails.
        Glide.with(mContext).load(mImageUrl)
                .error(R.drawable.error_img)
                .dontAnimate()
                .into(mView);
    }

    public View getSharedElement() {
        // Null until onCreateView has run.
        return mView;
    }
}
