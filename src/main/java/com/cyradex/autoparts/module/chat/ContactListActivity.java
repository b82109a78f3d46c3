/*
 * Lists the user's IM contacts in a RecyclerView, loaded once on create from the friends API. A
 * tap either hands the contact back or opens a chat, depending on the "changeServer" intent extra.
 * In that mode a ChangeServerEventBusBean carrying id, nickname and avatar is posted and the
 * screen closes. An empty view is shown when the list comes back empty or the request fails.
 */
package com.cyradex.autoparts.module.chat;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ocrgroup.utils.StatusBarUtil;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.BaseActivity;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.im.FriendBean;
import com.cyradex.autoparts.beans.im.FriendDataBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.componentbase.ServiceFactory;
import com.cyradex.componentbase.im.ChangeServerEventBusBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class ContactListActivity extends BaseActivity {

    @BindView(R.id.mRecycle)
    RecyclerView mRecycle;
    private ContactListAdapter mContactListAdapter;
    /**
     * Read from the "changeServer" extra, false when the extra is absent; set once in onCreate and
     * fixed for the activity's life.
     */
    private boolean mChangeServer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_list_autoparts);
        mChangeServer = getIntent().getBooleanExtra("changeServer", false);
        // Binding has to follow setContentView because the views must already be inflated;
        // mRecycle is null before this line.
        ButterKnife.bind(this);
        mRecycle.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; requestFriend fills it.
        mContactListAdapter = new ContactListAdapter(null);
        mContactListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FriendBean item = (FriendBean) adapter.getItem(position);
                if (mChangeServer) {
                    EventBus.getDefault().post(new ChangeServerEventBusBean(item.imId, item.nickName, item.headUrl));
                    finish();
                } else {
                    ServiceFactory.getInstance().getImService().skipChatActivity(item.imId, item.nickName);
                }
            }
        });
        mRecycle.setAdapter(mContactListAdapter);
        requestFriend();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, Color.BLACK);
    }


    @OnClick({R.id.left_image, R.id.right_image})
    public void onViewClicked(View view) {
        // Only the left image closes the screen; right_image is bound to this handler but falls
        // into default.
        switch (view.getId()) {
            case R.id.left_image:
                finish();
                break;
            default:
                break;
        }
    }

    public void requestFriend() {
        // Any earlier subscription is disposed before the new one is stored via setDisposable, so
        // repeated calls keep a single request alive.
        unsubscribe();
        setDisposable(NetWork.getIMGetFriendApi().getFriends()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<FriendDataBean>>() {
                    @Override
                    public void accept(BaseBean<FriendDataBean> friendDataBeanBaseBean) throws Exception {
                        // setNewData replaces the whole list; the empty view is attached only once
                        // the new data is known to be empty.
                        mContactListAdapter.setNewData(friendDataBeanBaseBean.getData().imEmpInfoList);
                        if (mContactListAdapter.getData().isEmpty()) {
                            mContactListAdapter.setEmptyView(R.layout.layout_empty, mRecycle);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e("request im friend error:" + throwable.getMessage());
                        mContactListAdapter.setEmptyView(R.layout.layout_empty, mRecycle);
                    }
                }));
    }
}
