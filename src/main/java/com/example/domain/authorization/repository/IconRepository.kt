package com.example.domain.authorization.repository

interface IconRepository {

    /**
     * Takes a single URL, while fetchAllIcons takes a list.
     */
    suspend fun fetchAndCacheIcon(url: String)

    suspend fun fetchAllIcons(urls: List<String>)
}
