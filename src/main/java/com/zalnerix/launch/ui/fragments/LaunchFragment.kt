package com.zalnerix.launch.ui.fragments

import androidx.fragment.app.Fragment

/** The app's launch screen; its view model gets the launch key string as a Koin parameter (LazyValueSupplier 18). */
class LaunchFragment : Fragment()
