/*
 * Domain-facing contract that mirrors the repository's two authorization calls one for one, so
 * callers depend on it instead of the data layer.
 */
package com.example.domain.authorization.usecase

import com.example.domain.authorization.model.AuthorizationModel
import com.example.domain.authorization.model.delegate.AuthorizationDelegateModel

interface AuthorizationUseCase {
    suspend fun sendSubscribeToMaintenance(lang: String?, sid: String?, login: String?)
    suspend fun getCommand(delegateModel: AuthorizationDelegateModel): AuthorizationModel
}
