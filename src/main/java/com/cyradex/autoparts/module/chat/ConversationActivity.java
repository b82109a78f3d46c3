/*
 * Shows the chat conversation list on top of the shared base conversation screen, and adds a
 * contacts button, a one-tap chat button and handlers for IM events. The activity registers with
 * the default EventBus in onCreate and unregisters in onDestroy. While registered, three
 * main-thread subscribers react to login expiry, conversation deletion and profile lookups. Expiry
 * triggers an IM re-login with credentials cached in SPUtils. Deletion removes the local
 * conversation, asks the server to delete it and then refreshes the list. Profile lookups fetch a
 * nickname and avatar for each IM id and push them into conversationFragment. Every network call
 * runs on the io scheduler and delivers its result on the main thread.
 */
package com.cyradex.autoparts.module.chat;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ocrgroup.utils.StatusBarUtil;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.RequestBodyFactory;
import com.cyradex.autoparts.utils.CommonUtil;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.componentbase.ServiceFactory;
import com.cyradex.componentbase.im.ChatDeleteEventBusBean;
import com.cyradex.componentbase.im.ChatUserIdEventBusBean;
import com.cyradex.componentbase.im.ChatUserInfoBean;
import com.cyradex.componentbase.im.LoginOuttimeEventBusBean;
import com.cyradex.componentbase.im.OnLoginListener;
import com.cyradex.componentbase.ui.CBaseConversationActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationActivity extends CBaseConversationActivity {

    private String mRole;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setColor(this, Color.BLACK);

        mIvLeftImage.setImageResource(R.drawable.ic_toolbar_back);
        // Role string cached under this preference key for the lifetime of the activity.
        mRole = SPUtils.getInstance().getString("enter into role");

        mRightTv.setVisibility(View.VISIBLE);
        // A tap on fbIm starts the one-tap chat request; the button never opens a chat directly.
        fbIm.setOnClickListener(v -> getBatchChat());

        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 通讯录
     *
     * @param view
     */
    @Override
    public void lookFriend(View view) {
        // Opens the contact list with no extras.
        startActivity(new Intent(ConversationActivity.this, ContactListActivity.class));
    }

    /**
     * 根据传过来的值显示消息条数
     *
     * @return 会话列表参数
     */
    @Override
    protected Bundle getFragmentBundle() {
        // Starts from the base bundle so its entries are kept, then adds three more for the
        // conversation fragment.
        Bundle fragmentBundle = super.getFragmentBundle();
        // The count falls back to 0 when the launching intent did not pass it; lastMessage is null
        // in that case.
        int messageNum = getIntent().getIntExtra("messageNum", 0);
        String message = getIntent().getStringExtra("lastMessage");
        Log.e("消息体", "-" + messageNum + message);
        fragmentBundle.putInt("messageNum", messageNum);
        fragmentBundle.putString("lastMessage", message);
        // The app launcher icon is what the fragment gets as the message icon.
        fragmentBundle.putInt("messageIcon", R.mipmap.ic_launcher);
        return fragmentBundle;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded registration in onCreate, so events stop reaching this activity once
        // it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 登录过期时重新登录IM
     *
     * @param bean 登录过期
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefAddressChange(LoginOuttimeEventBusBean bean) {
        // The four IM credentials are read back from preferences under these keys and passed
        // unchanged to the IM service login.
        String imId = SPUtils.getInstance().getString("im id");
        String imPwd = SPUtils.getInstance().getString("im pwd");
        String imNickname = SPUtils.getInstance().getString("im nickname");
        String imAvatar = SPUtils.getInstance().getString("im avatar");

        ServiceFactory.getInstance().getImService().imLogin(imId, imPwd, imNickname, imAvatar, new OnLoginListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String msg) {

            }
        });

    }

    /**
     * 一键聊天功能
     */
    private void getBatchChat() {
        // The loading indicator is dismissed in both the success and the error branch.
        showNewLoading();
        NetWork.getImInfoListByIdApi()
                .getBatchChat()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(base -> {
                    dismissNewLoading();
                    // A chat opens only when the call succeeded and returned a non-empty imId; in
                    // every other case the server's message is toasted.
                    if (base.isSuccess()&&CommonUtil.isNotEmpty(base.getData().getImId())) {
                        String imId = base.getData().getImId();
                        String nickName = base.getData().getNickName();
                        // Hands the IM id and nickname to the IM service, which opens the chat
                        // screen.
                        ServiceFactory.getInstance().getImService().skipChatActivity(imId, nickName);
                    } else {
                        ToastMan.show(base.getMessage());
                    }
                }, throwable -> {
                    ToastMan.show(throwable.getMessage());
                    dismissNewLoading();
                });
    }


    /**
     * 删除聊天联系人
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteUser(ChatDeleteEventBusBean bean) {
        // The local conversation is removed before the server call, so it leaves the list even if
        // the server delete later fails.
        ServiceFactory.getInstance().getImService().removeConversation(bean.getUserName(), false);//im中删除本地会话
        Gson gson = new Gson();
        // The whole event bean is serialised as the JSON request body, so its field names become
        // the JSON keys.
        String s = gson.toJson(bean);
        NetWork.getImInfoListByIdApi()
                .deleteChat(RequestBodyFactory.create(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // The list is refreshed only after the server confirms, and only when the
                        // fragment exists.
                        if (conversationFragment != null) {
                            ServiceFactory.getInstance().getImService().refreshConversationListSimpleFragment(conversationFragment);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastMan.show(throwable.getMessage());
                    }
                });
    }

    /**
     * 加载联系人头像
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadUsersInfo(ChatUserIdEventBusBean event) {
        // The event, including its imIdList, is sent as the JSON request body.
        Gson gson = new Gson();
        String s = gson.toJson(event);
        NetWork.getImInfoListByIdApi()
                .get(RequestBodyFactory.create(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<JsonObject>>() {
                    @Override
                    public void accept(BaseBean<JsonObject> result) throws Exception {
                        if (result.isSuccess()) {
                            // The response data is a JSON object keyed by IM id; each value is an
                            // object holding nickName and headUrl.
                            JsonObject data = result.getData();
                            ArrayList<ChatUserInfoBean> resultBeanList = new ArrayList<>();
                            // Iterates the requested ids rather than the response keys, so output
                            // order follows the request. Ids that are absent, not objects, or
                            // missing either field (or holding null there) are skipped.
                            for (String imId : event.imIdList) {
                                if (!data.has(imId) || !data.get(imId).isJsonObject()) {
                                    continue;
                                }
                                JsonObject jsonObject = data.getAsJsonObject(imId);
                                if (!jsonObject.has("nickName") || jsonObject.get("nickName").isJsonNull()
                                        || !jsonObject.has("headUrl") || jsonObject.get("headUrl").isJsonNull()) {
                                    continue;
                                }
                                String nickName = jsonObject.get("nickName").getAsString();
                                String headUrl = jsonObject.get("headUrl").getAsString();
                                // Relative avatar paths get the image host prefixed. For example
                                // "a/b.png" becomes host + "a/b.png", while any value starting
                                // with "http", including https, is kept as is.
                                if (!headUrl.startsWith("http")) {
                                    headUrl = "http://image.cdn-host.example/" + headUrl;
                                }
                                ChatUserInfoBean resultBean = new ChatUserInfoBean(imId, nickName, headUrl);
                                resultBeanList.add(resultBean);
                            }
                            // The list is handed over even when every id was skipped and it is
                            // empty.
                            ServiceFactory.getInstance().getImService().reLoadUserInfo(resultBeanList, conversationFragment);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }
}
