package layout

/** recyclerview's LinearLayoutManager.SavedState under a readable name: the fields that a_2 reads into it. */
class LinearSavedState {
    @JvmField var anchorPosition = 0
    @JvmField var anchorOffset = 0
    @JvmField var anchorFromEnd = false
}
