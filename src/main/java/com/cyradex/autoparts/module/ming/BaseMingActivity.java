/*
 * Runs the part-search flow on one screen, with every page kept as a fragment in one content
 * container and swapped by a string key. onCreate reads the entry extras and closes the screen
 * when there is no VIN, no self-service entry and no inquiry. It then wires the toolbar, tabs,
 * switch, badge and bottom bar, and either restores saved fragments or opens the main search page.
 * Page changes go through setTabFragment into switchToFragment. That method uses one transaction
 * to hide existing fragments, show or add the target, adjust title, search bar, bottom bar and
 * cart icon, record the key, and commit. The back key and home button route through backStack
 * toward the main page, and subclasses supply addPart and share the loading dialog helpers.
 */
package com.cyradex.autoparts.module.ming;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.BaseActivityWithBack;
import com.cyradex.autoparts.beans.car.CarModelInfo;
import com.cyradex.autoparts.beans.enquiry.InquiryMain;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.module.ming.tree.PartBigImgFragment;
import com.cyradex.autoparts.module.ming.tree.PartStructTreeFragment;
import com.cyradex.autoparts.module.ming.tree.PartStructTreeFragmentActionBarChangeEventBean;
import com.cyradex.autoparts.network.api.LevelDataBean;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.view.LoadingDialog;
import com.cyradex.autoparts.view.SearchView;
import com.cyradex.autoparts.view.SwitchView;
import com.cyradex.cmr.CarModelFragment;
import com.cyradex.cmr.DrawPartWebViewKt;
import com.cyradex.cmr.manage.CarCircledListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.QBadgeView;

/**
 * BaseMingActivity
 */
public abstract class BaseMingActivity extends BaseActivityWithBack implements DrawCircleFragment.OnFragmentInteractionListener,
        TextInputFragment.OnFragmentInteractionListener,
        VoiceInputFragment.OnFragmentInteractionListener,
        ResultFragment.OnFragmentInteractionListener,
        PartsDetailFragment.OnFragmentInteractionListener,
        SelectPartsDialogFragment.OnFragmentInteractionListener,
        MultiPartFragment.OnFragmentInteractionListener,
        PartStructTreeFragment.OnFragmentInteractionListener,
        PartBigImgFragment.OnFragmentInteractionListener,
        CarCircledListener,
        View.OnClickListener {
    /**
     * FRAG_ values serve as fragment tags in the manager and as page keys in mCurrentFragment.
     * FRAG_HOT_PART and FRAG_CAR_MODEL are the tags under which those two fragments are added,
     * while switchToFragment shows both under the page key FRAG_DRAW_CIRCLE.
     */
    public static final String FRAG_HOT_PART = "hot_part_fragment";
    /**
     * Entry source codes read from EXTRA_COME_FROM. For the supplier source the main page hides
     * the tab bar and bottom bar and opens the draw-circle tab. The xiaoming and supplier sources
     * enable the structure-tree button.
     */
    public static final int EXTRA_COME_FROM_XIAOMING = 4369;
    public static final int EXTRA_COME_FROM_LIYANG = 8738;
    public static final int EXTRA_COME_FROM_SUPPLIER = 13107;
    public static final String EXTRA_VIN_CODE = "vin code";
    public static final String EXTRA_CAR_BRAND = "car brand";
    public static final String EXTRA_CAR_INFO = "car info";
    public static final String EXTRA_BRAND_CLASS = "brand class";
    public static final String EXTRA_CAR_BEAN = "car bean";
    public static final String EXTRA_INQUIRY_MAIN = "inquiry main";
    public static final String EXTRA_COME_FROM = "come from";
    public static final String MENU_TEXT_CART = "购物车";
    public static final String MENU_TEXT_NEXT = "下一步";
    public static final String EXTRA_PARTBEAN_LIST = "extra is reorder";
    public static final String FRAG_CAR_MODEL = "car_model_fragment";
    public static final String FRAG_RESULT = "result_fragment";
    public static final String FRAG_PART_DETAIL = "part_details_fragment";
    public static final String FRAG_PART_BIG_IMG = "part_big_img_fragment";
    public static final String FRAG_PART_STRUCT_TREE = "part_struct_tree_fragment";
    /**
     * Default when the intent carries no EXTRA_COME_FROM; onCreate treats it as a bad entry and
     * finishes.
     */
    protected static final int EXTRA_COME_FROM_ERROR = -1;
    protected static final String FRAG_VOICE_INPUT = "voice_input_fragment";
    protected static final String FRAG_TEXT_INPUT = "text_input_fragment";
    protected static final String FRAG_DRAW_CIRCLE = "draw_circle_fragment";
    protected static final String FRAG_MULTI_PART = "multi_part_fragment";
    /**
     * Bundle key under which onSaveInstanceState stores the current page key for restoreFragment
     * to read back.
     */
    private static final String FRAG_INDEX = "current_fragment";
    private static final String TAG = "BaseMingActivity";
    protected FragmentManager mSupportFragmentManager;
    /**
     * Opened by switchToFragment and filled by the show methods before it commits. The show
     * methods need it already open, so they must only run from inside switchToFragment.
     */
    protected FragmentTransaction mFragmentTransaction;
    /**
     * Stored by setTabFragmentToPartDetail just before the part detail page is opened.
     */
    public LevelDataBean mLevelDataBean;
    public InquiryMain inquiryMain;
    public CarModelInfo mCarModelInfo;
    public String mVinCode;
    public String mCarInfo;
    public String mBrandClass;
    public String prefix;
    private Toolbar toolbar;
    protected TextView mTvTotal;
    protected SearchView mSearchView;
    protected View mSearchViewGroup;
    protected SwitchView mSwitchView;
    private TabLayout mTabLayout;
    protected View mIvShowParts;
    protected View mIconNextStep;
    protected TextView mTvNextStep;
    protected View mViewBottomBar;
    protected View mViewBottomTips;
    protected Button mBtnCommit;
    /**
     * When true, the draw-circle tab shows CarModelFragment; otherwise it shows
     * DrawCircleFragment. It is checked on each visit, so flipping it later changes which one is
     * added or shown.
     */
    protected boolean showH5DrawCircle = true;
    protected QBadgeView mQBadgeView;
    /**
     * Token for the draw-circle URL. It must be set before the main page is first shown, because
     * CarModelFragment is built once and an empty token gives it an empty string instead of a URL.
     */
    protected String XMToken = "";
    /**
     * Page to return to from the part detail page; setTabFragment writes the page being left here
     * whenever the key changes.
     */
    protected String mLastFragment = FRAG_DRAW_CIRCLE;
    /**
     * 当前Fragment
     */
    private String mCurrentFragment;
    /**
     * Page fragment references, null until first shown or found again by tag in restoreFragment;
     * hideAllFragments skips any that are still null.
     */
    protected TextInputFragment mTextInputFragment;
    private PartStructTreeFragment mPartStructTreeFragment;
    private PartBigImgFragment mPartBigImgFragment;
    private DrawCircleFragment mDrawCircleFragment;
    private VoiceInputFragment mVoiceInputFragment;
    private ResultFragment mResultFragment;
    private PartsDetailFragment mPartsDetailFragment;
    private MultiPartFragment mMultiPartFragment;
    private SelectPartsDialogFragment mSelectPartsDialogFragment;
    private HotPartFragment mHotPartFragment;

    private AppCompatImageView mIvStructTree;
    /**
     * True for the xiaoming and supplier sources; gates the button that opens
     * FRAG_PART_STRUCT_TREE.
     */
    private boolean isNeedShowStructTree = false;

    //当前来源
    protected int mComeFrom;
    private NotifyPartChangeListener listener;

    // 弹出loading dialog风火轮View
    protected LoadingDialog dialog;
    /**
     * Records whether the detail page was opened from the part list, as passed to
     * setTabFragmentToPartDetail.
     */
    public boolean partDetailFromPartListPage = true;

    protected void setListener(NotifyPartChangeListener listener) {
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ming);

        initView();

        mComeFrom = getIntent().getIntExtra(EXTRA_COME_FROM, EXTRA_COME_FROM_ERROR);
        mVinCode = getIntent().getStringExtra(EXTRA_VIN_CODE);
        mCarBrand = getIntent().getStringExtra(EXTRA_CAR_BRAND);
        mCarInfo = getIntent().getStringExtra(EXTRA_CAR_INFO);
        mBrandClass = getIntent().getStringExtra(EXTRA_BRAND_CLASS);
        mCarModelInfo = getIntent().getParcelableExtra(EXTRA_CAR_BEAN);
        inquiryMain = getIntent().getParcelableExtra(EXTRA_INQUIRY_MAIN);
        // Rejects a missing source, or an entry with an empty VIN, a car model enterType other
        // than "clickSelect" and no inquiry. enterType is only read when the VIN is empty.
        // Example: an empty VIN with enterType "clickSelect" makes the inner test false, so the
        // screen stays open.
        if (mComeFrom == EXTRA_COME_FROM_ERROR || ((TextUtils.isEmpty(mVinCode)) && !"clickSelect".equals(mCarModelInfo.enterType)) && inquiryMain == null) {//有VIN或走根据自助查询入口；或有inquiryId
            ToastMan.show("入口错误");
            finish();
        }
        isNeedShowStructTree = (mComeFrom == EXTRA_COME_FROM_XIAOMING) || (mComeFrom == EXTRA_COME_FROM_SUPPLIER);
        toolbar = findViewById(R.id.toolbar);
        mTvNextStep = findViewById(R.id.tv_next);
        mIconNextStep = findViewById(R.id.icon_next);
        mIconNextStep.setOnClickListener(this);
        mTvNextStep.setOnClickListener(this);
        mTvNextStep.setVisibility(View.GONE);
        mViewBottomBar = findViewById(R.id.view_bottombar);
        mIvShowParts = findViewById(R.id.ivShowParts);

        mTabLayout = findViewById(R.id.tabLayout);
        mSwitchView = findViewById(R.id.sv_switch_view);
        mSwitchView.setVisibility(View.GONE);
        // Switch toggles are posted on the default EventBus as
        // PartStructTreeFragmentActionBarChangeEventBean with the new state; switchToFragment only
        // makes the switch visible on the structure-tree page.
        mSwitchView.setSwitchCheckedChangeListener(new SwitchView.SwitchCheckedChangeListener() {
            @Override
            public void onCheckStatusChanged(boolean status) {
                Logger.e("点击的：" + status);
                EventBus.getDefault().post(new PartStructTreeFragmentActionBarChangeEventBean(status));
            }
        });

        // Tab 0 is common parts and tab 1 is draw-circle search. switchToFragment picks between
        // them by selected position, so this add order fixes that mapping.
        mTabLayout.addTab(mTabLayout.newTab().setText("常用配件"));
        mTabLayout.addTab(mTabLayout.newTab().setText("画圈查找"));
        // Any tab selection reopens the main page key. setTabFragment switches again for
        // FRAG_DRAW_CIRCLE even when it is current, so picking tab 0 on the main page hides the
        // draw-circle fragment and shows HotPartFragment.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabFragment(FRAG_DRAW_CIRCLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // The badge is bound to the show-parts icon, and its parent view is hidden at start;
        // changeBottomViewShow later shows or hides icon, badge and parent together.
        mQBadgeView = new QBadgeView(this);
        mQBadgeView.bindTarget(mIvShowParts);
        ((ViewGroup) mQBadgeView.getParent()).setVisibility(View.GONE);
        mIvShowParts.setOnClickListener(this);

        mTvTotal = findViewById(R.id.tv_total);

        mBtnCommit = findViewById(R.id.btn_commit);
        mViewBottomTips = findViewById(R.id.view_bottomtips);
        mBtnCommit.setOnClickListener(this);
        mSearchView = findViewById(R.id.searchView);
        mSearchViewGroup = findViewById(R.id.view_search);
        mIvStructTree = findViewById(R.id.iv_struct_tree);


        mSupportFragmentManager = getSupportFragmentManager();
        // After recreation the fragments already sit in the manager, so they are looked up by tag
        // rather than added twice. A fresh start opens the main page.
        if (null != savedInstanceState) {
            restoreFragment(savedInstanceState);
        } else {
            setTabFragment(FRAG_DRAW_CIRCLE);
            mCurrentFragment = FRAG_DRAW_CIRCLE;
        }
        // Struct-tree button shown only for sources that need it; each switchToFragment call
        // narrows this further to the main page.
        mIvStructTree.setVisibility(isNeedShowStructTree ? View.VISIBLE : View.GONE);
        mIvStructTree.setOnClickListener(v -> setTabFragment(FRAG_PART_STRUCT_TREE));
    }


    protected void setActionBarTitle(String title) {
        // getSupportActionBar() or its current title may be null. Either case throws here and is
        // logged, leaving the title as it was. An empty title, or one equal to the current title,
        // is skipped.
        try {

            if (!(TextUtils.isEmpty(title)) && !title.equals(getSupportActionBar().getTitle().toString())) {
                getSupportActionBar().setTitle(title);
            }
        } catch (NullPointerException e) {
            Logger.e(getClass().getSimpleName() + ":there is not a actionbar," + e.getMessage());
        }

    }

    /**
     * Moves only when the key differs from the current page, saving the page being left in
     * mLastFragment. A repeat key is ignored except FRAG_DRAW_CIRCLE, which switches again so a
     * tab change can swap fragments within the main page. Example: from FRAG_RESULT, a call with
     * FRAG_PART_DETAIL sets mLastFragment to FRAG_RESULT.
     */
    public void setTabFragment(String key) {
        if (!(key.equals(mCurrentFragment))) {
            mLastFragment = mCurrentFragment;
            switchToFragment(key);
        } else {
            if (key.equals(FRAG_DRAW_CIRCLE)) {
                switchToFragment(key);
            }
        }

    }

    /**
     * Stores the detail data and its origin, hides bottom bar and toolbar, then opens the detail
     * page; backStack shows the toolbar again when leaving it.
     */
    public void setTabFragmentToPartDetail(boolean isFromPartListPage, LevelDataBean levelDataBean) {
        mLevelDataBean = levelDataBean;
        partDetailFromPartListPage = isFromPartListPage;
        mViewBottomBar.setVisibility(View.GONE);
        toolbar.setVisibility(View.GONE);
        setTabFragment(FRAG_PART_DETAIL);
    }


    /**
     * Reattaches the page fragments by their tags (null for any never added) and reopens the saved
     * page. hideAllFragments works from these references, so a fragment left unlinked here would
     * not be hidden when another page opens.
     */
    private void restoreFragment(Bundle savedInstanceState) {
        mCurrentFragment = savedInstanceState.getString(FRAG_INDEX);
        mCarModelFragment = (CarModelFragment) mSupportFragmentManager.findFragmentByTag(FRAG_CAR_MODEL);
        mDrawCircleFragment = (DrawCircleFragment) mSupportFragmentManager.findFragmentByTag(FRAG_DRAW_CIRCLE);
        mHotPartFragment = (HotPartFragment) mSupportFragmentManager.findFragmentByTag(FRAG_HOT_PART);

        mTextInputFragment = (TextInputFragment) mSupportFragmentManager.findFragmentByTag(FRAG_TEXT_INPUT);
        mVoiceInputFragment = (VoiceInputFragment) mSupportFragmentManager.findFragmentByTag(FRAG_VOICE_INPUT);
        mResultFragment = (ResultFragment) mSupportFragmentManager.findFragmentByTag(FRAG_RESULT);
        mPartsDetailFragment = (PartsDetailFragment) mSupportFragmentManager.findFragmentByTag(FRAG_PART_DETAIL);
        mMultiPartFragment = (MultiPartFragment) mSupportFragmentManager.findFragmentByTag(FRAG_MULTI_PART);

        mPartStructTreeFragment = (PartStructTreeFragment) mSupportFragmentManager.findFragmentByTag(FRAG_PART_STRUCT_TREE);
        mPartBigImgFragment = (PartBigImgFragment) mSupportFragmentManager.findFragmentByTag(FRAG_PART_BIG_IMG);

        switchToFragment(mCurrentFragment);
    }

    private void switchToFragment(String position) {

        // TRANSIT_NONE means no animation. The hides and the single show or add share this
        // transaction, so the whole swap lands in one commit.
        mFragmentTransaction = mSupportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_NONE);
        hideAllFragments(mFragmentTransaction);

        // With the button enabled, it appears on the main page and is hidden on every other page.
        if (isNeedShowStructTree) {
            mIvStructTree.setVisibility(FRAG_DRAW_CIRCLE.equals(position) ? View.VISIBLE : View.GONE);
        }
        // Tabs appear only on the main page and never for the supplier source.
        if (mComeFrom != EXTRA_COME_FROM_SUPPLIER && (position.equals(FRAG_DRAW_CIRCLE) || position.equals(FRAG_HOT_PART))) {
            mTabLayout.setVisibility(View.VISIBLE);
        } else {
            mTabLayout.setVisibility(View.GONE);
        }
        mSwitchView.setVisibility(View.GONE);
        switch (position) {
            case FRAG_DRAW_CIRCLE:
                // Supplier entries have no visible tabs, so position 1 is forced. Otherwise 1
                // shows the draw-circle fragment, and 0 or any other value, such as -1 when no tab
                // is selected, shows hot parts.
                int currentTabSelectedPosition = mComeFrom == EXTRA_COME_FROM_SUPPLIER ? 1 : mTabLayout.getSelectedTabPosition();
                if (currentTabSelectedPosition == 1) {
                    showDrawCircleFragment();
                } else {
                    showHotPartFragment();
                }
                setActionBarTitle(getString(R.string.search_parts));
                changeSearchLayoutShow(true);
                changeBottomViewShow(mComeFrom != EXTRA_COME_FROM_SUPPLIER, false);
                // The next-step icon stays hidden here, since changNextStepBtnShow reveals it only
                // for MENU_TEXT_CART.
                changNextStepBtnShow(true, (mResultFragment != null), MENU_TEXT_NEXT);
                if (mResultFragment != null) {
                    mResultFragment.setFragmentGuidehide();
                }
                break;
            case FRAG_TEXT_INPUT:
                showTextInputFragment();

                setActionBarTitle(getString(R.string.search_parts));
                changeSearchLayoutShow(true);
                changeBottomViewShow(false, false);
                changNextStepBtnShow(true, (mResultFragment != null), MENU_TEXT_NEXT);
                break;
            case FRAG_VOICE_INPUT:
                showVoiceInputFragment();
                setActionBarTitle(getString(R.string.search_voice));
                changeSearchLayoutShow(true);
                changeBottomViewShow(false, false);
                changNextStepBtnShow(true, (mResultFragment != null), MENU_TEXT_NEXT);
                break;
            case FRAG_RESULT:
                showResultFragment();
                setActionBarTitle(getString(R.string.init_enquiry));
                changeSearchLayoutShow(true);

                // The supplier source gets no bottom bar and no cart icon. Other sources get the
                // bar and the cart icon, with the tips row hidden only for the liyang source.
                if (mComeFrom == EXTRA_COME_FROM_SUPPLIER) {
                    changeBottomViewShow(false, false);
                    changNextStepBtnShow(false, false, null);
                } else {
                    changeBottomViewShow(true, !(mComeFrom == EXTRA_COME_FROM_LIYANG));
                    changNextStepBtnShow(true, true, MENU_TEXT_CART);
                }
                break;
            case FRAG_PART_DETAIL:
                showPartDetailFragment();
                setActionBarTitle(getString(R.string.part_details));
                changeSearchLayoutShow(false);

                // The bottom bar stays hidden for every source; the cart icon appears unless the
                // source is supplier.
                if (mComeFrom == EXTRA_COME_FROM_SUPPLIER) {
                    changeBottomViewShow(false, false);
                    changNextStepBtnShow(false, true, MENU_TEXT_CART);
                } else {
                    changeBottomViewShow(false, false);
                    changNextStepBtnShow(true, true, MENU_TEXT_CART);
                }
                break;
            case FRAG_MULTI_PART:
                showMultiPartFragment();
                setActionBarTitle("配件详情");
                changeSearchLayoutShow(false);
                changeBottomViewShow(true, true);
                changNextStepBtnShow(false, false, null);

                break;
            case FRAG_PART_BIG_IMG:
                showPartBigImgFragment();
                // Title is the sub-name of the structure tree's selected item, or empty when there
                // is no tree fragment or no selection.
                setActionBarTitle(mPartStructTreeFragment != null && mPartStructTreeFragment.getSelectStructTreeItem() != null ? mPartStructTreeFragment.getSelectStructTreeItem().getSubName() : "");
                changeSearchLayoutShow(false);
                changeBottomViewShow(false, false);
                changNextStepBtnShow(false, false, null);
                break;
            case FRAG_PART_STRUCT_TREE:
                showPartStructTreeFragment();
                // A single space is non-empty to TextUtils.isEmpty, so setActionBarTitle still
                // replaces the previous title while showing no text.
                if (!"clickSelect".equals(mCarModelInfo.enterType)) {
                    mSwitchView.setVisibility(View.VISIBLE);
                    setActionBarTitle(" ");
                } else {
                    setActionBarTitle("自助查找配件");
                }
                changeSearchLayoutShow(false);
                changeBottomViewShow(false, false);
                changNextStepBtnShow(false, false, null);
                break;

        }
        mCurrentFragment = position;
        // commit schedules the transaction, so fragments added here attach shortly after this
        // method returns.
        mFragmentTransaction.commit();
    }

    /**
     * Both main-page variants are hidden along with the rest, and the result fragment's guide is
     * hidden too whenever that fragment exists.
     */
    private void hideAllFragments(FragmentTransaction mFragmentTransaction) {
        if (null != mDrawCircleFragment) {
            mFragmentTransaction.hide(mDrawCircleFragment);
        }
        if (null != mCarModelFragment) {
            mFragmentTransaction.hide(mCarModelFragment);
        }
        if (null != mHotPartFragment) {
            mFragmentTransaction.hide(mHotPartFragment);
        }
        if (null != mTextInputFragment) {
            mFragmentTransaction.hide(mTextInputFragment);
        }
        if (null != mVoiceInputFragment) {
            mFragmentTransaction.hide(mVoiceInputFragment);
        }
        if (mResultFragment != null) {
            mFragmentTransaction.hide(mResultFragment);
            mResultFragment.setFragmentGuidehide();
        }
        if (mPartsDetailFragment != null) {
            mFragmentTransaction.hide(mPartsDetailFragment);
        }
        if (null != mMultiPartFragment) {
            mFragmentTransaction.hide(mMultiPartFragment);
        }
        if (null != mPartBigImgFragment) {
            mFragmentTransaction.hide(mPartBigImgFragment);
        }
        if (null != mPartStructTreeFragment) {
            mFragmentTransaction.hide(mPartStructTreeFragment);
        }


    }

    @Override
    public void onTextInputFragmentInteraction(String name) {

    }

    @Override
    public void onVoiceInputFragmentInteraction(String result) {

    }

    /**
     * 画圈查找部件
     */
    @Override
    public void onDrawCircleFragmentInteraction(List<PartBean> partBeans, String baseID) {
    }

    /**
     * 结果列表
     */
    @Override
    public void onResultFragmentInteraction(Uri uri) {

    }

    /**
     * 部分详情
     */
    @Override
    public void onPartsDetailFragmentInteraction(Uri uri) {

    }

    /**
     * 部件列表
     */
    @Override
    public void onMultiPartFragmentInteraction(Uri uri) {

    }


    /**
     * Left to subclasses; this class gives no default.
     */
    abstract protected void addPart(PartBean partBean);

    /**
     * Each show method creates its fragment on first use and adds it under its FRAG_ tag, which
     * restoreFragment needs to find it again; later visits only show the existing instance.
     */
    private void showMultiPartFragment() {
        if (null == mMultiPartFragment) {
            mMultiPartFragment = MultiPartFragment.newInstance("", "");
            mFragmentTransaction.add(R.id.framelayout_content, mMultiPartFragment, FRAG_MULTI_PART);
        } else {
            mFragmentTransaction.show(mMultiPartFragment);
        }

    }

    /**
     * Toolbar and bottom bar are hidden on each visit, so a detail page reopened by
     * restoreFragment also fills the screen.
     */
    private void showPartDetailFragment() {
        mViewBottomBar.setVisibility(View.GONE);
        toolbar.setVisibility(View.GONE);
        if (null == mPartsDetailFragment) {
            mPartsDetailFragment = PartsDetailFragment.newInstance("", "");
            mFragmentTransaction.add(R.id.framelayout_content, mPartsDetailFragment, FRAG_PART_DETAIL);
        } else {
            mFragmentTransaction.show(mPartsDetailFragment);
        }

    }


    private void showResultFragment() {
        if (null == mResultFragment) {
            // Source and car brand are captured when the fragment is first built; later changes to
            // mCarBrand do not reach it.
            mResultFragment = ResultFragment.newInstance(mComeFrom, mCarBrand);
            mFragmentTransaction.add(R.id.framelayout_content, mResultFragment, FRAG_RESULT);
        } else {
            mFragmentTransaction.show(mResultFragment);
        }

    }


    private void showVoiceInputFragment() {
        if (null == mVoiceInputFragment) {
            mVoiceInputFragment = VoiceInputFragment.newInstance("", "");
            mFragmentTransaction.add(R.id.framelayout_content, mVoiceInputFragment, FRAG_VOICE_INPUT);
        } else {
            mFragmentTransaction.show(mVoiceInputFragment);
        }
    }

    private void showTextInputFragment() {
        if (null == mTextInputFragment) {
            mTextInputFragment = TextInputFragment.newInstance();
            mFragmentTransaction.add(R.id.framelayout_content, mTextInputFragment, FRAG_TEXT_INPUT);
        } else {
            mFragmentTransaction.show(mTextInputFragment);
        }

    }

    private void showDrawCircleFragment() {
        if (showH5DrawCircle) {
            if (null == mCarModelFragment) {
                // For car model source 2, the global VIN from the car model info replaces the
                // intent VIN. The URL is built once, when the fragment is created.
                mCarModelFragment = CarModelFragment.newInstance(TextUtils.isEmpty(XMToken) ? "" : DrawPartWebViewKt.jointURL(XMToken, (mCarModelInfo.getSource() == 2) ? mCarModelInfo.getLyGlobalVin() : mVinCode, mCarModelInfo.getOptionCode(), mCarModelInfo.body, mCarModelInfo.findVehicWay),
                        "");
                mFragmentTransaction.add(R.id.framelayout_content, mCarModelFragment, FRAG_CAR_MODEL);
            } else {
                mFragmentTransaction.show(mCarModelFragment);
            }
        } else {
            if (null == mDrawCircleFragment) {
                mDrawCircleFragment = DrawCircleFragment.newInstance("", "");
                mFragmentTransaction.add(R.id.framelayout_content, mDrawCircleFragment, FRAG_DRAW_CIRCLE);
            } else {
                mFragmentTransaction.show(mDrawCircleFragment);
            }

        }
    }

    private void showHotPartFragment() {
        if (null == mHotPartFragment) {
            mHotPartFragment = HotPartFragment.newInstance("", "");
            mFragmentTransaction.add(R.id.framelayout_content, mHotPartFragment, FRAG_HOT_PART);
        } else {
            mFragmentTransaction.show(mHotPartFragment);
        }
    }


    private void showPartStructTreeFragment() {
        if (null == mPartStructTreeFragment) {
            mPartStructTreeFragment = PartStructTreeFragment.newInstance("", "");
            mFragmentTransaction.add(R.id.framelayout_content, mPartStructTreeFragment, FRAG_PART_STRUCT_TREE);
        } else {
            mFragmentTransaction.show(mPartStructTreeFragment);
        }
    }

    private void showPartBigImgFragment() {
        if (null == mPartBigImgFragment) {
            mPartBigImgFragment = PartBigImgFragment.newInstance("", "");
            mFragmentTransaction.add(R.id.framelayout_content, mPartBigImgFragment, FRAG_PART_BIG_IMG);
        } else {
            mFragmentTransaction.show(mPartBigImgFragment);
        }
    }

    /**
     * 部件结构
     */
    @Override
    public void onPartStructTreeFragmentInteraction(Uri uri) {

    }

    /**
     * 部件大图
     */
    @Override
    public void onPartBigImgFragmentInteraction(Uri uri) {


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // restoreFragment reads this key back to reopen the same page after recreation.
        outState.putString(FRAG_INDEX, mCurrentFragment);
        super.onSaveInstanceState(outState);
    }

    /**
     * When false, the hardware back key falls through to default handling even off the main page;
     * toggled by setBackPressedUseful.
     */
    private boolean isBackPressedUseful = true;

    public boolean isBackPressedUseful() {
        return isBackPressedUseful;
    }

    /**
     * 是否启用返回
     */
    public void setBackPressedUseful(boolean enable) {
        isBackPressedUseful = enable;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Off the main page with back enabled, the key is consumed and routed through backStack.
        // On the main page the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!FRAG_DRAW_CIRCLE.equals(mCurrentFragment) && isBackPressedUseful) {
                backStack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回逻辑
     */
    public void backStack() {
        // Detail returns to mLastFragment and restores the toolbar it hid; big image returns to
        // the structure tree; any other page returns to the main page. Example: the structure tree
        // goes back to the main page.
        if (FRAG_PART_DETAIL.equals(mCurrentFragment)) {
            toolbar.setVisibility(View.VISIBLE);
            setTabFragment(mLastFragment);
        } else if (FRAG_PART_BIG_IMG.equals(mCurrentFragment)) {
            setTabFragment(FRAG_PART_STRUCT_TREE);
        } else {
            setTabFragment(FRAG_DRAW_CIRCLE);
        }
        // Clears the search box and drops its focus after each step back.
        mSearchView.clearAndLosePoint(getBaseContext());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Follows the same route as the back key, but whatever isBackPressedUseful holds.
        if (android.R.id.home == item.getItemId() && !FRAG_DRAW_CIRCLE.equals(mCurrentFragment)) {

            backStack();
            return true;

        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Does nothing when there is no search group; visibility is written only when it differs.
     */
    private void changeSearchLayoutShow(boolean show) {
        if (getSearchViewGroup() == null) {
            return;
        }
        int target = show ? View.VISIBLE : View.GONE;
        boolean relayout = getSearchViewGroup().getVisibility() != target;
        if (relayout) {
            getSearchViewGroup().setVisibility(target);
        }
    }

    protected void changNextStepBtnShow(boolean show, boolean toTop, String title) {

        // The icon shows only for the title MENU_TEXT_CART with show true. Any other title,
        // including null, hides it.
        if (!TextUtils.isEmpty(title) && MENU_TEXT_CART.equals(title)) {
            if (show) {
                mIconNextStep.setVisibility(View.VISIBLE);
            } else {
                mIconNextStep.setVisibility(View.GONE);
            }
        } else {
            mIconNextStep.setVisibility(View.GONE);
        }
    }


    /**
     * Bottom bar, show-parts icon, badge and badge parent follow show, and the tips row follows
     * showTips on its own. Example: the result page for the liyang source calls (true, false),
     * showing bar and badge but hiding tips.
     */
    protected void changeBottomViewShow(boolean show, boolean showTips) {
        int barTarget = show ? View.VISIBLE : View.GONE;
        int tipTarget = showTips ? View.VISIBLE : View.GONE;

        if (mViewBottomBar.getVisibility() != barTarget) {
            mViewBottomBar.setVisibility(barTarget);
        }

        // The icon's current visibility decides whether badge and parent are updated, keeping the
        // three in step.
        boolean relayoutView = mIvShowParts.getVisibility() != barTarget;
        if (relayoutView) {
            mIvShowParts.setVisibility(barTarget);
            mQBadgeView.setVisibility(barTarget);
           ViewGroup badgeView = (ViewGroup) mQBadgeView.getParent();
           badgeView.setVisibility(barTarget);
        }

        if (mViewBottomTips.getVisibility() != tipTarget) {
            mViewBottomTips.setVisibility(tipTarget);
        }
    }

    protected void showSelectPartDialogFragment() {
        // Built once with the source and reused; each call shows it under the tag "select Part".
        if (null == mSelectPartsDialogFragment) {
            mSelectPartsDialogFragment = SelectPartsDialogFragment.newInstance(mComeFrom, "");
        }
        mSelectPartsDialogFragment.show(getSupportFragmentManager(), "select Part");
    }

    @Override
    public void onSelectPartDialogFragmentInteraction(Uri uri) {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ComeFromType {

    }

    /**
     * Subclasses register an implementation through setListener.
     */
    interface NotifyPartChangeListener {

        void initPart(ArrayList<PartBean> partList);

    }

    /**
     * Informational only; the single button just dismisses the dialog.
     */
    protected void showNoAllowInquiryDialog() {
        new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("你没有权限发布询价，如确有必要，请与你们公司管理员联系！")
                .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    public SearchView getSearchLayout() {
        return mSearchView;
    }

    public View getSearchViewGroup() {
        return mSearchViewGroup;
    }

    public String getmCurrentFragmentKey() {
        return mCurrentFragment;
    }

    public ResultFragment getmResultFragment() {
        return mResultFragment;
    }

    public TextInputFragment getmTextInputFragment() {
        return mTextInputFragment;
    }

    protected CarModelFragment mCarModelFragment;
    protected String mCarBrand;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //cancel loading dialog
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        dialog = null;
    }

    /**
     * 初始化风火轮 dialog
     */
    public void showLoadingDialog() {
        // One instance is shared by both show methods, and each call resets its cancel flags, so
        // the latest caller's settings apply.
        if (dialog == null) {
            dialog = new LoadingDialog(this, R.style.OCNLoadingDialogTheme);
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 初始化风火轮 dialog
     */
    public void showLoadingDialogNoCancelable() {
        if (dialog == null) {
            dialog = new LoadingDialog(this, R.style.OCNLoadingDialogTheme);
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 取消风火轮dialog
     */
    public void cancelLoadingDialog() {
        // No effect if the dialog was never created or was cleared in onDestroy.
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
