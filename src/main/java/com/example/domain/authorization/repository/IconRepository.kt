package com.example.domain.authorization.repository

interface IconRepository {

    /**
     * Takes a single nullable URL, while fetchAllIcons takes a non-null list.
     */
    suspend fun fetchAndCacheIcon(url: String?)

    suspend fun fetchAllIcons(urls: List<String>)
}
