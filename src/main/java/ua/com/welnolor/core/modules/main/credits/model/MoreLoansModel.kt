/*
 * Holds a string resource id that defaults to R.string.more_loans_txt.
 */
package ua.com.welnolor.core.modules.main.credits.model

import ua.com.welnolor.R

data class MoreLoansModel(
    val text: Int = R.string.more_loans_txt
)
