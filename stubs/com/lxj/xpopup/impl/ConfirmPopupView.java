// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: a centred confirm popup over the caller's layout, whose views tv_title, tv_content,
// tv_cancel and tv_confirm (looked up by name in the app's resources) get the texts and taps.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {
    private final int bindLayoutId;
    CharSequence title, content, cancelText, confirmText;
    OnConfirmListener confirmListener;
    OnCancelListener cancelListener;
    boolean hideCancel;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public ConfirmPopupView setTexts(CharSequence title, CharSequence content, CharSequence cancelText, CharSequence confirmText) {
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListeners(OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean hideCancel) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.hideCancel = hideCancel;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        bind("tv_title", title);
        bind("tv_content", content);
        TextView cancel = bind("tv_cancel", cancelText);
        TextView confirm = bind("tv_confirm", confirmText);
        if (cancel != null) {
            if (hideCancel) cancel.setVisibility(View.GONE);
            cancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            });
        }
        if (confirm != null) {
            confirm.setOnClickListener(v -> {
                if (confirmListener != null) confirmListener.onConfirm();
                dismiss();
            });
        }
    }

    private TextView bind(String name, CharSequence text) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        View view = id == 0 ? null : findViewById(id);
        if (!(view instanceof TextView)) return null;
        if (text != null && text.length() > 0) ((TextView) view).setText(text);
        return (TextView) view;
    }
}
