package com.cg.baseproject.view.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /**
     * @param date the time chosen when the submit button was pressed
     * @param v    the submit button
     */
    void onTimeSelect(Date date, View v);
}
