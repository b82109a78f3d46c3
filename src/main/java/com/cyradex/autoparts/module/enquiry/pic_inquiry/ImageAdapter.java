/*
 * Shows picked images in a RecyclerView, and an item flagged isAdd appears as an add tile instead
 * of a picture. A tap on an image or on its close icon goes to the one OnRecycleItemListener with
 * the item position, and the caller tells the two apart by the clicked view. setData must be
 * called before the list is bound, and a listener must be added before any tap. Images load
 * through Glide, and relative paths get the image host as a prefix.
 */
package com.cyradex.autoparts.module.enquiry.pic_inquiry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.me.ImageUploadBean;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter {

    Context context;
    LayoutInflater layoutInflater;// 布局转换器

    /**
     * This constructor leaves context and layoutInflater unset, so onCreateViewHolder and Glide
     * need an adapter built with the Context constructor.
     */
    public ImageAdapter() {
    }

    public ImageAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    private OnRecycleItemListener listener;


    public void addRecycleItemListener(OnRecycleItemListener listener) {
        this.listener = listener;
    }

    public interface OnRecycleItemListener {
        void OnRecycleItemClick(View v, int position);
    }

    List<ImageUploadBean> data;

    /**
     * The list is stored by reference and the adapter is not notified, so the caller must trigger
     * a refresh itself. The same list is returned.
     */
    public List<ImageUploadBean> setData(List<ImageUploadBean> data) {
        this.data = data;
        return data;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // With attachToRoot false, RecyclerView attaches the view itself while parent still
        // supplies the layout params.
        View view = layoutInflater.inflate(R.layout.item_pic, parent, false);//此处引入我们自建的布局文件

        MViewHolder holder = new MViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final MViewHolder holder1 = (MViewHolder) holder;
        // Both click handlers capture the position passed to this bind call.
        holder1.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnRecycleItemClick(v, position);
            }
        });
        holder1.imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnRecycleItemClick(v, position);
            }
        });

        // A recycled holder may still show a picture, so the add entry clears any Glide load and
        // bitmap before it shows the add layout.
        if (data.get(position).isAdd) {//判断是否是最后一个
            holder1.imageClose.setVisibility(View.GONE);
            Glide.with(context).clear(holder1.imageView);
            holder1.imageView.setImageBitmap(null);
            holder1.linearLayoutAdd.setVisibility(View.VISIBLE);
        } else {
            holder1.imageClose.setVisibility(View.VISIBLE);
            holder1.linearLayoutAdd.setVisibility(View.GONE);
            String imgPath = data.get(position).filePath;
            // relative keys are resolved against the image host
            if (!imgPath.toLowerCase().startsWith("/data") && !imgPath.toLowerCase().startsWith("http") && !imgPath.toLowerCase().startsWith("https")) {
                imgPath = "http://images.example/" + imgPath;
            }
            Logger.e("图片地址：" + imgPath);
            Glide.with(context).load(imgPath).into(holder1.imageView);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class MViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView imageClose;
        LinearLayout linearLayoutAdd;

        public MViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            imageClose = (ImageView) itemView.findViewById(R.id.imageClose);
            linearLayoutAdd = itemView.findViewById(R.id.line1_add);

        }
    }

}
