/*
 * Declares the login operations the domain layer offers: demo statements and demo cards for a
 * language, each delivered as a Single.
 */
package com.example.domain.login.usecase

import com.example.domain.login.model.DataStatementUseCase
import com.example.domain.login.model.DemoCardsUseCaseData
import io.reactivex.Single

interface LoginUseCase {

    fun getDemoStatements(lang: String): Single<DataStatementUseCase>
    fun getDemoCards(lang: String): Single<DemoCardsUseCaseData>
}
