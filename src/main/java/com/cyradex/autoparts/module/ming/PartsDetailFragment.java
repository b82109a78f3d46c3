/*
 * Shows a parts diagram image with tappable anchors next to a list of parts, inside MingActivity,
 * and links the two so that tapping one highlights the other. When the view is created, initData
 * reads the image name or OEM left by the previous fragment, then fetches the diagram and part
 * list through one of two requests. fillEPCAndPartList loads the image with Glide, turns each
 * part's position string into scaled anchors and fills the adapter; requestEnquirysAndInCart then
 * fetches stock, price and cart flags by part number. Selection state is shared with the host
 * activity's selected-part list, and EventBus events either reload everything or sync one part's
 * selected flag. Views are bound in onCreateView and released, with pending diagram requests
 * cleared, in onDestroyView.
 */
package com.cyradex.autoparts.module.ming;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kelin.draggablelayout.DraggableLayout;
import com.melvebex.anchorimageview.Anchor;
import com.melvebex.anchorimageview.AnchorImageView;
import com.melvebex.anchorimageview.ZoomView;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.beans.ming.PartTreePart;
import com.cyradex.autoparts.module.enquiry.enquiry.ApplicableModelsDetailsActivity;
import com.cyradex.autoparts.module.enquiry.enquiry.QuoteDetailsActivity;
import com.cyradex.autoparts.module.ming.tree.PartBigImgFragment;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.network.api.LevelDataBean;
import com.cyradex.autoparts.other.RequestBodyFactory;
import com.cyradex.autoparts.utils.CommonUtil;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.view.CustomAnchorImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Must be hosted by MingActivity, because nearly every callback casts getActivity() to it;
 * onAttach also requires the host to implement OnFragmentInteractionListener.
 */
public class PartsDetailFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Built in onCreateView after initData has already started the request. The result is
     * delivered through the main-thread scheduler after onCreateView returns, so this field is set
     * by the time fillEPCAndPartList uses it.
     */
    private PartsDetailAdapter mPartsDetailAdapter;
    private OnFragmentInteractionListener mListener;
    @BindView(R.id.anchor_image_view)
    CustomAnchorImageView sAnchorImageView;
    @BindView(R.id.img_part)
    ZoomView sImgPart;
    @BindView(R.id.recycle)
    RecyclerView sRecycle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    Unbinder unbinder;
    @BindView(R.id.iv_cart_icon)
    ImageView mIvCart;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.rl_car_tool)
    RelativeLayout rlCarTool;
    @BindView(R.id.btn_commit)
    TextView btnCommit;
    @BindView(R.id.dlRoot)
    DraggableLayout dlRoot;
    //OEM码
    private String mOEM = "";
    /**
     * Filled from PartBigImgFragment's selected image when arriving from it, cleared when arriving
     * from the result fragment, and sent as imageName by requestData.
     */
    private String mImageName = "";
    //从哪个界面跳转过来的。
    private int mComeFrom;
    //是否给EPC图加了标注
    private boolean epcHaveAnchor = false;
    /**
     * Holds both diagram requests. It is cleared in onDestroyView so their callbacks do not run
     * against views that ButterKnife has already unbound.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    public PartsDetailFragment() {
        // Required empty public constructor
    }

    /**
     * The two strings travel in the arguments bundle and are read back in onCreate, so they
     * survive the fragment being recreated.
     */
    public static PartsDetailFragment newInstance(String param1, String param2) {
        PartsDetailFragment fragment = new PartsDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_parts_detail, container, false);
        // Must run before any @BindView field is touched; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        sRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        // EventBus throws if the same subscriber is registered twice, so the check guards against
        // a repeat onCreateView while still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A host that is not MingActivity fails here with a ClassCastException.
        MingActivity activity = (MingActivity) getActivity();
        mComeFrom = activity.mComeFrom;
        ivBack.setOnClickListener(v -> {
            ((MingActivity) getActivity()).backStack();
        });
        // The cart icon forwards to the activity's next-step icon, so both run the same click
        // handler.
        ivCart.setOnClickListener(v -> {
            ((MingActivity) getActivity()).mIconNextStep.callOnClick();
        });
        // Opens the cart screen only when the activity's selected list is non-empty, passing along
        // the vehicle context the activity holds.
        mIvCart.setOnClickListener(v -> {
            if (CommonUtil.isEmpty(((MingActivity) getActivity()).getSelectListPartBean())) {
                ToastMan.show("您还未选择任何配件");
            } else {
                PartInCartActivity.launch(requireContext(), mComeFrom, ((MingActivity) getActivity()).mVinCode,
                        ((MingActivity) getActivity()).mCarBrand, ((MingActivity) getActivity()).mCarInfo,
                        ((MingActivity) getActivity()).mBrandClass, ((MingActivity) getActivity()).mCarModelInfo, ((MingActivity) getActivity()).inquiryMain);
            }
        });
        // Forwards to the activity's commit button so both share one submit handler.
        btnCommit.setOnClickListener(v -> {
            ((MingActivity) getActivity()).mBtnCommit.callOnClick();
        });
        ((MingActivity) getActivity()).setCartListener((num) -> {
            // Badge rule for the cart count: 0 or less hides it, 42 shows "42", and 150 shows
            // "99+".
            if (num <= 0) {
                mTvCount.setVisibility(View.GONE);
            } else {
                mTvCount.setVisibility(View.VISIBLE);
                if (num > 99) {
                    mTvCount.setText("99+");
                } else {
                    mTvCount.setText(String.valueOf(num));
                }
            }
        });
        // Runs before the adapter exists; it only starts the network request and registers the
        // anchor click handler, and neither touches the adapter until later.
        initData();
        // Starts with no data, so the empty layout shows until the response arrives; the footer is
        // added as extra space below the last row.
        mPartsDetailAdapter = new PartsDetailAdapter(null, mComeFrom);
        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_footer, null);
        mPartsDetailAdapter.addFooterView(view1);
        mPartsDetailAdapter.setEmptyView(R.layout.layout_empty, sRecycle);
        sRecycle.setAdapter(mPartsDetailAdapter);
        // For mComeFrom 13107 both the cart toolbar and the cart icon are hidden; any other value
        // shows them.
        if (13107 == mComeFrom) {
            rlCarTool.setVisibility(View.GONE);
            ivCart.setVisibility(View.GONE);
        } else {
            rlCarTool.setVisibility(View.VISIBLE);
            ivCart.setVisibility(View.VISIBLE);
        }
        mPartsDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the bean from the adapter's current data, so the position must match the
                // list the adapter holds at click time.
                PartBean partBean = (PartBean) adapter.getData().get(position);
                // The add-cart toggle flips the bean's select flag and mirrors it into the
                // activity's selected list, keeping the two in step. The bean is posted on
                // EventBus first, before the flag changes.
                if (R.id.icon_add_cart == view.getId()) {
                    EventBus.getDefault().post(partBean);
                    if (partBean.isSelect()) {
                        partBean.setSelect(false);
                        //移除这条数据
                        ((MingActivity) getActivity()).removeSelectListPartBean(partBean);
                    } else {
                        partBean.setSelect(true);
                        //保存这条数据
                        ((MingActivity) getActivity()).addSelectListPartBean(partBean);
                    }
                    // Passing a payload lets the adapter rebind only the changed part of that row
                    // instead of the whole item.
                    adapter.notifyItemChanged(position, 1048593);
                } else if (R.id.icon_part_tips == view.getId()) {
                    //配件替换件
                    ((MingActivity) getActivity()).showReplaceNoDialogFragment(partBean.getPartNumber(), partBean.getPartPrice(), partBean.getSubstitute(), "");
                } else if (R.id.tv_have_price == view.getId()) {
                    //跳转至配件询价
                    if (13107 == mComeFrom) {
                        // For mComeFrom 13107 the price tap opens ApplicableModelsDetailsActivity,
                        // which also receives whether the detail came from the part-list page.
                        Intent intent3 = new Intent(getContext(), ApplicableModelsDetailsActivity.class);
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("vinCode", ((MingActivity) getActivity()).mVinCode);
                        bundle3.putString("carBrand", ((MingActivity) getActivity()).mCarBrand);
                        // The row object is handed over as a Parcelable, so PartBean must
                        // implement Parcelable or this cast throws.
                        bundle3.putParcelable("part", (Parcelable) adapter.getData().get(position));
                        bundle3.putBoolean("fromPartList", ((MingActivity) getActivity()).partDetailFromPartListPage);
                        intent3.putExtra("bundle", bundle3);
                        startActivity(intent3);
                    } else {
                        // Every other origin opens QuoteDetailsActivity with the VIN, brand and
                        // part, without the part-list flag.
                        Intent intent = new Intent(getContext(), QuoteDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("vinCode", ((MingActivity) getActivity()).mVinCode);
                        bundle.putString("carBrand", ((MingActivity) getActivity()).mCarBrand);
                        bundle.putParcelable("part", (Parcelable) adapter.getData().get(position));
                        intent.putExtra("bundle", bundle);
                        startActivity(intent);
                    }

                } else if (R.id.csl_parent == view.getId()) {
                    // A row tap acts only when the part has a reference on the image. It focuses
                    // that reference in the list and shows only the anchors carrying the same tag.
                    String tag = partBean.getPartRefOnImage();
                    if (tag != null && !TextUtils.isEmpty(tag)) {
                        ((PartsDetailAdapter) adapter).setIsFocusPartNo(tag);
                        //刷新状态
                        adapter.notifyDataSetChanged();
                        //改变EPC图的对应配件对应Anchor图标
                        for (int i = 0; i < sAnchorImageView.getLayouPoints().getChildCount(); i++) {
                            //第几个ViewGroup
                            ViewGroup viewGroup = (ViewGroup) sAnchorImageView.getLayouPoints().getChildAt(i);
                            // Each child of the points layout is a ViewGroup whose first child is
                            // the anchor view that carries the tag.
                            View anchor = viewGroup.getChildAt(0);
                            //点对应的Tag
                            Object anchorTag = anchor.getTag();
                            // For example, with tag "5", anchors tagged "5" become fully visible
                            // and all others go transparent. Several anchors can share one tag
                            // when a part has more than one rectangle.
                            if (anchorTag == tag || tag.equals(anchorTag)) {
                                //EPC图的对应Anchor显示
                                anchor.setAlpha(1F);
                                // Records the shown tag in the image view, so a later anchor tap
                                // can tell which anchor is already visible.
                                sAnchorImageView.setPreviousTag(tag);
                            } else {
                                //其他隐藏
                                anchor.setAlpha(0F);
                            }
                        }
                    }
                }
            }
        });
        return view;
    }

    /**
     * Chooses between the image name and the OEM according to the tag of the fragment the activity
     * came from, then requests the diagram and wires anchor taps back to the list.
     */
    private void initData() {
        //表明是从截图界面来的
        if ("part_big_img_fragment".equals(((MingActivity) getActivity()).mLastFragment)) {
            // Found by its fragment tag; its selected image name becomes the request's imageName
            // and the OEM is cleared.
            PartBigImgFragment fragment = (PartBigImgFragment) getActivity().getSupportFragmentManager().findFragmentByTag("part_big_img_fragment");
            mImageName = fragment.getMSelectEPCImage();
            mOEM = "";
        } else if ("result_fragment".equals(((MingActivity) getActivity()).mLastFragment)) {
            mImageName = "";
            // Any exception here, such as a missing fragment or no clicked bean, falls back to an
            // empty OEM.
            try {
                ResultFragment fragment = (ResultFragment) getActivity().getSupportFragmentManager().findFragmentByTag("result_fragment");
                mOEM = fragment.getClickPartBean().getPartNumber();
            } catch (Exception e) {
                mOEM = "";
                e.printStackTrace();
            }
        } else if (!"part_struct_tree_fragment".equals(((MingActivity) getActivity()).mLastFragment)) {
            // Any tag other than the three known ones triggers the activity's back-key handling.
            // For the tree fragment, both fields keep their previous values, which are empty on
            // the first load.
            getActivity().onKeyDown(KeyEvent.KEYCODE_BACK, null);
        }

        // partDetailFromPartListPage selects the endpoint: requestData sends a JSON body built
        // from the image and model info, while requestData2 queries by the level bean's catalog
        // code and level.
        if (((MingActivity) getActivity()).partDetailFromPartListPage) {
            requestData(mImageName, ((MingActivity) getActivity()).mCarModelInfo.getImagePrePath(), ((MingActivity) getActivity()).mCarModelInfo.getOptionCode(),
                    ((MingActivity) getActivity()).mVinCode, ((MingActivity) getActivity()).mCarModelInfo.getMaker(), ((MingActivity) getActivity()).mCarModelInfo.isMjsid);
        } else {
            requestData2(((MingActivity) getActivity()).mLevelDataBean, ((MingActivity) getActivity()).mVinCode,
                    ((MingActivity) getActivity()).mCarModelInfo.getMaker());
        }
        sAnchorImageView.setAnchorOnClickListener(new AnchorImageView.OnAnchorClickListener() {
            @Override
            public void onAnchorClick(View anchorImageView, ViewGroup viewGroup, Object previoustTag, Object currentTag) {
                // Going by the code, previoustTag is the tag that becomes shown and focused and
                // currentTag is the one that gets hidden. When both are the same non-null tag, the
                // tap changes nothing.
                if (currentTag != null && (previoustTag == currentTag || previoustTag.equals(currentTag))) {
                    return;
                }
                //点击图标显示出来
                anchorImageView.setAlpha(1F);
                epcHaveAnchor = true;
                //隐藏其他的非点击可见。
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    ViewGroup group = (ViewGroup) viewGroup.getChildAt(i);
                    View anchor = group.getChildAt(0);
                    Object tag = anchor.getTag();
                    // Anchors matching previoustTag are shown and those matching currentTag are
                    // hidden; the early return above rules out both matching the same tag.
                    if (tag == previoustTag || previoustTag.equals(tag)) {
                        anchor.setAlpha(1F);
                    }
                    if (null != currentTag && (tag == currentTag || tag.equals(currentTag))) {
                        anchor.setAlpha(0F);
                    }
                }
                String tag = String.valueOf(previoustTag);
                if (!TextUtils.isEmpty(tag)) {
                    // Re-setting the same list rebinds every row, so the focus highlight moves to
                    // the new part.
                    mPartsDetailAdapter.setIsFocusPartNo(tag);
                    mPartsDetailAdapter.setNewData(mPartsDetailAdapter.getData());
                    // Scrolls the first row whose image reference equals the tag to the top with
                    // no offset; the break means later duplicates are ignored.
                    for (int i = 0; i < mPartsDetailAdapter.getData().size(); i++) {
                        PartBean bean = mPartsDetailAdapter.getData().get(i);
                        if (tag.equals(bean.getPartRefOnImage())) {
                            LinearLayoutManager manager = (LinearLayoutManager) sRecycle.getLayoutManager();
                            manager.scrollToPositionWithOffset(i, 0);
                            manager.setStackFromEnd(false);
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * The loading dialog is shown before the call and cancelled on both the success and error
     * paths. On success with data the diagram and list are filled, on success without data a toast
     * appears, and on a failure response the details go to the activity's onRequestFail.
     */
    public void requestData(String imageName, String imagePrePath, String optionCode, String vinCode, String maker, boolean isMjsid) {
        JsonObject jsonObject = new JsonObject();
        ((MingActivity) getActivity()).showLoadingDialog();
        jsonObject.addProperty("imageName", imageName);
        jsonObject.addProperty("imagePrePath", imagePrePath);
        jsonObject.addProperty("optionCode", optionCode);
        jsonObject.addProperty("vinCode", vinCode);
        jsonObject.addProperty("oem", mOEM);
        jsonObject.addProperty("maker", maker);
        //无VIN码时该字段固定为true
        jsonObject.addProperty("mjsid", TextUtils.isEmpty(vinCode) ? true : isMjsid);
        // Runs the call on the IO scheduler and delivers the result on the main thread, where the
        // views can be touched.
        mDisposables.add(NetWork.getMingApi().getPartTreePart(RequestBodyFactory.create(jsonObject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ((MingActivity) getActivity()).cancelLoadingDialog();
                    if (response.isSuccess()) {
                        PartTreePart data = response.getData();
                        if (null != data) {
                            String epcImg = data.partInfo;
                            fillEPCAndPartList(epcImg, data.partImageMoreInfoMjList);
                        } else {
                            ToastMan.show("未获取到 EPC 信息");
                        }
                    } else {
                        FragmentActivity activity = getActivity();
                        if (activity instanceof MingActivity) {
                            ((MingActivity) activity).onRequestFail(response.getCode(), response.getMessage());
                        }
                    }
                }, throwable -> {
                    ((MingActivity) getActivity()).cancelLoadingDialog();
                }));

    }

    /**
     * Same result handling as requestData, but it sends the level bean's catalog code and level
     * with the activity's prefix, the VIN and the brand as separate parameters.
     */
    public void requestData2(LevelDataBean dataBean, String vinCode, String brand) {
        ((MingActivity) getActivity()).showLoadingDialog();
        mDisposables.add(NetWork.getMingApi().getPartTreePartJingShi(dataBean.getCataCode(), dataBean.getCataLevel(),
                ((MingActivity) getActivity()).prefix, vinCode, brand)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ((MingActivity) getActivity()).cancelLoadingDialog();
                    if (response.isSuccess()) {
                        PartTreePart data = response.getData();
                        if (null != data) {
                            String epcImg = data.partInfo;
                            fillEPCAndPartList(epcImg, data.partImageMoreInfoMjList);
                        } else {
                            ToastMan.show("未获取到 EPC 信息");
                        }
                    } else {
                        FragmentActivity activity = getActivity();
                        if (activity instanceof MingActivity) {
                            ((MingActivity) activity).onRequestFail(response.getCode(), response.getMessage());
                        }
                    }
                }, throwable -> {
                    ((MingActivity) getActivity()).cancelLoadingDialog();
                }));
    }

    /**
     * 填充EPC图和配件列表。
     *
     * @param epcImg
     * @param partImageMoreInfoMjList
     */
    private void fillEPCAndPartList(String epcImg, List<PartBean> partImageMoreInfoMjList) {
        //重置缩放倍数。
        sImgPart.zoomTo(1F, 0F, 0F);
        // A max zoom of 2 is the default; once the bitmap is known it is raised for tall images.
        sImgPart.setMaxZoom(2F);
        // An empty image URL loads the error drawable at 200x200 into the image background, and no
        // anchors are created.
        if (TextUtils.isEmpty(epcImg)) {
            RequestBuilder<Drawable> builder = Glide.with(getContext()).load(R.drawable.error_img).override(200, 200);
            builder.into(sAnchorImageView.getImgBg());
        } else {
            // Loads with this fragment as the Glide context, so the request follows the fragment's
            // lifecycle.
            Glide.with(this)
                    .asBitmap()
                    .load(epcImg)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            int bitmapWidth = resource.getWidth();
                            int bitmapHeight = resource.getHeight();
                            // For example, a 1000x2500 bitmap exceeds twice its width and gets
                            // zoom 5, 1000x1500 gets 3, and 1000x800 keeps 2.
                            if (bitmapHeight > bitmapWidth * 2) {
                                sImgPart.setMaxZoom(5);
                            } else if (bitmapHeight > bitmapWidth) {
                                sImgPart.setMaxZoom(3);
                            }
                            //图片的实际长度
                            int imgWidth = getScreenWidthPixels();
                            //放大倍数
                            BigDecimal bigDecimal = new BigDecimal(bitmapWidth);
                            // ratio is bitmap width divided by screen width, rounded half up to
                            // four decimals. For example, a 2160-wide bitmap on a 1080-pixel
                            // screen gives 2.0000.
                            BigDecimal divide = bigDecimal.divide(new BigDecimal(imgWidth), 4, BigDecimal.ROUND_HALF_UP);
                            double ratio = divide.doubleValue();
                            //图片的实际高度
                            int imgHeight = (int) (bitmapHeight / ratio);
                            ArrayList<Anchor> anchors = initAnchors(imgWidth, imgHeight, ratio, partImageMoreInfoMjList);
                            Logger.e("图片：" + imgWidth + "-" + imgHeight + "\nView：" + imgHeight + imgWidth);
                            // Anchors are set before the image, using scales computed against the
                            // same width and height passed to setImage.
                            sAnchorImageView.setAnchors(anchors, true);
                            sAnchorImageView.setImage(imgWidth, imgHeight, epcImg);//图片计算好了倍数。
                        }
                    });
        }
        // Clears the focus left by the previous diagram before the new list is shown.
        mPartsDetailAdapter.setIsFocusPartNo(null);
        // An empty or null part list shows the empty view and skips the price request.
        if (partImageMoreInfoMjList == null || partImageMoreInfoMjList.size() == 0) {
            mPartsDetailAdapter.setNewData(null);
        } else {
            // The list shown is what MingActivity.checkUpSelectPart returns for the fresh list,
            // the activity's selected parts and whether mComeFrom equals 8738. The price request
            // still receives the raw response list.
            final boolean isSpecial = ((MingActivity) getActivity()).mComeFrom == 8738;

            List<PartBean> partBeans = MingActivity.checkUpSelectPart(isSpecial, partImageMoreInfoMjList, ((MingActivity) getActivity()).getSelectListPartBean());
            mPartsDetailAdapter.setNewData(partBeans);
            sRecycle.scrollToPosition(0);
            requestEnquirysAndInCart(partImageMoreInfoMjList, ((MingActivity) getActivity()).mCarBrand);
        }
    }

    /**
     * 获取EPC图上所有的Tag，并创建Anchor对象列表
     *
     * @param imgWidth
     * @param imgHeight
     * @param ratio
     * @param partImageMoreInfoMjList
     * @return
     */
    private ArrayList<Anchor> initAnchors(int imgWidth, int imgHeight, double ratio, List<PartBean> partImageMoreInfoMjList) {
        // The regex is a character class, so it splits on any single ')', ',', '(' or '|'. For
        // example, "(10,20,30,40)" yields "", "10", "20", "30", "40", and the empty pieces are
        // skipped.
        ArrayList<Anchor> result = new ArrayList<>();
        for (PartBean part : partImageMoreInfoMjList) {
            if (!TextUtils.isEmpty(part.getPosition())) {
                String[] split = part.getPosition().split("[),(|(|)]");
                for (int i = 0; i < split.length; i++) {
                    if (TextUtils.isEmpty(split[i])) {
                        continue;
                    }
                    try {
                        Anchor anchor = new Anchor();
                        // Four numbers in a row are read as x, y, width and height. i is advanced
                        // past them, so the loop's own increment moves to the next rectangle.
                        double x = Double.valueOf(split[i]);
                        i++;
                        double y = Double.valueOf(split[i]);
                        i++;
                        double w = Double.valueOf(split[i]);
                        i++;
                        double h = Double.valueOf(split[i]);
                        // Stores the rectangle's centre as a fraction of the bitmap size, since
                        // imgWidth*ratio is about the bitmap width. For example, x=100 and w=40 on
                        // a 1000-wide bitmap gives 0.12.
                        anchor.setWidth_scale(((w / 2 + x) / (imgWidth * ratio)));
                        anchor.setHeight_scale(((h / 2 + y) / (imgHeight * ratio)));
                        // Every rectangle of a part carries that part's image reference, which is
                        // how the list and anchors match each other.
                        anchor.setTag(part.getPartRefOnImage());
                        result.add(anchor);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    /**
     * 获取屏幕的宽度（单位：px）
     *
     * @return 屏幕宽px
     */
    private int getScreenWidthPixels() {
        DisplayMetrics metrics = new DisplayMetrics();
        // Reads the default display's metrics from the hosting activity, so it needs the fragment
        // to be attached.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * 获取屏幕的高度（单位：px）
     *
     * @return 屏幕宽px
     */
    private int getScreenHeightPixels() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Does nothing once onDetach has cleared the listener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onPartsDetailFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener fails immediately with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * 获取该车型下的配件是否有价格，如果有，即设置显示。
     *
     * @param partImageMoreInfoMjList
     */
    public void requestEnquirysAndInCart(List<PartBean> partImageMoreInfoMjList,
                                         String brand) {
        // The request is skipped for an empty list. Otherwise the brand and every part number, in
        // list order, are sent as oemList.
        if (partImageMoreInfoMjList == null || partImageMoreInfoMjList.size() == 0) return;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("brand", brand);
        JsonArray array = new JsonArray();
        for (PartBean bean : partImageMoreInfoMjList) {
            array.add(bean.getPartNumber());
        }
        jsonObject.add("oemList", array);
        // A thrown error is ignored and leaves the rows unchanged; a failure response goes to the
        // activity's onRequestFail.
        NetWork.getAddEnquiryApi().getEnquirys(RequestBodyFactory.create(jsonObject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBeanBaseBean -> {
                    //设置询价状态，若有。
                    if (baseBeanBaseBean.isSuccess()) {
                        // The data object's string form is parsed again as JSON text by
                        // formatPartBeanEnquiryStatus.
                        String optString = baseBeanBaseBean.getData().toString();
                        formatPartBeanEnquiryStatus(optString);
                    } else {
                        FragmentActivity activity = getActivity();
                        if (activity instanceof MingActivity) {
                            ((MingActivity) activity).onRequestFail(baseBeanBaseBean.getCode(), baseBeanBaseBean.getMessage());
                        }
                    }
                }, throwable -> {

                });
    }

    /**
     * Expects a partList object keyed by part number, each entry holding stock, inCart and price.
     * The loop goes through the adapter's rows, not the list that was sent.
     */
    private void formatPartBeanEnquiryStatus(String data) {
        Logger.e("格式：" + data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONObject partList = jsonObject.getJSONObject("partList");
            //判断缓存列表中是否有数据。有，会把有js的价格赋值给 selectList 中。
            List<PartBean> selectListPartBean = ((MingActivity) getActivity()).getSelectListPartBean();
            boolean allowjsAdd = (selectListPartBean != null && selectListPartBean.size() != 0);
            boolean isAllowInquiry = ((MingActivity) getActivity()).getAllowInquiry();
            for (int i = 0; i < mPartsDetailAdapter.getData().size(); i++) {
                // Each row has its own try: a part number missing from partList, or an entry
                // without stock, skips only that row.
                try {
                    PartBean partBean = mPartsDetailAdapter.getData().get(i);
                    JSONObject j = partList.getJSONObject(partBean.getPartNumber());
                    // Stock is applied only when the activity allows inquiry and stock is above
                    // zero; a stock of 0 leaves the earlier value.
                    if (isAllowInquiry) {
                        int stock = j.getInt("stock");
                        if (stock > 0) {
                            partBean.setEnquiryNum(stock);
                        }
                    }
                    boolean inCart = j.optBoolean("inCart");
                    String price = j.optString("price");
                    // Price is applied only the first time a row is shown, because isShowPrice is
                    // then set true and later responses keep the first price.
                    if (!partBean.isShowPrice()) {
                        partBean.setShowPrice(true);
                        if (!TextUtils.isEmpty(price)) {
                            //没有添加到缓存列表的配件，把询价的价格刷新到Adapter的列表中。
                            partBean.setPartPrice(price);
                        }
                    }
                    partBean.setInCart(inCart);
                    mPartsDetailAdapter.notifyItemChanged(i, 1048595);
                    // When a selected row is in the cart, the matching bean in the activity's
                    // selected list, found with equals, gets the same cart flag and price. This is
                    // done only if that bean was not already marked in the cart.
                    if (inCart && partBean.isSelect() && allowjsAdd) {
                        //设置 缓存列表中对应的原生配件
                        PartBean partBean1 = null;
                        for (PartBean b : selectListPartBean) {
                            if (b.equals(partBean)) {
                                partBean1 = b;
                                break;
                            }
                        }
                        if (partBean1 != null && !partBean1.getInCart()) {
                            partBean1.setInCart(true);
                            partBean1.setShowPrice(true);
                            if (!TextUtils.isEmpty(price)) {
                                partBean1.setPartPrice(price);
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.e("填充价格出错：" + e.getMessage());
                }
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        // Clears the diagram requests, unbinds the views and unregisters from EventBus, mirroring
        // the registration in onCreateView.
        super.onDestroyView();
        mDisposables.clear();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both subscribers share one method name, and EventBus tells them apart by event type. This
     * one reruns initData, which fetches the diagram and list again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPartBeanRemoveSelectByDialog(RefreshPartBeanEventBean event) {
        //刷新数据。
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPartBeanRemoveSelectByDialog(DialogRemoveEventBusBean event) {
        // indexOf relies on PartBean.equals, so an equal bean from a dialog finds its row even
        // when it is a different instance. Only the select flag is copied across, then every row
        // is rebound.
        if (mPartsDetailAdapter == null || event == null || event.mPartBean == null) return;
        int indexOf = mPartsDetailAdapter.getData().indexOf(event.mPartBean);
        if (indexOf != -1) {
            mPartsDetailAdapter.getData().get(indexOf).setSelect(event.mPartBean.isSelect());
            mPartsDetailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onPartsDetailFragmentInteraction(Uri uri);
    }

    /**
     * Carries the bean whose select flag is copied onto the matching row.
     */
    static class DialogRemoveEventBusBean {
        public PartBean mPartBean;

        public DialogRemoveEventBusBean(PartBean bean) {
            this.mPartBean = bean;
        }
    }

    /**
     * The handler in this fragment reads neither field; receiving the event alone triggers a
     * reload.
     */
    public static class RefreshPartBeanEventBean {
        boolean comeFromTree;
        public String imageName;

        public RefreshPartBeanEventBean(boolean b) {
            comeFromTree = b;
        }
    }
}
