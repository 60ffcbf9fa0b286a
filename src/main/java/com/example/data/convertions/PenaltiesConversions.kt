package com.example.data.convertions

import com.example.data.fines.model.request.PenaltyRequest
import com.example.data.fines.model.response.CarInfoResponse
import com.example.data.fines.model.response.CarsResponse
import com.example.data.fines.model.response.CommissionResponse
import com.example.data.fines.model.response.FinesBannersResponse
import com.example.data.fines.model.response.PayFineResponse
import com.example.data.fines.model.response.PenaltyResponse
import com.example.data.fines.model.response.RegionResponse
import com.example.data.fines.model.response.SearchFineResponse
import com.example.domain.fines.model.CarInfo
import com.example.domain.fines.model.CarsModel
import com.example.domain.fines.model.Fine
import com.example.domain.fines.model.FinePayment
import com.example.domain.fines.model.FineService
import com.example.domain.fines.model.PaymentCommission
import com.example.domain.fines.model.Region
import com.example.domain.fines.model.ResultPaymentFines
import com.example.domain.fines.model.Service
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramOffer

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Only brand gets a fallback to an empty string; the other fields pass through as they are.
 */
fun CarInfoResponse.toDomain() = CarInfo(
    brand = brand ?: "",
    carNumber = carNumber,
    techPassportSerial = techPassportSerial,
    techPassportNumber = techPassportNumber,
    countFines = countFines
)

fun CarsResponse.toModel() = CarsModel(
    cars = cars.map { it.toDomain() },
    allOthers = banners.map { it.toDomain() }
)

/**
 * order falls back to 0 when absent, and typeView is fixed at 2 for every banner built here.
 */
fun FinesBannersResponse.toDomain() = LoyaltyProgramOffer(
    bannerUrl = bannerUrl,
    buttonAction = buttonAction,
    miniIconUrl = miniIconUrl,
    screenName = screenName,
    order = order ?: 0,
    typeView = 2
)

/**
 * FineService starts with its own defaults, and a field is replaced only when the matching
 * response list is non-empty, so a null or empty list leaves the default in place.
 */
fun SearchFineResponse.toDomain() = FineService().apply {
    if (!this@toDomain.fines.isNullOrEmpty()) this.fines = this@toDomain.fines.map { it.toDomain() }
    // Each service is reduced to its id and name.
    if (!this@toDomain.services.isNullOrEmpty()) this.services = this@toDomain.services.map { Service(it.id, it.name) }
}

/**
 * Missing strings become empty strings, except iban and sumFine, which pass through as they are.
 */
fun PenaltyResponse.toDomain() = Fine(
    series = series ?: "",
    number = number ?: "",
    sum = sum ?: "",
    docId = docId ?: "",
    kupap = kupap ?: "",
    street = street ?: "",
    purpose = purpose ?: "",
    company = company ?: "",
    okpo = okpo ?: "",
    iban = iban,
    sumFine = sumFine,
    brand = brand ?: "",
    pdd = pdd ?: "",
    carNumber = carNumber ?: "",
    dperpetration = dperpetration?.takeIf { it.isNotEmpty() }?.let { raw ->
        SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss"
        ).parse(raw)
    }?.let {
        // The offence time is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and rewritten as
        // dd.MM.yyyy; a null or empty value gives today's date in that format instead, while text
        // that does not match the pattern makes parse throw ParseException.
        SimpleDateFormat(
            "dd.MM.yyyy"
        ).format(it)
    } ?: SimpleDateFormat(
        "dd.MM.yyyy"
    ).format(Date())
)

/**
 * Straight copy of all four fields.
 */
fun RegionResponse.toDomain() = Region(
    servicesRef = servicesRef,
    name = name,
    id = id,
    okpo = okpo
)

/**
 * Inverse of FinePayment.toApi below: the same seven fields copied by name.
 */
fun PenaltyRequest.toApi() = FinePayment(
    carNumber = carNumber,
    fineNumber = fineNumber,
    fineSeries = fineSeries,
    amount = amount,
    divisionId = divisionId,
    serviceId = serviceId,
    fio = fio
)

/**
 * paySuccess is true only when message is exactly "success"; null, empty or any other text gives
 * false. A missing paymentId or cancelTimer becomes an empty string.
 */
fun PayFineResponse.toDomain() = ResultPaymentFines(
    paySuccess = !message.isNullOrEmpty() && message == "success",
    finesError = finesError?.map { it.toApi() } ?: emptyList(),
    paymentId = paymentId ?: "",
    cancelTimer = cancelTimer ?: ""
)

/**
 * Inverse of PenaltyRequest.toApi above.
 */
fun FinePayment.toApi() = PenaltyRequest(
    carNumber = carNumber,
    fineNumber = fineNumber,
    fineSeries = fineSeries,
    amount = amount,
    divisionId = divisionId,
    serviceId = serviceId,
    fio = fio
)

/**
 * All three commission values are copied unchanged.
 */
fun CommissionResponse.toDomain() = PaymentCommission(
    commissionCredit = commissionCredit,
    commissionPaymant = commissionPaymant,
    commissionAll = commissionAll
)
