/* Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view), written for this project from its callers: only the members the app calls. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/** A dialog with a title bar (cancel, title, submit) over one NumberPicker per chosen field. */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final LinearLayout container;
    private final Calendar start;
    private final Calendar end;
    /** Year, month (1-12), day, hours, minutes, seconds; fields without a wheel keep the start date's. */
    private final int[] values = new int[6];
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        Context context = options.context;
        float density = context.getResources().getDisplayMetrics().density;
        int pad = Math.round(12 * density);

        start = options.startDate != null ? options.startDate : calendar(1900, 1, 1, 0, 0, 0);
        end = options.endDate != null ? options.endDate : calendar(2100, 12, 31, 23, 59, 59);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            values[i] = field(date, i);
        }

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(options.bgColor);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(options.titleBgColor);
        TextView cancel = text(context, options.cancelText, options.cancelColor, pad);
        TextView title = text(context, options.titleText, options.titleColor, pad);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.titleSize);
        TextView submit = text(context, options.submitText, options.submitColor, pad);
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);
        container.addView(titleBar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheels.setPadding(pad, pad, pad, pad);
        for (int i = 0; i < 6; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) {
                continue;
            }
            final int index = i;
            // The wheels are NumberPickers; Android-PickerView draws its own wheel views.
            // StandIn.pick looks for NumberPickers in the dialog.
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            final String label = options.labels[i] == null ? "" : options.labels[i];
            if (!options.centerLabel) {
                picker.setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return value + label;
                    }
                });
            }
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                    values[index] = newVal;
                    updateRanges();
                }
            });
            pickers[i] = picker;
            wheels.addView(picker);
            if (options.centerLabel && !label.isEmpty()) {
                wheels.addView(text(context, label, options.titleColor, pad / 3));
            }
        }
        container.addView(wheels);
        updateRanges();

        FrameLayout root = new FrameLayout(context);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // A Dialog is always built here, and options.dialog only decides whether its window sits
        // at the bottom. In Android-PickerView, only dialog mode builds a Dialog; otherwise the
        // panel is added over the activity's decor view and getDialog() gives null.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            // No dialog frame around the panel: the callers size it to the display's width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            if (!options.dialog) {
                window.setGravity(Gravity.BOTTOM);
            }
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, while Android-PickerView
                // passes the time to the listener first and dismisses afterwards.
                dialog.dismiss();
                for (int i = 0; i < 6; i++) {
                    if (pickers[i] != null) {
                        values[i] = pickers[i].getValue();
                    }
                }
                if (TimePickerView.this.options.listener != null) {
                    Calendar chosen = calendar(values[0], values[1], values[2], values[3], values[4], values[5]);
                    TimePickerView.this.options.listener.onTimeSelect(chosen.getTime(), v);
                }
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** The panel inside the dialog's FrameLayout that holds the title bar and the wheels. */
    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    /** Keeps every field inside its natural bounds and inside the start..end range. */
    private void updateRanges() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min = i == 0 ? Integer.MIN_VALUE : (i == 1 || i == 2) ? 1 : 0;
            int max;
            switch (i) {
                case 0: max = Integer.MAX_VALUE; break;
                case 1: max = 12; break;
                case 2: max = calendar(values[0], values[1], 1, 0, 0, 0).getActualMaximum(Calendar.DAY_OF_MONTH); break;
                case 3: max = 23; break;
                default: max = 59; break;
            }
            if (atStart) {
                min = Math.max(min, field(start, i));
            }
            if (atEnd) {
                max = Math.min(max, field(end, i));
            }
            if (max < min) {
                max = min;
            }
            values[i] = Math.max(min, Math.min(max, values[i]));
            atStart = atStart && values[i] == field(start, i);
            atEnd = atEnd && values[i] == field(end, i);
            NumberPicker picker = pickers[i];
            if (picker != null) {
                picker.setMinValue(min);
                picker.setMaxValue(max);
                picker.setValue(values[i]);
                picker.setWrapSelectorWheel(options.cyclic);
            }
        }
    }

    /** Field i of c, with the month counted from 1. */
    private static int field(Calendar c, int i) {
        int v = c.get(FIELDS[i]);
        return i == 1 ? v + 1 : v;
    }

    private static Calendar calendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute, second);
        return c;
    }

    private static TextView text(Context context, String text, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
