/*
 * Implements the login data store by joining Consts.SYSTEM_URL with a fixed demo path, fetching
 * that URL through LoginApi and mapping the network model to a domain model inside the returned
 * Single.
 */
package com.example.data.login.datastore

import com.example.core.api.Consts
import com.example.data.convertions.toDataStatementUseCase
import com.example.data.convertions.toDemoCardsUseCaseData
import com.example.data.facade.LoginDataStore
import com.example.data.login.api.LoginApi
import com.example.domain.login.model.DataStatementUseCase
import com.example.domain.login.model.DemoCardsUseCaseData
import io.reactivex.Single

class LoginApiDataStoreImpl(
    private val loginApi: LoginApi,
) : LoginDataStore {
    var login: String? = null

    override fun getDemoStatements(lang: String): Single<DataStatementUseCase> =
        Consts.SYSTEM_URL
            .plus(DEMO_STATEMENTS_PATH)
            .let { loginApi.getDemoStatements(it) }
            .map { it.toDataStatementUseCase() }

    override fun getDemoCards(lang: String): Single<DemoCardsUseCaseData> =
        Consts.SYSTEM_URL
            .plus(DEMO_CARDS_PATH)
            .let { loginApi.getDemoCards(it) }
            .map { it.toDemoCardsUseCaseData() }

    companion object {
        const val DEMO_STATEMENTS_PATH = "demo/statements"
        const val DEMO_CARDS_PATH = "demo/cards"
        const val UA = "ua"
        const val UK = "uk"
    }
}
