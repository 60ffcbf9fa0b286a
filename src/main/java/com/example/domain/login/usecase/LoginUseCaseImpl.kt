/*
 * Implements LoginUseCase by forwarding each call, with its language argument unchanged, to the
 * injected LoginRepository.
 */
package com.example.domain.login.usecase

import com.example.domain.login.model.DataStatementUseCase
import com.example.domain.login.model.DemoCardsUseCaseData
import com.example.domain.login.repository.LoginRepository
import io.reactivex.Single

class LoginUseCaseImpl(
    private val loginRepository: LoginRepository,
) : LoginUseCase {


    /**
     * The returned Single comes straight from the repository, so its values, errors and scheduling
     * all come from there.
     */
    override fun getDemoStatements(lang: String): Single<DataStatementUseCase> {
        return loginRepository.getDemoStatements(lang)
    }

    override fun getDemoCards(lang: String): Single<DemoCardsUseCaseData> {
        return loginRepository.getDemoCards(lang)
    }
}
