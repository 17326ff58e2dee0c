package shop.adapters

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView

/** LayoutManager.onSaveInstanceState under its decompiled name. */
fun RecyclerView.LayoutManager.c0(): Parcelable? = onSaveInstanceState()
