/*
 * UiAction that carries a single BookingAction, fixed when the action is constructed.
 */
package app.uistate;

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;

public final class BookingClick extends UiAction {
    public final BookingAction action;

    public BookingClick(BookingAction bookingAction) {
        super();
        this.action = bookingAction;
    }
}
