/*
 * Declares two RxJava calls that fetch demo cards and demo statements for a given language string.
 */
package com.example.data.facade

import com.example.domain.login.model.DataStatementUseCase
import com.example.domain.login.model.DemoCardsUseCaseData

import io.reactivex.Single

/**
 * Контракт транспорта Login.
 */
interface LoginDataStore {
    fun getDemoCards(lang: String): Single<DemoCardsUseCaseData>
    fun getDemoStatements(lang: String): Single<DataStatementUseCase>
}
