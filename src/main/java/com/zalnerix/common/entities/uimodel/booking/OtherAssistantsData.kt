package com.zalnerix.common.entities.uimodel.booking

import java.io.Serializable

/** The other members booked in a class, by the class's id. */
data class OtherAssistantsData(val idSchedule: Int) : Serializable
