package alarms

/** Whether the member's workout alarms are on. */
class AlarmSettings(@JvmField val enabled: Boolean)
