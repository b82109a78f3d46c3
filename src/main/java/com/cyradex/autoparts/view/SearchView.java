/*
 * Builds a search bar from an inflated layout with a text field, a clear icon and a microphone
 * icon, and passes its events to optional listeners the host sets through the setters. Submitting
 * from the keyboard hides the keyboard, makes the field unfocusable, and sends the trimmed text to
 * the search listener; blank text shows a toast instead. Tapping the field makes it focusable
 * again and opens the keyboard. Each text change shows or hides the clear icon and is forwarded to
 * the text listener.
 */
package com.cyradex.autoparts.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.utils.ToastMan;

public class SearchView extends RelativeLayout {

    /**
     * All views are bound in the three-argument constructor, so every listener below can rely on
     * them being non-null.
     */
    EditText etSearchView;
    ImageView ivDel,ivMicroSearch;
    InterfaceSearch interfaceSearch;
    InterfaceTextChanged interfaceTextChanged;
    InterfaceHasFocuse interfaceHasFocuse;
    InterfaceMicroSearch interfaceMicroSearch;

    public SearchView(Context context) {
        this(context, null, -1);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.search_view_layout, this, true);
        etSearchView = (EditText) findViewById(R.id.etSearch);
        ivDel = (ImageView) findViewById(R.id.ivDel);
        ivMicroSearch= (ImageView) findViewById(R.id.ivMicro);
        // The field starts unfocusable, so it does not take focus or raise the keyboard when the
        // screen opens; a tap goes through the click listener, and searchPoint re-enables focus.
        losePoint(context);
        // Must run after the findViewById calls, because it attaches listeners to those views.
        initView();
    }

    public void setInterfaceSearchListener(InterfaceSearch interfaceSearch) {
        this.interfaceSearch = interfaceSearch;
    }

    public void setInterfaceTextChanged(InterfaceTextChanged interfaceTextChanged) {
        this.interfaceTextChanged = interfaceTextChanged;
    }

    public void setInterfaceHasFocuse(InterfaceHasFocuse interfaceHasFocuse) {
        this.interfaceHasFocuse = interfaceHasFocuse;
    }

    public void setInterfaceMicroSearchListener(InterfaceMicroSearch interfaceMicroSearch){
        this.interfaceMicroSearch=interfaceMicroSearch;
    }

    private void initView() {
        ivDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires onTextChanged with empty text, which hides this icon and notifies
                // the text listener.
                etSearchView.setText(null);
            }
        });

        ivMicroSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(interfaceMicroSearch!=null){
                    interfaceMicroSearch.microSearchStart();
                }
            }
        });

        etSearchView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needed on each tap because losePoint switches focusability off after every
                // search.
                searchPoint(etSearchView.getContext());
            }
        });

        etSearchView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (interfaceHasFocuse != null) {
                    interfaceHasFocuse.hasFocuse(hasFocus);
                }
            }
        });

        etSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter-key events are consumed on both down and up, but the search runs only on
                // down, so one key press gives one search; blank text here reaches
                // searchTextEventAction and shows the toast.
                if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        losePoint(etSearchView.getContext());
                        searchTextEventAction(v.getText().toString());
                    }
                    return true;
                }
                // Handles IME actions sent without a key event; blank text returns false with no
                // toast, so "  " via the search action does nothing, while "  " via Enter shows
                // the toast.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) && etSearchView.getText().toString().trim().length() > 0) {
                    losePoint(etSearchView.getContext());
                    searchTextEventAction(v.getText().toString());
                    return true;
                }
                return false;
            }
        });

        etSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both branches notify the listener with the same text; they differ only in the
                // clear icon's visibility.
                if (!TextUtils.isEmpty(s)) {
                    ivDel.setVisibility(View.VISIBLE);
                    if (interfaceTextChanged != null) {
                        interfaceTextChanged.searchTextChanged(s);
                    }
                } else {
                    ivDel.setVisibility(View.GONE);
                    if (interfaceTextChanged != null) {
                        interfaceTextChanged.searchTextChanged(s);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void searchTextEventAction(String data) {
        // The text is trimmed before both the check and the callback, so " brake pad " is
        // delivered as "brake pad".
        if (!TextUtils.isEmpty(data.trim())) {
            if (interfaceSearch != null)
                interfaceSearch.search(data.trim());
        } else {
            ToastMan.show("请输入您要查询的配件名称");
        }
    }

    /**
     * 供外部调用,将字符串设置到输入框
     */
    public void setContent2TextView(String content) {
        // Setting text also runs the text watcher, which updates the clear icon and notifies the
        // text listener.
        etSearchView.setText(content);
    }

    /**
     * 供外部调用,获取输入框数据
     */
    public String getContent4TextView() {
        return etSearchView.getText().toString();
    }

    public void searchPoint(Context context) {
        InputMethodManager inputManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focusability is restored before requestFocus, which would otherwise fail because
        // losePoint turned it off.
        etSearchView.setFocusable(true);
        etSearchView.setFocusableInTouchMode(true);

        etSearchView.requestFocus();
        etSearchView.findFocus();
        inputManager.showSoftInput(etSearchView, InputMethodManager.SHOW_FORCED);
    }

    public void losePoint(Context context) {
        InputMethodManager inputManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Keeps the field from regaining focus until searchPoint is called again.
        etSearchView.setFocusable(false);
        // The keyboard is hidden only when the input method reports it is active.
        if (inputManager.isActive()) {
            inputManager.hideSoftInputFromWindow(etSearchView.getWindowToken(), 0);
        }
    }

    public void clearAndLosePoint(Context context) {
        // Clearing first lets the text watcher hide the clear icon and report the empty text
        // before focus is dropped.
        etSearchView.setText(null);
        losePoint(context);
    }

    public interface InterfaceSearch {
        /**
         * Called only with trimmed, non-empty text.
         */
        void search(CharSequence data);
    }

    public interface InterfaceTextChanged {
        void searchTextChanged(CharSequence data);
    }

    public interface InterfaceHasFocuse {
        void hasFocuse(Boolean data);
    }

    public interface InterfaceMicroSearch{
        void microSearchStart();
    }

}
