// Stand-in for Twilio's error report (Twilio Conversations is not served here): a code and its message.
package com.twilio.util

/** Why a call to the chat service failed. */
class ErrorInfo(val code: Int, val message: String)
