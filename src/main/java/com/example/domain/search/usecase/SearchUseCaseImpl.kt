/*
 * Implements the address-search use case by passing the API key and text unchanged to the injected
 * SearchRepository and returning its Single directly.
 */
package com.example.domain.search.usecase

import com.example.domain.search.model.Address
import com.example.domain.search.repository.SearchRepository
import io.reactivex.Single

class SearchUseCaseImpl constructor(private val repository: SearchRepository) : SearchUseCase {
    override fun searchAddress(apiKey: String, text: String): Single<List<Address>> {
        return repository.searchAddress(apiKey, text)
    }
}
