/*
 * Declares the set of base URLs that network code reads. provideUrls picks the set at call time:
 * it returns production URLs, or, when the bank.api.url system property is set, those same URLs
 * rewritten to point at that base.
 */
package com.example.core.api

abstract class ApiUrlsProvider {

    abstract val authUrl: String

    abstract val mainApiUrl: String

    abstract val cardOrderApiUrl: String

    abstract val pinBlockApiPath: String

    abstract val systemApiUrl: String

    abstract val bankPoints: String

    abstract val baseApiUrl: String

    abstract val baseApiHUrl: String

    abstract val baseUrl: String

    abstract val workersApiUrl: String

    abstract val wallerApiUrl: String

    abstract val secretApiUrl: String

    companion object {
        /**
         * Provides the urls provider in use
         *
         * @return provider [com.example.core.api.ApiProdUrlsProvider]; with the system property
         * bank.api.url set (tests), every url goes to that base, keeping its host and path after it
         */
        @JvmStatic
        fun provideUrls(): ApiUrlsProvider {
            // The redirected URLs are built from this production instance, so both variants carry
            // the same paths.
            val prod = ApiProdUrlsProvider()
            // Trimming trailing slashes keeps the join in at() to a single slash, and a missing
            // property returns the production URLs unchanged.
            val base = System.getProperty("bank.api.url")?.trimEnd('/') ?: return prod
            fun at(url: String) = base + "/" + url.substringAfter("://")
            // Each value is computed once, when this object is created.
            return object : ApiUrlsProvider() {
                override val authUrl = at(prod.authUrl)
                override val mainApiUrl = at(prod.mainApiUrl)
                override val cardOrderApiUrl = at(prod.cardOrderApiUrl)
                override val pinBlockApiPath = at(prod.pinBlockApiPath)
                override val systemApiUrl = at(prod.systemApiUrl)
                override val bankPoints = at(prod.bankPoints)
                override val baseApiUrl = at(prod.baseApiUrl)
                override val baseApiHUrl = at(prod.baseApiHUrl)
                override val baseUrl = at(prod.baseUrl)
                override val workersApiUrl = at(prod.workersApiUrl)
                override val wallerApiUrl = at(prod.wallerApiUrl)
                override val secretApiUrl = at(prod.secretApiUrl)
            }
        }
    }
}
