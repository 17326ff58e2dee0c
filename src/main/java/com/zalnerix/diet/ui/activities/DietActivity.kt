package com.zalnerix.diet.ui.activities

import android.os.Bundle
import base.BaseActivity
import com.zalnerix.R
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.diary.ui.MainDiaryFragment
import diary.DiaryTypeModel
import dietbinding.FragmentDietBinding

/**
 * The diet screen, opened with the diet day ("dietDay") that home's ShowDiet action carries: fragment_diet holds
 * the member's diary (MainDiaryFragment), scrolled to its diet entries when a day is given.
 */
class DietActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = androidx.databinding.e_2.x0(layoutInflater, R.layout.fragment_diet, null, false, null) as FragmentDietBinding
        setContentView(binding.root)
        if (savedInstanceState == null) {
            val diary = MainDiaryFragment()
            if (intent.getParcelableExtra<DietViewData>("dietDay") != null) diary.pendingScrollType = DiaryTypeModel.DIET
            supportFragmentManager.beginTransaction().add(R.id.diet_day, diary).commit()
        }
    }
}
