package com.zalnerix.common.entities.uimodel.rewards

import java.util.Date

/** An entry of the member's rewards history: points won or spent, and the member who brought them. */
data class RewardHistory(val title: String, val date: Date?, val points: Int, val description: String? = null, val user: String? = null)
