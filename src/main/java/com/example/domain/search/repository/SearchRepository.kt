/*
 * Contract for an asynchronous address lookup by API key and search text.
 */
package com.example.domain.search.repository

import com.example.domain.search.model.Address
import io.reactivex.Single

interface SearchRepository {
    fun searchAddress(apiKey: String, text: String): Single<List<Address>>
}
