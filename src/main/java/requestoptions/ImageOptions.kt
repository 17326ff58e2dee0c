package requestoptions

/** Glide's request options under their decompiled name; the image request (com.bumptech.glide.k_2) is one. */
interface ImageOptions
