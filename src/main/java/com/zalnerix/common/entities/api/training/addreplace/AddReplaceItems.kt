package com.zalnerix.common.entities.api.training.addreplace

/** An activity that can be added to or replace one in a training, as the server sends it. */
data class Activity(val id: Int = 0, val name: String? = null, val photo: String? = null) : java.io.Serializable

/** A sport that can be added to or replace one in a training. */
data class Sport(val id: Int = 0, val name: String? = null, val image: ItemImage = ItemImage()) : java.io.Serializable

/** An element's picture. */
data class ItemImage(val url: String? = null) : java.io.Serializable

/** The sports and activities of the member's centre. */
data class GetActivitiesAndSportsCenter(val sports: ArrayList<Sport> = ArrayList(), val activities: ArrayList<Activity> = ArrayList())

/** An exercise of the objective filter that can be added or replace one: its title and pictures (the secondary one shown first when it has an address). */
data class ExercisesObjectiveFilterItem(
    val id: Int = 0,
    val title: String? = null,
    val image: ItemImage = ItemImage(),
    val imageSecondary: ItemImage? = null,
) : java.io.Serializable
