/*
 * Shows one conversation and sends text, pictures and business cards into it. The messages list is
 * rebuilt in full from the client's local conversation by refresh after each send, each partner
 * switch, each resume and each received batch. The message listener lives only from onResume to
 * onPause. EventBus delivers name updates as ChatUserInfoBean from onViewCreated until
 * onDestroyView. The title shows the nick name or, if that is empty, the account id, with a suffix
 * while the partner is offline.
 */
package com.cyradex.im.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cyradex.componentbase.im.ChatUserInfoBean;
import com.cyradex.componentbase.im.SelectPicByCustomController;
import com.cyradex.im.R;
import com.cyradex.im.demo.widget.ChatRowInquiry;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat with one account (argument "userId"): its messages, a text box, and pictures through
 * the activity's picker (SelectPicByCustomController). Opened from a business screen, the
 * arguments hold a card (extMessageType and the IM_* values): it is sent first, once.
 */
public class ChatFragment extends Fragment implements EMMessageListener {

    /**
     * These are the card keys IMService writes into the bundle; sendCard copies each one onto the
     * message, using "" for any that is missing.
     */
    private static final String[] CARD_VALUES = {"IM_No", "IM_Status", "carName", "IM_People", "IM_Date", "IM_ID", "IM_currentId"};

    private String toChatUsername;
    private String nickName;
    /**
     * Starts true, so the title carries no offline suffix until setOnline(false).
     */
    private boolean online = true;
    private final List<EMMessage> messages = new ArrayList<>();
    private MessageAdapter adapter;
    private TextView mTvTitle;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.im_fragment_chat, container, false);
        mTvTitle = view.findViewById(R.id.im_chat_title);
        ListView list = view.findViewById(R.id.im_message_list);
        adapter = new MessageAdapter();
        list.setAdapter(adapter);
        EditText input = view.findViewById(R.id.im_input);
        // Empty text or an unknown partner is ignored; the box is cleared only after a message is
        // sent.
        view.findViewById(R.id.im_btn_send).setOnClickListener(v -> {
            String text = input.getText().toString();
            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(toChatUsername)) {
                send(EMMessage.createTxtSendMessage(text, toChatUsername));
                input.setText("");
            }
        });
        view.findViewById(R.id.im_btn_picture).setOnClickListener(v -> {
            // The picker needs the hosting activity to implement SelectPicByCustomController.
            // sendPictures, reached through IMService.sendMultiPicMsg, then sends the chosen
            // paths.
            if (getActivity() instanceof SelectPicByCustomController) {
                ((SelectPicByCustomController) getActivity()).selectMultiPic();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, an empty Bundle makes every getString return null.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        nickName = args.getString("nickName");
        // This also refreshes the list; the adapter already exists because onCreateView has run.
        setToChatUsername(args.getString("userId"));
        if (args.containsKey("extMessageType") && !TextUtils.isEmpty(toChatUsername)) {
            sendCard(args);
            // The key is removed from the fragment's own arguments Bundle, so a recreated view
            // does not send the card a second time.
            args.remove("extMessageType");
        }
        // Registration here pairs with unregistration in onDestroyView; EventBus rejects a second
        // registration of the same subscriber.
        EventBus.getDefault().register(this);
    }

    private void sendCard(Bundle card) {
        // The text is IM_No in brackets, for example "Q100" gives "[Q100]" and a missing number
        // gives "[]".
        EMMessage message = EMMessage.createTxtSendMessage("[" + card.getString("IM_No", "") + "]", toChatUsername);
        for (String name : CARD_VALUES) {
            message.setAttribute(name, card.getString(name, ""));
        }
        // A type of 0 would make the adapter draw this card as a plain text row, since only
        // non-zero types get ChatRowInquiry.
        message.setAttribute("extMessageType", card.getInt("extMessageType"));
        send(message);
    }

    private void send(EMMessage message) {
        EMClient.getInstance().chatManager().sendMessage(message);
        // Refreshing straight after sending shows the new message from the local conversation.
        refresh();
    }

    public void sendPictures(List<String> paths) {
        for (String path : paths) {
            // Each path becomes its own image message, sent in list order.
            send(EMMessage.createImageSendMessage(path, false, toChatUsername));
        }
    }

    /** Switches the chat to another account (e.g. the one picked for a car brand). */
    public void setToChatUsername(String username) {
        // This may run from IMService before the view exists: showTitle and refresh both check for
        // missing views, and refresh still fills the list.
        toChatUsername = username;
        showTitle();
        refresh();
    }

    public void setOnline(boolean online) {
        this.online = online;
        showTitle();
    }

    private void showTitle() {
        if (mTvTitle != null) {
            // For example, with nickName "" and id "u42", the title is "u42", plus the suffix
            // while offline.
            String name = TextUtils.isEmpty(nickName) ? toChatUsername : nickName;
            mTvTitle.setText(online ? name : name + "（离线）");
        }
    }

    /** The partner's name, as ChatActivity looks it up. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfo(ChatUserInfoBean bean) {
        // Events for other accounts are ignored. A null nickName in the event makes the title fall
        // back to the id.
        if (bean.imId != null && bean.imId.equals(toChatUsername)) {
            nickName = bean.nickName;
            showTitle();
        }
    }

    private void refresh() {
        // The whole list is rebuilt on each call, so nothing is appended incrementally and there
        // are no duplicates to track.
        messages.clear();
        if (!TextUtils.isEmpty(toChatUsername)) {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
            // There is no conversation yet for a partner who has never exchanged messages, so the
            // list stays empty.
            if (conversation != null) {
                messages.addAll(conversation.getAllMessages());
                // Marking messages as read here lowers the count that
                // IMService.getUnReadMessageNum reports.
                conversation.markAllMessagesAsRead();
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMessageReceived(List<EMMessage> arrived) {
        // The list and adapter are changed only on the UI thread. With no activity the batch is
        // skipped, and the refresh in onResume catches it up.
        android.app.Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(this::refresh);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listening only while resumed; the refresh picks up messages that arrived while paused.
        EMClient.getInstance().chatManager().addMessageListener(this);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = getItem(position);
            // Any non-zero extMessageType marks a card, drawn by a new ChatRowInquiry each time.
            if (message.getIntAttribute("extMessageType", 0) != 0) {
                ChatRowInquiry row = new ChatRowInquiry(parent.getContext(), message, position, this);
                row.setUpView(message, position);
                return row;
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_row_message, parent, false);
            ((LinearLayout) view).setGravity(message.direct() == EMMessage.Direct.SEND ? Gravity.END : Gravity.START);
            TextView text = view.findViewById(R.id.im_row_text);
            if (message.getBody() instanceof EMTextMessageBody) {
                text.setText(((EMTextMessageBody) message.getBody()).getMessage());
            } else if (message.getBody() instanceof EMImageMessageBody) {
                // Only a locally stored picture is shown; otherwise a fixed placeholder text
                // stands in.
                String local = ((EMImageMessageBody) message.getBody()).getLocalUrl();
                if (local != null) {
                    ImageView image = view.findViewById(R.id.im_row_image);
                    image.setImageBitmap(BitmapFactory.decodeFile(local));
                    image.setVisibility(View.VISIBLE);
                    text.setVisibility(View.GONE);
                } else {
                    text.setText("[图片]");
                }
            }
            return view;
        }
    }
}
