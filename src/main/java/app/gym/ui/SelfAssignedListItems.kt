/*
 * Composes one section of the self-assigned list: section 0 shows listData.workouts and any other
 * value shows listData.programs, each under its own title and the shared subtitle. Clicks go
 * through a SelfAssignedClickHandler that wraps onItemClick and is kept in the composition's
 * remembered slot.
 */
package app.gym.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import options.textResource
import sections.SelfAssignedSection

class SelfAssignedListItems(
  @JvmField
  val subtitle: String,
  @JvmField
  val listData: SelfAssignedListData,
  @JvmField
  val onItemClick: (Any?, Any?, Any?) -> Any?,
  // 0 renders the workouts section, anything else the programs section
  @JvmField
  val section: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(
    p1: LazyItemScope,
    p2: Composer,
    p3: Int,
  ) {
    when (section) {
      0 -> {
        // This skips when bit 4 of p3 is set, bits 0 and 6 are clear and the composer allows
        // skipping; for example, p3 = 16 skips and p3 = 17 does not.
        if ((p3 and 0x51) == 16 && p2.skipping) {
          p2.skipToGroupEnd()
          return
        }
        val title = textResource(2131953698, p2)
        val workouts = listData.workouts
        p2.startReplaceableGroup(88723270)
        val changed = p2.changed(onItemClick)
        var onClick = p2.rememberedValue()
        // The handler is rebuilt only on first composition, while the slot is still
        // Composer.Empty, or when onItemClick changed, so recompositions reuse the same instance.
        if (changed || onClick === Composer.Empty) {
          onClick = SelfAssignedClickHandler(onItemClick, 0)
          p2.updateRememberedValue(onClick)
        }
        p2.endReplaceableGroup()
        SelfAssignedSection(title, subtitle, workouts, onClick as (Any?) -> Any?, p2, 512)
      }
      else -> {
        if ((p3 and 0x51) == 16 && p2.skipping) {
          p2.skipToGroupEnd()
          return
        }
        val title2 = textResource(2131953263, p2)
        val programs = listData.programs
        p2.startReplaceableGroup(88807462)
        val changed = p2.changed(onItemClick)
        var onClick2 = p2.rememberedValue()
        if (changed || onClick2 === Composer.Empty) {
          onClick2 = SelfAssignedClickHandler(onItemClick, 1)
          p2.updateRememberedValue(onClick2)
        }
        p2.endReplaceableGroup()
        SelfAssignedSection(title2, subtitle, programs, onClick2 as (Any?) -> Any?, p2, 512)
      }
    }
  }
}
