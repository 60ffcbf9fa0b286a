/*
 * Declares RxJava calls for changing the login phone number and loading tariff buttons; getSid is
 * the only synchronous member and returns a String directly.
 */
package com.example.data.facade

import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.more.model.ApiTariffButtons

import io.reactivex.Completable
import io.reactivex.Single

interface MoreDataStore {
    fun getSid(): String
    fun changePhone(newLogin: String): Single<BaseConfirm>
    fun startChangePhone(confrimRef: String, newLogin: String): Single<BaseConfirm>
    fun confirmChangePhone(confrimRef: String, newLogin: String): Completable

    fun getTariffs(): Single<ApiTariffButtons>
}
