package com.zalnerix.common.entities.uimodel.services

/** A staff member of a service as the staff selector shows it: its id and whether it is chosen. */
data class StaffUI(val idStaff: String, val isSelected: Boolean)
