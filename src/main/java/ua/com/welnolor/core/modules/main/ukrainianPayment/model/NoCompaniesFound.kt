/*
 * Empty-state data for no companies: a message resource and a button flag, both defaulted.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment.model

import androidx.annotation.StringRes
import ua.com.welnolor.R

data class NoCompaniesFound(
    @StringRes val text: Int = R.string.companies_not_found,
    val isShowButton: Boolean = true
)
