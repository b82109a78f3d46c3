/*
 * Hosts a single chat conversation: onCreate reads the partner's user id from the launch extras,
 * runs the requestCheckUserName hook and adds a chat fragment created by the IM service. Later
 * updates and back presses are forwarded to the IM service along with that same fragment, and
 * onNewIntent keeps one chat screen per partner.
 */
package com.cyradex.componentbase.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyradex.componentbase.R;
import com.cyradex.componentbase.ServiceFactory;

/**
 * chat activity
 *
 */
public class CBaseChatActivity extends CBaseIMActivity {

    public static CBaseChatActivity activityInstance;
    protected Fragment chatFragment;
    protected String toChatUsername;
    protected boolean mIsSupplier;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cbase_activity_chat);
        // Holds whichever instance ran onCreate last; onDestroy of any instance sets it back to
        // null.
        activityInstance = this;

        //initEnterShow
        initEnterShow(getIntent().getExtras());
    }

    protected void initEnterShow(Bundle bundle){
        // Expects launch extras carrying "userId"; that value becomes the current conversation
        // partner.
        toChatUsername = bundle.getString("userId");
        requestCheckUserName();
        loadChatFragment(bundle);
    }

    protected void loadChatFragment(Bundle bundle){
        //create the chat fragment through the IM service
        chatFragment = ServiceFactory.getInstance().getImService().newChatFragment(bundle);
        //add chatFragment to the activity
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
    }

    protected void resetChatFragmentData(String toChatUsername, String eHxRPwd){
        // Updated before the hook runs so requestCheckUserName sees the new partner.
        this.toChatUsername = toChatUsername;
        ServiceFactory.getInstance().getImService().setNewDataChatFragment(chatFragment,toChatUsername,eHxRPwd);
        requestCheckUserName();
    }

    protected void updateOnlineTitle(boolean isLineOperator){
        ServiceFactory.getInstance().getImService().updateChatFragmentOnlineTitle(chatFragment,isLineOperator);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityInstance = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // make sure only one chat activity is opened
        String username = intent.getStringExtra("userId");
        // For example, with "a" open, a new intent for "b" closes this screen and starts a fresh
        // one for "b"; a missing extra also differs and restarts.
        if (toChatUsername.equals(username))
            super.onNewIntent(intent);
        else {
            finish();
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so whether the screen closes is up to the IM service.
        ServiceFactory.getInstance().getImService().onBackPressedChatFragment(chatFragment);
    }

    /**
     * 获取当前会话的用户ID
     */
    public String getToChatUsername() {
        return toChatUsername;
    }

    public boolean isSupplier() {
        return mIsSupplier;
    }

    public void setSupplier(boolean supplier) {
        mIsSupplier = supplier;
    }

    // hook for subclasses; does nothing by default
    protected void requestCheckUserName(){
    }

}
