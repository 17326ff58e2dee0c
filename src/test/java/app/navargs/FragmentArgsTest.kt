/*
 * Checks how two fragment argument classes build themselves from a Bundle: which keys are
 * required, when a null value is accepted, and the messages and toString they produce.
 */
package app.navargs

import android.os.Bundle
import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.api.training.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentArgsTest {
    @Test
    fun calendarArgsNeedSessionAndBothUrlKeysButAcceptNullUrls() {
        val session = Session(3, 1, 2)
        // Putting urlImage as null still makes the key present, which is what fromBundle requires.
        val bundle = Bundle().apply {
            putSerializable("session", session)
            putString("urlImage", null)
            putString("urlImageBackground", "bg")
        }
        val args = CalendarExerciseListDetailsFragmentArgs.fromBundle(bundle)
        assertEquals(CalendarExerciseListDetailsFragmentArgs(session, null, "bg"), args)
        assertNull(args.urlImage)
        assertEquals("CalendarExerciseListDetailsFragmentArgs(session=$session, urlImage=null, urlImageBackground=bg)", args.toString())

        // Leaving urlImageBackground out fails even though urlImage is given, since each key must
        // be present.
        val missing = assertThrows(IllegalArgumentException::class.java) {
            CalendarExerciseListDetailsFragmentArgs.fromBundle(Bundle().apply { putSerializable("session", session); putString("urlImage", "a") })
        }
        assertEquals("Required argument \"urlImageBackground\" is missing and does not have an android:defaultValue", missing.message)
        // Session is non-null: a present key with a null value fails with its own message.
        val nullSession = assertThrows(IllegalArgumentException::class.java) {
            CalendarExerciseListDetailsFragmentArgs.fromBundle(Bundle().apply { putSerializable("session", null) })
        }
        assertEquals("Argument \"session\" is marked as non-null but was passed a null value.", nullSession.message)
    }

    @Test
    fun bookedActivityArgsNeedANonNullData() {
        val data = BookedActivity()
        assertEquals(data, BookedActivityDetailsFragmentArgs.fromBundle(Bundle().apply { putSerializable("data", data) }).data)
        assertThrows(IllegalArgumentException::class.java) { BookedActivityDetailsFragmentArgs.fromBundle(Bundle()) }
        assertThrows(IllegalArgumentException::class.java) {
            BookedActivityDetailsFragmentArgs.fromBundle(Bundle().apply { putSerializable("data", null) })
        }
    }
}
