package com.melvebex.city_picker.style.citypickerview.widget.wheel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * Wheel adapter over an array: each entry is shown by its toString() in the item layout's text
 * view (itemResource and itemTextResource), or in a plain TextView when no layout is set.
 */
public class ArrayWheelAdapter<T> {
    private final Context context;
    private final T[] items;
    private int itemResource;
    private int itemTextResource;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    public int getItemsCount() {
        return items.length;
    }

    public T getItem(int index) {
        return items[index];
    }

    public int getItemResource() {
        return itemResource;
    }

    public void setItemResource(int itemResource) {
        this.itemResource = itemResource;
    }

    public int getItemTextResource() {
        return itemTextResource;
    }

    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    /**
     * Builds the view of one entry; the wheel measures and draws it.
     */
    public View getItemView(int index) {
        View view;
        TextView text;
        if (itemResource != 0) {
            view = LayoutInflater.from(context).inflate(itemResource, null, false);
            text = itemTextResource != 0 ? (TextView) view.findViewById(itemTextResource)
                    : (view instanceof TextView ? (TextView) view : null);
        } else {
            text = new TextView(context);
            text.setTextSize(16);
            text.setGravity(android.view.Gravity.CENTER);
            view = text;
        }
        if (text != null) {
            text.setText(String.valueOf(items[index]));
        }
        return view;
    }
}
