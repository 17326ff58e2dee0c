package Rc

import androidx.navigation.NavType

/** An argument of a navigation route and its type (DispatchLambda 11 copies the type onto the route). */
class RouteArgument(val name: String, val type: NavType<*>)
