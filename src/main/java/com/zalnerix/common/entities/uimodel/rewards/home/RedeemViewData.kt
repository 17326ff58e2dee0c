package com.zalnerix.common.entities.uimodel.rewards.home

import java.io.Serializable

/** A requested reward, handed to the requested-rewards screen as an extra. */
class RedeemViewData : Serializable
