/*
 * Bundles the countries sheet's visibility flag and country list with callbacks to select, filter
 * and dismiss.
 */
package ua.com.welnolor.core.modules.main.esim.operators.dialog

import com.example.domain.eSim.model.ESimCountry

data class ESimCountriesState(
    val show: Boolean,
    val countries: List<ESimCountry>,
    val countySelected: (ESimCountry) -> Unit,
    val filterCountries: (String) -> Unit,
    val dismiss: () -> Unit
)
