package ua.com.welnolor.core.modules.main.deposits.model

/**
 * Badge shown on a deposit button; text is the badge label.
 */
data class PromoModel(
    val text: String
)
