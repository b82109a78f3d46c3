/*
 * Shows a list of messages with pull-to-refresh. The presenter named in @CreatePresenter loads the
 * data and reports back through requestSuccess, requestFail and changeSwipeRefresh. onCreate sets
 * the layout before binding views, then sets up the list and starts the first load. A swipe
 * gesture starts the same load again.
 */
package com.cyradex.autoparts.module.home;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack;
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter;
import com.cyradex.autoparts.beans.home.MessageBean;
import com.cyradex.autoparts.module.home.presenter.MessagePresenter;
import com.cyradex.autoparts.supplier.mvp.view.MessageView;
import com.cyradex.autoparts.other.RecyclerViewOnScrollListener;

import java.util.List;

/**
 * 消息交付页面
 */
@CreatePresenter(MessagePresenter.class)
public class MessageActivity extends BaseMvpActivityWithBack<MessageView, MessagePresenter> implements MessageView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler)
    RecyclerView sRecycler;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout sSwipe;

    private MessageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_delivery);
        initView();
        // Binding has to come after setContentView, because the views are looked up in the
        // window's content.
        ButterKnife.bind(this);
        sRecycler.setLayoutManager(new LinearLayoutManager(this));
        sRecycler.addOnScrollListener(new RecyclerViewOnScrollListener());
        // The adapter starts with no data; rows arrive only when requestSuccess passes them in.
        mAdapter = new MessageAdapter(R.layout.activity_message_item_delivery, null);
        sRecycler.setAdapter(mAdapter);
        sSwipe.setOnRefreshListener(this);
        getMvpPresenter().getData();
    }

    @Override
    public void requestSuccess(List<MessageBean> data) {
        // A null list and an empty list are handled the same way: the rows are cleared and the
        // empty layout is shown.
        if (data != null && data.size() != 0) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.setNewData(null);
            // The recycler's parent is passed as the ViewGroup used to inflate the empty layout.
            mAdapter.setEmptyView(R.layout.layout_empty, (ViewGroup) sRecycler.getParent());
        }
    }

    @Override
    public void requestFail() {

    }

    @Override
    public void changeSwipeRefresh(boolean is) {
        // The indicator is set only when its state would change, so calling this several times
        // with the same value has no effect.
        if (sSwipe.isRefreshing() != is) {
            sSwipe.setRefreshing(is);
        }
    }

    @Override
    public void onRefresh() {
        // Reuses the initial load.
        getMvpPresenter().getData();
    }
}
