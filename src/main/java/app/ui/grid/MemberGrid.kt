/*
 * Lays out the members in rows of three inside a column with 8 dp gaps. Each member is an equally
 * weighted text cell, and its background and text colours swap when its id matches the selected
 * member's id.
 */
package app.ui.grid

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.member.MemberProfile

/** The members, three a row, each a card in [cardColor] (ARGB); the [selected] one in [selectedColor]. A tap hands the member to [onClick]. */
@Composable
fun MemberGrid(modifier: Modifier, members: List<MemberProfile>, cardColor: Long, selectedColor: Long, selected: MemberProfile?, onClick: (MemberProfile) -> Unit) =
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // chunked(3) turns seven members into rows of 3, 3 and 1; an empty list draws no rows.
        members.chunked(3).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { member ->
                    val isSelected = member.id == selected?.id
                    // A selected cell shows cardColor text on selectedColor, and every other cell
                    // shows the reverse.
                    Text(
                        member.name,
                        Modifier.weight(1f).background(Color(if (isSelected) selectedColor else cardColor), RoundedCornerShape(8.dp))
                            .clickable { onClick(member) }.padding(12.dp),
                        color = Color(if (isSelected) cardColor else selectedColor),
                    )
                }
                // Pads a short last row with empty weighted spacers so each cell keeps a third of
                // the width; a row of 1 member adds 2 spacers.
                repeat(3 - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
