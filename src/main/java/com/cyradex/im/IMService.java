/*
 * Adapts the app's IIMService calls to the Hyphenate EMClient. Sign-in and sign-out wrap the
 * caller's listener in an EMCallBack, and the fragment factories hand the caller's Bundle over as
 * arguments. Every skipChatActivity overload ends in open, which routes a Bundle to the chat
 * screen through ARouter. Methods that take a Fragment cast it to ChatFragment or
 * ConversationListFragment, so they need fragments made here. The Object-typed listeners must be
 * EMMessageListener instances, such as the one getNewDataSyncListener returns.
 */
package com.cyradex.im;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyradex.componentbase.im.ChatUserInfoBean;
import com.cyradex.componentbase.im.OnLoginListener;
import com.cyradex.componentbase.im.OnNewMsgComeListener;
import com.cyradex.componentbase.map.LocationCoordinateListener;
import com.cyradex.componentbase.router.AutopartsPath;
import com.cyradex.componentbase.service.IIMService;
import com.cyradex.im.ui.ChatFragment;
import com.cyradex.im.ui.ConversationListFragment;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;

import java.util.List;

/**
 * The IM module behind IIMService: signs the user's IM account in on the IM client, makes the
 * chat and conversation-list fragments and opens the chat screen (route AutopartsPath.CHAT).
 * A chat opened from a business screen carries its card (enquiry, quote, order, after-sale): the
 * chat sends it first (ChatFragment).
 */
public class IMService implements IIMService {

    /** The card type of the nine-value skipChatActivity: an enquiry card (see ChatRowInquiry). */
    private static final int CARD_INQUIRY = 2;

    @Override
    public String getIMName() {
        return "easemob";
    }

    @Override
    public void imLogin(String imId, String imPwd, String nickName, String avatar, OnLoginListener loginListener) {
        // The outcome reaches loginListener through callBack, not through a return value.
        EMClient.getInstance().login(imId, imPwd, callBack(loginListener));
    }

    @Override
    public void imLogout(OnLoginListener loginListener) {
        EMClient.getInstance().logout(true, callBack(loginListener));
    }

    /**
     * Forwards success and error to the listener and drops progress reports; the listener is
     * called without a null check, so callers must pass one.
     */
    private static EMCallBack callBack(OnLoginListener listener) {
        return new EMCallBack() {
            @Override
            public void onSuccess() {
                listener.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                listener.onError(code, error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        };
    }

    @Override
    public boolean checkIMOnline() {
        // Reads the client's remembered sign-in state rather than testing a live connection.
        return EMClient.getInstance().isLoggedInBefore();
    }

    @Override
    public void initIM(Context context) {
        // The IM client needs no set-up before its sign-in.
    }

    @Override
    public int getUnReadMessageNum() {
        // The total across all conversations; it falls as ChatFragment.refresh marks a
        // conversation read.
        return EMClient.getInstance().chatManager().getUnreadMessageCount();
    }

    @Override
    public void resetEaseUI() {
        // No UI state is kept outside the fragments.
    }

    @Override
    public Fragment newContactListSimpleFragment(Bundle bundle) {
        // The contacts are the accounts chatted with.
        return newConversationListSimpleFragment(bundle);
    }

    @Override
    public Fragment newConversationListSimpleFragment(Bundle bundle) {
        ConversationListFragment fragment = new ConversationListFragment();
        // A null bundle is accepted here; the fragment decides how it reads missing arguments.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Fragment newChatFragment(Bundle bundle) {
        // ChatFragment treats null arguments as an empty Bundle, so a null bundle opens a chat
        // with no partner.
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setNewDataChatFragment(Fragment chatFragment, String toChatUsername, String hxPwd) {
        ((ChatFragment) chatFragment).setToChatUsername(toChatUsername);
    }

    @Override
    public void updateChatFragmentOnlineTitle(Fragment chatFragment, boolean isLineOperator) {
        ((ChatFragment) chatFragment).setOnline(isLineOperator);
    }

    @Override
    public void refreshConversationListSimpleFragment(Fragment mConversationListFragment) {
        ((ConversationListFragment) mConversationListFragment).refresh();
    }

    @Override
    public void onBackPressedChatFragment(Fragment mChatFragment) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        mChatFragment.requireActivity().finish();
    }

    @Override
    public void reLoadUserInfo(List<ChatUserInfoBean> userInfoBeenList, Fragment mChatFragment) {
        ((ConversationListFragment) mChatFragment).setUserInfo(userInfoBeenList);
    }

    @Override
    public void skipChatActivity(String imUserId) {
        // With an empty nick name, ChatFragment's title falls back to the user id.
        skipChatActivity(imUserId, "");
    }

    @Override
    public void skipChatActivity(String imUserId, String nickName) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", imUserId);
        bundle.putString("nickName", nickName);
        open(bundle);
    }

    @Override
    public void skipChatActivity(String imUserId, String nickName, String no, String status, String carName, String people, String date, String id, String currentId) {
        // Gives callers without a type an enquiry card.
        skipChatActivity(imUserId, nickName, no, status, carName, people, date, id, currentId, CARD_INQUIRY);
    }

    @Override
    public void skipChatActivity(String imUserId, String nickName, String no, String status, String carName, String people, String date, String id, String currentId, int type) {
        // These keys match ChatFragment.CARD_VALUES. Because extMessageType is present,
        // ChatFragment sends the card once when the chat opens, and any non-zero type draws it as
        // a ChatRowInquiry row.
        Bundle bundle = new Bundle();
        bundle.putString("userId", imUserId);
        bundle.putString("nickName", nickName);
        bundle.putString("IM_No", no);
        bundle.putString("IM_Status", status);
        bundle.putString("carName", carName);
        bundle.putString("IM_People", people);
        bundle.putString("IM_Date", date);
        bundle.putString("IM_ID", id);
        bundle.putString("IM_currentId", currentId);
        bundle.putInt("extMessageType", type);
        open(bundle);
    }

    @Override
    public void skipChatActivity(String imUserId, String avatar, String nickName, String no, String status, String carName, String people, String date, String id, String currentId) {
        skipChatActivity(imUserId, nickName, no, status, carName, people, date, id, currentId, CARD_INQUIRY);
    }

    @Override
    public void skipChatActivity(String imUserId, String avatar, String nickName, String no, String status, String carName, String people, String date, String id, String currentId, int type) {
        // Forwards to the ten-argument form above, which builds the card bundle.
        skipChatActivity(imUserId, nickName, no, status, carName, people, date, id, currentId, type);
    }

    @Override
    public void skipChatActivity(boolean mIsShowChangeServerDialog, int type, String supplierId, String rentngService) {
        // The bundle carries no userId, so ChatFragment sends no card and shows an empty list
        // until setToChatUsername names a partner. The EXTRA_* keys are inherited from IIMService.
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_SHOW_CAR_DIALOG, true);
        bundle.putBoolean(EXTRA_SHOW_CHANGE_SERVER, mIsShowChangeServerDialog);
        bundle.putString(EXTRA_SUPPLIER_ID, supplierId);
        bundle.putInt("chatType", type);
        open(bundle);
    }

    private static void open(Bundle bundle) {
        // All chat openings go through this one route, so the chat screen receives whichever
        // Bundle the overload built.
        ARouter.getInstance().build(AutopartsPath.CHAT).with(bundle).navigation();
    }

    @Override
    public void addSyncContactListener(Object readMsgListe) {
        // Anything other than an EMMessageListener throws ClassCastException; remove the same
        // object later with removeSyncContactListener.
        EMClient.getInstance().chatManager().addMessageListener((EMMessageListener) readMsgListe);
    }

    @Override
    public void removeSyncContactListener(Object readMsgListe) {
        EMClient.getInstance().chatManager().removeMessageListener((EMMessageListener) readMsgListe);
    }

    @Override
    public void removeConversation(String to, Boolean deleteMessages) {
        EMClient.getInstance().chatManager().deleteConversation(to, deleteMessages);
    }

    @Override
    public Object getNewDataSyncListener(OnNewMsgComeListener onNewMsgComeListener) {
        // Every received batch reports onSyncComplete(true); the messages themselves are not
        // passed on.
        return (EMMessageListener) messages -> onNewMsgComeListener.onSyncComplete(true);
    }

    @Override
    public void getCoordinateByBaiduMap(Context context, String address, LocationCoordinateListener locationCoordinateListener) {
        // No geocoder is part of the IM module; the app locates through GDLocationServer.
    }

    @Override
    public void sendMultiPicMsg(Fragment mChatFragment, List<String> imgList) {
        ((ChatFragment) mChatFragment).sendPictures(imgList);
    }
}
