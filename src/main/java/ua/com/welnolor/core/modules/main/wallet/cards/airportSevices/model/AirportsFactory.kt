/*
 * Builds the static content of the airport services screen from string and drawable resources. get
 * returns the full list the adapter shows, where the item's type selects the AirportServicesHolder
 * class that binds it. getServicesByAirport is called again on each bind of an airport row, and it
 * maps each Airport to a fixed subset of six service entries. Adding an airport therefore means
 * adding an Airport object, a row in get and a branch in getServicesByAirport.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.airportSevices.model

import android.content.Context
import ua.com.welnolor.R

object AirportsFactory {

    /**
     * The order is fixed: the AmountData summary comes first, then Unit as the title row, then the
     * six airports. Each element's type matches Amount, AirportsTitle or Airport in
     * AirportServicesHolder.
     */
    fun get(context: Context, amountData: AmountData): List<Any> = listOf(
        amountData,
        Unit,
        AirportData(
            title = context.getString(R.string.airport_services_airport_boryspil),
            image = R.drawable.ic_kbp,
            airport = Airport.Boryspil
        ),
        AirportData(
            title = context.getString(R.string.airport_services_airport_zhulyany),
            image = R.drawable.ic_iev,
            airport = Airport.Zhulyany
        ),
        AirportData(
            title = context.getString(R.string.airport_services_airport_kharkiv),
            image = R.drawable.ic_hrk,
            airport = Airport.Kharkiv
        ),
        AirportData(
            title = context.getString(R.string.airport_services_airport_lviv),
            image = R.drawable.ic_lwo,
            airport = Airport.Lviv
        ),
        AirportData(
            title = context.getString(R.string.airport_services_airport_odessa),
            image = R.drawable.ic_ods,
            airport = Airport.Odessa
        ),
        AirportData(
            title = context.getString(R.string.airport_services_airport_internationale),
            image = 0,
            airport = Airport.International
        )
    )

    /**
     * New ServiceData objects with localized titles are built on every call, so the result follows
     * the given context's resources.
     */
    fun getServicesByAirport(airport: Airport, context: Context): List<ServiceData> {
        val fastLineData = ServiceData(context.getString(R.string.airport_services_fast_line), R.drawable.ic_fast_line)
        val quickRegistrationData = ServiceData(context.getString(R.string.airport_services_quick_registration), R.drawable.ic_quick_registration)
        val businessLoungeMastercardData = ServiceData(context.getString(R.string.airport_services_business_lounge_mastercard), R.drawable.ic_waiting_room_pink)
        val businessLoungeLoungeKeyData = ServiceData(context.getString(R.string.airport_services_business_lounge_lounge_key), R.drawable.ic_waiting_room_purple)
        val covidTestData = ServiceData(context.getString(R.string.airport_services_covid_test), R.drawable.ic_covid_tester)
        // This entry has no icon (0), so its image view is left unset when it is shown.
        val comfortableWaitingData = ServiceData(context.getString(R.string.airport_services_comfortable_waiting), 0)
        // The when statement is exhaustive over the sealed Airport class, so a new Airport object
        // will not compile until it has a branch here.
        return when(airport) {
            Airport.Boryspil -> listOf(fastLineData, quickRegistrationData, businessLoungeMastercardData, businessLoungeLoungeKeyData, covidTestData)
            Airport.Zhulyany -> listOf(fastLineData, businessLoungeMastercardData, businessLoungeLoungeKeyData)
            Airport.Kharkiv -> listOf(businessLoungeMastercardData, businessLoungeLoungeKeyData, covidTestData)
            Airport.Lviv -> listOf(businessLoungeMastercardData, businessLoungeLoungeKeyData)
            Airport.Odessa -> listOf(covidTestData)
            Airport.International -> listOf(businessLoungeLoungeKeyData, comfortableWaitingData)
        }
    }
}
