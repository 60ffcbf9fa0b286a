package com.example.data.socket.model

enum class SocketEventType(
    private val anotherName: String? = null,
) {
    TEST,
    MASTER_KEY_ACTIVATION,
    CONFIRMATION_OF_PAYMENT,
    CONFIRM_SCREEN,
    DECLINE_DEPOSIT_BOX,
    SAFE_DEPOSIT_BOX,
    PART_PAYMENT("partPayment"),
    CARDS_REISSUE,
    INVOICE_STATUS,
    EVALUATION_SCREEN("evaluation-screen"),
    CLIENT_DATA_REQUEST,
    LOGOUT,
    SELFIE_CONFIRMATION_OF_PAYMENT;

    /**
     * For example, CARDS_REISSUE gives "cards_reissue", and EVALUATION_SCREEN gives
     * "evaluation-screen".
     */
    val event: String
        get() = anotherName ?: name.lowercase()

    companion object {
        fun getByName(name: String?): SocketEventType? {
            // Case does not matter (partPayment's own name has a capital). A null name returns null.
            return values().find { it.event.equals(name, ignoreCase = true) }
        }
    }
}
