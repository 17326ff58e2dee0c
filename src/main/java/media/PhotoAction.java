package media;

/**
 * Where the editor's photo comes from: just taken with the camera into the app's photo directory,
 * or picked from the gallery.
 */
public enum PhotoAction {
    TakePhotoAction,
    GalleryPhotoAction
}
