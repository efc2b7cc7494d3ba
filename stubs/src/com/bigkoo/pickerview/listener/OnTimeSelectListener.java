/* Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview.listener), written for this project from its callers: only the members the app calls. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** The chosen time, when the submit button is pressed; v is that button. */
    void onTimeSelect(Date date, View v);
}
