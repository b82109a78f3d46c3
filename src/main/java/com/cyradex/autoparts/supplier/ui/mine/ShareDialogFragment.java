/*
 * Bottom sheet that sends web-page messages to WeChat chats, Moments or favourites through the
 * WeChat Open SDK. The ShareBean and a fetch flag arrive as arguments, from newInstance or
 * setNewData, and onCreate reads them. onCreateView reads the preview mode and either fetches a
 * fresh ShareBean or starts loading the current bean's icon. The icon becomes JPEG thumbnail bytes
 * in mImgBytes, and a share attaches them only if loading finished before the tap. onViewCreated
 * builds the target list, and each tap sends at most one request and dismisses the sheet.
 */
package com.cyradex.autoparts.supplier.ui.mine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.supplier.beans.me.ShareBean;
import com.cyradex.autoparts.supplier.network.NetWork;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public class ShareDialogFragment extends BottomSheetDialogFragment {

    /**
     * Bundle keys for the ShareBean and the fetch flag; preview uses the literal key "preview"
     * instead.
     */
    private static final String FROM_FLAG = "need request flag";
    private static final String SHARE_LIST = "sharebean list";

    private ShareBean mShareBean;
    private boolean mNeedRequestFlag;

    private IWXAPI mIWXAPI;
    public static final String SHARE_WECHAT="微信好友";
    public static final String SHARE_PYQ="朋友圈";
    public static final String SHARE_COLLECT="微信收藏";
    /**
     * Thumbnail bytes filled asynchronously by loadBitMap; null until the image arrives, and
     * cleared in onDestroyView.
     */
    private byte[] mImgBytes;

    private ShareAdapter adapter;
    protected Disposable mDisposable;

    /**
     * 分享类型 0为普通分享 1为预览分享
     */
    private int preview;
    private View view;
    private RecyclerView recyclerView;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ShareDialogFragment() {
    }

    @SuppressWarnings("unused")
    public static ShareDialogFragment newInstance(ShareBean bean, boolean requestFlag, int preview) {
        ShareDialogFragment fragment = new ShareDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(SHARE_LIST, bean);
        args.putBoolean(FROM_FLAG, requestFlag);
        args.putInt("preview", preview);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read here rather than in onCreate, so preview is set before onViewCreated picks the list
        // layout.
        preview = getArguments().getInt("preview");
        view = inflater.inflate(R.layout.fragment_share_list_dialog, container, false);
        view.findViewById(R.id.share_where_rela).setVisibility(View.GONE);
        if (preview == 1) {
            view.findViewById(R.id.share_where_rela).setVisibility(View.VISIBLE);
        }
        // With the fetch flag set, the bean is replaced when the network response arrives and its
        // icon is loaded then; without the flag, the current bean's icon is loaded right away.
        if (mNeedRequestFlag) {
            requestQiniuToken();
        } else if (mShareBean != null) {
            loadBitMap(mShareBean.getIcon());
        }


        return view;
    }

    /**
     * Updates the fields and rewrites the arguments, so a recreated fragment rebuilds the same
     * state. preview travels only through the arguments and takes effect at the next onCreateView.
     * setArguments cannot be called once the fragment is added and its state saved, so call this
     * before showing the sheet.
     */
    public void setNewData(ShareBean mShareBean, boolean mNeedRequestFlag, int preview) {

        this.mShareBean = mShareBean;
        this.mNeedRequestFlag = mNeedRequestFlag;
        Bundle args = new Bundle();
        args.putParcelable(SHARE_LIST, mShareBean);
        args.putBoolean(FROM_FLAG, mNeedRequestFlag);
        args.putInt("preview", preview);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mShareBean = getArguments().getParcelable(SHARE_LIST);
            mNeedRequestFlag = getArguments().getBoolean(FROM_FLAG);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.list);
        // Preview mode offers only chat and Moments, in two columns; normal mode adds favourites,
        // in three.
        if (preview == 1) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            adapter = new ShareAdapter((Arrays.asList(SHARE_WECHAT, SHARE_PYQ)), preview);
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            adapter = new ShareAdapter((Arrays.asList(SHARE_WECHAT, SHARE_PYQ, SHARE_COLLECT)), preview);
        }

        view.findViewById(R.id.cancel_action_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Maps the tapped label to a WeChat scene. Preview mode sends the quote message, and
        // normal mode goes through shareToWechat. The sheet is dismissed after any tap, even one
        // that sent nothing.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            String item = (String) adapter.getData().get(position);
            switch (item) {
                case ShareDialogFragment.SHARE_WECHAT:
                    if (preview == 1) {
                        shareQuotle(SendMessageToWX.Req.WXSceneSession);
                    } else {
                        shareToWechat(SendMessageToWX.Req.WXSceneSession);
                    }
                    break;
                case ShareDialogFragment.SHARE_PYQ:
                    if (preview == 1) {
                        shareQuotle(SendMessageToWX.Req.WXSceneTimeline);
                    } else {
                        shareToWechat(SendMessageToWX.Req.WXSceneTimeline);
                    }
                    break;
                case ShareDialogFragment.SHARE_COLLECT:
                    shareToWechat(SendMessageToWX.Req.WXSceneFavorite);
                    break;
                default:
                    break;
            }
            dismiss();
        });
        recyclerView.setAdapter(adapter);
    }

    private void loadBitMap(String icon) {
        // A null or empty icon leaves mImgBytes unset, so shares go out without a thumbnail.
        if (!TextUtils.isEmpty(icon)) {
            // An icon starting with http in any letter case, which also matches https, is loaded
            // as given; any other value is treated as an image key on the CDN host, with a resize
            // query appended.
            Glide.with(getContext())
                    .asBitmap()
                    .load(icon.toUpperCase().startsWith("HTTP") ? icon : "http://image.cdn-host.example/" + icon + "?imageView2/1/w/150/h/150")
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The image is scaled to 100 by 100 before encoding. bmpToByteArray
                            // recycles the scaled bitmap only when it is a separate copy, so the
                            // bitmap Glide delivered is never recycled here.
                            Bitmap scaled = Bitmap.createScaledBitmap(resource, 100, 100, true);
                            mImgBytes = bmpToByteArray(scaled, scaled != resource);
                        }
                    });
        }


    }

    /**
     * Status "1" shares the bean's own page, title and text; any other status, or no bean at all,
     * shares the fixed app download page. Calling equals on the literal sends a null status down
     * the second path.
     */
    private void shareToWechat(int type) {
        if (mShareBean != null && "1".equals(mShareBean.getStatus())) {
            if (preview == 1) {
                shareQuotle(type);
            } else {
                shareRequestInfo(type);
            }

        } else {
            if (preview == 1) {
                shareQuotle(type);
            } else {
                shareAppInfo(type);
            }

        }

    }

    /**
     * Needs a non-null mShareBean, which shareToWechat checks before calling.
     */
    private void shareRequestInfo(int type) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = mShareBean.getUrl();
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = mShareBean.getTitle();
        msg.description = mShareBean.getContent();
        if (mImgBytes != null && mImgBytes.length != 0) {
            msg.thumbData = mImgBytes;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = System.currentTimeMillis() + "webpage";
        req.message = msg;
        req.scene = type;
        // The API object is created once for this fragment and reused by all three senders.
        if (mIWXAPI == null) {
            mIWXAPI = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
        }
        mIWXAPI.sendReq(req);
    }

    /**
     * Sends a fixed title, text and page link, and attaches no thumbnail whatever mImgBytes holds.
     */
    private void shareAppInfo(int type) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.cyradex.autoparts";
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = "示例App:汽车零配件的询报价供货平台";
        msg.description = "汽配商和修理厂零配件交易撮合平台。";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = System.currentTimeMillis() + "webpage";
        req.message = msg;
        req.scene = type;
        if (mIWXAPI == null) {
            mIWXAPI = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
        }
        mIWXAPI.sendReq(req);
    }

    /**
     * Quote message for preview mode: the bean's link and text under a fixed title. With no bean,
     * for example while the fetch is pending or after it failed, nothing is sent, but the caller
     * still dismisses the sheet.
     */
    private void shareQuotle(int type) {
        if (mShareBean == null) {
            return;
        }
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = mShareBean.getUrl();
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = "车主报价单";
        msg.description = mShareBean.getContent();
        if (mImgBytes != null && mImgBytes.length != 0) {
            msg.thumbData = mImgBytes;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = System.currentTimeMillis() + "webpage";
        req.message = msg;
        req.scene = type;
        if (mIWXAPI == null) {
            mIWXAPI = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
        }
        mIWXAPI.sendReq(req);

    }

    /**
     * Disposes any earlier request first, so only one fetch updates mShareBean. On success the
     * bean is replaced and its icon loaded; otherwise the previous bean, possibly null, stays in
     * place.
     */
    private void requestQiniuToken() {
        unsubscribe1();
        mDisposable = NetWork.getShareApi().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shareBeanBaseBean -> {
                    if (shareBeanBaseBean.isSuccess()) {
                        mShareBean = shareBeanBaseBean.getData();
                        loadBitMap(mShareBean.getIcon());
                    }
                }, throwable -> {
                    Logger.e("get share api error:" + throwable.getMessage());
                });
    }


    /**
     * Shared by requestQiniuToken and onDestroyView; a subscription that is already disposed is
     * skipped.
     */
    protected void unsubscribe1() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here keeps a late response from loading an icon after the view is gone. The
        // next onCreateView loads the thumbnail again when there is a bean or a fetch flag.
        unsubscribe1();
        mImgBytes = null;
    }

    /**
     * Crops the top-left square whose side is the shorter edge, draws it into an RGB_565 bitmap
     * (no alpha) and returns it as JPEG at quality 100. For example, a bitmap 120 wide by 80 high
     * gives side 80 and source rect (0,0,80,80), so the right 40 columns are dropped; the 100 by
     * 100 bitmap from loadBitMap is kept whole. A null bitmap returns null.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        if (bmp == null) {
            return null;
        }
        int startX;
        int startY;
        int width;
        int height;
        if (bmp.getHeight() > bmp.getWidth()) {
            startX = 0;
            startY = 0;
            width = bmp.getWidth();
            height = bmp.getWidth();
        } else {
            startX = 0;
            startY = 0;
            width = bmp.getHeight();
            height = bmp.getHeight();
        }
        Bitmap bmpStandard = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bmpStandard);
        canvas.drawBitmap(bmp, new Rect(startX, startY, width, height), new Rect(0, 0, width, height), null);
        if (needRecycle) {
            bmp.recycle();
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmpStandard.compress(Bitmap.CompressFormat.JPEG, 100, output);
        bmpStandard.recycle();
        byte[] result = output.toByteArray();
        Logger.e("bitmap 大小：" + result.length);
        try {
            output.close();
        } catch (Exception e) {
            // closing a ByteArrayOutputStream has no effect
        }
        return result;
    }

}
