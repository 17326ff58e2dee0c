package com.zalnerix.common.entities.api.training.addreplace

/** An activity that can be added to or replace one in a training, as the server sends it. */
class Activity

/** A sport that can be added to or replace one in a training. */
class Sport

/** An exercise of the objective filter that can be added or replace one. */
class ExercisesObjectiveFilterItem
