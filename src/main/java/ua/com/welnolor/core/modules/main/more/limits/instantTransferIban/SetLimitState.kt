/*
 * Holds limit-entry form state; every field has a default, so SetLimitState() is an empty form
 * with no limit and no error.
 */
package ua.com.welnolor.core.modules.main.more.limits.instantTransferIban

import com.example.domain.info.model.LimitModel

data class SetLimitState(
    val limit: LimitModel? = null,
    val entered: String = "",
    val errorText: String = "",
    val isError: Boolean = false,
    val currency: String = ""
)
