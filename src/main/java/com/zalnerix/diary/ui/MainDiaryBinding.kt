/*
 * Inflates fragment_main_diary and keeps its root with the diary_list RecyclerView and the
 * diary_message TextView.
 */
package com.zalnerix.diary.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.R

/** View binding of fragment_main_diary, as the generator writes it. */
class MainDiaryBinding(val root: View, val diaryList: RecyclerView, val diaryMessage: android.widget.TextView) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MainDiaryBinding {
            val root = inflater.inflate(R.layout.fragment_main_diary, parent, attachToParent)
            // requireViewById throws IllegalArgumentException if either id is missing, so both
            // fields are non-null.
            return MainDiaryBinding(root, ViewCompat.requireViewById(root, R.id.diary_list), ViewCompat.requireViewById(root, R.id.diary_message))
        }
    }
}
