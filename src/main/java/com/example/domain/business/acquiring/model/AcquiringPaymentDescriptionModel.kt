package com.example.domain.business.acquiring.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The description of an acquiring payment type: its benefits, tariffs, link buttons, and a
 * header with body text.
 */
@Parcelize
data class AcquiringPaymentDescriptionModel(
    val benefit: AcquiringPaymentDescriptionBenefitModel,
    val tariffs: AcquiringPaymentTariffsModel?,
    val button: List<AcquiringPaymentButtonModel>,
    val header: String,
    val body: String
) : Parcelable

@Parcelize
data class AcquiringPaymentDescriptionBenefitModel(
    val header: String,
    val points: List<String>
) : Parcelable

@Parcelize
data class AcquiringPaymentButtonModel(
    val index: Int,
    val name: String,
    val url: String
) : Parcelable
