package app.obsalin.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.common.entities.api.obsalin.Objective
import com.zalnerix.common.entities.api.obsalin.Template
import logging.ErrorLogEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TemplateAdapterTest {
    @Test
    fun showsEachTemplateWithAFallbackForAnEmptyDescriptionAndHandsTheTappedOneOn() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val templates = listOf(Template("Strength in three days"), Template(""))
        val tapped = mutableListOf<Template>()
        val adapter = TemplateAdapter(context, { tapped += it }, ErrorLogEntry(Objective("http://localhost:18080/goal.png"), templates))
        val parent = RecyclerView(context).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context) }
        assertEquals(2, adapter.itemCount)

        val first = adapter.createViewHolder(parent, 0) as TemplateViewHolder
        adapter.bindViewHolder(first, 0)
        val second = adapter.createViewHolder(parent, 0) as TemplateViewHolder
        adapter.bindViewHolder(second, 1)
        assertEquals("Strength in three days", first.binding.description.text.toString())
        assertEquals(context.getString(2131953116), second.binding.description.text.toString())

        second.itemView.performClick()
        assertEquals(listOf(templates[1]), tapped)
    }
}
