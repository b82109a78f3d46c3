/*
 * Shows the list of shops for one tab type, and lets the user dial a shop or open a chat with it.
 * newInstance stores the tab number in the arguments. onCreateView reads it into mType, binds the
 * RecyclerView, registers with EventBus and starts the first list request. Area selection events
 * arrive through onAreaSelect, which stamps mType on the event and reloads, so each instance keeps
 * its own type. List requests and chat lookups use separate disposables, and each is replaced on
 * its next call; mConsumer renders the list result.
 */
package com.cyradex.autoparts.supplier.ui.mine.firm;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.app.BaseFragment;
import com.cyradex.autoparts.supplier.beans.BaseBean;
import com.cyradex.autoparts.supplier.beans.eventbean.AreaSelectEventBean;
import com.cyradex.autoparts.supplier.beans.firm.RelevanceShopBean;
import com.cyradex.autoparts.other.RequestBodyFactory;
import com.cyradex.componentbase.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RelevanceShopFragment extends BaseFragment {

    @BindView(R.id.s_recycle)
    RecyclerView sRecycle;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which clears
     * sRecycle.
     */
    Unbinder unbinder;

    private static final String ARG_SECTION_NUMBER = "section_number";
    private RelevanceShopAdapter mAdapter;
    /**
     * Holds only the pending chat lookup; list requests use disposable, so a list reload and a
     * chat lookup never cancel each other.
     */
    private Disposable mDisposable;

    /**
     * Tab type read from the arguments, 0 when the key is absent; it is written into every list
     * request this fragment sends.
     */
    int mType;

    /**
     * The section number goes into the arguments bundle so it survives fragment recreation, and
     * onCreateView reads it back.
     */
    public static RelevanceShopFragment newInstance(int sectionNumber) {
        RelevanceShopFragment fragment = new RelevanceShopFragment();
        Bundle bundle=new Bundle();
        bundle.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_relevance_shop, container, false);
        mType=getArguments().getInt(ARG_SECTION_NUMBER,0);
        unbinder = ButterKnife.bind(this, view);
        // Unregistering happens in onDestroy, not onDestroyView, so a view rebuilt from the back
        // stack would otherwise register the same instance twice, and EventBus throws on a second
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        sRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; mConsumer fills it once the first request returns.
        mAdapter=new RelevanceShopAdapter(null);
        // Child clicks are routed by view id: the phone text opens the dialer with that row's
        // number, and the share image starts a chat lookup with the row's id and name.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId()==R.id.tv_phone){
                call(((RelevanceShopBean) adapter.getData().get(position)).getPhone());
            }else if (view1.getId()==R.id.img_share){
                requestChatUserInfo(((RelevanceShopBean) adapter.getData().get(position)).getId(),
                        ((RelevanceShopBean) adapter.getData().get(position)).getName());
            }
        });
        sRecycle.setAdapter(mAdapter);
        requestData();

        return view;
    }

    /**
     * 发起聊天
     * 点击“聊天”按钮，进入聊天界面
     */
    private void requestChatUserInfo(String id,String name) {
        Logger.e("修理厂ID:"+ id);
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("id",id);
        jsonObject.addProperty("type",140);

        // Cancels a lookup still in flight so two quick taps cannot both open a chat screen.
        unsubscribe2();
        mDisposable = NetWork.getIMChatWithApi().getUseInfo(RequestBodyFactory.create(jsonObject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    // A success with an empty imId does nothing; a failed response and a network
                    // error both show the same maintenance toast.
                    if (baseBean.isSuccess()){
                        String _id=baseBean.getData().imId;
                        if (!TextUtils.isEmpty(_id)){
                            ServiceFactory.getInstance().getImService().skipChatActivity(_id,name);
                        }
                    }else {
                        Toast.makeText(getContext(), "服务维护中，请联系客服热线 400-0000-000", Toast.LENGTH_SHORT).show();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Logger.e("get shop im error:" + e.getMessage());
                        Toast.makeText(getContext(), "服务维护中，请联系客服热线 400-0000-000", Toast.LENGTH_SHORT).show();

                    }
            });
    }

    /**
     * 打开拨号界面
     * @param tel
     */
    private void  call(String tel){
        // A null or empty number is ignored. ACTION_DIAL only fills in the dialer, so it needs no
        // call permission.
        if (!TextUtils.isEmpty(tel)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+tel));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);}
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * First load uses a fresh event with only mType set.
     */
    private void requestData() {
        AreaSelectEventBean eventBean=new AreaSelectEventBean();
        eventBean.setType(mType);
        requestData(eventBean);
    }


    private void requestData(AreaSelectEventBean eventBean) {
        // Drops the previous list request so a late response cannot overwrite the result for a
        // newer area selection.
        if (disposable != null) disposable.dispose();
        disposable = com.cyradex.autoparts.supplier.network.NetWork.getRelevanceShopApi().get(RequestBodyFactory.create(eventBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mConsumer, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e("business scope api error:"+throwable.getMessage());
                    }
                });
    }

    Consumer<BaseBean<List<RelevanceShopBean>>> mConsumer=new Consumer<BaseBean<List<RelevanceShopBean>>>() {
        @Override
        public void accept(BaseBean<List<RelevanceShopBean>> baseBean) {
            if (baseBean.isSuccess()){
                // Null and empty lists are handled alike: the data is cleared and the empty layout
                // is shown inside sRecycle.
                if (baseBean.getData()==null||baseBean.getData().size()==0){
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(R.layout.layout_empty,sRecycle);
                }else {
                    mAdapter.setNewData(baseBean.getData());
                }
            }else {
                // Non-success responses go to onRequestFail with the server code and message,
                // while transport errors are only logged in requestData.
                onRequestFail(baseBean.getCode(),baseBean.getMessage());
            }
        }
    };



    /**
     * Runs on the main thread. The same event object reaches every registered instance, so its
     * type is overwritten with this fragment's mType just before the request is built.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAreaSelect(AreaSelectEventBean eventBean){
        eventBean.setType(mType);
        requestData(eventBean);
    }
    @Override
    public void onDestroy() {

        super.onDestroy();
        // Only the chat lookup is disposed here; unregistering stops later area events from
        // reaching this fragment.
        unsubscribe2();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Can be called repeatedly; it only disposes a subscription that is still live.
     */
    protected void unsubscribe2(){
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
