package controllers

/** The diary rows of the chat's entries, one type each: a shared media, an appointment, a video call, a calendar event. */
interface ChatControllerMedia

interface ChatControllerAppointment

interface ChatControllerVideoCall

interface ChatControllerCalendar
