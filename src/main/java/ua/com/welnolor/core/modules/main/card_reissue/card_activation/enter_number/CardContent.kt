/*
 * Two card sides, each with its Y-rotation angle. getNext switches between them, from ENTER_NUMBER
 * to CVV and back.
 */
package ua.com.welnolor.core.modules.main.card_reissue.card_activation.enter_number

enum class CardContent(val angle: Float) {
    ENTER_NUMBER(0f) {
        override fun getNext(): CardContent = CVV
    },
    CVV(180f) {
        override fun getNext(): CardContent = ENTER_NUMBER
    };

    abstract fun getNext(): CardContent
}
