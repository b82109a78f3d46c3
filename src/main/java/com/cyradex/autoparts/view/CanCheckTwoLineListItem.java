/*
 * A card-styled list row that inflates a title, subtitle, flag view and checkbox, and fills them
 * from the CanCheckTwoLineItem styled attributes. Clicking anywhere on the card flips the
 * checkbox. Each checkbox change then reaches onCheckedChanged, which passes it on to the optional
 * external listener along with this item. setChecked detaches the internal listener while it sets
 * the state, so changes made from code are not reported.
 */
package com.cyradex.autoparts.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cyradex.autoparts.R;

/**
 * 带多选框的双行列表
 */
public class CanCheckTwoLineListItem extends CardView implements
        CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private TextView mTvTitle, tvSubTitle;
    private CheckBox mCheckBox;
    private View viewFlag;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public CanCheckTwoLineListItem(Context context) {
        this(context, null);
    }

    public CanCheckTwoLineListItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CanCheckTwoLineListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout must be inflated into this card first, because initWidget looks up its
        // children by id.
        inflater.inflate(R.layout.view_cancheck_twoline_listitem, this);
        // initWidget recycles this TypedArray, so it must not be read after this call.
        initWidget(context.obtainStyledAttributes(attrs, R.styleable.CanCheckTwoLineItem));
        // Makes the whole card act as a tap target that toggles the checkbox.
        setOnClickListener(this);
        setCardBackgroundColor(context.getResources().getColor(android.R.color.white));
        // Elevation, margins and radius here are raw pixel values, not dp, so their on-screen size
        // varies with screen density.
        setCardElevation(4);
        LinearLayout.LayoutParams cardViewLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cardViewLp.topMargin = 13;
        cardViewLp.bottomMargin = 13;
        cardViewLp.leftMargin = 30;
        cardViewLp.rightMargin = 30;
        setLayoutParams(cardViewLp);
        setRadius(18);
    }

    private void initWidget(TypedArray typedArray) {
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        tvSubTitle = (TextView) findViewById(R.id.tv_subtitle);
        viewFlag = findViewById(R.id.tv_flag);
        mCheckBox = (CheckBox) findViewById(R.id.checkbox);
        // 属性下标：0 选中状态，1 是否显示标记，2 副标题，3 标题
        String title = typedArray.getString(3);
        String subtitle = typedArray.getString(2);
        boolean check = typedArray.getBoolean(0, false);
        boolean flag = typedArray.getBoolean(1, false);
        mTvTitle.setText(title);
        tvSubTitle.setText(subtitle);
        // INVISIBLE keeps the flag's space in the layout, so the row does not shift when the flag
        // is toggled.
        viewFlag.setVisibility(flag ? VISIBLE : INVISIBLE);
        mCheckBox.setChecked(check);
        // The listener is attached only after the initial setChecked, so the attribute's starting
        // value does not trigger a callback.
        mCheckBox.setOnCheckedChangeListener(this);
        typedArray.recycle();
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setSubTitle(String title) {
        tvSubTitle.setText(title);
    }

    public void showFlag(boolean flag) {
        viewFlag.setVisibility(flag ? VISIBLE : INVISIBLE);
    }

    public void setChecked(boolean checked) {
        // 设置选中状态时不触发回调
        mCheckBox.setOnCheckedChangeListener(null);
        mCheckBox.setChecked(checked);
        mCheckBox.setOnCheckedChangeListener(this);
    }

    public boolean isChecked() {
        return mCheckBox.isChecked();
    }

    public String getType(){
        // Returns the current title text, or an empty string when the title is blank.
        return TextUtils.isEmpty(mTvTitle.getText().toString())? "": mTvTitle.getText().toString();
    }

    public OnCheckedChangeListener getOnCheckedChangeListener() {
        return mOnCheckedChangeListener;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        mOnCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        // Changing the checkbox here calls onCheckedChanged, which forwards the change to the
        // external listener.
        mCheckBox.setChecked(!mCheckBox.isChecked());
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CanCheckTwoLineListItem item, boolean isChecked);
    }

}
