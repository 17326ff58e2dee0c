/*
 * UiAction holding one BookingAction, set once in the constructor and never changed.
 */
package app.uistate;

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;

public final class BookingConfirm extends UiAction {
    public final BookingAction action;

    public BookingConfirm(BookingAction bookingAction) {
        super();
        this.action = bookingAction;
    }
}
