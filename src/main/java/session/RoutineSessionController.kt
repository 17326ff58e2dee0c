package session

import actions.RoutineSessionActions

/** The routine sessions screen's actions under the name its adapter is built with. */
interface RoutineSessionController : RoutineSessionActions
