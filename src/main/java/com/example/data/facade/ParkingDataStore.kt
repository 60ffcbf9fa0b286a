/*
 * Contract for paid parking: settings, lots in a map area, price quote, paged history, payment and
 * cancellation. All calls are suspend functions.
 */
package com.example.data.facade

import com.example.domain.parking.CoordinatesModel
import com.example.domain.parking.GetPriceModel
import com.example.domain.parking.LotsModel
import com.example.domain.parking.ParkingHistoryModel
import com.example.domain.parking.ParkingModel
import com.example.domain.parking.ParkingPaymentModel

interface ParkingDataStore {
    suspend fun getSettings(): ParkingModel
    /**
     * The area is given by two corner coordinates plus the client's position. All three are
     * nullable.
     */
    suspend fun getLots(
        topLeft: CoordinatesModel?,
        lowerRight: CoordinatesModel?,
        client: CoordinatesModel?
    ): LotsModel

    /**
     * Takes the same place, time and car number as getSendPay, which adds only the card hash. This
     * lets a quote and its payment share their inputs.
     */
    suspend fun getPrice(
        parkingPlaceId: String?,
        time: Long,
        carNumber: String?
    ): GetPriceModel

    /**
     * page is nullable, so a call can be made without naming a page.
     */
    suspend fun getArchive(page: Int?): ParkingHistoryModel

    suspend fun getSendPay(
        parkingPlaceId: String?,
        time: Long,
        carNumber: String?,
        hashPan: String?
    ): ParkingPaymentModel

    suspend fun cancelPay(paymentId: String?)
}
