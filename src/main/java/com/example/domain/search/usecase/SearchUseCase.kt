/*
 * Use-case contract that returns a Single of addresses matching the text.
 */
package com.example.domain.search.usecase

import com.example.domain.search.model.Address
import io.reactivex.Single

interface SearchUseCase {
    fun searchAddress(apiKey: String, text: String): Single<List<Address>>
}
