package ua.com.welnolor.core.modules.main.tds.model

/**
 * What the 3-D Secure page reported: the page loaded (STATUS_200) or was not found (STATUS_404),
 * or the client confirmed (SUCCESS) or declined (DECLINE) the payment.
 */
enum class TdsStatuses {
    STATUS_200,
    STATUS_404,
    SUCCESS,
    DECLINE,
}

/**
 * One report of the 3-D Secure page.
 */
data class TdsResult(val statuses: TdsStatuses)
