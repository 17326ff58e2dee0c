package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/** The account selector's pager: one page per saved account (Account holds no fields to show). */
class AccountSelectorPagerAdapter(
    fragmentManager: FragmentManager,
    private val accountCount: Int
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = accountCount

    override fun getItem(position: Int): Fragment = Fragment()
}
