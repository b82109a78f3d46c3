/*
 * Shows a list of image paths full screen in a swipeable pager, starting at a given position, with
 * a "current / total" counter. The caller passes the list and position as extras through start,
 * which can also run a shared-element transition from a tapped view. Each path becomes one
 * ViewPagerShowPhotoFragment. On return, the page now showing is mapped as the shared element, and
 * its index goes back to the caller as the "index" result extra.
 */
package com.cyradex.autoparts.module.photoview;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.BaseActivity;
import com.cyradex.autoparts.utils.ToastMan;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ViewPagerShowPhotoActivity extends BaseActivity {

    public static final String EXTRAS_IMGLIST = "img list";
    public static final String EXTRAS_CURRENT_SHOW_POSITION = "current show";

    @BindView(R.id.view_pager)
    HackyViewPager sViewPager;

    @BindView(R.id.tv_number)
    TextView sTvNumber;

    private List<String> mStringArrayList;
    private int mComingShowPosition;
    private ViewPagerShowPhotoPagerAdapter mAdapter;

    /**
     * imgL must really be an ArrayList, or the cast throws. When a view is given, cItem must be a
     * valid index, because the transition name is imgL.get(cItem) used as it stands.
     */
    public static void start(Activity context, List<String> imgL, int cItem, View view) {
        Intent intent = new Intent(context, ViewPagerShowPhotoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(EXTRAS_IMGLIST, (ArrayList<String>) imgL);
        bundle.putInt(EXTRAS_CURRENT_SHOW_POSITION, cItem);
        intent.putExtras(bundle);
        if (view != null)
            context.startActivity(intent,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(context, view, imgL.get(cItem)).toBundle());
        else context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager_show_photo);
        ButterKnife.bind(this);
        setUpBackToolbar();
        // With no extras, getExtras returns null and the NullPointerException is caught; the list
        // then stays null and the check below finishes and returns.
        try {
            Bundle b = getIntent().getExtras();
            mStringArrayList = b.getStringArrayList(EXTRAS_IMGLIST);
            mComingShowPosition = b.getInt(EXTRAS_CURRENT_SHOW_POSITION, 0);
        } catch (NullPointerException e) {
            ToastMan.show("图片查看出错");
            finish();
        }
        if (mStringArrayList == null || mStringArrayList.size() == 0) {
            ToastMan.show("图片查看出错");
            finish();
            return;
        }
        // An out-of-range start falls back to the first page; for example 3 images with position 5
        // give 2 < 5, so position 0.
        if (mStringArrayList.size() - 1 < mComingShowPosition) mComingShowPosition = 0;
        List<Fragment> fragments = new ArrayList<>();
        for (String url : mStringArrayList) {
            // A path that does not start with "/data" or "http", checked without regard to case,
            // gets a fixed image-host prefix, so "a/b.jpg" becomes host plus "a/b.jpg". Local
            // files and full URLs, including https, stay as they are.
            if (!url.toLowerCase().startsWith("/data") &&
                    !url.toLowerCase().startsWith("http") &&
                    !url.toLowerCase().startsWith("http"))
                url = "http://image.shop.example/" + url;
            fragments.add(ViewPagerShowPhotoFragment.newInstance(url, ""));
        }
        mAdapter = new ViewPagerShowPhotoPagerAdapter(fragments, getSupportFragmentManager());
        sViewPager.setAdapter(mAdapter);
        sViewPager.setCurrentItem(mComingShowPosition);
        // The counter is 1-based: page 0 of 4 shows 1 and 4.
        sTvNumber.setText(getString(R.string.photoflag_X_X, mComingShowPosition + 1, mStringArrayList.size()));
        sViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                sTvNumber.setText(getString(R.string.photoflag_X_X, i + 1, mStringArrayList.size()));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // On return, the shared element is remapped to the page now showing, so the exit
        // transition targets the image the user swiped to. The prefix follows the same rule as the
        // pages above.
        if (Build.VERSION.SDK_INT >= 21)
            setEnterSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    String url = mStringArrayList.get(sViewPager.getCurrentItem());
                    if (!url.toLowerCase().startsWith("/data") &&
                            !url.toLowerCase().startsWith("http"))
                        url = "http://image.shop.example/" + url;
                    // The cast holds because every page created in onCreate is a
                    // ViewPagerShowPhotoFragment.
                    ViewPagerShowPhotoFragment currentFragment = (ViewPagerShowPhotoFragment)
                            mAdapter.instantiateItem(sViewPager, sViewPager.getCurrentItem());
                    sharedElements.clear();
                    sharedElements.put(url, currentFragment.getSharedElement());
                }
            });
    }

    @Override
    public void supportFinishAfterTransition() {
        Intent data = new Intent();
        // The result carries the page index at exit so the caller can match it; it is set before
        // finishing so the caller receives it.
        data.putExtra("index", sViewPager.getCurrentItem());
        setResult(RESULT_OK, data);
        super.supportFinishAfterTransition();
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra("index", sViewPager.getCurrentItem());
        setResult(RESULT_OK, data);
        // Back is routed through the transition finish as well, so leaving by back also plays the
        // return transition and returns the index.
        super.supportFinishAfterTransition();
    }
}
