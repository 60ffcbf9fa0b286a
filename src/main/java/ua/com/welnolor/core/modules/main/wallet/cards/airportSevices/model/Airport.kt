/*
 * A closed set of airports, each of which needs its own branch in
 * AirportsFactory.getServicesByAirport.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.airportSevices.model

sealed class Airport {
    object Boryspil: Airport()
    object Zhulyany: Airport()
    object Kharkiv: Airport()
    object Lviv: Airport()
    object Odessa: Airport()
    object International: Airport()
}
