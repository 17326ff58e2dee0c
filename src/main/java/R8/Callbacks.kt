package R8

/** The send bar's and toolbar's callbacks (chatcomponents) under the names the conversation screen uses. */
typealias BottomBarCallback = chatcomponents.BottomBarCallback
typealias ToolbarCallback = chatcomponents.ToolbarCallback
