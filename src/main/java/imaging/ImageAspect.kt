package imaging

/** How an image keeps its proportions: FREE_ASPECT takes the size its modifier gives, ASPECT_16_8 is twice as wide as high. */
enum class ImageAspect { FREE_ASPECT, ASPECT_16_8 }
