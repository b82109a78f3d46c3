// Stand-in for XPopupExt (com.lxj.xpopupext), which no registry serves: a bottom popup that picks a year and month (Mode.YM) or a whole date (Mode.YMD)
// with number wheels, between a cancel and a confirm button.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerPopup extends BottomPopupView {
    /**
     * Only these two modes exist in this stub. XPopupExt's Mode also has variants that add hours,
     * minutes and seconds.
     */
    public enum Mode { YM, YMD }

    private Mode mode = Mode.YMD;
    private final Calendar date = Calendar.getInstance();
    private int startYear = date.get(Calendar.YEAR) - 10;
    private int endYear = date.get(Calendar.YEAR) + 10;
    private TimePickerListener listener;
    private NumberPicker year, month, day;

    public TimePickerPopup(Context context) {
        super(context);
    }

    public TimePickerPopup setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar calendar) {
        date.setTimeInMillis(calendar.getTimeInMillis());
        return this;
    }

    public TimePickerPopup setYearRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The background is white whatever popupInfo.isDarkTheme says. XPopupExt switches the
        // picker to dark colours in the dark theme.
        root.setBackground(XPopupUtils.createDrawable(Color.WHITE, popupInfo.borderRadius, popupInfo.borderRadius, 0, 0));
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, "取消", Gravity.START | Gravity.CENTER_VERTICAL, Color.parseColor("#666666"));
        TextView confirm = button(context, "确定", Gravity.END | Gravity.CENTER_VERTICAL, Color.parseColor("#222222"));
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        int y = Math.min(Math.max(date.get(Calendar.YEAR), startYear), endYear);
        year = wheel(context, wheels, startYear, endYear, y);
        month = wheel(context, wheels, 1, 12, date.get(Calendar.MONTH) + 1);
        // The day wheel always runs from 1 to 31, and picked() clamps a day past the month's end.
        // XPopupExt narrows the day wheel to the chosen month's length instead.
        if (mode == Mode.YMD) day = wheel(context, wheels, 1, 31, date.get(Calendar.DAY_OF_MONTH));
        root.addView(wheels);
        addView(root, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        popupImplView = root;
        cancel.setOnClickListener(v -> {
            if (listener != null) listener.onCancel();
            dismiss();
        });
        confirm.setOnClickListener(v -> {
            if (listener != null) listener.onTimeConfirm(picked(), v);
            dismiss();
        });
    }

    private NumberPicker wheel(Context context, LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setOnValueChangedListener((p, oldValue, newValue) -> {
            if (listener != null) listener.onTimeChanged(picked());
        });
        parent.addView(picker);
        return picker;
    }

    /** The wheels' date at midnight; in Mode.YM the first of the month, a day past the month's end is its last day. */
    private Date picked() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        if (day != null) c.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c.getTime();
    }

    private static TextView button(Context context, String text, int gravity, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(color);
        view.setGravity(gravity);
        int pad = (int) (15 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
