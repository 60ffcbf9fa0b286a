/*
 * Retrofit suspend POST to salary-project, marked v1 by a custom annotation, sending a wrapped
 * contract request as the body and returning the parsed reply.
 */
package com.example.data.salary.api

import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import com.example.data.salary.model.request.ApiSalaryContract
import com.example.data.salary.model.response.ApiSalary
import retrofit2.http.Body
import retrofit2.http.POST

interface SalaryApi {

    @ApiVersion(version = "v1")
    @POST("salary-project")
    suspend fun getUrlContract(
        @Body fields: BaseRequest<ApiSalaryContract>
    ): ApiSalary

}
