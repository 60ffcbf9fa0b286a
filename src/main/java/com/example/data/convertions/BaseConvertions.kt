/*
 * Maps base response models to domain models, with missing message strings defaulted to "".
 */
package com.example.data.convertions

import com.example.data.base.ApiConfirmationModel
import com.example.data.base.BaseMessageResponse
import com.example.domain.base.BaseMessageModel
import com.example.domain.common.DomainConfirmationModel

/**
 * Passes message and ref by position without defaults.
 */
fun ApiConfirmationModel.toDomain(): DomainConfirmationModel {
    return DomainConfirmationModel(message, ref)
}

/**
 * All four fields fall back to an empty string when missing.
 */
fun BaseMessageResponse.toModel(): BaseMessageModel {
    return BaseMessageModel(
            message = message ?: "",
            status = status ?: "",
            subMessage = subMessage ?: "",
            title = title ?: ""
    )
}
