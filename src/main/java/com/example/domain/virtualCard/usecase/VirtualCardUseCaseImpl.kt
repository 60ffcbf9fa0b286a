/*
 * Implements the use case by passing each call straight to the injected VirtualCardRepository,
 * with no mapping, validation or error handling. Every override is a single expression whose
 * return type Kotlin infers from the repository method. A change to a repository return type
 * therefore changes this class's signatures too, and those signatures must still match
 * VirtualCardUseCase. Errors emitted by a Single and exceptions thrown by a suspend call reach the
 * caller exactly as the repository produced them.
 */
package com.example.domain.virtualCard.usecase

import com.example.domain.virtualCard.repository.VirtualCardRepository

    /**
     * The repository is the only state the class holds, so the calls share nothing else and impose
     * no ordering of their own.
     */
    class VirtualCardUseCaseImpl(private val virtualCardRepository: VirtualCardRepository) : VirtualCardUseCase {

        /**
         * useDeepLink arrives already defaulted by VirtualCardUseCase and is passed explicitly,
         * since the repository declares no default for it.
         */
        override suspend fun getAvailableCardAndAccounts(useDeepLink: Boolean) = virtualCardRepository.getAvailableCardAndAccounts(useDeepLink)

        override fun getVirtualCardInfo(
            productType: String,
            currency: Int?,
            product: String?
        ) = virtualCardRepository.getVirtualCardInfo(productType, currency, product)

        /**
         * All four arguments are passed, even when product is null, so the four-parameter
         * repository overload is always the one chosen.
         */
        override fun openVirtualCard(
            productType: String,
            currency: Int,
            product: String?,
            paymentSystem: String?
        ) = virtualCardRepository.openVirtualCard(productType, currency, product, paymentSystem)

        /**
         * Arguments are forwarded by position in the repository's order. Because every parameter
         * is a String?, reordering either parameter list still compiles and silently swaps the
         * values.
         */
        override suspend fun setPin(
            productType: String?,
            currencyCode: String?,
            paymentSystem: String?,
            operationId: String?,
            confirmRef: String?,
            product: String?,
            pan: String?
        ) = virtualCardRepository.setPin(productType, currencyCode, paymentSystem, operationId, confirmRef, product, pan)

        override fun checkBarcode(
            productType: String,
            currency: Int,
            product: String?,
            code: String
        ) = virtualCardRepository.checkBarcode(productType, currency, product, code)

        override fun signCvv(cvv: String) = virtualCardRepository.signCvv(cvv)

        override suspend fun openChildCard(phone: String?) = virtualCardRepository.openChildCard(phone)

        override fun birthCertificate(confirmRef: String, birthData: String, pageRef: String) = virtualCardRepository.birthCertificate(confirmRef, birthData, pageRef)

        override suspend fun checkCvv(
            operationId: String?,
            pan: String?
        ) = virtualCardRepository.checkCvv(operationId, pan)

        override suspend fun getNextStepByAction(
            action: String?,
            data: String?,
            hashPan: String?
        ) = virtualCardRepository.getNextStepByAction(action, data, hashPan)

        override suspend fun sendConfirm(action: String?, confirmRef: String?) = virtualCardRepository.sendConfirm(action, confirmRef)

        override suspend fun enterPin(operationId: String?) = virtualCardRepository.enterPin(operationId)

        override suspend fun sendNameAndPhotoRef(action: String?, name: String?, ref: String?) = virtualCardRepository.sendNameAndPhotoRef(action, name, ref)

        /**
         * The delivery fields are passed in declaration order. As with setPin, they share the
         * String? type, so the compiler would not catch a wrong order.
         */
        override suspend fun sendBranchOrNSAddress(
            action: String?,
            deliveryAddress: String?,
            deliveryBranch: String?,
            deliveryType: String?,
            deliveryCity: String?,
            deliveryRegion: String?
        ) = virtualCardRepository.sendBranchOrNSAddress(action, deliveryAddress, deliveryBranch, deliveryType ,deliveryCity, deliveryRegion)

        override suspend fun checkDiyaDocs(confirmRef: String?) = virtualCardRepository.checkDiyaDocs(confirmRef)

        override suspend fun getChildCardVariants(phone: String?, confirmRef: String?) = virtualCardRepository.getChildCardVariants(phone, confirmRef)

        override suspend fun getNewDiaLink(phone: String?) = virtualCardRepository.getNewDiaLink(phone)

    }
