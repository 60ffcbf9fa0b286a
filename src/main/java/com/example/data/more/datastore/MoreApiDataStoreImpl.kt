/*
 * Implements MoreDataStore by wrapping each payload in BaseRequest, calling BaseMoreApi and
 * converting replies into domain models. The session id comes from SharedPreferencesProvider
 * rather than the API.
 */
package com.example.data.more.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toDomain
import com.example.data.convertions.toPhoneRequest
import com.example.data.convertions.toConfirmPhoneRequest
import com.example.data.convertions.toTariffButtons
import com.example.data.facade.MoreDataStore
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.more.api.BaseMoreApi
import com.example.data.more.model.request.ConfirmChangePhoneRequest
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.more.model.ApiTariffButtons
import io.reactivex.Completable
import io.reactivex.Single

class MoreApiDataStoreImpl(
    private val baseMoreApi: BaseMoreApi,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
) :
    MoreDataStore {
    /**
     * toPhoneRequest builds the payload from the new login, and the BaseConfirmResponse is
     * converted to BaseConfirm.
     */
    override fun changePhone(newLogin: String): Single<BaseConfirm> {
        return baseMoreApi.changePhone(BaseRequest(toPhoneRequest(newLogin))).map { it.toDomain() }
    }

    /**
     * Sends the confirmation reference with the new login through toConfirmPhoneRequest, then maps
     * the reply to BaseConfirm in the same way as changePhone.
     */
    override fun startChangePhone(confrimRef: String, newLogin: String): Single<BaseConfirm> {
        return baseMoreApi.startChangePhone(
            BaseRequest(
                toConfirmPhoneRequest(
                    confrimRef,
                    newLogin
                )
            )
        ).map { it.toDomain() }
    }

    /**
     * Builds ConfirmChangePhoneRequest directly with the literal action "confirm". Unlike
     * startChangePhone, it produces no mapped result, only completion or error.
     */
    override fun confirmChangePhone(confrimRef: String, newLogin: String): Completable {
        return baseMoreApi.confirmChangePhone(
            BaseRequest(
                ConfirmChangePhoneRequest(
                    "confirm",
                    confrimRef,
                    newLogin
                )
            )
        )
    }

    /**
     * A missing sid becomes an empty string instead of null.
     */
    override fun getSid(): String = sharedPreferencesProvider.getSid().orEmpty()

    override fun getTariffs(): Single<ApiTariffButtons> {
        // Any() serves as an empty placeholder payload, and the reply is converted with
        // toTariffButtons.
        return baseMoreApi.getTariffs(BaseRequest(Any())).map { it.toTariffButtons() }
    }

    companion object {
        const val SID = "&sid="
        const val UPLOAD_PATH = "a24/avatar?lang="
        const val  UA = "ua"
        const val  UK = "uk"
    }
}
