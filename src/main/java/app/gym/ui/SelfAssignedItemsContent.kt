/*
 * Composes the card for list position p2: it takes items[p2], builds its subtitle text and shows a
 * SelfAssignedCard whose click goes to filter and whose body is SelfAssignedCardContent. The
 * selector fixes both the element type and the arity that filter is cast to. Workouts and programs
 * need a three-argument function, routines a one-argument one, and a mismatch throws
 * ClassCastException. p2 must be a valid index of items.
 */
package app.gym.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import cards.SelfAssignedCard
import clicks.SelfAssignedItemClick
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout
import content.SelfAssignedCardContent
import texts.selfAssignedSubtitle

class SelfAssignedItemsContent(
	@JvmField
	val items: List<*>,
	@JvmField
	val subtitle: String,
	@JvmField
	val filter: Function<*>,
	@JvmField
	val onClick: Boolean,
	// 0 workouts, 1 programs, anything else routines
	@JvmField
	val selector: Int) : (LazyItemScope, Int, Composer, Int) -> Unit {

	override operator fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
		// dirty gathers per-argument change bits: when the caller left p1's or p2's bits at zero,
		// the composer is asked, and 4 or 32 marks the argument as changed, 2 or 16 as unchanged.
		var dirty = p4
		if ((p4 and 0xe) == 0) {
			dirty = p4 or (if (p3.changed(p1)) 4 else 2)
		}
		if ((p4 and 0x70) == 0) {
			dirty = dirty or (if (p3.changed(p2)) 32 else 16)
		}
		// Example: p4 = 128 with both arguments unchanged gives 128 | 2 | 16 = 146, so the body is
		// skipped if the composer is skipping; with p4 = 0 the masked value never equals 146 and
		// the card is always composed.
		if ((dirty and 0x2db) == 146 && p3.skipping) {
			p3.skipToGroupEnd()
			return
		}
		when (selector) {
			0 -> {
				val workout = items[p2] as SelfAssignedWorkout
				// Each branch opens a group with its own key, so the slots of the three card
				// variants never mix.
				p3.startReplaceableGroup(-1546219272)
				val text = selfAssignedSubtitle(workout, subtitle, p3)
				SelfAssignedCard(
					androidx.compose.foundation.layout.d_2.d(
						androidx.compose.foundation.layout.d_2.c(
							androidx.compose.foundation.layout.a_2.p(Modifier, 16, 8), 1.0f
						),
						com.bumptech.glide.e_2.y(2131165405, p3)
					),
					text,
					SelfAssignedItemClick(filter as Function3<*, *, *, *>, 27, workout),
					false,
					true,
					com.bumptech.glide.d_2.K(p3, -714429387, SelfAssignedCardContent(workout, onClick, 5)),
					p3,
					221184,
					8
				)
				p3.endReplaceableGroup()
			}
			1 -> {
				val program = items[p2] as SelfAssignedProgram
				p3.startReplaceableGroup(-1543609351)
				val text = selfAssignedSubtitle(program, subtitle, p3)
				SelfAssignedCard(
					androidx.compose.foundation.layout.d_2.d(
						androidx.compose.foundation.layout.d_2.c(
							androidx.compose.foundation.layout.a_2.p(Modifier, 16, 8), 1.0f
						),
						com.bumptech.glide.e_2.y(2131165405, p3)
					),
					text,
					SelfAssignedItemClick(filter as Function3<*, *, *, *>, 28, program),
					false,
					true,
					com.bumptech.glide.d_2.K(p3, 1477937047, SelfAssignedCardContent(program, onClick, 6)),
					p3,
					221184,
					8
				)
				p3.endReplaceableGroup()
			}
			else -> {
				val routine = items[p2] as SelfAssignedRoutine
				p3.startReplaceableGroup(-1540941243)
				val text = selfAssignedSubtitle(routine, subtitle, p3)
				SelfAssignedCard(
					androidx.compose.foundation.layout.d_2.d(
						androidx.compose.foundation.layout.d_2.c(
							androidx.compose.foundation.layout.a_2.p(Modifier, 16, 8), 1.0f
						),
						com.bumptech.glide.e_2.y(2131165405, p3)
					),
					text,
					SelfAssignedItemClick(filter as Function1<*, *>, 26, routine),
					false,
					true,
					com.bumptech.glide.d_2.K(p3, -1590235628, SelfAssignedCardContent(routine, onClick, 4)),
					p3,
					221184,
					8
				)
				p3.endReplaceableGroup()
			}
		}
	}
}
