package com.zalnerix.login.fragment

import androidx.fragment.app.Fragment

/** The login flow's recovery of the access data; back leaves it (LazyValueSupplier 24). */
class RecoverDataAccessFragment : Fragment()
