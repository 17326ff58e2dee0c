/*
 * A stateless MemberEvent: any two AllPlace objects are equal, give one fixed hash code and print
 * as "AllPlace", so the shared INSTANCE can serve every use.
 */
package app.ui.form;

public final class AllPlace extends MemberEvent {
    public static final AllPlace INSTANCE = new AllPlace();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllPlace)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1402707934;
    }

    @Override
    public final String toString() {
        return "AllPlace";
    }
}
