/*
 * Implements MoreUseCase as a pure delegator: each method passes its arguments unchanged to one of
 * six injected dependencies and returns that result as is, with no threading, caching, mapping or
 * error handling. Suspend methods suspend on the delegate, while Single and Completable methods
 * return the delegate's stream without subscribing to it, so scheduling and error handling belong
 * to the caller. It holds no mutable state, so calls can come in any order.
 */
package com.example.domain.more.usecase

import com.example.domain.cardService.model.PartnersModel
import com.example.domain.cardService.usecase.CardServiceUseCase
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.dynamo_marketplace.model.MarketplaceGoodsModel
import com.example.domain.dynamo_marketplace.repository.DynamoMarketplaceRepository
import com.example.domain.more.model.ApiTariffButtons
import com.example.domain.more.repository.MoreRepository
import com.example.domain.msbPayments.model.IbanPaymentInfo
import com.example.domain.msbPayments.repository.MsbPaymentsRepository
import com.example.domain.parking.ParkingModel
import com.example.domain.parking.repository.ParkingRepository
import com.example.domain.qr_acquiring.model.MerchantsModel
import com.example.domain.qr_acquiring.model.OpenInvoiceModel
import com.example.domain.qr_acquiring.repository.QrAcquiringRepository
import io.reactivex.Completable
import io.reactivex.Single

/**
 * getPartners is the only method that delegates to another use case; every other method goes to a
 * repository.
 */
class MoreUseCaseImpl(
    private val moreRepository: MoreRepository,
    private val partnersUseCase: CardServiceUseCase,
    private val marketRepository: DynamoMarketplaceRepository,
    private val qrAcquiringRepository: QrAcquiringRepository,
    private val msbPaymentsRepository: MsbPaymentsRepository,
    private val parkingRepository: ParkingRepository
) : MoreUseCase {
    /**
     * Passes the five nullable fields in the same order, so a null sum or date reaches the
     * repository unchanged.
     */
    override suspend fun sendMessengerText(
        message: String?,
        sum: String?,
        operation: String?,
        date: String?,
        currency: String?
    ): String =
        moreRepository.sendMessengerText(message, sum, operation, date, currency)


    override fun changePhone(newLogin: String): Single<BaseConfirm> =
        moreRepository.changePhone(newLogin)


    override fun startChangePhone(confirmRef: String, newLogin: String): Single<BaseConfirm> =
        moreRepository.startChangePhone(confirmRef, newLogin)

    /**
     * Served by ParkingRepository rather than MoreRepository.
     */
    override suspend fun getSettings(): ParkingModel =
        parkingRepository.getSettings()

    override fun confirmChangePhone(confirmRef: String, newLogin: String): Completable =
        moreRepository.confirmChangePhone(confirmRef, newLogin)

    override fun getSid(): String =
        moreRepository.getSid()

    override fun getTariffs(): Single<ApiTariffButtons> =
        moreRepository.getTariffs()

    override fun getMarketplaceItems(): Single<MarketplaceGoodsModel> =
        marketRepository.getMarketplaceItems()

    override suspend fun getPartners(): PartnersModel =
        partnersUseCase.getPartners()

    override fun getAcquiringMerchants(): Single<MerchantsModel> =
        qrAcquiringRepository.getMerchants()

    /**
     * Forwards to checkIsOpenInvoice under a different name, passing uuid as given.
     */
    override fun checkOpenMerchantInvoice(uuid: String): Single<OpenInvoiceModel> =
        qrAcquiringRepository.checkIsOpenInvoice(uuid)

    /**
     * Named with a Fop prefix here, but it forwards to getIbanPaymentInfo.
     */
    override suspend fun getFopIbanPaymentInfo(): IbanPaymentInfo =
        msbPaymentsRepository.getIbanPaymentInfo()
}
