package com.google.android.material.datepicker;

import android.content.Context;

/**
 * Material's MaterialCalendar under its obfuscated name: its canonical name goes into the message
 * of a missing calendar style. It also reaches the package's CalendarItemStyle for the styles read
 * from that theme.
 */
public final class k_2 {
    private k_2() {}

    /** The calendar item style of style resource [styleResId]. */
    public static Object itemStyle(Context context, int styleResId) {
        return CalendarItemStyle.create(context, styleResId);
    }
}
