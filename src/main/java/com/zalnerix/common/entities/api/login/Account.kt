package com.zalnerix.common.entities.api.login

/** An account the member can sign in with (the account selector's pages). */
class Account
