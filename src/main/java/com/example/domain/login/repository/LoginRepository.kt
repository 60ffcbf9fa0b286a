/*
 * Declares the data-layer contract for loading demo statements and demo cards for a given language
 * string, each as an RxJava Single.
 */
package com.example.domain.login.repository

import com.example.domain.login.model.DataStatementUseCase
import com.example.domain.login.model.DemoCardsUseCaseData
import io.reactivex.Single

interface LoginRepository {

    fun getDemoStatements(lang: String): Single<DataStatementUseCase>
    fun getDemoCards(lang: String): Single<DemoCardsUseCaseData>
}
