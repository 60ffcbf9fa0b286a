/*
 * Sends a screen result to the server by putting the ref, status and optional button value into a
 * UniversalResultRequest, wrapping it in BaseRequest and passing it to the api's setResult.
 */
package com.example.data.universalScreen.datastore

import com.example.data.base.BaseRequest
import com.example.data.facade.UniversalDataStore
import com.example.data.universalScreen.api.UniversalScreenApi
import com.example.data.universalScreen.model.request.UniversalResultRequest
import io.reactivex.Single

class UniversalDataStoreImpl(private val api: UniversalScreenApi) : UniversalDataStore {
    /**
     * The api's Single is returned as is, with no mapping or error handling here.
     */
    override fun setResult(ref: String, status: String, buttonValue: String?): Single<Any> =
        api.setResult(
            BaseRequest(
                UniversalResultRequest(
                    ref = ref,
                    status = status,
                    buttonValue = buttonValue
                )
            )
        )

}
