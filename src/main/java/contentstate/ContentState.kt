package contentstate

/** A content page: its title, its text and its action's label. */
data class ContentState(val title: String, val body: String, val actionText: String)
