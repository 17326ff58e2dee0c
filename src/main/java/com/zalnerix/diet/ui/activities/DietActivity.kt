package com.zalnerix.diet.ui.activities

import android.os.Bundle
import base.BaseActivity
import com.zalnerix.R

/** The diet screen, opened with the diet day ("dietDay") that home's ShowDiet action carries. */
class DietActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_diet)
    }
}
