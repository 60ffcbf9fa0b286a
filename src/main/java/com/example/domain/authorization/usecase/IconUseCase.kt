/*
 * Use-case contract for fetching and caching a batch of icon URLs.
 */
package com.example.domain.authorization.usecase

interface IconUseCase {

    suspend fun fetchAndCacheIcon(urls: List<String>)

}
