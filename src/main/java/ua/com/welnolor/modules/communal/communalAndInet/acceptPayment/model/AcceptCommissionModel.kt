/*
 * Immutable pair of commission text and a flag for showing progress.
 */
package ua.com.welnolor.modules.communal.communalAndInet.acceptPayment.model

data class AcceptCommissionModel(
    val commission: String,
    val isShowProgress: Boolean,
)
