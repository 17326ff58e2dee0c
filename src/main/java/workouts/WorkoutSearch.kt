package workouts

import java.text.Normalizer

/** The workouts a search runs over. */
class WorkoutStats(val workoutVerbose: List<Any?>)

/** [query] trimmed, lower-cased and without accents, so that "Sentadilla " finds "sentadilla". */
fun normalizeQuery(query: String): String =
    Normalizer.normalize(query.trim().lowercase(), Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")
