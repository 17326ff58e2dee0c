package com.zalnerix.common.entities.uimodel.commons

/** What a result dialog shows (texts, button, level) and what its button and closing do. */
data class ResultData(
    var title: String? = null,
    var subtitle: String? = null,
    var text1: String? = null,
    var text2: String? = null,
    var text3: String? = null,
    var textButton1: String? = null,
    var textButton2: String? = null,
    var listener1: (() -> Unit)? = null,
    var listener2: (() -> Unit)? = null,
    var closeAction: (() -> Unit)? = null,
    var imageUrl: String? = null,
    var image: Int? = null,
    var linkText: String? = null,
    var linkAction: (() -> Unit)? = null,
    var tag: String? = null,
    var cancelable: Boolean = false,
    var type: TypeResultScreen? = null,
    var level: LevelResultScreen? = null,
)
