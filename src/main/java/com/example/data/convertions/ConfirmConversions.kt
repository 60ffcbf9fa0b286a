/*
 * Moves confirmation data between three layers: server responses become domain models, domain
 * models become the sign2ksa request and database entities, and database entities become domain
 * models again. When reading responses and entities, missing strings become empty text, missing
 * flags become false and missing counts become zero. Nested extra, ticket and video-call objects
 * are converted by their own functions in this file. Type-like fields are carried as raw values
 * and resolved with getByType or getChannel when read back into the domain.
 */
package com.example.data.convertions

import android.util.Base64
import com.example.data.confirm.model.entity.BaseConfirmDB
import com.example.data.confirm.model.entity.BaseConfirmExtraDB
import com.example.data.confirm.model.entity.BaseConfirmTicketDB
import com.example.data.confirm.model.entity.BaseConfirmVideoCallDB
import com.example.data.confirm.model.request.Sign2KsaRequest
import com.example.data.confirm.model.request.Sign2KsaTicketRequest
import com.example.data.confirm.model.response.BaseConfirmExtraResponse
import com.example.data.confirm.model.response.BaseConfirmResponse
import com.example.data.confirm.model.response.BaseConfirmTicketResponse
import com.example.data.confirm.model.response.BaseConfirmVideoCallResponse
import com.example.data.confirm.model.response.ConfirmEdsAgreementResponse
import com.example.data.confirm.model.response.ConfirmationRequiredDiiaResponse
import com.example.data.confirm.model.response.Sign2KsaResponse
import com.example.data.signing_screen.response.GetInfoConfirmResponse
import com.example.data.virtualCard.models.response.BirthCertificateResponse
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.model.BaseConfirmExtra
import com.example.domain.confirm.model.BaseConfirmTicket
import com.example.domain.confirm.model.BaseConfirmVideoCall
import com.example.domain.confirm.model.BirthCertificateModel
import com.example.domain.confirm.model.ConfirmEdsAgreement
import com.example.domain.confirm.model.ConfirmScreenType
import com.example.domain.confirm.model.ConfirmWayType
import com.example.domain.confirm.model.ConfirmationRequiredDiia
import com.example.domain.confirm.model.Sign2Ksa
import com.example.domain.signing_screen.GetInfoConfirmModel
import com.example.domain.video_call.model.VideoCallChannel

/**
 * Null SMS, PIN and biometry states become empty strings, while keyId and message pass through
 * unchanged.
 */
fun ConfirmEdsAgreementResponse.toDomain() = ConfirmEdsAgreement(
    keyId = keyId,
    smsState = smsState.orEmpty(),
    pinState = pinState.orEmpty(),
    biometryState = biometryState.orEmpty(),
    message = message
)

fun Sign2KsaResponse.toDomain() = Sign2Ksa(
    confirmation = confirmation.orEmpty(),
    message = message,
    errorCode = errorCode
)

/**
 * A missing seconds value becomes 0, so a response with seconds null yields
 * ConfirmationRequiredDiia(confirmation, 0).
 */
fun ConfirmationRequiredDiiaResponse.toDomain() = ConfirmationRequiredDiia(
    confirmation = confirmation.orEmpty(),
    seconds = seconds ?: 0
)

fun BaseConfirmResponse.toDomain() = BaseConfirm(
    confirmRef = confirmRef.orEmpty(),
    confirmWay = ConfirmWayType.getByType(confirmWay),
    deepLink = deepLink,
    screen = ConfirmScreenType.getByType(screen),
    extra = extra?.toDomain(),
    message = message,
    tickets = tickets?.map { it.toDomain() },
    confirmText = confirmText,
    videoCall = videoCall?.toDomain()
)

fun BaseConfirmVideoCallResponse.toDomain() = BaseConfirmVideoCall(
    businessProcessId = businessProcessId,
    orderRef = orderRef,
    channel = VideoCallChannel.getChannel(channel)
)

fun BaseConfirmExtraResponse.toDomain() = BaseConfirmExtra(
    confirmEdsAgreement = confirmEdsAgreement ?: false,
    confirmEdsText = confirmEdsText,
    confirmEdsUrl = confirmEdsUrl,
    smsValue = smsValue
)

/**
 * jws is never read from the response and is always null here. It reaches the request only if it
 * is set on the domain ticket before toData is called.
 */
fun BaseConfirmTicketResponse.toDomain() = BaseConfirmTicket(
    attachmentId = attachmentId,
    hash = hash.orEmpty(),
    jws = null
)

fun BirthCertificateResponse.toModel() = BirthCertificateModel(header = header, text = text)

/**
 * Builds the signing request with a fixed action name. pk is turned into UTF-8 bytes, Kotlin's
 * default, and Base64-encoded without line breaks, so "ab" becomes "YWI=".
 */
fun BaseConfirm.toData(pk: String) = Sign2KsaRequest(
    action = "sign2ksa",
    confirmRef = confirmRef,
    pk = Base64.encodeToString(pk.toByteArray(), Base64.NO_WRAP),
    tickets = tickets?.map { it.toData() }
)

fun BaseConfirmTicket.toData() = Sign2KsaTicketRequest(
    attachmentId = attachmentId,
    hash = hash,
    jws = jws
)

fun BaseConfirm.toDB() = BaseConfirmDB(
    id = "confirmRef",
    confirmRef = confirmRef,
    confirmWay = confirmWay?.invoke(),
    deepLink = deepLink,
    screen = screen?.invoke(),
    extra = extra?.toDB(),
    message = message,
    tickets = tickets?.map { it.toDB() },
    confirmText = confirmText,
    videoCall = videoCall?.toDB()
)

fun BaseConfirmVideoCall.toDB() = BaseConfirmVideoCallDB(
    businessProcessId = businessProcessId,
    orderRef = orderRef,
    channel = channel.invoke()
)

fun BaseConfirmExtra.toDB() = BaseConfirmExtraDB(
    confirmEdsAgreement = confirmEdsAgreement,
    confirmEdsText = confirmEdsText,
    confirmEdsUrl = confirmEdsUrl,
    smsValue = smsValue
)

/**
 * The entity has no jws field, so a ticket that is saved and read back comes out with jws null.
 */
fun BaseConfirmTicket.toDB() = BaseConfirmTicketDB(
    attachmentId = attachmentId,
    hash = hash
)

fun BaseConfirmDB.toDomain() = BaseConfirm(
    confirmRef = confirmRef,
    confirmWay = ConfirmWayType.getByType(confirmWay),
    deepLink = deepLink,
    screen = ConfirmScreenType.getByType(screen),
    extra = extra?.toDomain(),
    message = message,
    tickets = tickets?.map { it.toDomain() },
    confirmText = confirmText,
    videoCall = videoCall?.toDomain()
)

fun BaseConfirmVideoCallDB.toDomain() = BaseConfirmVideoCall(
    businessProcessId = businessProcessId,
    orderRef = orderRef,
    channel = VideoCallChannel.getChannel(channel)
)

/**
 * Applies the same null-to-false rule for confirmEdsAgreement as the response version.
 */
fun BaseConfirmExtraDB.toDomain() = BaseConfirmExtra(
    confirmEdsAgreement = confirmEdsAgreement ?: false,
    confirmEdsText = confirmEdsText,
    confirmEdsUrl = confirmEdsUrl,
    smsValue = smsValue
)

fun BaseConfirmTicketDB.toDomain() = BaseConfirmTicket(
    attachmentId = attachmentId,
    hash = hash.orEmpty(),
    jws = null
)

/**
 * A missing header or text becomes an empty string.
 */
fun GetInfoConfirmResponse.toDomain() = GetInfoConfirmModel(header.orEmpty(), text.orEmpty())
