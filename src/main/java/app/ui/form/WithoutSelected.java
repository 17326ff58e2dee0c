/*
 * A stateless MemberEvent: any two WithoutSelected objects are equal, share one fixed hash code
 * and print as "WithoutSelected", so INSTANCE serves for every use.
 */
package app.ui.form;

public final class WithoutSelected extends MemberEvent {
    public static final WithoutSelected INSTANCE = new WithoutSelected();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithoutSelected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -740753465;
    }

    @Override
    public final String toString() {
        return "WithoutSelected";
    }
}
