package aspect

/** How an image's frame follows the picture: FREE_ASPECT leaves the frame to the caller's modifier. */
enum class AspectRatio { FREE_ASPECT }
