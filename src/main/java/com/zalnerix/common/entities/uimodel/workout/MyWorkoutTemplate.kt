package com.zalnerix.common.entities.uimodel.workout

/** A workout template as the editors fill it: its name, whether it is a favourite, its photo in Base64. */
data class MyWorkoutTemplate(var name: String?, var isFavorite: Boolean, var base64photo: String?) {
    /** The constructor with defaults as the Java callers write it: each set bit of [mask] takes null, false, null. */
    constructor(name: String?, isFavorite: Boolean, base64photo: String?, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0) null else name, mask and 2 == 0 && isFavorite, if (mask and 4 != 0) null else base64photo)
}
