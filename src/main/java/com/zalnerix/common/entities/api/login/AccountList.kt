package com.zalnerix.common.entities.api.login

/** The accounts saved on the device, as their JSON list reads. */
class AccountList : ArrayList<Account>()
