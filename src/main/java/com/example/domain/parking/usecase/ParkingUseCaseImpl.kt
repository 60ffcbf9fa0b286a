/*
 * Implements ParkingUseCase by delegating each call to the injected ParkingRepository with the
 * same arguments. No method validates, transforms, caches or catches anything.
 */
package com.example.domain.parking.usecase

import com.example.domain.parking.CoordinatesModel
import com.example.domain.parking.GetPriceModel
import com.example.domain.parking.LotsModel
import com.example.domain.parking.ParkingHistoryModel
import com.example.domain.parking.ParkingModel
import com.example.domain.parking.ParkingPaymentModel
import com.example.domain.parking.repository.ParkingRepository

/**
 * The repository is the only state and is fixed at construction. Any exception thrown by a suspend
 * repository call reaches the caller of the matching method here.
 */
class ParkingUseCaseImpl(private val parkingRepository: ParkingRepository) : ParkingUseCase {
    override suspend fun getSettings(): ParkingModel {
        return parkingRepository.getSettings()
    }

    override suspend fun getArchive(page: Int?): ParkingHistoryModel {
        return parkingRepository.getArchive(page)
    }

    override suspend fun getPrice(
        parkingPlaceId: String?,
        time: Long,
        carNumber: String?
    ): GetPriceModel {
        return parkingRepository.getPrice(parkingPlaceId, time, carNumber)
    }

    /**
     * The repository returns Unit, so callers learn of a failure only through a thrown exception.
     */
    override suspend fun cancelPay(paymentId: String?) {
        parkingRepository.cancelPay(paymentId)
    }

    override suspend fun getSendPay(
        parkingPlaceId: String?,
        time: Long,
        carNumber: String?,
        hashPan: String?
    ): ParkingPaymentModel {
        // hashPan is forwarded unchanged, along with the place, time and car number used by
        // getPrice.
        return parkingRepository.getSendPay(parkingPlaceId, time, carNumber, hashPan)
    }

    override suspend fun getLots(
        topLeft: CoordinatesModel?,
        lowerRight: CoordinatesModel?,
        client: CoordinatesModel?
    ): LotsModel {
        return parkingRepository.getLots(topLeft, lowerRight, client)
    }


}
