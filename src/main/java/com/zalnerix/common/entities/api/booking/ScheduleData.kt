package com.zalnerix.common.entities.api.booking

import java.io.Serializable

/** A class schedule as the server sends it, handed to the booking screen as an extra. */
class ScheduleData : Serializable
