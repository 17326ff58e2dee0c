package highlights

/** A highlighted product's video and the two links of its description. */
data class ProductHighlightData(val highlightVideoData: HighlightVideoData, val videoUrls: VideoUrls)

data class HighlightVideoData(val videoUrl: String, val videoId: String)

data class VideoUrls(val firstUrl: String?, val secondUrl: String?)

/** How far the highlight's action has loaded: playback pauses while LOADING and starts when DONE. */
enum class ActionLoadState { LOADING, DONE, FAILED }
