package ua.com.welnolor.core.modules.main.credits.widget

/**
 * One term in the credit term picker. Selection is matched by id; term is the text shown.
 */
data class LoanTermModel(
    val id: String,
    val term: String
)
