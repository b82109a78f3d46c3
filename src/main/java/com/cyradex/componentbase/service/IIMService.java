/*
 * Defines the instant-messaging service the UI layer calls: session control (initialize, log in
 * and out, online check, unread count), factories for contact-list, conversation-list and chat
 * fragments, and operations that take those fragments back as plain Fragment objects to update,
 * refresh or navigate them. The activities in this document create a fragment through a
 * new...Fragment method, keep it, and later pass that same instance to methods such as
 * setNewDataChatFragment, updateChatFragmentOnlineTitle, refreshConversationListSimpleFragment and
 * onBackPressedChatFragment.
 */
package com.cyradex.componentbase.service;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyradex.componentbase.im.ChatUserInfoBean;
import com.cyradex.componentbase.im.OnLoginListener;
import com.cyradex.componentbase.im.OnNewMsgComeListener;
import com.cyradex.componentbase.map.LocationCoordinateListener;

import java.util.List;

public interface IIMService {
    /**
     * Key strings for extras; the values, spaces included, are the keys themselves, so code that
     * writes and reads these extras must use these constants rather than retyped text.
     */
    String EXTRA_SHOW_CHANGE_SERVER = "show change server";
    String EXTRA_SUPPLIER_ID = "supplier id";
    String EXTRA_SHOW_CAR_DIALOG = "car dialog";

    String getIMName();

    /**
     * Returns nothing; the outcome of the login is delivered through loginListener.
     */
    void imLogin(String accessToken,String targetUrl, String userId,String orderDetailUrl,OnLoginListener loginListener);
    void imLogout(OnLoginListener loginListener);
    boolean checkIMOnline();
    void initIM(Context context);

    int getUnReadMessageNum();
    void resetEaseUI();

    Fragment newContactListSimpleFragment(Bundle bundle);
    Fragment newConversationListSimpleFragment(Bundle bundle);
    Fragment newChatFragment(Bundle bundle);
    /**
     * chatFragment is expected to be one returned by newChatFragment, as CBaseChatActivity passes
     * its own.
     */
    void setNewDataChatFragment(Fragment chatFragment,String toChatUsername,String hxPwd);
    void updateChatFragmentOnlineTitle(Fragment chatFragment,boolean isLineOperator);
    void refreshConversationListSimpleFragment(Fragment mConversationListFragment);
    void onBackPressedChatFragment(Fragment mChatFragment);
    void reLoadUserInfo(List<ChatUserInfoBean> userInfoBeenList,Fragment mChatFragment);

    void skipChatActivity(String imUserId);
    void skipChatActivity(String imUserId,String orderId);
    void skipChatActivity(String supplierLogo,String supplier_name,String cid,String imUserId, String messageId, String inquiryWholeCarId,String financeDownPayment, String order_form,String extra);
    void skipChatActivity(String supplierLogo,String supplier_name,String cid,String imUserId, String messageId, String inquiryWholeCarId,String financeDownPayment, String order_form,String extra,int type);
    void skipChatActivity(String supplierLogo,String supplier_name,String cid,String imUserId, String messageId, String inquiryWholeCarId,String financeDownPayment, String order_form,String extra,String extra2);
    void skipChatActivity(String supplierLogo,String supplier_name,String cid,String imUserId, String messageId, String inquiryWholeCarId,String financeDownPayment, String order_form,String extra,String extra2,int type);
    void skipChatActivity(boolean mIsShowChangeServerDialog,int type,String supplierId,String rentngService);
    /**
     * The listener is typed Object, matching the type that getNewDataSyncListener returns.
     */
    void addSyncContactListener(Object readMsgListe);
    void removeSyncContactListener(Object readMsgListe);
    void removeConversation(String to, Boolean deleteMessages);
    Object getNewDataSyncListener(OnNewMsgComeListener onNewMsgComeListener);

    void getCoordinateByBaiduMap(Context context, String address, LocationCoordinateListener locationCoordinateListener);
    void sendMultiPicMsg( Fragment mChatFragment, List<String> imgList);
}
