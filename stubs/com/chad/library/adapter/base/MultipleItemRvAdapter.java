// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): a BaseQuickAdapter whose rows
// are drawn by the BaseItemProvider registered for getViewType(item).
package com.chad.library.adapter.base;

import android.util.SparseArray;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.ProviderDelegate;

import java.util.List;

public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {

    protected ProviderDelegate mProviderDelegate;
    private SparseArray<BaseItemProvider> mItemProviders;

    public MultipleItemRvAdapter(List<T> data) {
        super(data);
    }

    protected abstract int getViewType(T t);

    public abstract void registerItemProvider();

    /** Registers the providers; the subclass calls it once its own fields are set. */
    public void finishInitialize() {
        mProviderDelegate = new ProviderDelegate();
        registerItemProvider();
        mItemProviders = mProviderDelegate.getItemProviders();
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @Override
    int layoutIdForType(int viewType) {
        return provider(viewType).layout();
    }

    private BaseItemProvider provider(int viewType) {
        BaseItemProvider provider = mItemProviders == null ? null : mItemProviders.get(viewType);
        if (provider == null) throw new IllegalStateException("no provider registered for view type " + viewType);
        return provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    void convertRow(V holder, T item, int index) {
        BaseItemProvider provider = provider(holder.getItemViewType());
        provider.mContext = holder.itemView.getContext();
        provider.convert(holder, item, index);
    }

    @Override
    @SuppressWarnings("unchecked")
    void bindRowClicks(final V holder) {
        super.bindRowClicks(holder);
        if (getOnItemClickListener() != null) return;
        final BaseItemProvider provider = provider(holder.getItemViewType());
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition() - getHeaderLayoutCount();
            if (position < 0 || position >= mData.size()) return;
            provider.onClick(holder, mData.get(position), position);
        });
    }

    @Override
    protected void convert(V helper, T item) {
        convertRow(helper, item, helper.getAdapterPosition() - getHeaderLayoutCount());
    }
}
