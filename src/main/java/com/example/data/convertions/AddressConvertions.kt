/*
 * Converts search responses into Address domain models, pairing each result's title with address
 * details in which every missing field becomes an empty string.
 */
package com.example.data.convertions

import com.example.data.search.model.response.AddressResponse
import com.example.data.search.model.response.SearchInfoResponse
import com.example.domain.search.model.Address
import com.example.domain.search.model.AddressDetails

/**
 * Keeps the order and size of the list, and an empty list gives an empty list.
 */
fun List<SearchInfoResponse>.toAddresses(): List<Address> {
    return this.map(SearchInfoResponse::toAddress)
}

/**
 * title is copied without a default, unlike the detail fields.
 */
fun SearchInfoResponse.toAddress() = Address(
    title = this.title,
    address = this.address.toAddressDetails(),
)

fun AddressResponse.toAddressDetails() = AddressDetails(
    label = label ?: "",
    countryCode = countryCode ?: "",
    countryName = countryName ?: "",
    county = county ?: "",
    city = city ?: "",
    district = district ?: "",
    street = street ?: "",
    postalCode = postalCode ?: "",
    houseNumber = houseNumber ?: "",
)
