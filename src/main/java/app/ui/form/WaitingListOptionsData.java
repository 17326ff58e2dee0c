/*
 * Immutable, parcelable value holding the settings of a waiting-list option for one schedule. It
 * crosses Android component boundaries through writeToParcel and CREATOR. It compares, hashes and
 * prints by all seven of its fields, so two instances with the same values act as one.
 */
package app.ui.form;

import android.os.Parcel;
import android.os.Parcelable;
import A3.HashHelper;
import app.ui3.AppUtils;
import r.SpacerLayout;
import x5.WaitingListOptionsCreator;

public final class WaitingListOptionsData implements Parcelable {
    /**
     * Rebuilds instances from a Parcel; its reads must follow the write order in writeToParcel
     * exactly.
     */
    public static final Creator<WaitingListOptionsData> CREATOR = new WaitingListOptionsCreator(28);
    public final int amountCredits;
    public final boolean automaticBooking;
    public final int idSchedule;
    public final boolean isPayment;
    public final int minutes;
    public final String name;
    public final boolean sendNotification;

    public WaitingListOptionsData(int idSchedule, String name, boolean isPayment, int amountCredits, boolean sendNotification, boolean automaticBooking, int minutes) {
        this.idSchedule = idSchedule;
        this.name = name;
        this.isPayment = isPayment;
        this.amountCredits = amountCredits;
        this.sendNotification = sendNotification;
        this.automaticBooking = automaticBooking;
        this.minutes = minutes;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaitingListOptionsData)) {
            return false;
        }
        WaitingListOptionsData waitingListOptionsData = (WaitingListOptionsData) obj;
        // All seven fields must match; name is compared null-safely, so two null names count as
        // equal.
        return this.idSchedule == waitingListOptionsData.idSchedule && AppUtils.equalsNullSafe(this.name, waitingListOptionsData.name) && this.isPayment == waitingListOptionsData.isPayment && this.amountCredits == waitingListOptionsData.amountCredits && this.sendNotification == waitingListOptionsData.sendNotification && this.automaticBooking == waitingListOptionsData.automaticBooking && this.minutes == waitingListOptionsData.minutes;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, with idSchedule times 31 as the seed and
        // 31 passed at each step. Any field added to equals must be added here too, so equal
        // objects keep equal hashes.
        return Integer.hashCode(this.minutes) + SpacerLayout.hashBoolean(this.automaticBooking, SpacerLayout.hashBoolean(this.sendNotification, HashHelper.hashInt(this.amountCredits, SpacerLayout.hashBoolean(this.isPayment, HashHelper.hashString(this.name, Integer.hashCode(this.idSchedule) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WaitingListOptionsData(idSchedule=");
        sb.append(this.idSchedule);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", isPayment=");
        sb.append(this.isPayment);
        sb.append(", amountCredits=");
        sb.append(this.amountCredits);
        sb.append(", sendNotification=");
        sb.append(this.sendNotification);
        sb.append(", automaticBooking=");
        sb.append(this.automaticBooking);
        sb.append(", minutes=");
        return HashHelper.endString(sb, this.minutes, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The field order here is the wire format: idSchedule, then name, then the rest as the
        // constructor declares them.
        parcel.writeInt(this.idSchedule);
        parcel.writeString(this.name);
        // Booleans go out as ints, 1 for true and 0 for false.
        parcel.writeInt(this.isPayment ? 1 : 0);
        parcel.writeInt(this.amountCredits);
        parcel.writeInt(this.sendNotification ? 1 : 0);
        parcel.writeInt(this.automaticBooking ? 1 : 0);
        parcel.writeInt(this.minutes);
    }
}
