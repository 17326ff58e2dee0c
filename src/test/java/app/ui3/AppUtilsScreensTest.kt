/*
 * Composes AppUtils screens and helpers in bare ComponentActivity hosts under Robolectric, calling
 * BackendStandIn.start() first wherever a screen loads through Koin. Each test hands the piece
 * recording lambdas, waits for the expected text, clicks through ComposeTree and checks what the
 * lambdas saw. Dialogs have their own window, so dialogTexts and clickInDialog search the latest
 * ShadowDialog's decor view rather than the activity. The schema test runs on an in-memory SQLite
 * database.
 */
package app.ui3

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.graphics.Color
import app.data.SchemaHelper
import app.qr.QrData
import app.workout.WorkoutSerie
import com.zalnerix.ComposeTree
import backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The screens and helpers that moved from the AppUtils pieces into AppUtils. */
@RunWith(RobolectricTestRunner::class)
class AppUtilsScreensTest {
    private fun until(done: () -> Boolean) = ComposeTree.waitUntil(done = done)

    @Test
    fun theQrScreenSendsTheCodeAndLeaves() {
        BackendStandIn.start()
        var backs = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { KoinContext { AppUtils.QrScreen(QrData("ACCESS-42"), onBack = { backs++ }) } }
        // onBack is expected only after the code has gone out, so a first back ends the wait; the
        // assertion then checks that it fired exactly once.
        until { backs > 0 }
        assertEquals(1, backs)
    }

    @Test
    fun theSchemaCheckCreatesTheTableAddsOptionalColumnsAndRefusesAMissingOne() {
        // create(null) gives an in-memory database, so no logs table exists before the first
        // check.
        val db = SQLiteDatabase.create(null)
        // Required columns are id and name; the one optional pair adds note through its ALTER
        // statement when the column is missing.
        AppUtils.verifyTableSchema(SchemaHelper(), db, "logs", "CREATE TABLE logs (id INTEGER, name TEXT)", "id,name",
            arrayOf("note", "ALTER TABLE logs ADD COLUMN note TEXT"))
        assertEquals(listOf("id", "name", "note"), db.rawQuery("PRAGMA table_info(logs)", null).use { c -> List(c.count) { c.moveToPosition(it); c.getString(1) } })
        assertThrows(SQLiteException::class.java) {
            // The logs table now exists without an owner column, so requiring id,owner throws
            // SQLiteException.
            AppUtils.verifyTableSchema(SchemaHelper(), db, "logs", "CREATE TABLE logs (id INTEGER)", "id,owner", null)
        }
    }

    @Test
    fun theRoundDetailShowsItsPlaceAndSeriesAndRepeatsTheRound() {
        val repeated = mutableListOf<Long>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Round 2 of 3 with one serie of 12 reps at 40f, which is shown as 40.0 kg.
        activity.setContent { AppUtils.DetailsSection({}, false, "Legs", listOf(WorkoutSerie(12, 40f)), 2, 3) { repeated += it } }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ComposeTree.texts(activity).containsAll(listOf("Legs", "Round 2 of 3", "1. 12 reps, 40.0 kg")))
        assertTrue(ComposeTree.clickText(activity, "Repeat round"))
        // Repeat round reports the round number as a Long.
        assertEquals(listOf(2L), repeated)
    }

    /** The texts of the dialog on top (its own window). */
    private fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.window?.decorView
        ?.let { root -> ComposeTree.roots(root).flatMap { ComposeTree.nodes(it) }.mapNotNull { ComposeTree.text(it) } }.orEmpty()

    private fun clickInDialog(text: String) {
        val node = ComposeTree.roots(ShadowDialog.getLatestDialog().window!!.decorView).flatMap { ComposeTree.nodes(it) }.first { ComposeTree.text(it) == text }
        // The text node may carry no click of its own, so this climbs its parents to the nearest
        // OnClick action and invokes it.
        generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action!!.invoke()
    }

    @Test
    fun theResultIsConfirmedOnceAndASecondConfirmShowsItFailed() {
        BackendStandIn.start()
        var backs = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { KoinContext { AppUtils.ResultScreen({ backs++ }) } }
        // dialogTexts is empty until a dialog exists, so the wait keeps polling until then.
        until { "Trainings done: 3/12" in dialogTexts() }
        clickInDialog("Confirm")
        until { backs == 1 }
        // A second host shows 4/12 after the first confirm; confirming again ends in the failure
        // message, not in a back.
        val second = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        second.setContent { KoinContext { AppUtils.ResultScreen({ backs++ }) } }
        until { "Trainings done: 4/12" in dialogTexts() }
        clickInDialog("Confirm")
        until { "Your result could not be confirmed" in dialogTexts() }
        assertEquals(1, backs)
    }

    @Test
    fun theRewardsShowTheBalanceAndTheTutorialLink() {
        BackendStandIn.start()
        val clicks = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            KoinContext {
                AppUtils.RewardsScreen(rewardsSize = Color.Blue, balance = Color.White, onClickShowTutorial = { clicks += "tutorial" },
                    onClickRequestRewards = { clicks += "request" }, onClickAccessToRewards = { clicks += "access" })
            }
        }
        // The balance 120 comes from the backend, so its text marks the end of loading.
        until { "120" in ComposeTree.texts(activity) }
        assertTrue(ComposeTree.texts(activity).containsAll(listOf("Your points", "See rewards", "How rewards work")))
        assertTrue(ComposeTree.clickText(activity, "See rewards"))
        assertTrue(ComposeTree.clickText(activity, "How rewards work"))
        // Clicks are recorded in order; the request callback is never triggered here.
        assertEquals(listOf("access", "tutorial"), clicks)
    }

    @After fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}
