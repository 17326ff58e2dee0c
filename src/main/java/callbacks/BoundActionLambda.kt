package callbacks

/** ScreenLambda's search fields, poll answer and workout sheet run the dispatcher's kinds 2, 3, 14 and 25. */
typealias BoundActionLambda = app.chat.ui.ShopLambdaDispatcher
