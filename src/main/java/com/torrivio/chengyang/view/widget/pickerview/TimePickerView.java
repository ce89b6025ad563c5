/*
 * Builds a bottom-anchored dialog in code: a bar with cancel and confirm text buttons above three
 * NumberPicker wheels for year, month and day. The year wheel covers the hundred years before the
 * current one, plus the current year, until setRange replaces it, and the dialog opens on today.
 * Whenever the year or month wheel changes, updateDays resets the day wheel's maximum to that
 * month's length. Confirming builds a Date from the three wheel values, hands it to the listener
 * if one is set, and always dismisses.
 */
package com.torrivio.chengyang.view.widget.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * Bottom date picker: year, month and day wheels with 取消 / 确定. Confirming passes the chosen day
 * (at 00:00) to the OnTimeSelectListener.
 */
public class TimePickerView extends Dialog {

    /** Which fields the picker shows. */
    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    /**
     * Year wheel values are real year numbers, month values run 1 to 12 (Calendar month plus one),
     * and day values run 1 to the month's length.
     */
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private OnTimeSelectListener timeSelectListener;

    public TimePickerView(Context context, Type type) {
        super(context);
        // Without a title bar the window shows only the content view built below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barButton(context, "取消", 0xFF666666, density);
        TextView sure = barButton(context, "确定", 0xFF1E88E5, density);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // This zero-width spacer with weight 1 takes all free width, pushing the confirm button to
        // the right edge.
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(sure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER_VERTICAL);
        // The order of these calls is the left-to-right order of the wheels, each followed by its
        // unit label.
        yearPicker = addWheel(context, wheels, "年");
        monthPicker = addWheel(context, wheels, "月");
        dayPicker = addWheel(context, wheels, "日");
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Calendar now = Calendar.getInstance();
        // If the current year is Y, the wheel runs from Y-100 to Y, which is 101 values.
        yearPicker.setMinValue(now.get(Calendar.YEAR) - 100);
        yearPicker.setMaxValue(now.get(Calendar.YEAR));
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // The day wheel's maximum is not set here; setTime below sets it through updateDays.
        dayPicker.setMinValue(1);
        // Year and month share one listener, since only those two change a month's length; changes
        // on the day wheel need no resize.
        NumberPicker.OnValueChangeListener daysFollow = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        yearPicker.setOnValueChangedListener(daysFollow);
        monthPicker.setOnValueChangedListener(daysFollow);
        // Runs after all the ranges are set, so today's values fall inside them.
        setTime(now.getTime());

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeSelectListener != null) {
                    Calendar c = Calendar.getInstance();
                    // clear() zeroes every field, so the Date is the start of the chosen day in
                    // the default time zone; the month is lowered by one because Calendar months
                    // start at 0.
                    c.clear();
                    c.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
                    timeSelectListener.onTimeSelect(c.getTime());
                }
                dismiss();
            }
        });

        setContentView(root);
        Window window = getWindow();
        // Full width and bottom gravity make the dialog a sheet along the bottom of the screen.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView barButton(Context context, String text, int color, float density) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        return button;
    }

    private static NumberPicker addWheel(Context context, LinearLayout parent, String unit) {
        NumberPicker picker = new NumberPicker(context);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // values are chosen by scrolling, not typing.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Zero width with weight 1 gives the three wheels equal shares of the row, and the labels
        // keep their natural width.
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView label = new TextView(context);
        label.setText(unit);
        label.setTextColor(0xFF333333);
        parent.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return picker;
    }

    /** Day wheel runs to the length of the picked month. */
    private void updateDays() {
        Calendar c = Calendar.getInstance();
        // Day 1 is set after clear(), so fields from the current date cannot roll the month over.
        // For example, February gives 29 in a leap year and 28 otherwise.
        c.clear();
        c.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** Selectable years, both ends included. */
    public void setRange(int startYear, int endYear) {
        // If the shown year falls outside the new bounds, NumberPicker moves it inside them;
        // updateDays then fits the day wheel to whatever year is now shown.
        yearPicker.setMinValue(startYear);
        yearPicker.setMaxValue(endYear);
        updateDays();
    }

    public void setTime(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        yearPicker.setValue(c.get(Calendar.YEAR));
        monthPicker.setValue(c.get(Calendar.MONTH) + 1);
        // Must come before setting the day. Coming from a 30-day month, setting day 31 before the
        // maximum is raised would clamp it to 30.
        updateDays();
        dayPicker.setValue(c.get(Calendar.DAY_OF_MONTH));
    }

    /** Whether the wheels wrap around from last to first value. */
    public void setCyclic(boolean cyclic) {
        yearPicker.setWrapSelectorWheel(cyclic);
        monthPicker.setWrapSelectorWheel(cyclic);
        dayPicker.setWrapSelectorWheel(cyclic);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        // Replaces any earlier listener; with none set, confirm only dismisses.
        this.timeSelectListener = listener;
    }
}
