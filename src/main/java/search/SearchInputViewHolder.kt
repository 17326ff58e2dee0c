package search

import android.widget.EditText
import v2.u0_2

/** A list's search row: its field, and what searching the typed text does (IndexedRunnable 7). */
class SearchInputViewHolder(val field: EditText, val onSearch: (String) -> Unit) : u0_2(field)
