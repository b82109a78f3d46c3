/*
 * Shows a DrawPartView on which the user circles damaged car parts, and passes part-query results
 * from the DrawManager singleton to the hosting activity. onCreate registers a query listener on
 * the singleton, and onDestroy clears it. On success, the JSON result is parsed, mList is
 * replaced, and the host's onDrawCircleFragmentInteraction is called on the UI thread. The host
 * must implement OnFragmentInteractionListener, or onAttach throws, and it is also cast to
 * MingActivity to read mCarInfo. When a first-install-or-update flag is set and the role is
 * "repairer", a one-page NewbieGuide highlights an oval near the screen centre.
 */
package com.cyradex.autoparts.module.ming;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.listener.OnHighlightDrewListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.mj.sdk.view.DrawManager;
import com.mj.sdk.view.DrawPartView;
import com.mj.sdk.view.OnDrawQueryListener;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.GuideConst;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.beans.ming.QueryPartsResult;
import com.cyradex.autoparts.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link DrawCircleFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DrawCircleFragment extends Fragment {

    /**
     * Log tag for the query callbacks.
     */
    public static final String TAG = "DrawCircle";

    /**
     * Assigned in onViewCreated and null before that, which is why the radio listener checks it.
     */
    DrawPartView drawPartView;

    private TextView tvCarBrand;

    /**
     * The host activity, set in onAttach and cleared in onDetach, so callbacks that run after
     * detaching reach no host.
     */
    private OnFragmentInteractionListener mListener;

    public DrawCircleFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment. The parameters are not used.
     *
     * @return A new instance of fragment DrawCircleFragment.
     */
    public static DrawCircleFragment newInstance(String param1, String param2) {
        // Both parameters are ignored and no arguments bundle is attached.
        return new DrawCircleFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // Registration happens before any view exists and lasts until onDestroy, so query results
        // can arrive at any point in between.
        initDraw();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_draw_circle, container, false);
    }

    RadioButton radioButtonOne;
    RadioButton radioButtonTwo;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        drawPartView = view.findViewById(R.id.dView);
        TextView textView = view.findViewById(R.id.view_bottomTv);
        // Hint text in which two words are coloured red through font tags parsed by Html.fromHtml.
        textView.setText(Html.fromHtml("<font>＊请在小汽车上<font color='red'>受损</font>的部位<font color='red'>画圈</font></font>"));
        radioButtonOne = view.findViewById(R.id.radioButtonOne);
        radioButtonTwo = view.findViewById(R.id.radioButtonTwo);
        tvCarBrand = view.findViewById(R.id.brand);
        // Besides implementing the listener, the host must be a MingActivity, or this cast throws.
        tvCarBrand.setText(((MingActivity)getActivity()).mCarInfo);
        radioButtonOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //切换车辆底盘与车身查看
                if (drawPartView != null) {
                    drawPartView.turnSurfaceChassis(isChecked);
                }
            }
        });
        // The guide is built only when the persisted flag is true and the stored role is exactly
        // "repairer".
        if (judgeFirstInstallOrUpdate()) {
            RectF rectF = new RectF();
            int screenWidth = ScreenUtils.getScreenWidth();
            int screenHeight = ScreenUtils.getScreenHeight();

            int halfScreenWidth = screenWidth / 2;
            int halfScreenHeight = screenHeight / 2;
            // The highlight starts at the horizontal centre, extends 150dp to the right, and spans
            // 100dp above and below the vertical centre; on a 1080x1920 screen at 3px per dp this
            // gives (540, 660, 990, 1260).
            rectF.set(halfScreenWidth, halfScreenHeight - SizeUtils.dp2px(100), halfScreenWidth + SizeUtils.dp2px(150), halfScreenHeight + SizeUtils.dp2px(100));
            HighlightOptions options = new HighlightOptions.Builder().
                    setOnHighlightDrewListener(new OnHighlightDrewListener() {
                        @Override
                        public void onHighlightDrew(Canvas canvas, RectF rectF) {
                            //绘制白色椭圆边框
                            Paint paint = new Paint();
                            paint.setAntiAlias(false);
                            paint.setColor(Color.WHITE);
                            paint.setStyle(Paint.Style.STROKE);
                            paint.setStrokeWidth(1);
                            //在高亮区域外扩一圈
                            RectF redBounds = new RectF();
                            // At 3px per dp the padding is 30px, so the rect above becomes an oval
                            // bounded by (510, 630, 1020, 1290).
                            int padding = SizeUtils.dp2px(10);
                            redBounds.left = rectF.left - padding;
                            redBounds.top = rectF.top - padding;
                            redBounds.right = rectF.right +  padding;
                            redBounds.bottom = rectF.bottom + padding;
                            canvas.drawOval(redBounds, paint);


                            //绘制红色弧形
                            int distance = SizeUtils.dp2px(40);
                            // Insets the passed rect by 40dp on the left, right and bottom and by
                            // 80dp from the top; at 3px per dp, (540, 660, 990, 1260) becomes
                            // (660, 900, 870, 1140).
                            RectF orangeRec = new RectF(rectF.left + distance, rectF.top + distance * 2,
                                    rectF.right - distance ,
                                    rectF.bottom - distance);
                            paint.reset();//要把描边的画笔重置，要不然，下面和上面的一样
                            paint.setColor(Color.RED);
                            paint.setStyle(Paint.Style.STROKE);
                            paint.setStrokeWidth(10);
                            Path path = new Path();
                            // Starts at the 3 o'clock position and sweeps 320 degrees clockwise,
                            // leaving a 40-degree gap so the stroke looks hand-drawn rather than
                            // closed.
                            path.addArc(orangeRec, 0, 320);
                            canvas.drawPath(path, paint);
                        }

                    }).
                    setRelativeGuide(new RelativeGuide(R.layout.view_relative_guide_drawcirle, Gravity.TOP, 10) {
                        @Override
                        protected void offsetMargin(MarginInfo marginInfo, ViewGroup container, View myView) {
                            marginInfo.leftMargin -= SizeUtils.dp2px(120);
                        }
                    }).
                    build();

            // The label keys the library's record of whether this guide has been shown, and
            // alwaysShow decides whether that record is ignored.
            NewbieGuide.with(this)
                    .setLabel("drawcirclefragment_view_guide")
                    .alwaysShow(GuideConst.alwayShow)
                    .addGuidePage(
                            GuidePage.newInstance().
                                    addHighLightWithOptions(rectF, HighLight.Shape.OVAL, options).
                                    setLayoutRes(R.layout.view_relative_guide_ikonw_bottom))
                    .show();
        }
    }

    private boolean judgeFirstInstallOrUpdate() {
        // SPUtils returns false for a missing boolean and an empty string for a missing string, so
        // either key being absent suppresses the guide.
        return SPUtils.getInstance().getBoolean("first install or update") &&
                "repairer".equals(SPUtils.getInstance().getString("enter into role"));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the singleton's reference so it no longer calls into this fragment after
        // destruction.
        DrawManager.getInstance().setOnDrawQueryListener(null);
    }

    private void initDraw(){
        DrawManager.getInstance().setOnDrawQueryListener(onDrawQueryListener);

    }


    /**
     * The host receives this same list instance, which the next successful query clears and
     * refills.
     */
    private List<PartBean> mList = new ArrayList<>();

    private OnDrawQueryListener onDrawQueryListener = new OnDrawQueryListener() {

        @Override
        public void onDrawQuerySuccess(final String result) {
            // A null parse result, or one without a part list, leaves mList empty, but the host is
            // still notified.
            final QueryPartsResult queryPartsResult = GsonUtils.parseJsonToBean(result,QueryPartsResult.class);
            if (null != queryPartsResult && queryPartsResult.getPartList() != null){
                mList.clear();
                mList.addAll(queryPartsResult.getPartList());
            }else{
                mList.clear();
            }
            // A local copy keeps the listener captured by the Runnable, so a later onDetach
            // nulling mListener does not affect the posted call.
            final OnFragmentInteractionListener listener = mListener;
            if (null != listener) {
                // runOnUiThread puts the host callback on the main thread whatever thread
                // delivered the result.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The second argument is the parsed context, or null when parsing failed.
                        listener.onDrawCircleFragmentInteraction(mList,
                                queryPartsResult != null ? queryPartsResult.getContext() : null);
                    }
                });
            }
            Log.e(TAG, "onDrawQuerySuccess:" + queryPartsResult);
        }

        @Override
        public void onDrawQueryFailure(Exception e) {
			Log.e(TAG, "onDrawQueryFailure:",e);
        }

        @Override
        public void beforeQueryDraw() {

        }
    };
    public String prefix = "";



    /**
     * Calls the host directly on the caller's thread, and does nothing when no host is attached.
     */
    public void onButtonPressed(List<PartBean> uri, String result) {
        if (mListener != null) {
            mListener.onDrawCircleFragmentInteraction(uri,result);
        }
    }

    /**
     * The host activity implements this to receive the queried parts and the result context.
     */
    public interface OnFragmentInteractionListener {
        void onDrawCircleFragmentInteraction(List<PartBean> mList, String result);
    }
}
