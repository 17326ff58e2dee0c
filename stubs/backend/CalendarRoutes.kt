// Part of the backend stand-in (BackendStandIn.kt): the routes of com.zalnerix.training.calendar.data.CalendarApi.
package backend

import com.google.gson.Gson
import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.api.training.CalendarLog
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.Session
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.api.training.historical.HistoricalSession
import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsListItem
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.common.entities.api.training.series.EditSerieData
import com.zalnerix.common.entities.api.training.series.EditSerieList
import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutResume
import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutSession
import com.zalnerix.common.entities.api.training.sessions.WorkoutSummary
import com.zalnerix.common.entities.api.training.workout.Execution
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import com.zalnerix.training.calendar.data.ActivityRegistration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * The calendar's workouts (each session's exercises, which the member adds, completes, moves or removes, with their sets, notes
 * and executions; today's entries; a workout's summary of its sessions) and the sports and activities offered and registered.
 */
class CalendarRoutes {
    private val exercises = mutableMapOf(
        1 to mutableListOf(
            Exercise(101, 1, 5, "Squat"),
            Exercise(102, 1, 1, "Lunge", isCircuit = true, idCircuit = 7),
            Exercise(103, 1, 1, "Step-up", isCircuit = true, idCircuit = 7),
            Exercise(104, 1, 1, "Plank"),
        ),
        2 to mutableListOf(Exercise(105, 1, 1, "Push-up"), Exercise(106, 1, 1, "Row")),
    )

    /** The exercises a session may add. */
    private val offered = listOf(ExercisesObjectiveFilterItem(201, "Bench press"), ExercisesObjectiveFilterItem(202, "Deadlift"))

    /** The sets of each exercise in its workout, by "idWorkoutHeader/idDetail". */
    private val series = mutableMapOf(
        "1/101" to EditSerieList().apply {
            add(EditSerie("2026-12-01T10:00:00", idDetail = 101, numberSerie = 1, repetitions = 12, weight = 40.0))
            add(EditSerie("2026-12-01T10:00:00", idDetail = 101, numberSerie = 2, repetitions = 10, weight = 45.0))
        },
    )

    /** The ways to perform each exercise, by its idExerciseDetail. */
    private val executions = mapOf(
        101L to listOf(Execution("Back squat", "The bar on the upper back; hips back and down to parallel."), Execution("Goblet squat", "A dumbbell held at the chest.")),
    )

    /** The member's notes on each exercise's sets, by "idWorkoutHeader/idDetail". */
    private val observations = mutableMapOf<String, String>()

    private fun setsOf(request: Request) = series.getOrPut("${request.groups[0]}/${request.groups[1]}") { EditSerieList() }

    /** The sports and activities the member registered, for a test to read. */
    val registrations = mutableListOf<ActivityRegistration>()

    private fun find(id: Long) = exercises.values.flatten().firstOrNull { it.idExerciseDetail == id }

    val routes = listOf(
        Route("GET", Regex("calendar/sessions/(\\d+)/exercises")) { Answer(200, exercises[it.groups[0].toInt()].orEmpty()) },
        Route("POST", Regex("calendar/sessions/(\\d+)/exercises")) { request ->
            val session = exercises[request.groups[0].toInt()] ?: return@Route Answer(404)
            val item = Gson().fromJson(request.body, ExercisesObjectiveFilterItem::class.java)
            if (offered.none { it.id == item.id }) return@Route Answer(400)
            val id = exercises.values.flatten().maxOf { it.idExerciseDetail } + 1
            Answer(201, Exercise(id, session.firstOrNull()?.idWorkoutHeader ?: 1, 1, item.title).also { session += it })
        },
        Route("GET", Regex("calendar/days/([-\\d]+)")) { request ->
            val today = LocalDate.now().toString()
            Answer(200, if (request.groups[0] != today) emptyList() else listOf(
                CalendarLog("Session 1 of Full body", Session(1, 1, 1)),
                CalendarLog("Full body", idWorkout = 1),
                CalendarLog("Spinning", bookedActivity = BookedActivity("Spinning", "${today}T18:00:00")),
                CalendarLog("Gain strength", routine = RoutineSession(listOf(Session(1, 1, 1), Session(2, 1, 2)), "Gain strength")),
            ))
        },
        // each session of the workout is done once all its exercises are, on the last one's date
        Route("GET", Regex("calendar/workouts/(\\d+)/summary")) { request ->
            val id = request.groups[0].toInt()
            val sessions = exercises.filterValues { list -> list.any { it.idWorkoutHeader == id } }.map { (number, list) ->
                val done = list.all { it.isCompleted }
                MemberWorkoutSession(number, if (done) 0 else 1, "00:45:00", "00:50:00", if (done) list.maxOf { it.dateValidation!! } else null, 1, number)
            }
            if (sessions.isEmpty()) Answer(404) else Answer(200, WorkoutSummary(MemberWorkoutResume("Full body"), sessions))
        },
        Route("GET", Regex("calendar/activities")) {
            Answer(200, GetActivitiesAndSportsCenter(arrayListOf(Sport(1, "Running"), Sport(2, "Swimming")), arrayListOf(Activity(5, "Yoga"))))
        },
        Route("GET", Regex("calendar/objective-exercises")) { Answer(200, offered) },
        Route("PUT", Regex("calendar/exercises/(\\d+)/validation")) { request ->
            val exercise = find(request.groups[0].toLong()) ?: return@Route Answer(404)
            exercise.isCompleted = true
            exercise.dateValidation = LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            Answer(200, exercise)
        },
        Route("PUT", Regex("calendar/exercises/(\\d+)/position")) { request ->
            val exercise = find(request.groups[0].toLong()) ?: return@Route Answer(404)
            val session = exercises.values.first { exercise in it }
            val position = request.query["position"]?.toIntOrNull() ?: 0
            if (request.query["idWorkoutHeader"]?.toIntOrNull() != exercise.idWorkoutHeader || position !in 1..session.size) return@Route Answer(400)
            session.remove(exercise)
            session.add(position - 1, exercise)
            Answer(200, exercise)
        },
        Route("GET", Regex("calendar/exercises/(\\d+)/executions")) { Answer(200, executions[it.groups[0].toLong()].orEmpty()) },
        Route("GET", Regex("calendar/exercises/(\\d+)/history")) { request ->
            val done = listOfNotNull(find(request.groups[0].toLong())?.takeIf { it.isCompleted })
            Answer(200, done.groupBy { it.dateValidation!!.substring(5, 7).toInt() }.map { (month, sessions) ->
                HistoricalSessionsListItem(month, sessions.map { HistoricalSession(it.idExerciseDetail, it.dateValidation, it.idWorkoutHeader) })
            })
        },
        Route("GET", Regex("calendar/workouts/(\\d+)/exercises/(\\d+)/series")) { Answer(200, EditSerieData(setsOf(it), observations["${it.groups[0]}/${it.groups[1]}"])) },
        Route("PUT", Regex("calendar/workouts/(\\d+)/exercises/(\\d+)/observation")) { request ->
            observations["${request.groups[0]}/${request.groups[1]}"] = Gson().fromJson(request.body, String::class.java) ?: ""
            Answer(204)
        },
        Route("POST", Regex("calendar/workouts/(\\d+)/exercises/(\\d+)/series")) { request ->
            val sets = setsOf(request)
            val serie = Gson().fromJson(request.body, EditSerie::class.java)
            if (serie.numberSerie != sets.size + 1) return@Route Answer(400)
            sets += serie
            Answer(200, EditSerieData(sets))
        },
        Route("PUT", Regex("calendar/workouts/(\\d+)/exercises/(\\d+)/series")) { request ->
            val sets = setsOf(request)
            val serie = Gson().fromJson(request.body, EditSerie::class.java)
            val index = sets.indexOfFirst { it.numberSerie == serie.numberSerie }
            if (index < 0) return@Route Answer(404)
            sets[index] = serie
            Answer(200, EditSerieData(sets))
        },
        Route("DELETE", Regex("calendar/workouts/(\\d+)/exercises/(\\d+)/series/(\\d+)")) { request ->
            val sets = setsOf(request)
            val number = request.groups[2].toInt()
            if (sets.size < 2 || sets.none { it.numberSerie == number }) return@Route Answer(400)
            val kept = sets.filter { it.numberSerie != number }.mapIndexed { index, serie -> serie.copy(numberSerie = index + 1) }
            sets.clear()
            sets += kept
            Answer(200, EditSerieData(sets))
        },
        Route("POST", Regex("calendar/registrations")) { request ->
            val registration = Gson().fromJson(request.body, ActivityRegistration::class.java)
            if (registration.value <= 0) Answer(400) else Answer(201, registration.also { registrations += it })
        },
        Route("DELETE", Regex("calendar/exercises/(\\d+)")) { request ->
            val id = request.groups[0].toLong()
            if (exercises.values.any { list -> list.removeAll { it.idExerciseDetail == id } }) Answer(204) else Answer(404)
        },
    )
}
