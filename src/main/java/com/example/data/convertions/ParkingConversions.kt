/*
 * Maps parking responses from the data layer into domain models, with one toModel overload per
 * response type chosen by its receiver. Conversion runs top down: a settings response carries
 * cities and cars, and a lots response carries lots whose today, workingDays and coordinates
 * entries go through the lower overloads. Scalar fields pass through unchanged, and no value is
 * checked or given a default.
 */
package com.example.data.convertions

import com.example.data.parking.model.request.LatLngRequest
import com.example.data.parking.model.response.CoordinatesResponse
import com.example.data.parking.model.response.GetPriceResponse
import com.example.data.parking.model.response.LotsResponse
import com.example.data.parking.model.response.ParkingArchiveResponse
import com.example.data.parking.model.response.ParkingCarResponse
import com.example.data.parking.model.response.ParkingCityResponse
import com.example.data.parking.model.response.ParkingHistoryResponse
import com.example.data.parking.model.response.ParkingLotsResponse
import com.example.data.parking.model.response.ParkingPaymentResponse
import com.example.data.parking.model.response.ParkingResponse
import com.example.data.parking.model.response.ParkingSettingsResponse
import com.example.data.parking.model.response.ParkingTimeResponse
import com.example.domain.parking.CoordinatesModel
import com.example.domain.parking.GetPriceModel
import com.example.domain.parking.LotsModel
import com.example.domain.parking.ParkingArchiveModel
import com.example.domain.parking.ParkingCarModel
import com.example.domain.parking.ParkingCityModel
import com.example.domain.parking.ParkingHistoryModel
import com.example.domain.parking.ParkingLotsModel
import com.example.domain.parking.ParkingModel
import com.example.domain.parking.ParkingPaymentModel
import com.example.domain.parking.ParkingSettingsModel
import com.example.domain.parking.ParkingTimeModel

/**
 * A missing settings block stays null rather than becoming an empty model.
 */
internal fun ParkingResponse.toModel() = ParkingModel(
    settings = this.settings?.toModel(),
)

/**
 * Each list is converted with ?.map, so a null list stays null while an empty list stays an empty
 * list; the two cases are never merged.
 */
internal fun ParkingSettingsResponse.toModel() = ParkingSettingsModel(
    dictionaryOfCities = this.dictionaryOfCities?.map { it.toModel() },
    myCars = this.myCars?.map { it.toModel() },
)

internal fun ParkingCityResponse.toModel() = ParkingCityModel(
    cityName = this.cityName,
    longitude = this.longitude,
    latitude = this.latitude,
)

internal fun ParkingCarResponse.toModel() = ParkingCarModel(
    carNumber = this.carNumber,
    brand = this.brand,
    model = this.model,
    logo = this.logo,
)

/**
 * city passes through as is; only the lots list is converted, element by element in its original
 * order.
 */
internal fun LotsResponse.toModel() = LotsModel(
    city = this.city,
    parkingLots = this.parkingLots?.map { it.toModel() },
)

internal fun GetPriceResponse.toModel() = GetPriceModel(
    amount = this.amount,
)

/**
 * Paging numbers are copied without checks, so a currentPage beyond totalPages reaches the domain
 * unchanged; each history entry becomes a ParkingArchiveModel through the overload below.
 */
internal fun ParkingHistoryResponse.toModel() = ParkingHistoryModel(
    currentPage = this.currentPage,
    totalPages = this.totalPages,
    paymentHistory = this.paymentHistory?.map { it.toModel() },
)

internal fun ParkingArchiveResponse.toModel() = ParkingArchiveModel(
    parkingPlaceId = this.parkingPlaceId,
    pan = this.pan,
    address = this.address,
    date = this.date,
    parkingTime = this.parkingTime,
    amount = this.amount,
    status = this.status,
    parkingPlaceCode = this.parkingPlaceCode,
    isActiveNow = this.isActiveNow,
)

internal fun ParkingPaymentResponse.toModel() = ParkingPaymentModel(
    paymentId = this.paymentId,
)

/**
 * today and workingDays both use the ParkingTimeResponse overload, so one lot yields a single
 * optional day plus a list of days, while coordinates may hold several points, each converted on
 * its own.
 */
internal fun ParkingLotsResponse.toModel() = ParkingLotsModel(
    serviceProviderId = this.serviceProviderId,
    parkingPlaceId = this.parkingPlaceId,
    address = this.address,
    parkingPlaceCode = this.parkingPlaceCode,
    zoneName = this.zoneName,
    price = this.price,
    openHours = this.openHours,
    today = this.today?.toModel(),
    workingDays = this.workingDays?.map { it.toModel() },
    coordinates = this.coordinates?.map { it.toModel() },
)

/**
 * Fields are copied by name, so changing the order of the constructor parameters would not swap
 * the axes.
 */
internal fun CoordinatesResponse.toModel() = CoordinatesModel(
    longitude = this.longitude,
    latitude = this.latitude,
)

/**
 * Turns a domain point back into a request. Named arguments keep latitude and longitude in their
 * places, even though the model lists longitude first.
 */
internal fun CoordinatesModel.toRequest() = LatLngRequest(
    latitude = this.latitude,
    longitude = this.longitude,
)

/**
 * dayOff and priceDay are carried over side by side; nothing here ties a day off to a price.
 */
internal fun ParkingTimeResponse.toModel() = ParkingTimeModel(
    day = this.day,
    startTime = this.startTime,
    endTime = this.endTime,
    dayOff = this.dayOff,
    priceDay = this.priceDay,
)
