package com.zalnerix.common.entities.uimodel.services

/** A service bought on the web: a subscription to service [ShowSubscription.id], or a pack of credits. */
sealed class BookWebDestination {
    data class ShowSubscription(val id: Int) : BookWebDestination()

    object ShowCreditsPack : BookWebDestination()
}
