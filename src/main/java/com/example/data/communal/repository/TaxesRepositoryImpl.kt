/*
 * Deletes a tax template through the shared communal data store.
 */
package com.example.data.communal.repository

import com.example.data.communal.model.request.DeleteTemplateCommunalRequest
import com.example.data.facade.CommunalDataStore
import com.example.domain.communal.repository.TaxesRepository

import io.reactivex.Completable

class TaxesRepositoryImpl(private val communalDataStore: CommunalDataStore) : TaxesRepository {

    override fun deleteTamplate(templateID: String?, source: String?): Completable {
        // Reuses the communal delete request with only templateId and source set. The household,
        // service, provider and company owner fields are sent as null.
        return communalDataStore.deleteTemplate(
            DeleteTemplateCommunalRequest(
                templateId = templateID,
                householdId = null,
                serviceId = null,
                provideId = null,
                companyOwner = null,
                source = source
            )
        )
    }
}
