package diary

/** The kinds of entry a member's diary holds; the last four are the chat's (media, appointment, video call, calendar). */
enum class DiaryTypeModel {
    NOTE, WORKOUT, CLASS_BOOKING, SERVICE_BOOKING, WEIGHT, HEALTH_TEST, DIET, POLL, DOCUMENT, REWARD, PROGRAM, OBJECTIVE,
    INDUCTION, NOTIFICATION, MEDIA, APPOINTMENT, VIDEO_CALL, CALENDAR,
}
