/*
 * UiAction that carries one ScheduleData, stored exactly as passed to its constructor.
 */
package app.uistate;

import com.zalnerix.common.entities.api.booking.ScheduleData;

public final class ShowSchedule extends UiAction {
    public final ScheduleData schedule;

    public ShowSchedule(ScheduleData scheduleData) {
        super();
        this.schedule = scheduleData;
    }
}
