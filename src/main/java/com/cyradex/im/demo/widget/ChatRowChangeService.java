/*
 * Draws a notice message as one centred TextView across the row's full width. The view is built in
 * code, so there is nothing to look up in onFindViewById. Its text is set only when the message
 * has a text body.
 */
package com.cyradex.im.demo.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * The row for a "customer service changed" notice: the notice's text, centred, with no bubble.
 */
public class ChatRowChangeService extends EaseChatRow {

    private TextView mTvNotice;

    public ChatRowChangeService(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        mTvNotice = new TextView(context);
        mTvNotice.setGravity(Gravity.CENTER);
        // Match-parent width lets the centre gravity place the text in the middle of the row.
        addView(mTvNotice, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onFindViewById() {
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
    }

    @Override
    protected void onSetUpView() {
        // A body of any other kind leaves the text unset.
        if (message.getBody() instanceof EMTextMessageBody) {
            mTvNotice.setText(((EMTextMessageBody) message.getBody()).getMessage());
        }
    }
}
