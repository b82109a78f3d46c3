/*
 * Shows the contact list: onCreate sets the layout and adds a contact-list fragment from the IM
 * service into R.id.container.
 */
package com.cyradex.componentbase.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyradex.componentbase.R;
import com.cyradex.componentbase.ServiceFactory;

/**
 * im contactlist page activity,using ContactListSimpleFragment
 */
public class CBaseContactListActivity extends CBaseIMActivity {
    private Fragment conversationFragment;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.cbase_activity_contactlist);
        //add fragment
        Bundle bundle = new Bundle();
        // An empty Bundle, so the fragment gets no arguments; despite its name,
        // conversationFragment holds the contact-list fragment.
        conversationFragment = ServiceFactory.getInstance().getImService().newContactListSimpleFragment(bundle);
        this.getSupportFragmentManager().beginTransaction()
                .add(R.id.container, conversationFragment).commit();
    }
}
