/*
 * Supplies the same set of endpoint URLs as ApiProdUrlsProvider for a test setup.
 */
package com.example.core.api

/**
 * Test urls providers
 */
class ApiTestUrlsProvider : ApiUrlsProvider() {

    /**
     * This value and secretApiUrl are the only ones that differ from ApiProdUrlsProvider; the rest
     * are identical strings.
     */
    override val authUrl: String = "https://app.service.example/auth/test/"

    override val mainApiUrl: String = "https://mobile.service.example/api/app-aos/"

    override val cardOrderApiUrl: String = "https://service.example/api/"

    override val pinBlockApiPath: String = "https://pin.service.example/"

    override val systemApiUrl: String = "https://mobile.service.example/"

    override val bankPoints: String = "https://open-api.service.example/bank-points/api/"

    override val baseApiUrl: String = "https://app.service.example/api/"

    override val baseApiHUrl: String = "https://app.service.example/api-h/"

    override val baseUrl: String = "https://app.service.example/"

    override val workersApiUrl: String = "https://workers.service.example/"

    override val wallerApiUrl: String = "https://open-api.service.example/waller/"

    /**
     * The test segment sits before open/api/, unlike authUrl, where test comes after auth/.
     */
    override val secretApiUrl: String = "https://secret.service.example/test/open/api/"

}
