package loadmore

/** The "show more" row of a paged list: shown, loading the next page, or gone once all is loaded. */
enum class LoadMoreState { SHOW_MORE, LOADING, HIDDEN }
