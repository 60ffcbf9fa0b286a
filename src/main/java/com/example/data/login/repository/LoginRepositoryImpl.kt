/*
 * Serves demo statements and demo cards to the login domain by handing each language code straight
 * to LoginDataStore. Nothing is cached or mapped, so the returned Single's scheduling and errors
 * come entirely from the data store.
 */
package com.example.data.login.repository

import com.example.data.facade.LoginDataStore
import com.example.domain.login.model.DataStatementUseCase
import com.example.domain.login.model.DemoCardsUseCaseData
import com.example.domain.login.repository.LoginRepository

import io.reactivex.Single

internal class LoginRepositoryImpl(
    private val loginDataStore: LoginDataStore
) : LoginRepository {

    override fun getDemoStatements(lang: String): Single<DataStatementUseCase> {
        return loginDataStore.getDemoStatements(lang)
    }

    override fun getDemoCards(lang: String): Single<DemoCardsUseCaseData> {
        return loginDataStore.getDemoCards(lang)
    }
}
