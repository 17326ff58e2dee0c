package results

/** What a repository call gives back instead of throwing. */
sealed interface Result<out T>

data class Success<out T>(val data: T) : Result<T>

data class Failure(val exception: Exception) : Result<Nothing>
