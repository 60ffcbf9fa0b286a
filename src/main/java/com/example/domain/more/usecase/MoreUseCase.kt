/*
 * Declares one entry point over several domains. It mixes suspend functions with RxJava Single and
 * Completable results, so a caller needs a coroutine for some methods and an Rx subscription for
 * others. MoreUseCaseImpl implements it by forwarding each call to a repository or to another use
 * case.
 */
package com.example.domain.more.usecase

import com.example.domain.cardService.model.PartnersModel
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.dynamo_marketplace.model.MarketplaceGoodsModel
import com.example.domain.more.model.ApiTariffButtons
import com.example.domain.msbPayments.model.IbanPaymentInfo
import com.example.domain.parking.ParkingModel
import com.example.domain.qr_acquiring.model.MerchantsModel
import com.example.domain.qr_acquiring.model.OpenInvoiceModel
import io.reactivex.Completable
import io.reactivex.Single

interface MoreUseCase {
    suspend fun sendMessengerText(
        message: String?,
        sum: String?,
        operation: String?,
        date: String?,
        currency: String?,
    ): String
    suspend fun getSettings(): ParkingModel
    fun changePhone(newLogin: String): Single<BaseConfirm>
    fun startChangePhone(confirmRef: String, newLogin: String): Single<BaseConfirm>
    /**
     * Emits no value, so success is signalled only by onComplete and failure only by onError.
     */
    fun confirmChangePhone(confirmRef: String, newLogin: String): Completable
    fun getSid(): String
    fun getTariffs(): Single<ApiTariffButtons>
    fun getMarketplaceItems(): Single<MarketplaceGoodsModel>
    suspend fun getPartners(): PartnersModel
    fun getAcquiringMerchants(): Single<MerchantsModel>
    fun checkOpenMerchantInvoice(uuid: String): Single<OpenInvoiceModel>
    suspend fun getFopIbanPaymentInfo(): IbanPaymentInfo
}
