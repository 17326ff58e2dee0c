/*
 * Column content for the range indicator's card, invoked with its ColumnScope and the composer.
 */
package tb

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.call

/** The body of AppUtils.showRangeIndicator's card: the value and its reference with their symbol, then each range. */
class c_2(
    private val value: Float,
    private val listOfRanges: List<*>,
    private val type: e_2,
    private val referenceValue: Float,
    private val symbol: String,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.call {
        // An inner Column with 16dp padding holds all of the lines.
        Column(Modifier.padding(16.dp)) {
            // Values use Float's toString, so 72.5f with symbol kg shows 72.5 kg.
            Text("$value $symbol")
            Text("$referenceValue $symbol")
            // Adds one line per range via toString, in list order. An empty list leaves only the
            // two value lines.
            listOfRanges.forEach { Text(it.toString()) }
        }
    }
}
