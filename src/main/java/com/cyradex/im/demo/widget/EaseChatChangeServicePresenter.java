/*
 * Supplies the chat list with a ChatRowChangeService row for each message this presenter handles,
 * passing the context, message, position and adapter straight through.
 */
package com.cyradex.im.demo.widget;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

public class EaseChatChangeServicePresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new ChatRowChangeService(cxt, message, position, adapter);
    }
}
