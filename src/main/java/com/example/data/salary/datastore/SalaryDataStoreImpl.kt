/*
 * Wraps the hash_pan value in the base request envelope, posts it through the salary API and
 * returns only the url field of the reply.
 */
package com.example.data.salary.datastore

import com.example.data.base.BaseRequest
import com.example.data.facade.SalaryDataStore
import com.example.data.salary.api.SalaryApi
import com.example.data.salary.model.request.ApiSalaryContract

class SalaryDataStoreImpl(
    private val salaryApi: SalaryApi
) : SalaryDataStore {

    /**
     * A null hashPan is passed unchanged into the request.
     */
    override suspend fun getUrlContract(hashPan: String?): String {
        val body = BaseRequest(ApiSalaryContract(hashPan))
        return salaryApi.getUrlContract(body).url
    }

}
