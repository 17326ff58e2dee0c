package layout

/** recyclerview's StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem under a readable name. */
class FullSpanItem {
    @JvmField var position = 0
    @JvmField var gapDirection = 0
    @JvmField var hasUnwantedGapAfter = false
    @JvmField var gapPerSpan: IntArray? = null
}
