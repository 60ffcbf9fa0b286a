/*
 * Implements the authorization use case by forwarding each call unchanged to the injected
 * AuthorizationRepository, with no checks, mapping or error handling, so any repository exception
 * reaches the caller as is.
 */
package com.example.domain.authorization.usecase

import com.example.domain.authorization.model.AuthorizationModel
import com.example.domain.authorization.model.delegate.AuthorizationDelegateModel
import com.example.domain.authorization.repository.AuthorizationRepository
import com.example.domain.authorization.repository.IconRepository

class AuthorizationUseCaseImpl(
    private val repository: AuthorizationRepository,
    private val iconRepository: IconRepository
) : AuthorizationUseCase {

    override suspend fun sendSubscribeToMaintenance(lang: String?, sid: String?, login: String?) {
        repository.sendSubscribeToMaintenance(lang, sid, login)
    }

    /**
     * The delegate subtype, not this method, decides which authorization step the repository
     * performs.
     */
    override suspend fun getCommand(delegateModel: AuthorizationDelegateModel): AuthorizationModel {
        return repository.getCommand(delegateModel)
    }
}
