/*
 * Chat screen for the autoparts app, built on the shared chat base activity. On entry it reads the
 * stored role to decide whether the change-server option is shown. It then either opens a
 * vehicle-selection dialog first or immediately posts an initiate-chat request, whose response
 * updates the online title. It also looks up the peer's nickname and avatar and broadcasts them
 * over EventBus. The TakePhoto library is plugged in for sending several pictures, and this
 * activity forwards lifecycle state, activity results and permission results to it.
 */
package com.cyradex.autoparts.module.chat;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.ocrgroup.utils.StatusBarUtil;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.im.InitiateChatBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.CustomTakePhotoHelper;
import com.cyradex.autoparts.other.RequestBodyFactory;
import com.cyradex.componentbase.ServiceFactory;
import com.cyradex.componentbase.im.ChatUserIdEventBusBean;
import com.cyradex.componentbase.im.ChatUserInfoBean;
import com.cyradex.componentbase.im.SelectPicByCustomController;
import com.cyradex.componentbase.ui.CBaseChatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class ChatActivity extends CBaseChatActivity implements SelectCarDialogFragment.OnFragmentInteractionListener
        , SelectPicByCustomController, TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Created lazily on first show and reused afterwards, so later calls keep the supplier id
     * passed the first time.
     */
    private SelectCarDialogFragment mSelectCarDialogFragment;
    private Disposable mDisposable;
    /**
     * Role string read from SharedPreferences; only the value "supplier" makes mIsSupplier true.
     */
    protected String mRole;
    private TakePhoto takePhoto;
    /**
     * Stored when a permission check answers WAIT, so onRequestPermissionsResult can resume the
     * pending TakePhoto call.
     */
    private InvokeParam invokeParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!ServiceFactory.getInstance().getImService().checkIMOnline()) {
            Toast.makeText(this, "请在消息中心重新连接服务！", Toast.LENGTH_SHORT).show();
            finish();
        }
        // TakePhoto restores its saved state before super.onCreate runs the base class setup.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, Color.BLACK);
        //判断用户是否选择了供应商，还是个人
        getUserIsSupplice();
    }

    @Override
    protected void initEnterShow(Bundle bundle) {
        mRole = SPUtils.getInstance().getString("enter into role");
        mIsSupplier = "supplier".equals(mRole);
        // When launched with "car dialog" set, chatType and userId are removed before the base
        // class sees the bundle. The chat target is then set later through onFragmentInteraction,
        // once a vehicle is chosen; otherwise the initiate-chat request goes out at once.
        if (bundle.getBoolean("car dialog", false)) {
            bundle.remove("chatType");
            bundle.remove("userId");
            Logger.e("弹弹弹~" + bundle.getString("supplier id"));
            // Both branches pass the supplier flag so the base class can show or hide the
            // change-server control.
            bundle.putBoolean("show change server", mIsSupplier);
            super.initEnterShow(bundle);
            showSelectCarDialogFragment(bundle.getString("supplier id"));
        } else {
            bundle.putBoolean("show change server", mIsSupplier);
            super.initEnterShow(bundle);
            postChatHistory();
        }
    }

    private void showSelectCarDialogFragment(String supplierId) {
        if (mSelectCarDialogFragment == null)
            mSelectCarDialogFragment = SelectCarDialogFragment.newInstance(supplierId, "");
        mSelectCarDialogFragment.show(getSupportFragmentManager(), "car dialog");
    }

    @Override
    public void onFragmentInteraction(String imId, boolean cancel, String show) {
        Log.e("选择车型回调：", "ID " + imId);
        resetChatFragmentData(imId, show);
        postChatHistory();
    }

    /**
     * Cancels any earlier request first, so only one initiate-chat call is live at a time. The
     * body is a JSON object {"imId": toChatUsername}, sent on the io scheduler with the result
     * handled on the main thread. Only a successful response updates the title, from its online
     * field; errors are only logged.
     */
    private void postChatHistory() {
        unsubscribe();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("imId", toChatUsername);
        mDisposable = NetWork.getInitiateChatApi().postChat(RequestBodyFactory.create(
                jsonObject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<InitiateChatBean>>() {
                    @Override
                    public void accept(BaseBean<InitiateChatBean> initiateChatBeanBaseBean) throws Exception {
                        if (initiateChatBeanBaseBean.isSuccess()) {
                            updateOnlineTitle(initiateChatBeanBaseBean.getData().online);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e("get initiate chat error:" + throwable.getMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unsubscribe();
    }

    /**
     * Disposes only when a request exists and is not already disposed, so it can be called
     * repeatedly from postChatHistory and onDestroy.
     */
    protected void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed())
            mDisposable.dispose();
    }

    @Override
    protected void requestCheckUserName() {
        if (!TextUtils.isEmpty(toChatUsername)) {
            ChatUserIdEventBusBean chatUserIdEventBusBean = new ChatUserIdEventBusBean(Arrays.asList(toChatUsername));
            Gson gson = new Gson();
            String json = gson.toJson(chatUserIdEventBusBean);
            NetWork.getImInfoListByIdApi().get(RequestBodyFactory.create(json))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseBean<JsonObject>>() {
                        @Override
                        public void accept(BaseBean<JsonObject> jsonObjectBaseBean) throws Exception {
                            if (jsonObjectBaseBean.isSuccess()) {
                                JsonObject jsonObject = jsonObjectBaseBean.getData().getAsJsonObject(toChatUsername);
                                String name = jsonObject.get("nickName").getAsString();
                                String headurl = jsonObject.get("headUrl").getAsString();
                                // A headUrl already starting with "http" is used as is; a relative
                                // path such as "a/b.png" gets the fixed image host prefixed.
                                String imageUrl = headurl.startsWith("http") ? headurl : "http://image.shop.example/" + headurl;
                                // Listeners receive the resolved id, name and avatar through
                                // EventBus rather than through a direct view update.
                                EventBus.getDefault().post(new ChatUserInfoBean(toChatUsername, name, imageUrl));
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger.e("get chat user info error:" + throwable.getMessage());
                        }
                    });
        }
    }

    @Override
    public void selectMultiPic() {
        new CustomTakePhotoHelper().takePhoto(getTakePhoto(), false, false,
                false, 1, 1, true, 9, true);
    }

    @Override
    public void takeSuccess(TResult result) {
        ArrayList<String> pics = new ArrayList<>();
        for (TImage image : result.getImages()) {
            String path = image.getOriginalPath();
            if (!TextUtils.isEmpty(path)) {
                pics.add(path);
            }
        }
        ServiceFactory.getInstance().getImService().sendMultiPicMsg(chatFragment, pics);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }

        return type;
    }

    /**
     * Lazily wraps TakePhotoImpl with TakePhotoInvocationHandler, so each TakePhoto call passes
     * through invoke above for its permission check first.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so TakePhoto handles camera and gallery results before the base class
        // sees them.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

   @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves TakePhoto's state so a picture in progress survives the activity being recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes or drops the stored invokeParam, depending on what the user granted.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }


    @Override
    public boolean getUserIsSupplice() {
        boolean isSupplice = SPUtils.getInstance().getString("enter into role").equals("supplier");
        Logger.e("角色 chat activity:" + isSupplice);
        return isSupplice;
    }

}
