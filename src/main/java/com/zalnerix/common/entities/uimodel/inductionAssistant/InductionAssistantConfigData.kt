package com.zalnerix.common.entities.uimodel.inductionAssistant

import java.io.Serializable

/** The configuration the induction assistant opens with ("inductionConfigData"); a new one is the default start. */
class InductionAssistantConfigData : Serializable
