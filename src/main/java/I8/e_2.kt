package I8

/** The click actions of app.screen.ScreenContentLambda's buttons (13 the email step, 16 the profile step, 25 the referral's link). */
typealias e_2 = app.chat.ui.ChatActionLambda
