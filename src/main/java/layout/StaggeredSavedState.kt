package layout

/** recyclerview's StaggeredGridLayoutManager.SavedState under a readable name: the fields that a_2 reads into it. */
class StaggeredSavedState {
    @JvmField var anchorPosition = 0
    @JvmField var visibleAnchorPosition = 0
    @JvmField var spanOffsetsSize = 0
    @JvmField var spanOffsets: IntArray? = null
    @JvmField var spanLookupSize = 0
    @JvmField var spanLookup: IntArray? = null
    @JvmField var reverseLayout = false
    @JvmField var anchorFromEnd = false
    @JvmField var lastLayoutRtl = false
    @JvmField var fullSpanItems: List<*>? = null
}
