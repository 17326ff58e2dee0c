package sheet

/** What was chosen on a confirmation bottom sheet (ShopLambdaDispatcher 25 runs its action on CONFIRM). */
enum class SheetChoice { CONFIRM, CANCEL }
