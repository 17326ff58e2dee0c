package com.zalnerix.common.entities.uimodel.services

/** A staff member of a service as the staff selector shows it: its id, whether it is chosen, and its name. */
data class StaffUI(val idStaff: String, val isSelected: Boolean, val name: String = "")
