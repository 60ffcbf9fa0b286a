package com.example.domain.insurance.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Same shape as PrivilegeDetails: the discount percent and the cost before it.
 */
@Parcelize
data class DiscountDetail(val percent: Int?, val baseCosts: Int?) : Parcelable
