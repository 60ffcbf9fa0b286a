/*
 * Implements the domain ParkingRepository by handing every call straight to the injected
 * ParkingDataStore. Each argument passes through unchanged, and the data store's result is
 * returned as is. Nothing is kept here but that data store reference, and no checks or mapping
 * happen, so a null page, place id, coordinate, car number or hash value reaches the data store as
 * given. Any exception the data store throws goes on to the caller, because nothing here catches
 * it.
 */
package com.example.data.parking.repository

import com.example.data.facade.ParkingDataStore
import com.example.domain.parking.CoordinatesModel
import com.example.domain.parking.GetPriceModel
import com.example.domain.parking.LotsModel
import com.example.domain.parking.ParkingHistoryModel
import com.example.domain.parking.ParkingModel
import com.example.domain.parking.ParkingPaymentModel
import com.example.domain.parking.repository.ParkingRepository

class ParkingRepositoryImpl(
    private val dataStore: ParkingDataStore
) : ParkingRepository {

    override suspend fun getSettings(): ParkingModel {
        return dataStore.getSettings()
    }

    override suspend fun getArchive(page: Int?): ParkingHistoryModel {
        return dataStore.getArchive(page)
    }

    override suspend fun getPrice(
        parkingPlaceId: String?,
        time: Long,
        carNumber: String?
    ): GetPriceModel {
        return dataStore.getPrice(parkingPlaceId, time, carNumber)
    }

    override suspend fun getLots(
        topLeft: CoordinatesModel?,
        lowerRight: CoordinatesModel?,
        client: CoordinatesModel?
    ): LotsModel {
        return dataStore.getLots(topLeft, lowerRight, client)
    }

    override suspend fun cancelPay(paymentId: String?) {
        dataStore.cancelPay(paymentId)
    }

    /**
     * Takes the same parameters as getPrice plus hashPan, and forwards them in the same order.
     */
    override suspend fun getSendPay(
        parkingPlaceId: String?,
        time: Long,
        carNumber: String?,
        hashPan: String?
    ): ParkingPaymentModel {
        return dataStore.getSendPay(parkingPlaceId, time, carNumber, hashPan)
    }

}
