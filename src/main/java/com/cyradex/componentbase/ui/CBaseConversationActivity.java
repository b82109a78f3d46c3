/*
 * Shows the conversation list: onCreate adds a conversation-list fragment from the IM service,
 * built with getFragmentBundle, then looks up the title bar views. Subclasses change the
 * fragment's arguments by overriding getFragmentBundle.
 */
package com.cyradex.componentbase.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyradex.componentbase.R;
import com.cyradex.componentbase.ServiceFactory;

/**
 * im session list page activity,using ConversationListSimpleFragment
 */
public class CBaseConversationActivity extends CBaseIMActivity {

    protected Fragment conversationFragment;
    protected ImageView mIvLeftImage;
    protected TextView mRightTv;
    protected ImageButton fbIm;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.cbase_activity_conversation);

        //add fragment
        conversationFragment = ServiceFactory.getInstance().getImService().newConversationListSimpleFragment(getFragmentBundle());
        this.getSupportFragmentManager().beginTransaction()
                .add(R.id.container, conversationFragment).commit();

        // Lookups come after setContentView so the ids resolve in this layout; right_image is cast
        // to TextView.
        mIvLeftImage = (ImageView) findViewById(R.id.left_image);
        mRightTv = (TextView) findViewById(R.id.right_image);
        fbIm = (ImageButton) findViewById(R.id.fab_im);

    }

    /**
     * Default supplies no arguments.
     */
    protected Bundle getFragmentBundle(){
        return new Bundle();
    }

    /**
     * Asks the IM service to refresh the list fragment; the View parameter fits Android's
     * click-handler signature.
     */
    public void lookFriend(View v) {
        if(conversationFragment != null)
            ServiceFactory.getInstance().getImService().refreshConversationListSimpleFragment(conversationFragment);
    }

    public void onLeftImgClick(View v){
        this.finish();
    }
}
