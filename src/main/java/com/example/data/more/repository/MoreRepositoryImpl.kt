/*
 * Implements MoreRepository by pure delegation. Phone-change, session id and tariff calls go to
 * MoreDataStore, and the messenger text request goes to ProfileDataStore. Nothing is mapped,
 * cached or retried here, so Rx streams and suspend results reach callers exactly as the stores
 * produce them, errors included.
 */
package com.example.data.more.repository

import com.example.data.facade.MoreDataStore
import com.example.data.facade.ProfileDataStore
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.more.model.ApiTariffButtons
import com.example.domain.more.repository.MoreRepository

import io.reactivex.Completable
import io.reactivex.Single

class MoreRepositoryImpl(
    private val moreDataStore: MoreDataStore,
    private val profileDataStore: ProfileDataStore,
) : MoreRepository {
    override fun startChangePhone(confirmRef: String, newLogin: String): Single<BaseConfirm> =
        moreDataStore.startChangePhone(confirmRef, newLogin)

    override fun confirmChangePhone(confirmRef: String, newLogin: String): Completable =
        moreDataStore.confirmChangePhone(confirmRef, newLogin)

    override fun changePhone(newLogin: String): Single<BaseConfirm> =
        moreDataStore.changePhone(newLogin)

    /**
     * This call is synchronous and returns the value directly rather than through Rx.
     */
    override fun getSid(): String =
        moreDataStore.getSid()

    /**
     * The store already returns domain ApiTariffButtons, so no response-to-domain mapping happens
     * in this class.
     */
    override fun getTariffs(): Single<ApiTariffButtons> =
        moreDataStore.getTariffs()

    /**
     * Suspends instead of returning Rx; nullable arguments pass through unchanged.
     */
    override suspend fun sendMessengerText(
        message: String?,
        sum: String?,
        operation: String?,
        date: String?,
        currency: String?
    ):String = profileDataStore.messengerText(message, sum, operation, date, currency)
}
