package com.example.data.convertions

import com.example.data.signing_screen.response.ConfirmationOfRiskyButtonResponse
import com.example.data.signing_screen.response.ConfirmationOfRiskyResponse
import com.example.data.signing_screen.response.ConfirmationOfRiskyTextResponse
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.model.ConfirmScreenType
import com.example.domain.confirm.model.ConfirmWayType
import com.example.domain.signing_screen.model.ConfirmationOfRiskyButton
import com.example.domain.signing_screen.model.ConfirmationOfRiskyModel
import com.example.domain.signing_screen.model.ConfirmationOfRiskyText

/**
 * The flat response is split into two levels. Confirmation fields go into BaseConfirm, while text
 * and buttons stay on the outer model. BaseConfirm.confirmText comes from confirmText, not from text. A
 * missing confirmRef becomes "".
 */
fun ConfirmationOfRiskyResponse.toDomain(): ConfirmationOfRiskyModel {
    // confirmWay and screen are not copied but looked up through getByType on their domain types.
    // tickets and buttons stay null when absent, and otherwise keep their size and order.
    return ConfirmationOfRiskyModel(
        baseConfirm = BaseConfirm(
            confirmRef = confirmRef.orEmpty(),
            deepLink = deepLink,
            confirmWay = ConfirmWayType.getByType(confirmWay),
            screen = ConfirmScreenType.getByType(screen),
            extra = extra?.toDomain(),
            message = message,
            tickets = tickets?.map { it.toDomain() },
            confirmText = confirmText,
            videoCall = videoCall?.toDomain()
        ),
        text = text?.toDomain(),
        buttons = buttons?.map { it.toDomain() }
    )
}

fun ConfirmationOfRiskyTextResponse.toDomain(): ConfirmationOfRiskyText {
    return ConfirmationOfRiskyText(
        antiFraud = antiFraud,
        body = body,
        header = header
    )
}

/**
 * The deeplink field keeps its lower-case spelling here, unlike deepLink on the outer response.
 */
fun ConfirmationOfRiskyButtonResponse.toDomain(): ConfirmationOfRiskyButton {
    return ConfirmationOfRiskyButton(
        buttonColor = buttonColor,
        deeplink = deeplink,
        text = text,
        textColor = textColor,
        value = value
    )
}
