package com.zalnerix.inductionassistant.ui.activities

import android.os.Bundle
import base.BaseActivity
import com.zalnerix.inductionassistant.ui.fragments.InductionAssistantBlankFragment

/** The induction assistant: its fragment as the whole screen. */
class InductionAssistantActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, InductionAssistantBlankFragment()).commit()
        }
    }
}
