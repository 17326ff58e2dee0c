package Nc

/** Where the login flow goes next; DispatchLambda 10 picks the terms screen's navigation action by ordinal. */
enum class LoginDestination {
    LOGIN,
    ACCOUNT_SELECTOR,
    PHONE_INPUT,
    VERIFY_2FA,
    CONFIG_2FA,
    INDUCTION,
    TERMS,
    HOME,
}
