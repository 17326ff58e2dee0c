// Stand-in for constraintlayout-compose's measuring parts, which no registry here serves. It solves
// no constraints: each child is measured within the layout's constraints and placed at the top start,
// and the layout takes the size of its largest child.
package androidx.constraintlayout.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

class ConstraintLayoutScope

class ConstraintSetForInlineDsl(val scope: ConstraintLayoutScope) {
    var knownDirty: Boolean = true
}

open class Measurer {
    private var placeables: List<Placeable> = emptyList()

    fun performMeasure(
        constraints: Constraints,
        layoutDirection: LayoutDirection,
        constraintSet: ConstraintSetForInlineDsl,
        measurables: List<Measurable>,
        optimizationLevel: Int,
    ): IntSize {
        placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        constraintSet.knownDirty = false
        return IntSize(
            constraints.constrainWidth(placeables.maxOfOrNull { it.width } ?: 0),
            constraints.constrainHeight(placeables.maxOfOrNull { it.height } ?: 0),
        )
    }

    fun Placeable.PlacementScope.performLayout(measurables: List<Measurable>) {
        placeables.forEach { it.place(0, 0) }
    }
}

/** The layout's references by id, made on first use. */
open class State {
    private val references = HashMap<Any, ConstraintReference>()

    fun constraints(key: Any): ConstraintReference = references.getOrPut(key) { ConstraintReference(key) }
}

/** A child's reference: the measurable bound to it and its widget, when it has one. */
class ConstraintReference(val key: Any) {
    var view: Any? = null
    var constraintWidget: ConstraintWidget? = null
}

class ConstraintWidget {
    var companionWidget: Any? = null
}
