package results

/** The texts of a result screen and what its buttons do. */
class ResultScreenData(
    val title: String,
    val message: String,
    val primaryButtonText: String,
    val secondaryButtonText: String,
    val closeText: String,
    val onClickPrimaryButton: () -> Unit = {},
    val onClickSecondaryButton: () -> Unit = {},
)
