package com.zalnerix.common.entities.uimodel.booking

import java.io.Serializable

/** A class's schedule, as the booking screen is handed it. */
class Schedule : Serializable
