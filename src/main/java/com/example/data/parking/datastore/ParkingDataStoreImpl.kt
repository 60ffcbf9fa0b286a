/*
 * Implements ParkingDataStore over the network. Each domain call becomes a request object, is
 * wrapped in BaseRequest, and is sent through the matching ParkingApi suspend endpoint, and the
 * response is mapped with toModel. Domain coordinates are converted with toRequest on the way in.
 * No state is kept between calls and nothing is caught, so network and HTTP errors reach the
 * caller as exceptions.
 */
package com.example.data.parking.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toModel
import com.example.data.convertions.toRequest
import com.example.data.facade.ParkingDataStore
import com.example.data.parking.api.ParkingApi
import com.example.data.parking.model.request.ParkingArchiveRequest
import com.example.data.parking.model.request.ParkingCancelRequest
import com.example.data.parking.model.request.ParkingGetLotsCoordinatesRequest
import com.example.data.parking.model.request.ParkingGetLotsRequest
import com.example.data.parking.model.request.ParkingGetPriceRequest
import com.example.data.parking.model.request.ParkingPaymentRequest
import com.example.data.parking.model.request.ParkingSettingsRequest
import com.example.domain.parking.CoordinatesModel
import com.example.domain.parking.GetPriceModel
import com.example.domain.parking.LotsModel
import com.example.domain.parking.ParkingHistoryModel
import com.example.domain.parking.ParkingModel
import com.example.domain.parking.ParkingPaymentModel

/**
 * Remote data-store реализация [ParkingDataStore].
 * Все методы выполняются через [ParkingApi].
 */
class ParkingDataStoreImpl(
    private val api: ParkingApi,
) : ParkingDataStore {

    /**
     * Takes no arguments, so the request is only the BaseRequest envelope around an empty
     * ParkingSettingsRequest.
     */
    override suspend fun getSettings(): ParkingModel =
        api.getSettings(
            BaseRequest(ParkingSettingsRequest()),
        ).toModel()

    /**
     * A null topLeft, lowerRight or client yields a null point in the request.
     */
    override suspend fun getLots(
        topLeft: CoordinatesModel?,
        lowerRight: CoordinatesModel?,
        client: CoordinatesModel?,
    ): LotsModel =
        api.getLots(
            BaseRequest(
                ParkingGetLotsRequest(
                    coordinates = ParkingGetLotsCoordinatesRequest(
                        topLeftCorner = topLeft?.toRequest(),
                        lowerRightCorner = lowerRight?.toRequest(),
                        client = client?.toRequest(),
                    ),
                ),
            ),
        ).toModel()

    /**
     * time is a non-null Long that is passed straight through with no unit conversion. The place
     * id and car number may be null and are then sent as null.
     */
    override suspend fun getPrice(
        parkingPlaceId: String?,
        time: Long,
        carNumber: String?,
    ): GetPriceModel =
        api.getPrice(
            BaseRequest(
                ParkingGetPriceRequest(
                    parkingPlaceId = parkingPlaceId,
                    time = time,
                    carNumber = carNumber,
                ),
            ),
        ).toModel()

    /**
     * A null page is forwarded as null.
     */
    override suspend fun getArchive(
        page: Int?,
    ): ParkingHistoryModel =
        api.getArchive(
            BaseRequest(
                ParkingArchiveRequest(
                    page = page,
                ),
            ),
        ).toModel()

    /**
     * Posts to parking/payment through api.sendPay. It sends the same place, time and car number
     * as getPrice plus the card hashPan, then maps the ParkingPaymentResponse to
     * ParkingPaymentModel.
     */
    override suspend fun getSendPay(
        parkingPlaceId: String?,
        time: Long,
        carNumber: String?,
        hashPan: String?,
    ): ParkingPaymentModel =
        api.sendPay(
            BaseRequest(
                ParkingPaymentRequest(
                    parkingPlaceId = parkingPlaceId,
                    time = time,
                    carNumber = carNumber,
                    hashPan = hashPan,

                    ),
            ),
        ).toModel()

    /**
     * Returns nothing: normal completion means the reject-pay call succeeded, and any failure
     * surfaces as a thrown exception.
     */
    override suspend fun cancelPay(
        paymentId: String?,
    ) {
        api.cancelPay(
            BaseRequest(
                ParkingCancelRequest(
                    paymentId = paymentId,
                )
            )
        )
    }
}
