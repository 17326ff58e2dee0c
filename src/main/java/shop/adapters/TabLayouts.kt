package shop.adapters

import com.google.android.material.tabs.TabLayout

// TabLayout's members under their decompiled names, as the categories header calls them.

/** The tab-selected listeners: remove detaches one. */
class TabListeners(private val tabs: TabLayout) {
    fun remove(listener: TabLayout.OnTabSelectedListener) = tabs.removeOnTabSelectedListener(listener)
}

val TabLayout.i0: TabListeners get() = TabListeners(this)

fun TabLayout.k(): TabLayout.Tab = newTab()

fun TabLayout.b(tab: TabLayout.Tab) = addTab(tab)

fun TabLayout.j(index: Int): TabLayout.Tab? = getTabAt(index)

fun TabLayout.n(tab: TabLayout.Tab?, updateIndicator: Boolean) = selectTab(tab, updateIndicator)

fun TabLayout.a(listener: TabLayout.OnTabSelectedListener) = addOnTabSelectedListener(listener)

fun TabLayout.Tab.a(text: CharSequence?): TabLayout.Tab = setText(text)
