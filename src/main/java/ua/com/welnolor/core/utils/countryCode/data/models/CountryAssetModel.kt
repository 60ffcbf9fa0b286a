/*
 * Holds one country entry from the country codes asset, with a mutable selection flag.
 */
package ua.com.welnolor.core.utils.countryCode.data.models

class CountryAssetModel(
    val ab: String,
    val dialCode: Long,
    val countryId: String,
    val name: String,
    val phoneFormat: String,
    var isSelected: Boolean = false,
    val alpha3: String
)
