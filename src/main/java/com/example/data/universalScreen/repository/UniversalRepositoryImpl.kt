/*
 * Implements the domain repository by handing each call on to the injected data store.
 */
package com.example.data.universalScreen.repository

import com.example.data.facade.UniversalDataStore
import com.example.domain.universalScreen.repository.UniversalRepository
import io.reactivex.Single

class UniversalRepositoryImpl(
    private val dataStore: UniversalDataStore
) : UniversalRepository {

    /**
     * Passes all three arguments on unchanged by name, so a null buttonValue reaches the data
     * store as null.
     */
    override fun setResult(ref: String, status: String, buttonValue: String?): Single<Any> =
        dataStore.setResult(
            ref = ref,
            status = status,
            buttonValue = buttonValue
        )
}
