/*
 * Declares a single RxJava call that sends an InsureContractRequest email request and emits an
 * InsureEmail result.
 */
package com.example.data.facade

import com.example.data.insurance.model.InsureContractRequest
import com.example.domain.insurance.model.InsureEmail

import io.reactivex.Single

interface InsureContractDataStore {

    fun sendEmailRequest(emailRequest: InsureContractRequest): Single<InsureEmail>

}
