/*
 * Queries the search API and turns its items into domain addresses, keeping only results in one
 * fixed country that also have a house number.
 */
package com.example.data.search.datastore

import com.example.data.convertions.toAddresses
import com.example.data.facade.SearchDataStore
import com.example.data.search.api.SearchApi
import com.example.domain.search.model.Address
import io.reactivex.Single

class SearchDataStoreImpl(
    private val api: SearchApi
) : SearchDataStore {

    override fun searchAddress(apiKey: String, text: String): Single<List<Address>> {
        return api.searchAddress(text = text, apiKey = apiKey)
            .map { searchResponse ->
                return@map searchResponse.items
                    .filter { info -> info.address.countryCode == COUNTRY_CODE }
                    .filter { info -> !info.address.houseNumber.isNullOrEmpty() }
                    .toAddresses()
            }
    }

    private companion object {
        /**
         * Compared by exact, case-sensitive equality with each item's countryCode.
         */
        const val COUNTRY_CODE = "UKR"
    }
}
