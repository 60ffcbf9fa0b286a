package com.example.data.convertions

import com.example.data.communal.model.response.tax.Data
import com.example.data.communal.model.response.tax.DefaultTaxResponse
import com.example.data.communal.model.response.tax.SearchTaxResponse
import com.example.domain.communal.model.FoundCompany
import com.example.domain.communal.model.UkrainianPaymentTemplate
import com.example.domain.communal.model.tax.SearchTaxContent

/**
 * Companies keep the response order, and an empty list gives no companies.
 */
fun SearchTaxResponse.toSearchTaxContent(): SearchTaxContent =
    SearchTaxContent(
        companies = list.map { it.toUkrainianFoundCompany() },
        status = status
    )

/**
 * The unnamed null is placed by position as the fourth argument, so it must stay fourth.
 */
fun Data.toUkrainianFoundCompany(): FoundCompany = FoundCompany(
    okpoCode = okpo,
    regionId = key,
    organizationId = id,
    null,
    budgetId = budgetId,
    taxKindId = kindId,
    isYellowZone = defaultName,
    taxKindNameRu = kindNameRu,
    taxAccounts = accList,
    searchOther = diplinkRequisite
)

/**
 * Response and model field names differ, so each pairing is set only by the assignments here.
 */
fun DefaultTaxResponse.toUkrainianPaymentTemplate(): UkrainianPaymentTemplate =
    UkrainianPaymentTemplate(
        categoryId = categoryId,
        templateId = templateId,
        organizationId = organizationId,
        orgName = orgName,
        name = serviceName,
        companyName = companyOwner,
        okpoCode = editAddrOther
    )
