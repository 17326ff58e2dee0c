package v2

/** A RecyclerView helper's base under its decompiled name; the merged subclass keeps none of its members. */
open class RecyclerComponent
