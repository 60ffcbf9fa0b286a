package ua.com.welnolor.core.modules.main.payments_archive

/**
 * Archive transaction states the screen tells apart; a transaction's status string is compared
 * with a constant's name.
 */
enum class TransactionStatus {
    FAILED
}
