package com.example.domain.virtualCard.models

import com.example.domain.confirm.model.BaseConfirm

/**
 * How the child's phone can be confirmed: through Diia (diyaLink) or with the confirm step.
 */
data class ChildPhoneVariantsModel(
    val diya: Boolean?,
    val diyaLink: String?,
    val confirm: BaseConfirm
)
