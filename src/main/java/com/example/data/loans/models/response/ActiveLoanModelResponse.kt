package com.example.data.loans.models.response

import com.example.data.icons.model.response.IconResponse
import com.google.gson.annotations.SerializedName

/**
 * Модель ответа с информацией об активном кредите
 *
 * Содержит данные о кредите, полученные с сервера:
 * - Номер контракта
 * - Суммы (кредит, платежи, долг)
 * - Информация о следующем платеже
 * - Тип кредита и статус обработки
 * - Реквизиты и дополнительная информация
 */
data class ActiveLoanModelResponse(
    /**
     * Номер контракта кредита
     */
    @SerializedName("contract_name")
    val contractName: String?,

    /**
     * Технический код кредита
     */
    @SerializedName("code_tech")
    val codeTech: String?,

    /**
     * Дата следующего платежа
     */
    @SerializedName("date_next_pay")
    val dateNextPay: String?,

    /**
     * Дата платежа после следующего или null
     */
    @SerializedName("date_next_next_pay")
    val dateNextNextPay: String?,

    /**
     * Номер ссылки на контракт
     */
    @SerializedName("contract_ref")
    val contractRef: String?,

    /**
     * Сумма планового платежа
     */
    @SerializedName("amount_pay_plan")
    val amountPayPlan: String?,

    /**
     * Минимальная сумма платежа
     */
    @SerializedName("amount_pay_min")
    val amountPayMin: String?,

    /**
     * Текущая задолженность по кредиту
     */
    @SerializedName("loanDebt")
    val loanDebt: String?,

    /**
     * Валюта кредита
     */
    @SerializedName("currency")
    val currency: String?,

    /**
     * Сумма приобретения/кредита
     */
    @SerializedName("amount_purchase")
    val amountPurchase: String?,

    /**
     * Количество выплаченных платежей
     */
    @SerializedName("count_repaid_payment")
    val countRepaidPayment: String?,

    /**
     * Общее количество платежей
     */
    @SerializedName("payment_count")
    val paymentCount: String?,

    /**
     * Сумма контракта
     */
    @SerializedName("contract_amount")
    val contractAmount: String?,

    /**
     * Счет контракта
     */
    @SerializedName("contract_account")
    val contractAccount: String?,

    /**
     * Дата начала кредита
     */
    @SerializedName("contract_date_start")
    val contractDateStart: String?,

    /**
     * Тип кредита
     */
    @SerializedName("loan_type")
    val loanType: String?,

    /**
     * Флаг обработки кредита
     */
    @SerializedName("in_process")
    val inProcess: Boolean?,

    /**
     * Процент просроченного баланса
     */
    @SerializedName("balance_percent_exp")
    val balancePercentExp: String?,

    /**
     * Дополнительная информация о кредите
     */
    @SerializedName("info")
    val info: ActiveLoanInfoResponse?,

    /**
     * Реквизиты для перевода платежей
     */
    @SerializedName("requisites")
    val requisites: ActiveLoanRequisitesResponse?,

    /**
     * Список доступных действий с кредитом
     */
    @SerializedName("buttonsLoan")
    val buttonsLoan: List<ActiveLoanButtonsResponse>?,

    /**
     * Флаг специального предложения
     */
    @SerializedName("special_offer")
    val specialOffer: Boolean?,

    /**
     * Иконка кредита
     */
    @SerializedName("icon")
    val icon: IconResponse?
)
