package com.zalnerix.training.trainingsession.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.training.adapter.ElementHolder
import app.training.adapter.SportActivityHolder
import app.training.filter.FilterExerciseFragmentView
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddOrReplaceExerciseFragmentTest {
    private fun open(elements: ElementsToAddOrReplace): RecyclerView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = AddOrReplaceExerciseFragment().apply { this.elements = elements }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return (fragment.view as RecyclerView).also { layOut(it) }
    }

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    @Test
    fun pickerShowsTheActivitiesAndSportsSectionsItsSwitchChecksAndATapOpensTheRegistration() {
        val yoga = Activity(5, "Yoga")
        val elements = ElementsToAddOrReplace(GetActivitiesAndSportsCenter(arrayListOf(Sport(1, "Running")), arrayListOf(yoga)))
        val list = open(elements)
        assertEquals(3, list.adapter!!.itemCount)
        val header = list.findViewHolderForAdapterPosition(0) as FilterExerciseFragmentView
        assertEquals(View.GONE, header.binding.emptyText.visibility)
        val activities = list.findViewHolderForAdapterPosition(1) as ElementHolder
        val sports = list.findViewHolderForAdapterPosition(2) as ElementHolder
        assertEquals(listOf("Activities", "Sports"), listOf(activities, sports).map { it.binding.title.text.toString() })

        val yogaRow = activities.binding.list.findViewHolderForAdapterPosition(0) as SportActivityHolder
        assertEquals("Yoga", (yogaRow.binding.tvAddOrReplaceElement as TextView).text.toString())
        yogaRow.binding.switchAddOrReplaceElement.isChecked = true
        assertEquals(listOf(yoga), elements.elementsSelectedToAddOrReplace.activitiesSelected)

        yogaRow.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val registration = (list.context as AppCompatActivity).supportFragmentManager.findFragmentById(android.R.id.content)
            as com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment
        assertEquals("Yoga", registration.binding.title.text.toString())
    }

    @Test
    fun pickerWithNothingToOfferSaysSoAndHidesBothSections() {
        val list = open(ElementsToAddOrReplace())
        assertEquals(View.VISIBLE, (list.findViewHolderForAdapterPosition(0) as FilterExerciseFragmentView).binding.emptyText.visibility)
        assertEquals(View.GONE, (list.findViewHolderForAdapterPosition(1) as ElementHolder).binding.title.visibility)
    }
}
