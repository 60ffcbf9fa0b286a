package com.example.data.convertions

import com.example.data.safeLimit.model.ApplySklResponse
import com.example.data.safeLimit.model.CreateSklResponse
import com.example.data.safeLimit.model.InsuranceConfirmResponse
import com.example.data.safeLimit.model.ListOfDescriptionSklItemResponse
import com.example.data.safeLimit.model.OpenSklResponse
import com.example.data.safeLimit.model.SafeLimitContractResponse
import com.example.data.safeLimit.model.SafeLimitOtpResponse
import com.example.data.safeLimit.model.SafeLimitResponse
import com.example.domain.safeLimit.model.ApplySklModel
import com.example.domain.safeLimit.model.CreateSklModel
import com.example.domain.safeLimit.model.InsuranceConfirmModel
import com.example.domain.safeLimit.model.ListOfDescriptionSklItemModel
import com.example.domain.safeLimit.model.OpenSklModel
import com.example.domain.safeLimit.model.SafeLimit
import com.example.domain.safeLimit.model.SafeLimitContract
import com.example.domain.safeLimit.model.SafeLimitOtp

/**
 * The API `header` field becomes the domain `title`.
 */
fun SafeLimitResponse.toDomain(): SafeLimit {
    return SafeLimit(
        title = this.header,
        details = this.details,
        linkedString = this.linkedString,
        successString = this.successString,
        insuranceTitle = this.insuranceTitle,
        dateTitle = this.dateTitle,
        link = this.link,
        deals = this.deals.map { dealResponse ->
            com.example.domain.safeLimit.model.InsuranceDeal(
                name = dealResponse.name,
                date = dealResponse.date,
                contractRef = dealResponse.contractRef
            )
        }
    )
}

fun SafeLimitOtpResponse.toDomain(): SafeLimitOtp {
    return SafeLimitOtp(
        taskId = taskId,
        message = message,
        reference = reference
    )
}

fun SafeLimitContractResponse.toDomain(): SafeLimitContract {
    return SafeLimitContract(
        link = link
    )
}

/**
 * A null header becomes empty and a null body becomes an empty list before its items are mapped,
 * while email passes through and a missing insurance block stays null.
 */
fun CreateSklResponse.toModel(): CreateSklModel {
    return CreateSklModel(
        header = header.orEmpty(),
        body = body.orEmpty().map { it.toModel() },
        email = email,
        insuranceConfirm = insuranceConfirm?.toModel()
    )
}

fun ListOfDescriptionSklItemResponse.toModel(): ListOfDescriptionSklItemModel {
    return ListOfDescriptionSklItemModel(
        icon = icon,
        text = text,
        type = type
    )
}

fun InsuranceConfirmResponse.toModel(): InsuranceConfirmModel {
    return InsuranceConfirmModel(
        body = body.orEmpty(),
        conditions = conditions.orEmpty()
    )
}

/**
 * Each of the three fields falls back to empty when absent, so callers never receive null from
 * this model.
 */
fun OpenSklResponse.toModel(): OpenSklModel {
    return OpenSklModel(
        confirmRef = confirmRef.orEmpty(),
        confirmWay = confirmWay.orEmpty(),
        message = message.orEmpty()
    )
}

fun ApplySklResponse.toModel(): ApplySklModel {
    return ApplySklModel(
        stage = stage.orEmpty(),
        header = header.orEmpty(),
        body = body.orEmpty()
    )
}
