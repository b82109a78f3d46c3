// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), which no registry serves: the caller's rows and the view holders of its letter titles and contents. The
// IndexableLayout it is set on sorts and shows them.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {
    private List<T> mDatas = new ArrayList<>();
    private OnItemContentClickListener<T> mContentClickListener;
    private Runnable mObserver;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return mDatas;
    }

    public void notifyDataSetChanged() {
        if (mObserver != null) mObserver.run();
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        mContentClickListener = listener;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return mContentClickListener;
    }

    void setObserver(Runnable observer) {
        mObserver = observer;
    }

    public interface OnItemContentClickListener<T> {
        /** originalPosition: in the list given to setDatas; currentPosition: in the shown list. */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}
