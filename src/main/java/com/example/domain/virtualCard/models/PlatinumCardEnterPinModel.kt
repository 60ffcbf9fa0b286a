/*
 * Plain data holder of three nullable values; it is not Parcelable.
 */
package com.example.domain.virtualCard.models

data class PlatinumCardEnterPinModel(
    val processFinished: Boolean?,
    val hashPan: String?,
    val mps: String?
)
