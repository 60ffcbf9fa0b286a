/*
 * Declares the suspend data-access contract for parking: settings, price quotes, starting and
 * cancelling a payment, paged history, and lots inside a map rectangle. Results, nulls and errors
 * depend entirely on the implementation.
 */
package com.example.domain.parking.repository

import com.example.domain.parking.CoordinatesModel
import com.example.domain.parking.GetPriceModel
import com.example.domain.parking.LotsModel
import com.example.domain.parking.ParkingHistoryModel
import com.example.domain.parking.ParkingModel
import com.example.domain.parking.ParkingPaymentModel

interface ParkingRepository {
    suspend fun getSettings(): ParkingModel
    suspend fun getPrice(parkingPlaceId: String?, time: Long, carNumber: String?): GetPriceModel
    suspend fun cancelPay(paymentId: String?): Unit
    suspend fun getSendPay(
        parkingPlaceId: String?,
        time: Long,
        carNumber: String?,
        hashPan: String?
    ): ParkingPaymentModel
    suspend fun getArchive(page: Int?): ParkingHistoryModel
    /**
     * topLeft and lowerRight bound the requested area, and client is a third, separate position.
     * All three are nullable and are passed as given.
     */
    suspend fun getLots(
        topLeft: CoordinatesModel?,
        lowerRight: CoordinatesModel?,
        client: CoordinatesModel?
    ): LotsModel
}
