package com.example.domain.virtualCard.models

import android.os.Parcelable
import com.example.domain.confirm.model.BaseConfirm
import kotlinx.parcelize.Parcelize

/**
 * How the child's phone can be confirmed: through Diia (diyaLink) or with the confirm step.
 */
@Parcelize
data class ChildPhoneVariantsModel(
    val diya: Boolean?,
    val diyaLink: String?,
    val confirm: BaseConfirm
) : Parcelable
