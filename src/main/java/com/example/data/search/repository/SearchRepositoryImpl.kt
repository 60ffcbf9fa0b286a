/*
 * Passes an address search, with its API key and text, straight to the data store and returns that
 * store's Single unchanged.
 */
package com.example.data.search.repository

import com.example.data.facade.SearchDataStore
import com.example.domain.search.model.Address
import com.example.domain.search.repository.SearchRepository
import io.reactivex.Single

class SearchRepositoryImpl(private val dataStore: SearchDataStore) : SearchRepository {

    override fun searchAddress(apiKey: String, text: String): Single<List<Address>> {
        return dataStore.searchAddress(apiKey, text)
    }
}
