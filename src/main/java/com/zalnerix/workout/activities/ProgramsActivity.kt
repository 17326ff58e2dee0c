package com.zalnerix.workout.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import org.koin.compose.KoinContext
import program.screen.ShowProgramScreen

/** The training programs screen, opened at a program (programId): its weeks; a week's workout opens in SeeWorkoutActivity. */
class ProgramsActivity : ComponentActivity() {
    /** The program picked in the selection view; null closes it. */
    val selectedProgramId = mutableStateOf<String?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val idProgram = intent.getStringExtra("programId").orEmpty()
        // KoinContext: the screen's view model comes from the Koin that App started, not the first one this process saw.
        setContent {
            KoinContext {
                ShowProgramScreen(
                    idProgram = idProgram,
                    isAssigned = true,
                    showBottomBarActions = true,
                    onBackPressed = { finish() },
                    onClickEvent = { _, _ -> },
                    onClickInWorkout = { idWorkoutIndex, _ ->
                        startActivity(Intent(this, SeeWorkoutActivity::class.java).putExtra("workoutId", idWorkoutIndex.idWorkout))
                    },
                    onAssinedProgramScreen = {}
                )
            }
        }
    }
}
