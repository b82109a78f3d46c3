/*
 * Hosts a tabbed supplier picker for posting an enquiry. It receives a list of supplier-type
 * entries, builds four EnquirySelectSupplierFragment pages (arguments "1" to "4") in a ViewPager,
 * and shows only the tabs whose type appears in that list. Page index is always type minus one:
 * type 1 is page 0 (lm), 2 is page 1 (yx), 3 is page 2 (pt) and 4 is page 3 (my). Tab clicks and
 * the initial selection both go through the four *Edit methods, which move the pager and restyle
 * the tabs. Callers read the result through getMathType and getSelectSupplierList, which both look
 * at the page currently shown.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.enquiry.AutoSupplierBean;
import com.cyradex.autoparts.beans.enquiry.SupplierPowerBean;
import com.cyradex.autoparts.other.ViewPagerFragmentAdapter;
import com.cyradex.autoparts.view.CanCheckTwoLineListItem;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PostEnquirySelectSupplierFragment extends Fragment {
    /**
     * Bundle keys under which newInstance stores the type list and the string argument; onCreate
     * reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.tv_select_supplices)
    TextView sTvSelectSupplices;
    /**
     * Tab containers, one per supplier type; onCreateView makes a container visible only when its
     * type occurs in mParam1.
     */
    @BindView(R.id.rela_my)
    View sRelaMy;
    @BindView(R.id.rela_pt)
    View sRelaPT;
    @BindView(R.id.rela_yx)
    View sRelaYX;
    @BindView(R.id.rela_lm)
    View sRelaLM;

    private TextView mMLmSupplier;
    private TextView mUxSupplier;
    private TextView mPtSupplier;
    private TextView mMySupplier;
    private ViewPager mViewPager;

    private boolean mIsPublish;
    /**
     * Supplier-type entries from the arguments; if this is null or empty, no pager is set up at
     * all.
     */
    private List<SupplierPowerBean.MathTypeListBean> mParam1;
    private String mParam2;

    private RecyclerView mRecySupplierList;
    private List<CanCheckTwoLineListItem> mCanCheckTwoLineListItems = new ArrayList<>();

    public List<AutoSupplierBean> selectSupplierList;
    Unbinder unbinder;
    private ImageView imgLm;
    private ImageView imgMy;
    private ImageView imgPt;
    private ImageView imgYx;
    private Disposable mDisposable;
    /**
     * Child pages in pager order, where index i holds the page for type i + 1;
     * getSelectSupplierList casts entries back to EnquirySelectSupplierFragment.
     */
    List<Fragment> mFragmentsList = new ArrayList<>();
    public SupplierPowerBean.MathTypeListBean selectSupplierPower;

    public PostEnquirySelectSupplierFragment() {

    }

    /**
     * Puts the arguments in a Bundle so the framework restores them when it recreates the
     * fragment. param1 must really be an ArrayList of Parcelable entries, because it is cast for
     * putParcelableArrayList; any other List type throws ClassCastException here.
     */
    public static PostEnquirySelectSupplierFragment newInstance(final List<SupplierPowerBean.MathTypeListBean> param1,
                                                                final String param2) {
        final PostEnquirySelectSupplierFragment fragment = new PostEnquirySelectSupplierFragment();
        final Bundle args = new Bundle();
        final ArrayList<SupplierPowerBean.MathTypeListBean> list = (ArrayList<SupplierPowerBean.MathTypeListBean>) param1;
        args.putParcelableArrayList(ARG_PARAM1, list);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and onCreateView then returns the bare layout.
        if (getArguments() != null) {
            mParam1 = getArguments().getParcelableArrayList(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_post_enquiry_select_supplier, container, false);
        unbinder = ButterKnife.bind(this, view);

        // This early return leaves mViewPager, the tab TextViews and the indicator images null, so
        // getMathType, getSelectSupplierList, onViewClicked and the *Edit methods must not be
        // reached after an empty or missing list.
        if (mParam1 == null || mParam1.size() == 0) {
            return view;
        }
        mViewPager = view.findViewById(R.id.vp_main);
        mMLmSupplier = view.findViewById(R.id.lm_supplier);
        mUxSupplier = view.findViewById(R.id.yx_supplier);
        mPtSupplier = view.findViewById(R.id.pt_supplier);
        mMySupplier = view.findViewById(R.id.my_supplier);
        imgLm = view.findViewById(R.id.img_lm);
        imgYx = view.findViewById(R.id.img_yx);
        imgPt = view.findViewById(R.id.img_pt);
        imgMy = view.findViewById(R.id.img_my);
        // Clearing first keeps the list at four pages if the view is created again for the same
        // fragment instance. All four pages are built whatever types are available; the list only
        // decides which tabs are visible.
        mFragmentsList.clear();
        mFragmentsList.add(EnquirySelectSupplierFragment.newInstance(mParam1, "1"));
        mFragmentsList.add(EnquirySelectSupplierFragment.newInstance(mParam1, "2"));
        mFragmentsList.add(EnquirySelectSupplierFragment.newInstance(mParam1, "3"));
        mFragmentsList.add(EnquirySelectSupplierFragment.newInstance(mParam1, "4"));
        mViewPager.setNestedScrollingEnabled(false);
        mViewPager.setOffscreenPageLimit(0);

        // The pager takes its pages from mFragmentsList through the child fragment manager; the
        // third argument is an empty list whose initial capacity is 4.
        mViewPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), mFragmentsList, new ArrayList<>(4)));

        // Show a tab for each supplier type that is available
        for (int i = 0; i < mParam1.size(); i++) {
            // Types outside 1 to 4 show no tab; a duplicate entry just sets the same tab visible
            // again.
            switch (mParam1.get(i).getMathType()) {
                case 1:
                    sRelaLM.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    sRelaYX.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    sRelaPT.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    sRelaMy.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Preselect the tab of the first available type
        switch (mParam1.get(0).getMathType()) {
            case 1:
                lmEdit();
                break;
            case 2:
                yxEdit();
                break;
            case 3:
                ptEdit();
                break;
            case 4:
                myEdit();
                break;
        }

        return view;
    }

    /**
     * Returns the selectSupplierList field of whichever child page is shown now, so switching tabs
     * changes the result; the caller gets the child's own list reference.
     */
    public List<AutoSupplierBean> getSelectSupplierList() {
        final List<AutoSupplierBean> selectSupplierList =
                ((EnquirySelectSupplierFragment) mFragmentsList.get(mViewPager.getCurrentItem())).selectSupplierList;
        return ((EnquirySelectSupplierFragment)
                mFragmentsList.get(mViewPager.getCurrentItem())).selectSupplierList;
    }

    /**
     * Derives the type from the page index; for example, page 2 (pt) gives 3, matching the mapping
     * used in onCreateView.
     */
    public int getMathType() {
        return mViewPager.getCurrentItem() + 1;
    }

    /**
     * Releases the ButterKnife bindings made in onCreateView; fields filled by findViewById keep
     * their references.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Wired by the generated view binding; each tab view forwards to the matching *Edit method.
     */
    @OnClick({R.id.lm_supplier, R.id.yx_supplier, R.id.pt_supplier, R.id.my_supplier})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.lm_supplier:
                lmEdit();
                break;
            case R.id.yx_supplier:
                yxEdit();
                break;
            case R.id.pt_supplier:
                ptEdit();
                break;
            case R.id.my_supplier:
                myEdit();
                break;
        }
    }

    /**
     * Selects type 1: moves to page 0, gives the lm tab white text on bg_5_read, turns the other
     * three tabs grey (#969696 on bg_5_ccc) and shows only the lm indicator image. The other three
     * *Edit methods follow the same pattern for their own tab and page.
     */
    public void lmEdit() {
        mViewPager.setCurrentItem(0);
        mMLmSupplier.setTextColor(Color.parseColor("#ffffff"));
        mMLmSupplier.setBackground(getResources().getDrawable(R.drawable.bg_5_read));

        mMySupplier.setTextColor(Color.parseColor("#969696"));
        mMySupplier.setBackground(getResources().getDrawable(R.drawable.bg_5_ccc));
        mPtSupplier.setTextColor(Color.parseColor("#969696"));
        mPtSupplier.setBackground(getResources().getDrawable(R.drawable.bg_5_ccc));
        mUxSupplier.setTextColor(Color.parseColor("#969696"));
        mUxSupplier.setBackground(getResources().getDrawable(R.drawable.bg_5_ccc));
        imgLm.setVisibility(View.VISIBLE);
        imgMy.setVisibility(View.GONE);
        imgPt.setVisibility(View.GONE);
        imgYx.setVisibility(View.GONE);
    }

    /**
     * Selects type 3: page 2, pt tab highlighted, only imgPt shown.
     */
    public void ptEdit() {
        mViewPager.setCurrentItem(2);
        mPtSupplier.setTextColor(Color.parseColor("#ffffff"));
        mPtSupplier.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
        mMySupplier.setTextColor(Color.parseColor("#969696"));
        mMySupplier.setBackground(getResources().getDrawable(R.drawable.bg_5_ccc));
        mUxSupplier.setTextColor(Color.parseColor("#969696"));
        mUxSupplier.setBackground(getResources().getDrawable(R.drawable.bg_5_ccc));
        mMLmSupplier.setTextColor(Color.parseColor("#969696"));
        mMLmSupplier.setBackground(getResources().getDrawable(R.drawable.bg_5_ccc));
        imgPt.setVisibility(View.VISIBLE);
        imgMy.setVisibility(View.GONE);
        imgYx.setVisibility(View.GONE);
        imgLm.setVisibility(View.GONE);
    }

    /**
     * Selects type 4: page 3, my tab highlighted, only imgMy shown; the log call writes a fixed
     * marker at error level.
     */
    public void myEdit() {
        Log.e("+++++++++++++","走了兰");
        mViewPager.setCurrentItem(3);
        mMySupplier.setTextColor(Color.parseColor("#ffffff"));
        mMySupplier.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
        mPtSupplier.setTextColor(Color.parseColor("#969696"));
        mPtSupplier.setBackground(getResources().getDrawable(R.drawable.bg_5_ccc));
        mUxSupplier.setTextColor(Color.parseColor("#969696"));
        mUxSupplier.setBackground(getResources().getDrawable(R.drawable.bg_5_ccc));
        mMLmSupplier.setTextColor(Color.parseColor("#969696"));
        mMLmSupplier.setBackground(getResources().getDrawable(R.drawable.bg_5_ccc));
        imgMy.setVisibility(View.VISIBLE);
        imgPt.setVisibility(View.GONE);
        imgYx.setVisibility(View.GONE);
        imgLm.setVisibility(View.GONE);
    }

    /**
     * Selects type 2: page 1, yx tab highlighted, only imgYx shown.
     */
    public void yxEdit() {
        mViewPager.setCurrentItem(1);
        mUxSupplier.setTextColor(Color.parseColor("#ffffff"));
        mUxSupplier.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
        mMySupplier.setTextColor(Color.parseColor("#969696"));
        mMySupplier.setBackground(getResources().getDrawable(R.drawable.bg_5_ccc));
        mPtSupplier.setTextColor(Color.parseColor("#969696"));
        mPtSupplier.setBackground(getResources().getDrawable(R.drawable.bg_5_ccc));
        mMLmSupplier.setTextColor(Color.parseColor("#969696"));
        mMLmSupplier.setBackground(getResources().getDrawable(R.drawable.bg_5_ccc));
        imgYx.setVisibility(View.VISIBLE);
        imgMy.setVisibility(View.GONE);
        imgPt.setVisibility(View.GONE);
        imgLm.setVisibility(View.GONE);
    }
}
