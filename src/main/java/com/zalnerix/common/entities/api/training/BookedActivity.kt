package com.zalnerix.common.entities.api.training

import java.io.Serializable

/** An activity the member booked in the calendar, handed to its details screen. */
class BookedActivity : Serializable
