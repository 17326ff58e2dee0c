package com.zalnerix.common.entities.uimodel.chat

import java.io.Serializable

/** A kind of professional of the gym (trainer, nutritionist, ...) that a new chat starts from. */
data class ProfessionalCategory(val id: Int, val name: String, val urlImage: String?) : Serializable
