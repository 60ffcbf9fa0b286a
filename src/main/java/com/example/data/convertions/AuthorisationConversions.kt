/*
 * Converts between authorisation network models and domain models. Incoming responses are mapped
 * to AuthorizationModel, with each nested block (confirm data, process, options, maintenance data)
 * converted only when present and left null otherwise. Outgoing delegate models become
 * BaseAuthorizationRequest variants, with the session id and, for Init, the encrypted payload
 * passed in by the caller rather than read from the model. String codes are resolved to enums
 * through getByType and getByName lookups.
 */
package com.example.data.convertions

import com.example.data.authorization.model.request.BaseAuthorizationRequest
import com.example.data.authorization.model.request.InitAuthDetailRequest
import com.example.data.authorization.model.response.AuthorizationConfirmDataResponse
import com.example.data.authorization.model.response.AuthorizationOptionResponse
import com.example.data.authorization.model.response.AuthorizationProcessResponse
import com.example.data.authorization.model.response.AuthorizationResponse
import com.example.data.authorization.model.response.MaintenanceWorkDataResponse
import com.example.domain.authorization.model.AuthorizationCommand
import com.example.domain.authorization.model.AuthorizationConfirmDataAlternativeType
import com.example.domain.authorization.model.AuthorizationConfirmDataModel
import com.example.domain.authorization.model.AuthorizationConfirmDataType
import com.example.domain.authorization.model.AuthorizationModel
import com.example.domain.authorization.model.AuthorizationOptionModel
import com.example.domain.authorization.model.AuthorizationProcessModel
import com.example.domain.authorization.model.InitAuthDetailModel
import com.example.domain.authorization.model.MaintenanceWorkDataModel
import com.example.domain.authorization.model.delegate.AuthorizationDelegateModel
import com.example.domain.base.AnimationType

/**
 * The command string is resolved through AuthorizationCommand.getByType. The token, iv and
 * encryptedId fields are copied unchanged.
 */
fun AuthorizationResponse.toDomain(): AuthorizationModel {
    return AuthorizationModel(
        command = AuthorizationCommand.getByType(command),
        sid = sid,
        hash = hash,
        accessToken = accessToken,
        iv = iv,
        encryptedId = encryptedId,
        confirmData = confirmData?.toDomain(),
        process = process?.toDomain(),
        options = options?.toDomain(),
        maintenanceWorkData = maintenanceWorkData?.toDomain()
    )
}

fun AuthorizationOptionResponse.toDomain(): AuthorizationOptionModel {
    return AuthorizationOptionModel(
        forgotPin = forgotPin,
        cleanLogin = cleanLogin,
        cleanHash = cleanHash,
        authRecordAvailable = authRecordAvailable,
        detailLogAvailable = detailLogAvailable
    )
}

/**
 * Both confirm types are resolved by their getByType lookups. alternativeTypeOpenSec and repeatMs
 * are copied unconverted, so their units stay as the server sends them.
 */
fun AuthorizationConfirmDataResponse.toDomain(): AuthorizationConfirmDataModel {
    return AuthorizationConfirmDataModel(
        id = id,
        confirmType = AuthorizationConfirmDataType.getByType(confirmType),
        alternativeType = AuthorizationConfirmDataAlternativeType.getByType(alternativeType),
        alternativeTypeOpenSec = alternativeTypeOpenSec,
        repeatMs = repeatMs
    )
}

fun AuthorizationProcessResponse.toDomain(): AuthorizationProcessModel {
    return AuthorizationProcessModel(
        url = url,
    )
}

/**
 * Init calls authDetail.toRequest() without a safe call, unlike CheckPin, so an Init always sends
 * an authDetail object.
 */
fun AuthorizationDelegateModel.Init.toRequest(
    sid: String,
    encryptedData: String
): BaseAuthorizationRequest.Init {
    return BaseAuthorizationRequest.Init(
        login = login,
        encryptedData = encryptedData,
        authDetail = authDetail.toRequest(),
        sid = sid
    )
}

/**
 * The action value comes from invoking action() on the delegate model. authDetail becomes null in
 * the request when the model has none.
 */
fun AuthorizationDelegateModel.CheckPin.toRequest(
    sid: String
): BaseAuthorizationRequest.CheckPin {
    return BaseAuthorizationRequest.CheckPin(
        action = action(),
        sid = sid,
        operationId = operationId,
        authDetail = this.authDetail?.toRequest()
    )
}

/**
 * A direct field copy with the caller's sid.
 */
fun AuthorizationDelegateModel.CheckConfirm.toRequest(
    sid: String
): BaseAuthorizationRequest.CheckConfirm {
    return BaseAuthorizationRequest.CheckConfirm(
        sid = sid,
        confirmId = confirmId,
        password = password,
        action = action
    )
}

/**
 * type and login are unwrapped by invoking them, and a null one stays null in the request. hash
 * and continueAuth are copied as is.
 */
private fun InitAuthDetailModel.toRequest(): InitAuthDetailRequest {
    return InitAuthDetailRequest(
        hash = this.hash,
        type = this.type?.invoke(),
        login = this.login?.invoke(),
        continueAuth = this.continueAuth
    )
}

/**
 * showAnimation is resolved by name through AnimationType.getByName, and the other fields are
 * copied.
 */
private fun MaintenanceWorkDataResponse.toDomain(): MaintenanceWorkDataModel {
    return MaintenanceWorkDataModel(
        header = header,
        message = message,
        showAnimation = AnimationType.getByName(showAnimation),
        showSubscribe = showSubscribe,
        statusSubscribe = statusSubscribe,
    )
}
