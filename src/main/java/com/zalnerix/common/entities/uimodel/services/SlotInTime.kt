package com.zalnerix.common.entities.uimodel.services

/** A time slot of a service that the member can book (ServiceItemContent's slots, SlotSelectLambda). */
class SlotInTime(val time: String)
