/*
 * Converts tax search responses and default tax responses into communal domain models. A search
 * response is mapped entry by entry into found companies, and its status is kept as is. A default
 * tax response is copied field for field into a payment template.
 */
package com.example.data.convertions

import com.example.data.communal.model.response.tax.Data
import com.example.data.communal.model.response.tax.DefaultTaxResponse
import com.example.data.communal.model.response.tax.SearchTaxResponse
import com.example.domain.communal.model.FoundCompany
import com.example.domain.communal.model.UkrainianPaymentTemplate
import com.example.domain.communal.model.tax.SearchTaxContent

/**
 * The result list has the same length and order as the response list.
 */
fun SearchTaxResponse.toSearchTaxContent(): SearchTaxContent =
    SearchTaxContent(
        list = list.map { it.toUkrainianFoundCompany() },
        status = status
    )

/**
 * The bare null fills the constructor's fourth parameter by position, between id and budgetId.
 * kindNameRu is stored as kindName, and diplinkRequisite as deeplinkRequisites.
 */
fun Data.toUkrainianFoundCompany(): FoundCompany = FoundCompany(
    okpo = okpo,
    key = key,
    id = id,
    null,
    budgetId = budgetId,
    kindId = kindId,
    defaultName = defaultName,
    kindName = kindNameRu,
    accList = accList,
    deeplinkRequisites = diplinkRequisite
)

/**
 * Each model field is set from the response field of the same name.
 */
fun DefaultTaxResponse.toUkrainianPaymentTemplate(): UkrainianPaymentTemplate =
    UkrainianPaymentTemplate(
        categoryId = categoryId,
        templateId = templateId,
        organizationId = organizationId,
        orgName = orgName,
        serviceName = serviceName,
        companyOwner = companyOwner,
        editAddrOther = editAddrOther
    )
