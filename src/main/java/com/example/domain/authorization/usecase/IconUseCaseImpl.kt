/*
 * Forwards the whole URL list to the repository's batch fetchAllIcons in one call, rather than
 * fetching each URL separately.
 */
package com.example.domain.authorization.usecase

import com.example.domain.authorization.repository.IconRepository

class IconUseCaseImpl(val repository: IconRepository) : IconUseCase {

    override suspend fun fetchAndCacheIcon(urls: List<String>) {
        return repository.fetchAllIcons(urls)
    }
}
