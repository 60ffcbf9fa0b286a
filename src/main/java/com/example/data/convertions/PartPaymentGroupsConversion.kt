/*
 * Builds the loans domain's part-payment groups and companies, picking localized text by the
 * language read from SharedPreferencesProvider. A groups response passes the provider to each
 * group, which resolves its own name and then converts its companies with that language and name.
 * A flat companies list takes the language directly and gives each company an empty group name.
 * Missing translations become empty strings, never null.
 */
package com.example.data.convertions

import com.example.data.business.model.response.PartPaymentCompaniesResponse
import com.example.data.business.model.response.PartPaymentCompanyResponse
import com.example.data.business.model.response.PartPaymentGroupColorResponse
import com.example.data.business.model.response.PartPaymentGroupResponse
import com.example.data.business.model.response.PartPaymentGroupsResponse
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.loans.model.PartPaymentCompanies
import com.example.domain.loans.model.PartPaymentCompany
import com.example.domain.loans.model.PartPaymentGroup
import com.example.domain.loans.model.PartPaymentGroupColor
import com.example.domain.loans.model.PartPaymentGroups

internal fun PartPaymentGroupsResponse.toPartPaymentGroups(
    sharedPreferencesProvider: SharedPreferencesProvider,
) = PartPaymentGroups(
    groups = groups.map { it.toPartPaymentGroup(sharedPreferencesProvider = sharedPreferencesProvider) },
)

/**
 * getLanguage is read once for the group name and twice more per company; if the language is null
 * or the name has no entry for it, the group name and every company's groupName are empty.
 */
internal fun PartPaymentGroupResponse.toPartPaymentGroup(
    sharedPreferencesProvider: SharedPreferencesProvider,
) = PartPaymentGroup(
    id = id,
    name = sharedPreferencesProvider.getLanguage()?.let { name?.get(it) } ?: "",
    iconKey = iconKey,
    categoryId = categoryId,
    0,
    color = color?.toModel(),
    companies = companies.map { company ->
        company.toPartPaymentCompany(
            language = sharedPreferencesProvider.getLanguage(),
            groupName = sharedPreferencesProvider.getLanguage()?.let { name?.get(it) } ?: "",
        )
    },
)

internal fun PartPaymentGroupColorResponse.toModel() = PartPaymentGroupColor(
    left = left,
    right = right,
    text = text,
)

/**
 * With isNew "N" and new true, the result is false; with isNew null it falls back to new, and a
 * null there also gives false. A missing orderId becomes Int.MAX_VALUE, above any real order
 * value.
 */
internal fun PartPaymentCompanyResponse.toPartPaymentCompany(
    language: String?,
    groupName: String,
) = PartPaymentCompany(
    name = language?.let { name?.get(it) } ?: "",
    description = language?.let { description?.get(it) } ?: "",
    site = site,
    logoUrl = logoUrl,
    // The "Y"/"N" flag takes precedence over the boolean field when present
    isNew = (isNew?.let { it == "Y" } ?: new) == true,
    cashback = cashback,
    storeId = storeId,
    popular = popular,
    profitable = profitable,
    groupName = groupName,
    orderId = orderId ?: Int.MAX_VALUE
)

internal fun PartPaymentCompaniesResponse.toPartPaymentCompanies(
    language: String?,
) = PartPaymentCompanies(
    companies = companies.map { company ->
        company.toPartPaymentCompany(
            language = language,
            groupName = "",
        )
    },
)
