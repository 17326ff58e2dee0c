package androidx.fragment.app

/** FragmentManager under its decompiled name. */
typealias J_2 = FragmentManager
