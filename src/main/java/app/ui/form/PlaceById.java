/*
 * A MemberEvent carrying one place name, fixed at construction.
 */
package app.ui.form;

public final class PlaceById extends MemberEvent {
    public final String placeName;

    public PlaceById(String placeName) {
        this.placeName = placeName;
    }
}
