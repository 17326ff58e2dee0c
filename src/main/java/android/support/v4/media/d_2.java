/*
 * Serves two separate uses of one set of untyped fields. The Context constructor resolves a theme
 * attribute and reads calendar item styles and a paint colour into the fields. The no-arg
 * constructor leaves every field null so a caller can fill them in before calling a(). a() then
 * checks the six required fields and builds a Report.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import app.ui.booking.BookingScreensKt;

import callbacks.CallbackFactory;

import colors.ColorResources;

import com.google.android.material.datepicker.k_2;

import itemstyle.ItemStyles;

import report.Report;
import report.ReportPayload;
import report.ReportSession;

import styleable.Styleables;

/**
 * Holds either the calendar item styles read from the theme or the fields of a report being built.
 */
public final class d_2 {
    public Object a;
    public Object g;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object h;

    /**
     * A resource id of 0 is used for any attribute that is not set; indices 3, 1, 2, 4, 8, 7 and 9
     * give item styles, and index 6 gives the colour list.
     */
    public d_2(Context context) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(
                BookingScreensKt.resolveThemeAttributeOrThrow(2130969307, context, k_2.class.getCanonicalName()).data,
                Styleables.calendar);
        this.a = ItemStyles.fromResource(context, obtainStyledAttributes.getResourceId(3, 0));
        this.g = ItemStyles.fromResource(context, obtainStyledAttributes.getResourceId(1, 0));
        this.b = ItemStyles.fromResource(context, obtainStyledAttributes.getResourceId(2, 0));
        this.c = ItemStyles.fromResource(context, obtainStyledAttributes.getResourceId(4, 0));
        ColorStateList colorStateList = ColorResources.getColorStateList(context, obtainStyledAttributes, 6);
        this.d = ItemStyles.fromResource(context, obtainStyledAttributes.getResourceId(8, 0));
        this.e = ItemStyles.fromResource(context, obtainStyledAttributes.getResourceId(7, 0));
        this.f = ItemStyles.fromResource(context, obtainStyledAttributes.getResourceId(9, 0));
        Paint paint = new Paint();
        this.h = paint;
        paint.setColor(colorStateList.getDefaultColor());
        // The TypedArray is recycled only after the last attribute is read, because it must not be
        // used once recycled.
        obtainStyledAttributes.recycle();
    }

    /**
     * The names of missing fields are appended in a fixed order; for example, with a and b null
     * and the rest set, it throws "Missing required properties: sdkVersion gmpAppId".
     */
    public final Report a() {
        String str = this.a == null ? " sdkVersion" : "";
        if (this.b == null) {
            str = str.concat(" gmpAppId");
        }
        if (this.c == null) {
            str = CallbackFactory.append(str, " platform");
        }
        if (this.d == null) {
            str = CallbackFactory.append(str, " installationUuid");
        }
        if (this.e == null) {
            str = CallbackFactory.append(str, " buildVersion");
        }
        if (this.f == null) {
            str = CallbackFactory.append(str, " displayVersion");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        // Fields g and h are not checked and may be null; each cast throws if a field holds an
        // object of a different type.
        return new Report((String) this.a, (String) this.b, (Integer) this.c,
                (String) this.d, (String) this.e, (String) this.f,
                (ReportSession) this.g, (ReportPayload) this.h);
    }

    /**
     * Leaves all fields null, so calling a() straight away reports all six required properties as
     * missing.
     */
    public d_2() {}
}
