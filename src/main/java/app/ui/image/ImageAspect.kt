package app.ui.image

/** How an image keeps its proportions: FREE_ASPECT fills the given size. */
enum class ImageAspect { FREE_ASPECT }
