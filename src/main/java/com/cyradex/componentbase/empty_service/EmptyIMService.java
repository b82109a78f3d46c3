/*
 * Implements every IIMService method without doing any work, and ServiceFactory hands it out when
 * no IM service was registered. Methods with no return value just return. The others give null,
 * zero or true, so code holding this object must cope with null names, fragments and listeners.
 */
package com.cyradex.componentbase.empty_service;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyradex.componentbase.im.ChatUserInfoBean;
import com.cyradex.componentbase.im.OnLoginListener;
import com.cyradex.componentbase.im.OnNewMsgComeListener;
import com.cyradex.componentbase.map.LocationCoordinateListener;
import com.cyradex.componentbase.service.IIMService;

import java.util.List;

public class EmptyIMService implements IIMService {

    @Override
    public void initIM(Context context) {

    }

    @Override
    public String getIMName() {
        // The name is null rather than an empty string, so a caller must check for null before
        // using it.
        return null;
    }

    @Override
    public int getUnReadMessageNum() {
        // The unread count is always zero because there is no message store behind this service.
        return 0;
    }

    @Override
    public void refreshConversationListSimpleFragment(Fragment fragment) {

    }

    /**
     * Every skipChatActivity overload ignores its arguments and opens nothing.
     */
    @Override
    public void skipChatActivity(String imId) {

    }

    @Override
    public void skipChatActivity(String imId, String nickName) {

    }

    @Override
    public void skipChatActivity(boolean isSupplier, int userType, String imId, String nickName) {

    }


    /**
     * Neither logout nor login calls the listener it is given, so code waiting for onSuccess or
     * onError never gets a reply.
     */
    @Override
    public void imLogout(OnLoginListener loginListener) {

    }

    @Override
    public void imLogin(String imId, String pwd, String token, String companyId, OnLoginListener onLoginListener) {

    }

    @Override
    public void skipChatActivity(String imId, String nickName, String headUrl, String userType, String companyId, String account, String certificationName, String buyerCode, String sellerCode) {

    }

    @Override
    public void skipChatActivity(String imId, String nickName, String headUrl, String userType, String companyId, String account, String certificationName, String buyerCode, String sellerCode, String supportIMType) {

    }

    @Override
    public void skipChatActivity(String imId, String nickName, String headUrl, String userType, String companyId, String account, String certificationName, String buyerCode, String sellerCode, int from) {

    }

    @Override
    public void skipChatActivity(String imId, String nickName, String headUrl, String userType, String companyId, String account, String certificationName, String buyerCode, String sellerCode, String supportIMType, int from) {

    }

    @Override
    public void resetEaseUI() {
    }

    /**
     * No fragment is built, so a caller that attaches the result must check it for null first;
     * newChatFragment and newContactListSimpleFragment behave the same way.
     */
    @Override
    public Fragment newConversationListSimpleFragment(Bundle bundle) {
        return null;
    }

    @Override
    public Fragment newChatFragment(Bundle bundle) {
        return null;
    }

    @Override
    public void addSyncContactListener(Object o) {

    }

    @Override
    public void removeSyncContactListener(Object o) {

    }

    @Override
    public Object getNewDataSyncListener(OnNewMsgComeListener listener) {

        // The listener is null, so a later call that passes it to addSyncContactListener or
        // removeSyncContactListener passes null, and both of those ignore it.
        return null;
    }

    @Override
    public boolean checkIMOnline() {
        // It always reports online, so a caller that tests checkIMOnline takes its online path.
        return true;
    }

    /**
     * 更新聊天标题是否在线
     *
     * @param fragment
     * @param isOnlineBoo
     */
    @Override
    public void updateChatFragmentOnlineTitle(Fragment fragment, boolean isOnlineBoo) {

    }

    /**
     * 重新加载用户信息
     *
     * @param list        bean中需要imId!!
     * @param newChatFrag
     */
    @Override
    public void reLoadUserInfo(List<ChatUserInfoBean> list, Fragment newChatFrag) {

    }

    @Override
    public Fragment newContactListSimpleFragment(Bundle args) {
        return null;
    }

    /**
     * The listener is never called, so no coordinate ever arrives.
     */
    @Override
    public void getCoordinateByBaiduMap(Context mContext, String lat, LocationCoordinateListener lis) {
    }

    @Override
    public void sendMultiPicMsg(Fragment fragment, List<String> arrayList) {

    }

    @Override
    public void onBackPressedChatFragment(Fragment fg) {

    }

    @Override
    public void setNewDataChatFragment(Fragment newChatFrag, String selfUserId, String selfUsername) {

    }

    @Override
    public void removeConversation(String detail, Boolean isEmpty) {


    }
}
