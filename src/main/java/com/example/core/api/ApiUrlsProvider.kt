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
         * @return provider [com.example.core.api.ApiProdUrlsProvider]
         */
        @JvmStatic
        fun provideUrls(): ApiUrlsProvider {
            return ApiProdUrlsProvider()
        }
    }
}
