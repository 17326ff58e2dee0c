package imaging

/** How an image keeps its proportions: FREE_ASPECT takes the size its modifier gives. */
enum class ImageAspect { FREE_ASPECT }
