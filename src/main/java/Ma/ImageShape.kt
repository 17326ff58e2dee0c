package Ma

/** The crop shape asked of the image cropper. */
enum class ImageShape {
    PROFILE_TYPE_SHAPE,
}
