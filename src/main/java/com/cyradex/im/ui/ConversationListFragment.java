package com.cyradex.im.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyradex.componentbase.ServiceFactory;
import com.cyradex.componentbase.im.ChatDeleteEventBusBean;
import com.cyradex.componentbase.im.ChatUserIdEventBusBean;
import com.cyradex.componentbase.im.ChatUserInfoBean;
import com.cyradex.componentbase.router.AutopartsPath;
import com.cyradex.im.R;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The signed-in account's conversations, latest first, each with the partner's name, the last
 * message and the unread count. Names are asked of the host (ChatUserIdEventBusBean) and come
 * back through setUserInfo; a long press asks the host to delete one (ChatDeleteEventBusBean).
 * The arguments' messageNum/lastMessage show the system messages row above the list.
 */
public class ConversationListFragment extends Fragment implements EMMessageListener {

    private final List<EMConversation> conversations = new ArrayList<>();
    private final Map<String, String> names = new HashMap<>();
    private ConversationAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.im_fragment_conversation, container, false);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        TextView system = view.findViewById(R.id.im_system_message);
        if (args.getInt("messageNum", 0) > 0 || !TextUtils.isEmpty(args.getString("lastMessage"))) {
            system.setText("系统消息（" + args.getInt("messageNum", 0) + "）：" + args.getString("lastMessage", ""));
            system.setVisibility(View.VISIBLE);
            system.setOnClickListener(v -> ARouter.getInstance().build(AutopartsPath.MESSAGE_PAGE).navigation());
        }
        ListView list = view.findViewById(R.id.im_conversation_list);
        adapter = new ConversationAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, v, position, id) -> {
            String imId = conversations.get(position).conversationId();
            ServiceFactory.getInstance().getImService().skipChatActivity(imId, names.containsKey(imId) ? names.get(imId) : "");
        });
        list.setOnItemLongClickListener((parent, v, position, id) -> {
            String imId = conversations.get(position).conversationId();
            EventBus.getDefault().post(new ChatDeleteEventBusBean(imId, imId));
            return true;
        });
        return view;
    }

    public void refresh() {
        conversations.clear();
        conversations.addAll(EMClient.getInstance().chatManager().getAllConversations().values());
        conversations.removeIf(c -> c.getLastMessage() == null);
        conversations.sort((a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        List<String> unnamed = new ArrayList<>();
        for (EMConversation conversation : conversations) {
            if (!names.containsKey(conversation.conversationId())) {
                unnamed.add(conversation.conversationId());
            }
        }
        if (!unnamed.isEmpty()) {
            EventBus.getDefault().post(new ChatUserIdEventBusBean(unnamed));
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setUserInfo(List<ChatUserInfoBean> users) {
        for (ChatUserInfoBean user : users) {
            names.put(user.imId, user.nickName);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(this);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    private class ConversationAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.im_row_conversation, parent, false);
            EMConversation conversation = getItem(position);
            String imId = conversation.conversationId();
            ((TextView) view.findViewById(R.id.im_conversation_name)).setText(names.containsKey(imId) ? names.get(imId) : imId);
            EMMessage last = conversation.getLastMessage();
            ((TextView) view.findViewById(R.id.im_conversation_message)).setText(
                    last.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) last.getBody()).getMessage() : "[图片]");
            TextView unread = view.findViewById(R.id.im_conversation_unread);
            int count = conversation.getUnreadMsgCount();
            unread.setText(String.valueOf(count));
            unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            return view;
        }
    }
}
