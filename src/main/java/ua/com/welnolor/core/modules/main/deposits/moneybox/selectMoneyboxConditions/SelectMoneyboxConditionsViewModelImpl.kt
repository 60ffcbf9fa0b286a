/*
 * Builds the editable list of moneybox conditions for a deposit, then turns the user's edits into
 * create, edit and delete rule operations sent through NewDepositUseCase. initConditions pairs
 * each moneybox group with its existing rule and posts the items to conditionsLD.
 * addCardForMoneybox and changeConditions send items or computed operations to the use case inside
 * viewModelScope. Both calls raise onStartProgress, lower onEndProgress when done, route failures
 * to checkNetworkError and parseNetworkError, and post the returned DepositInfo to resultLD. Dates
 * are shown as dd.MM.yyyy but sent and compared as yyyy-MM-dd.
 */
package ua.com.welnolor.core.modules.main.deposits.moneybox.selectMoneyboxConditions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.DepositInfo
import com.example.domain.newDeposits.model.GroupType
import com.example.domain.newDeposits.model.Moneybox
import com.example.domain.newDeposits.model.MoneyboxItem
import com.example.domain.newDeposits.model.MoneyboxNewRules
import com.example.domain.newDeposits.model.OperationType
import com.example.domain.newDeposits.model.RuleDetails
import com.example.domain.newDeposits.model.Rules
import com.example.domain.newDeposits.usecase.NewDepositUseCase

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.conversions.toUI
import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.conversions.toUIWithEdit
import ua.com.welnolor.utils.common.date.DatesHelper

class SelectMoneyboxConditionsViewModelImpl(private val depositUseCase: NewDepositUseCase) :
    SelectMoneyboxConditionsViewModel() {

    /**
     * Receives the DepositInfo returned on success by either addCardForMoneybox or
     * changeConditions.
     */
    override val resultLD = MutableLiveData<DepositInfo>()
    /**
     * Holds the items built by initConditions; when the moneybox is absent an empty list is
     * posted, not null.
     */
    override val conditionsLD = MutableLiveData<List<MoneyboxItem>?>()

    /**
     * Operation names passed as the first argument of every MoneyboxNewRules built here.
     */
    companion object {
        private const val CREATE = "create"
        private const val DELETE = "delete"
        private const val EDIT = "edit"

    }

    /**
     * The list is ordered credit, debit, regular, then round; each item is paired with the
     * existing rule of the same group, if any, so it opens in edit form.
     */
    override fun initConditions(depositConditions: DepositConditions, rules: Rules?) {
        val list = arrayListOf<MoneyboxItem>()
        list.addAll(depositConditions.moneybox?.creditGroup?.map { mapRule(it, rules?.creditGroup) }.orEmpty())
        list.addAll(depositConditions.moneybox?.debitGroup?.map { mapRule(it, rules?.debitGroup) }.orEmpty())
        list.addAll(depositConditions.moneybox?.regularGroup?.map { mapRule(it, rules?.regularGroup) }.orEmpty())
        list.addAll(depositConditions.moneybox?.roundGroup?.map { mapRule(it, rules?.roundGroup) }.orEmpty())
        // postValue lets this run on any thread; observers receive the list on the main thread.
        conditionsLD.postValue(list)
    }

    override fun addCardForMoneybox(depositRef: String, cardHex: String, items: List<MoneyboxItem>) {
        items.forEach {
            // Dates are rewritten in place on the caller's items, from dd.MM.yyyy to yyyy-MM-dd,
            // before sending, so the same list afterwards holds the server format.
            if (it.dateFirstPayment != null) it.dateFirstPayment =
                it.dateFirstPayment?.let { date -> DatesHelper.formatToAnotherFormat(date, "dd.MM.yyyy", "yyyy-MM-dd") }
        }
        // The handler covers exceptions that escape runCatching; both paths hide progress and
        // report the error the same way.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }) {
            onStartProgress.value = Unit
            runCatching {
                val result = depositUseCase.addCardForMoneybox(depositRef, cardHex, items)
                // Progress is hidden here only when the call returns; the failure branch hides it
                // itself.
                onEndProgress.value = Unit
                result
            }.onSuccess {
                resultLD.postValue(it)
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

    //Создаём, изменяем или удаляем правила
    override fun changeConditions(
        depositRef: String,
        cardHex: String,
        newConditions: List<MoneyboxItem>,
        oldConditions: Rules
    ) {
        val listWithChangeItem = arrayListOf<MoneyboxNewRules>()
        // Each new item is compared with the single old rule of its group; only differences become
        // operations, and an unchanged rule adds nothing.
        newConditions.forEach {
            when {
                //Группа округления
                it.groupType == GroupType.RoundGroup -> {
                    if (oldConditions.roundGroup == null) {
                        //Если в старом ничего нет и число не null - создаём
                        if (it.roundedTo != null) listWithChangeItem.add(createRule(it))
                    } else checkUpdate(listWithChangeItem, oldConditions.roundGroup, it)
                }
                //Группа зачислений
                it.groupType == GroupType.CreditGroup -> {
                    if (oldConditions.creditGroup == null) {
                        //Если в старом ничего нет и число не null - создаём
                        if (!(it.amount == null && (it.percent == null || (it.percent != null && it.percent == 0)))) {
                            listWithChangeItem.add(createRule(it))
                        }
                    } else checkUpdate(listWithChangeItem, oldConditions.creditGroup, it)
                }
                //Группа списаний
                it.groupType == GroupType.DebitGroup -> {
                    if (oldConditions.debitGroup == null) {
                        //Если в старом ничего нет и число не null - создаём
                        if (!(it.amount == null && (it.percent == null || (it.percent != null && it.percent == 0)) && it.roundedTo == null)) {
                            listWithChangeItem.add(createRule(it))
                        }
                    } else checkUpdate(listWithChangeItem, oldConditions.debitGroup, it)
                }
                //Регулярная группа
                it.groupType == GroupType.RegularGroup -> {
                    if (oldConditions.regularGroup == null) {
                        //Если в старом ничего нет и число не null - создаём
                        if (it.amount != null) listWithChangeItem.add(createRule(it))
                    } else {
                        // itemAmount is null when the field getAmount picks for this type is empty
                        // or the type is not one getAmount handles, which deletes the old rule
                        // below.
                        val itemAmount = getAmount(it)
                        oldConditions.regularGroup?.let { old ->

                            if (itemAmount == null) listWithChangeItem.add(
                                MoneyboxNewRules(
                                    DELETE,
                                    type = old.type.type,
                                    ruleId = old.ruleId
                                )
                            )
                            else if (itemAmount == old.amount && it.dateFirstPayment != null && old.dateCreate == DatesHelper.formatToAnotherFormat(
                                    it.dateFirstPayment!!,
                                    "dd.MM.yyyy",
                                    "yyyy-MM-dd"
                                )
                            ) {
                                //Правило не изменилось
                            } else {
                                // Any other change is sent as a delete of the old rule followed by
                                // a create with the new amount and date, rather than as an EDIT.
                                listWithChangeItem.add(
                                    MoneyboxNewRules(
                                        DELETE,
                                        type = old.type.type,
                                        ruleId = old.ruleId
                                    )
                                )
                                listWithChangeItem.add(
                                    MoneyboxNewRules(
                                        CREATE,
                                        type = it.type.type,
                                        amount = getAmount(it),
                                        dateFrom = it.dateFirstPayment?.let { date ->
                                            DatesHelper.formatToAnotherFormat(
                                                date,
                                                "dd.MM.yyyy",
                                                "yyyy-MM-dd"
                                            )
                                        }
                                    )
                                )
                            }
                        }
                    }
                }
            }

        }
        // All collected operations go out in one call; an empty list is still sent.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }) {
            onStartProgress.value = Unit
            runCatching {
                val result = depositUseCase.changeConditions(depositRef, cardHex, listWithChangeItem)
                onEndProgress.value = Unit
                result
            }.onSuccess {
                resultLD.postValue(it)
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Builds a CREATE carrying the value getAmount picks for the item's type and the first payment
     * date converted to yyyy-MM-dd, or null when no date is set.
     */
    private fun createRule(it: MoneyboxItem) = MoneyboxNewRules(
        CREATE,
        type = it.type.type,
        amount = getAmount(it),
        dateFrom = it.dateFirstPayment?.let { date ->
            DatesHelper.formatToAnotherFormat(
                date,
                "dd.MM.yyyy",
                "yyyy-MM-dd"
            )
        }
    )

    /**
     * Метод проверяет правило, и либо обновляет либо удаляет
     */
    private fun checkUpdate(
        items: ArrayList<MoneyboxNewRules>,
        oldRule: RuleDetails?,
        it: MoneyboxItem
    ): ArrayList<MoneyboxNewRules> {
        // Nothing is added when oldRule is null. For an old rule of the same type with amount 100:
        // a new value of 100 adds nothing, 250 adds an EDIT with the old ruleId and 250, and null
        // or 0 adds a DELETE.
        oldRule?.let { old ->
            if (old.type == it.type) {
                val amount = getAmount(it)
                if (amount != null && old.amount == amount) {
                    //DO NOTHING
                } else if (amount != null && amount != 0) {
                    items.add(MoneyboxNewRules(EDIT, type = it.type.type, ruleId = old.ruleId, amount = getAmount(it)))
                } else {
                    items.add(MoneyboxNewRules(DELETE, type = it.type.type, ruleId = old.ruleId))
                }
            } else {
                // A different type within the group is not edited in place; the old rule is
                // deleted and a new one created, with no date.
                items.add(MoneyboxNewRules(DELETE, type = old.type.type, ruleId = old.ruleId))
                items.add(MoneyboxNewRules(CREATE, type = it.type.type, amount = getAmount(it)))
            }
        }
        // The same list passed in is returned, so callers may ignore the result.
        return items
    }

    //Конвертер из модельки в UI
    private fun mapRule(item: Moneybox, rule: RuleDetails?): MoneyboxItem {
        // An existing rule switches the item to toUIWithEdit so its current values are shown;
        // otherwise toUI builds it.
        return rule?.let { item.toUIWithEdit(it) } ?: item.toUI()
    }

    /**
     * Maps the operation type to the field carrying its value: fixed and regular types use amount,
     * interest types use percent, round types use roundedTo. Any other type gives null, which
     * checkUpdate treats as a delete.
     */
    private fun getAmount(it: MoneyboxItem): Int? {
        return when (it.type) {
            is OperationType.CreditFixed -> it.amount
            is OperationType.CreditInterest -> it.percent
            OperationType.DebitFixed -> it.amount
            is OperationType.DebitRound -> it.roundedTo
            OperationType.DayRound -> it.roundedTo
            OperationType.DebitInterest -> it.percent
            OperationType.RegularDay -> it.amount
            else -> null
        }
    }
}
