/*
 * Data-side contract for authorization: one call posts a maintenance subscription, the other turns
 * a delegate request into an AuthorizationModel.
 */
package com.example.domain.authorization.repository

import com.example.domain.authorization.model.AuthorizationModel
import com.example.domain.authorization.model.delegate.AuthorizationDelegateModel

interface AuthorizationRepository {
    suspend fun sendSubscribeToMaintenance(lang: String?, sid: String?, login: String?)
    suspend fun getCommand(delegateModel: AuthorizationDelegateModel): AuthorizationModel
}
