package app.ui.form;

/**
 * An event of the member and place picker: AllPlace, WithoutSelected or PlaceById.
 */
public abstract class MemberEvent {}
