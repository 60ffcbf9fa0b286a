/*
 * Declares the use-case layer for parking with the same operations and signatures as
 * ParkingRepository. Callers depend on this interface instead of on the repository directly.
 */
package com.example.domain.parking.usecase

import com.example.domain.parking.CoordinatesModel
import com.example.domain.parking.GetPriceModel
import com.example.domain.parking.LotsModel
import com.example.domain.parking.ParkingHistoryModel
import com.example.domain.parking.ParkingModel
import com.example.domain.parking.ParkingPaymentModel

interface ParkingUseCase {
    suspend fun getSettings(): ParkingModel
    suspend fun getArchive(page: Int?): ParkingHistoryModel
    suspend fun getPrice(parkingPlaceId: String?, time: Long, carNumber: String?): GetPriceModel
    suspend fun cancelPay(paymentId: String?): Unit
    suspend fun getSendPay(
        parkingPlaceId: String?,
        time: Long,
        carNumber: String?,
        hashPan: String?
    ): ParkingPaymentModel

    /**
     * The parameters match ParkingRepository.getLots one for one, so an implementation can forward
     * them unchanged.
     */
    suspend fun getLots(
        topLeft: CoordinatesModel?,
        lowerRight: CoordinatesModel?,
        client: CoordinatesModel?
    ): LotsModel
}
