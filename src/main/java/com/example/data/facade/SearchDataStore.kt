/*
 * Address search contract; the API key is passed with each call instead of being held by the
 * store.
 */
package com.example.data.facade

import com.example.domain.search.model.Address

import io.reactivex.Single

interface SearchDataStore {
    fun searchAddress(apiKey: String, text: String): Single<List<Address>>
}
