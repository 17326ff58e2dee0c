/*
 * Builds each row in code as a vertical LinearLayout with a message TextView on top, then either a
 * decimal number field (items with no save action) or a Save button followed by a Close button.
 * getItemViewType picks one of the two shapes and onBindViewHolder finds the views by child index
 * (0 message, 1 field or Save, 2 Close). Input rows write typed text straight back into
 * item.value. The Save row runs the item's suspend save in the row's lifecycle scope and either
 * calls listener.navigateBackIfTarget or shows a fill-in prompt.
 */
package com.zalnerix.healthtest.ui.adapters

import android.text.InputType
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.R
import com.zalnerix.healthtest.model.HealthTestItem
import kotlinx.coroutines.launch
import listener.TestNavigationListener

/** The rows of a health test: a field per input, then Save (on to the screen's target once saved) and Close. */
class HealthTestAdapter(private val items: List<HealthTestItem>, private val listener: TestNavigationListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    /**
     * Type 0 is an input item and type 1 the save row; onBindViewHolder casts children on the same
     * split, so the two must stay in step.
     */
    override fun getItemViewType(position: Int) = if (items[position].save == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(TextView(context))
            // The number keyboard with the decimal flag lets a value such as 72.5 be typed.
            addView(if (viewType == 0) EditText(context).apply { inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL } else Button(context))
            // Only type 1 rows get this third child, which the binding reads with getChildAt(2).
            if (viewType == 1) addView(Button(context).apply { setText(R.string.health_test_close) })
        }
        // A bare anonymous holder is enough because binding reaches every view by its child index.
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val row = holder.itemView as LinearLayout
        val message = row.getChildAt(0) as TextView
        val save = item.save
        if (save == null) {
            message.text = item.label
            // a reused row first drops the watcher of the item it showed before
            (row.getChildAt(1) as EditText).apply {
                (tag as? TextWatcher)?.let(::removeTextChangedListener)
                // setText runs before the new watcher is attached, so loading the stored value
                // writes nothing back. The watcher is kept in tag so the next bind can remove it;
                // otherwise a recycled field would still write into the item it showed before.
                hint = item.label; setText(item.value); tag = doAfterTextChanged { item.value = it.toString() }
            }
            return
        }
        (row.getChildAt(1) as Button).apply {
            text = item.label
            setOnClickListener {
                // If the row has no lifecycle owner in its view tree, the click does nothing. The
                // coroutine belongs to that owner's scope and is cancelled with it.
                row.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    // A false result keeps the screen open and replaces the message text with the
                    // fill-in prompt.
                    if (save()) listener.navigateBackIfTarget() else message.setText(R.string.health_test_fill_in)
                }
            }
        }
        // Close calls closeScreen whether or not anything was saved.
        row.getChildAt(2).setOnClickListener { listener.closeScreen() }
    }
}
