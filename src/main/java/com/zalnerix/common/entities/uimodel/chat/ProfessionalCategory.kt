package com.zalnerix.common.entities.uimodel.chat

import java.io.Serializable

/** A kind of professional of the gym (trainer, nutritionist, ...) that a new chat starts from, with its staff. */
data class ProfessionalCategory(val id: Int, val name: String, val urlImage: String?, val staff: ArrayList<Staff>? = null) : Serializable

/** One professional of the gym that the member can chat with. */
data class Staff(val id: String, val name: String, val urlImage: String?) : Serializable
