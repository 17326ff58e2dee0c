package com.zalnerix.common.entities.uimodel.rewards

/** The member's referral: [qrCodeLink] is the link that the share button opens, when there is one. */
data class ReferralData(val qrCodeLink: String? = null)
