package polls

/** What a poll's answer field does with the text typed: the poll's screen hands it on. */
fun interface PollActions {
    fun sendAnswer(text: String, staffAvailable: Boolean)
}

/** A poll as its detail shows it: the question, the options to choose from, and the answer chosen. */
data class PollState(val question: String, val options: List<String>, val answer: String? = null)
