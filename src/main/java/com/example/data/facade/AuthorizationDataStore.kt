/*
 * Declares authorization suspend calls. checkConfirm, getCommand and checkPin each take a nullable
 * BaseAuthorizationRequest and resolve to AuthorizationModel, with getCommand adding a requestRef;
 * the maintenance subscription returns nothing.
 */
package com.example.data.facade

import com.example.data.authorization.model.request.BaseAuthorizationRequest
import com.example.domain.authorization.model.AuthorizationModel

interface AuthorizationDataStore {

    suspend fun sendSubscribeToMaintenance(lang: String?, sid: String?, login: String?)

    suspend fun checkConfirm(request: BaseAuthorizationRequest?): AuthorizationModel

    suspend fun getCommand(request: BaseAuthorizationRequest?, requestRef: String?): AuthorizationModel

    suspend fun checkPin(request: BaseAuthorizationRequest?): AuthorizationModel
}
