/*
 * Implements LoyaltyProgramsUseCase as a thin pass-through over the LoyaltyProgramsRepository
 * given to its constructor. Each method calls the repository method of the same name with the same
 * arguments in the same order and returns its result unchanged. There is no mapping, caching,
 * validation or error handling, so any exception or coroutine cancellation raised by the
 * repository reaches the caller directly. The class holds no state beyond the repository
 * reference, so it adds no shared state of its own between concurrent calls.
 */
package com.example.domain.loyaltyPrograms.usecase

import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.loyaltyPrograms.model.AtbCategoriesModel
import com.example.domain.loyaltyPrograms.model.AtbDataModel
import com.example.domain.loyaltyPrograms.model.CashBackDetails
import com.example.domain.loyaltyPrograms.model.CashBackInfoModel
import com.example.domain.loyaltyPrograms.model.CashBackSetOptions
import com.example.domain.loyaltyPrograms.model.CashBackYip
import com.example.domain.loyaltyPrograms.model.CashbackCategoriesHistory
import com.example.domain.loyaltyPrograms.model.CashbackPayoutModel
import com.example.domain.loyaltyPrograms.model.CashbackWithdrawalHistory
import com.example.domain.loyaltyPrograms.model.ClientCashbackStatements
import com.example.domain.loyaltyPrograms.model.LoyaltyProgram
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramVygodaPoints
import com.example.domain.loyaltyPrograms.repository.LoyaltyProgramsRepository

/**
 * The repository is the only dependency, so supplying a fake LoyaltyProgramsRepository is enough
 * to test this class in isolation.
 */
class LoyaltyProgramsUseCaseImpl(
    private val loyaltyProgramsRepository: LoyaltyProgramsRepository,
) : LoyaltyProgramsUseCase {

    override suspend fun getLoyaltyPrograms(): LoyaltyProgram {
        return loyaltyProgramsRepository.getLoyaltyPrograms()
    }

    override suspend fun getVygodaPoints(): LoyaltyProgramVygodaPoints {
        return loyaltyProgramsRepository.getVygodaPoints()
    }

    override suspend fun clientAcceptConditions(): Any {
        return loyaltyProgramsRepository.clientAcceptConditions()
    }

    /**
     * The same ArrayList reference is handed to the repository, and nothing here copies or checks
     * it, so an empty list goes through as is.
     */
    override suspend fun setClientCashbackCategories(categories: ArrayList<Int>): CashBackInfoModel {
        return loyaltyProgramsRepository.setClientCashbackCategories(categories)
    }

    /**
     * cbType may be null and is forwarded as null; hashPan and action are passed on without any
     * format check.
     */
    override suspend fun payoutCashback(hashPan: String, cbType: String?, action: String): CashbackPayoutModel {
        return loyaltyProgramsRepository.payoutCashback(hashPan, cbType, action)
    }

    override suspend fun getDetails(id: String): CashBackDetails {
        return loyaltyProgramsRepository.getDetails(id)
    }

    override suspend fun setOptions(id: String, optionsId: String, isActive: Boolean): CashBackSetOptions {
        return loyaltyProgramsRepository.setOptions(id, optionsId, isActive)
    }

    override suspend fun getInfoYIP(): CashBackYip {
        return loyaltyProgramsRepository.getInfoYIP()
    }

    override suspend fun getAtbData(): AtbDataModel {
        return loyaltyProgramsRepository.getAtbData()
    }

    /**
     * A null month or year is not replaced with a default here, so the repository receives exactly
     * what the caller gave; for example, getAtbHistory(3, null) passes 3 and null.
     */
    override suspend fun getAtbHistory(month: Int?, year: Int?): AtbCategoriesModel {
        return loyaltyProgramsRepository.getAtbHistory(month, year)
    }

    override suspend fun confirmCashbackPay(paymentId: String): String {
        return loyaltyProgramsRepository.confirmCashbackPay(paymentId)
    }

    override suspend fun cancelCashbackPay(paymentId: String): String {
        return loyaltyProgramsRepository.cancelCashbackPay(paymentId)
    }

    override suspend fun getCashbackCategoriesHistory(): List<CashbackCategoriesHistory> {
        return loyaltyProgramsRepository.getCashbackCategoriesHistory()
    }

    override suspend fun getCashbackWithdrawalHistory(): List<CashbackWithdrawalHistory> {
        return loyaltyProgramsRepository.getCashbackWithdrawalHistory()
    }

    override suspend fun getClientCashbackStatements(categories: List<String>): ClientCashbackStatements {
        return loyaltyProgramsRepository.getClientCashbackStatements(categories)
    }

    override suspend fun getCashbackRanking(): AtbDataModel {
        return loyaltyProgramsRepository.getCashbackRanking()
    }

    /**
     * Has no return value, so unlike the methods around it this override has no return keyword,
     * and only an exception tells the caller that the call failed.
     */
    override suspend fun setAcceptConditionsMadeInUkraine(choice: Boolean) {
        loyaltyProgramsRepository.setAcceptConditionsMadeInUkraine(choice)
    }

    override suspend fun getMadeUaRanking(): AtbDataModel {
        return loyaltyProgramsRepository.getMadeUaRanking()
    }

    override suspend fun getMadeUaConfirmText(): String {
        return loyaltyProgramsRepository.getMadeUaConfirmText()
    }

    override suspend fun acceptConditionsNationalKb(confirmRef: String?): BaseConfirm {
        return loyaltyProgramsRepository.acceptConditionsNationalKb(confirmRef)
    }

}
