/*
 * Holds a string resource id that defaults to R.string.no_credit_archive.
 */
package ua.com.welnolor.core.modules.main.credits.model

import ua.com.welnolor.R

data class ErrorModel(
    val text: Int = R.string.no_credit_archive
)
