/*
 * Drives a card-to-card transfer screen: it requests payment constructors and commissions, sends,
 * confirms and cancels transfers and R2P requests, and manages payment templates, contacts and the
 * pickers for cards, currency and templates. Results reach the screen through the LiveData fields;
 * each picker posts the user's choice into a matching selected* field. updateP2p is the single
 * path that stores the working transfer in currentP2pModelLiveData. getCommission and
 * getCommissionError merge into that stored model, so a successful getConstructor must come first
 * or commission results are dropped. Template edits rewrite the cached list in place so the screen
 * updates without reloading.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.example.data.security.manager.SecurityManager
import com.example.domain.cardList.model.Card
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.info.model.InfoModel
import com.example.domain.info.usecase.InfoUseCase
import com.example.domain.p2p.model.CardAliasModel
import com.example.domain.p2p.model.P2pModel
import com.example.domain.p2p.model.P2pSuccessModel
import com.example.domain.p2p.model.R2pConstructorModel
import com.example.domain.p2p.model.R2pSuccessModel
import com.example.domain.p2p.model.RatesModel
import com.example.domain.p2p.usecase.P2pUseCase
import com.example.domain.payments.model.PaymentTemplate
import com.example.domain.payments.model.PaymentTemplateGet
import com.example.domain.payments.model.PaymentTemplateInfo
import com.example.domain.payments.usecase.PaymentTemplatesUseCase
import com.example.domain.tools.models.ToolsContact
import com.example.domain.tools.models.ToolsCountry
import io.reactivex.Single
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.dialog.currency.SelectCurrencyBottomSheet
import ua.com.welnolor.core.modules.base.dialog.currency.model.Currency
import ua.com.welnolor.core.modules.main.transferToCard.adapter.TemplatesWrapper
import ua.com.welnolor.core.modules.main.transferToCard.dialog.SelectAdditionalCardBottomSheet
import ua.com.welnolor.core.modules.main.transferToCard.dialog.SelectTemplateBottomSheet
import ua.com.welnolor.core.modules.main.transferToCard.model.ContactPermissionDeniedModel
import ua.com.welnolor.core.modules.main.transferToCard.model.TemplateMoreModel
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.extensions.isNotEmpty

class TransferToCardViewModelImpl(
        private val paymentTemplatesUseCase: PaymentTemplatesUseCase,
        private val p2pUseCase: P2pUseCase,
        private val infoUseCase: InfoUseCase,
        confirmUseCase: ConfirmUseCase,
        edsUseCase: EdsUseCase,
        securityManager: SecurityManager
) : TransferToCardViewModel(confirmUseCase, edsUseCase, securityManager) {

    /**
     * Pairs the displayed template rows with a Boolean that addTemplatesOrError sets to true and
     * that updateTemplate and deleteTemplate carry over unchanged.
     */
    override val templatesLiveData = MutableLiveData<Pair<TemplatesWrapper, Boolean>>()
    override val moreTemplatesLiveData = MutableLiveData<PaymentTemplateGet>()
    override val contactPermissionDeniedLiveData = MutableLiveData<ContactPermissionDeniedModel>()
    override val filteredContactsLiveData = MutableLiveData<List<Any>>()

    override val constructorLiveData = MutableLiveData<P2pModel>()
    override val r2pConstructorLiveData = MutableLiveData<R2pConstructorModel>()
    override val r2pConstructorErrorLiveData = MutableLiveData<Unit>()
    override val constructorErrorLiveData = MutableLiveData<Unit>()

    override val confirmSuccessLiveData = SingleLiveEvent<String?>()
    override val commissionLiveData = MutableLiveData<P2pModel>()
    override val commissionErrorLiveData = MutableLiveData<P2pModel>()
    override val sendPayLiveData = MutableLiveData<P2pSuccessModel>()
    override val sendPayErrorLiveData = MutableLiveData<Throwable>()
    override val sendR2PLiveData = SingleLiveEvent<R2pSuccessModel>()
    override val infoLiveData = MutableLiveData<InfoModel>()
    override val confirmPayLiveData = MutableLiveData<Any>()
    override val cancelPayLiveData = MutableLiveData<Any>()
    override val saveTemplateLiveData = MutableLiveData<Any?>()

    /**
     * The working transfer that updateP2p writes after every constructor or commission result;
     * commission responses are merged into a copy of it rather than replacing it.
     */
    override val currentP2pModelLiveData = MutableLiveData<P2pModel>()
    override val toolsCountriesLiveData = MutableLiveData<List<ToolsCountry>>()

    override val selectedFromCardLiveData = MutableLiveData<Card>()
    override val selectedToCardLiveData = MutableLiveData<Card>()
    override val selectedCurrencyLiveData = MutableLiveData<Currency>()
    override val selectedTemplateLiveData = MutableLiveData<PaymentTemplateInfo>()
    override val selectedAdditionalCard = MutableLiveData<Pair<ToolsContact, CardAliasModel>>()

    override val inputPhoneFailLiveData = MutableLiveData<Unit>()
    override val clearErrorInputPhoneLiveData = MutableLiveData<Unit>()

    override fun getConstructor(
            hashPanA: String,
            hashPanB: String?,
            cardB: String?,
            phoneB: String?,
            amount: String?,
            currency: String?,
            contactName: String?,
            templateName: String?
    ) {
        // Disposes everything held in compositeDisposable, so an earlier constructor or commission
        // request still in flight cannot deliver a late result over this one.
        compositeDisposable.clear()

        val handler: (P2pModel) -> Unit = { request ->
            updateP2p(request, currency)?.let {
                // Only a non-null model reaches the screen; updateP2p has already stored the same
                // value in currentP2pModelLiveData.
                constructorLiveData.value = it
            }
        }

        p2pUseCase.getConstructor(
                hashPanA, hashPanB, cardB, phoneB, amount, currency, contactName, templateName
        ).getInfo(
                handler,
                { throwable ->
                    currentP2pModelLiveData.value = null
                    // The stored model is cleared directly with value, so a following
                    // getCommission finds nothing to merge into, while the error itself is posted.
                    constructorErrorLiveData.postValue(Unit)
                },
                false
        )
    }

    override fun getR2pConstructor(hashPanA: String?, amount: String?, reference: String?) {
        p2pUseCase.getR2pConstructor(reference, hashPanA, amount).getInfo(
                { r2pConstructorLiveData.postValue(it) },
                { r2pConstructorErrorLiveData.postValue(Unit) }
        )
    }

    override fun getInfoModel() {
        infoUseCase.getInfoDB().getInfo(
                { infoModel ->
                    infoLiveData.postValue(infoModel)
                },
                showProgress = false
        )
    }

    override fun getCommission(
            paymentId: String,
            hashPanA: String,
            hashPanB: String?,
            cardB: String?,
            phoneB: String?,
            amount: String?,
            currency: String?
    ) {
        // Same clearing as in getConstructor, so only the newest commission request can update the
        // model.
        compositeDisposable.clear()

        // No request is made for a blank amount or one below 0.01; for example "0.005" goes
        // straight to the error path and clears the commission fields.
        if (amount.isNullOrBlank() || amount.toDoubleOrNull().orZero() < 0.01) {
            getCommissionError(currency)
            return
        }

        // Copies only the commission and rate fields from the response onto the stored model, so
        // the card and recipient data from the constructor survive; if no model is stored,
        // updateP2p returns null and commissionLiveData is not set.
        val handler: (P2pModel) -> Unit = { p2pModel ->
            updateP2p(currentP2pModelLiveData.value?.copy(
                    comissA = p2pModel.comissA,
                    comissB = p2pModel.comissB,
                    rate = p2pModel.rate,
                    amountUAH = p2pModel.amountUAH,
                    rates = p2pModel.rates,
                    needName = p2pModel.needName,
                    fName = p2pModel.fName,
                    lName = p2pModel.lName,
                    sendCurrency = p2pModel.sendCurrency,
                    sendAmount = p2pModel.sendAmount
            ), currency)?.let {
                commissionLiveData.value = it
            }
        }

        p2pUseCase.getCommission(paymentId, hashPanA, hashPanB, cardB, phoneB, amount, currency).getInfo(
                handler,
                { throwable ->
                    getCommissionError(currency)
                },
                false
        )
    }

    /**
     * Removes the commission fields from the stored model, keeps everything else, and signals the
     * error with an empty P2pModel.
     */
    private fun getCommissionError(currency: String?) {
        updateP2p(currentP2pModelLiveData.value?.copy(
                comissA = null,
                comissB = null,
                rate = null,
                amountUAH = null,
                rates = null
        ), currency)
        commissionErrorLiveData.postValue(P2pModel())
    }

    /**
     * Recomputes rates for the given model, stores the result in currentP2pModelLiveData (null
     * when the input is null) and returns it.
     */
    private fun updateP2p(p2pModel: P2pModel?, currency: String?): P2pModel? {
        val rates = p2pModel?.let {
            // Domestic transfers with a known rate get a local UAH-based rates model
            if (!it.rate.isNullOrEmpty() && it.isForeign.isNullOrEmpty())
                // Example: rate "1.0", amountUAH "250.5" and currency null give RatesModel("UAH",
                // 0, "UAH", 0, 1.0, 1.0, 250.5, 250.5); when the model is foreign or has no rate,
                // its own rates are kept.
                RatesModel(
                        currency ?: "UAH",
                        0,
                        currency ?: "UAH",
                        0,
                        1.0,
                        it.rate?.toDoubleOrNull().orZero(),
                        it.amountUAH?.toDoubleOrNull().orZero(),
                        it.amountUAH?.toDoubleOrNull().orZero()
                )
            else it.rates
        }

        return p2pModel?.copy(rates = rates).also { currentP2pModelLiveData.value = it }
    }

    override fun sendR2P(hashPanB: String?, phone: String?, amount: String?, currency: String?,
                         contactName: String?, comment: String?) {
        p2pUseCase.sendR2P(hashPanB, phone, amount, currency, contactName, comment).consumeOn(sendR2PLiveData)
    }

    override fun sendPay(paymentId: String, amount: String?, currency: String?, residency: String?,
                         nameB: String?, lastnameB: String?, comment: String?, confirmRef: String?) {
        p2pUseCase.sendPay(paymentId, amount, currency,
                residency, nameB, lastnameB, comment, confirmRef).consumeOn(sendPayLiveData,
        { sendPayErrorLiveData.value = it })
    }

    override fun sendR2pPay(paymentId: String, reference: String?, amount: String?, hashPanA: String?,
                            comment: String?, confirmRef: String?) {
        p2pUseCase.sendR2pPay(paymentId, reference, amount, hashPanA, comment, confirmRef).consumeOn(sendR2PLiveData)
    }

    override fun checkPhoneValidation(phone: String) {
        // The range is inclusive, so "+380501234567" (13 characters) clears the error, and an
        // 8-character entry posts a failure.
        if (phone.length in 9..16) clearErrorInputPhoneLiveData.postValue(Unit)
        else inputPhoneFailLiveData.postValue(Unit)
    }

    override fun updateTemplate(template: PaymentTemplateInfo, newValue: String) {
        // A non-numeric template id ends the call before any request is made.
        val templateId = template.id.toLongOrNull() ?: return
        executeRequest {
            paymentTemplatesUseCase.updateTemplate(templateId, newValue)
            // The cached list is rewritten only after the update call returns, in the same block,
            // and the template keeps its position.
            templatesLiveData.value?.let { (wrapper, isLoaded) ->
                templatesLiveData.postValue(
                        TemplatesWrapper(wrapper.templates.getUpdatedTemplateList(newValue, template)) to isLoaded
                )
            }
        }
    }

    override fun confirmationEdsSuccess(message: String?) {
        // The message is ignored; the screen receives the confirmation reference held in
        // baseConfirm.
        confirmSuccessLiveData.postValue(baseConfirm.confirmRef)
    }

    override fun confirmPay(paymentId: String) {
        p2pUseCase.confirmPay(paymentId).consumeOn(confirmPayLiveData)
    }

    override fun cancelPay(paymentId: String) {
        p2pUseCase.cancelPay(paymentId).consumeOn(cancelPayLiveData)
    }

    override fun confirmR2pPay(paymentId: String, reference: String?) {
        p2pUseCase.confirmR2pPay(paymentId, reference).consumeOn(confirmPayLiveData)
    }

    override fun cancelR2pPay(paymentId: String, reference: String?) {
        p2pUseCase.cancelR2pPay(paymentId, reference).consumeOn(cancelPayLiveData)
    }

    override fun deleteTemplate(template: PaymentTemplateInfo) {
        executeRequest {
            paymentTemplatesUseCase.deleteTemplate(template.id)
            // List minus removes the first element equal to the template; the loaded flag is kept.
            templatesLiveData.value?.let { (wrapper, isLoaded) ->
                templatesLiveData.postValue(TemplatesWrapper(wrapper.templates - template) to isLoaded)
            }
        }
    }

    override fun saveTemplate(template: PaymentTemplate) {
        executeRequest {
            saveTemplateLiveData.postValue(paymentTemplatesUseCase.saveTemplate(template))
        }
    }

    override fun contactsPermissionDenied() {
        // Only the first denial is recorded; later calls do nothing while a value is held.
        if (contactPermissionDeniedLiveData.value != null) return
        contactPermissionDeniedLiveData.value = ContactPermissionDeniedModel()
    }

    override fun loadContacts(isJustGrunted: Boolean) {
        // A freshly granted permission triggers updatePhoneBook; otherwise loadPhoneBook runs with
        // fixed flags.
        if (isJustGrunted) updatePhoneBook() else loadPhoneBook(false, true, false)
    }

    override fun selectCard(isFromCard: Boolean, cards: ArrayList<Card>, fragmentManager: FragmentManager,
                            cardFrom: Card?, cardTo: Card?, isRefill: Boolean?) {
        // The same sheet serves both sides; isFromCard decides which selection field receives the
        // chosen card.
        val handler: (Card) -> Unit = { card ->
            if (isFromCard) selectedFromCardLiveData.postValue(card)
            else selectedToCardLiveData.postValue(card)
        }

        val bs = SelectCardBottomSheet(handler)

        // Boolean keys sort false before true: UAH KDV cards with money first (after the reverse
        // below), then other UAH cards, foreign-currency KDV and other foreign cards, and on ties
        // KUN cards with money when the from/to cards belong to different contracts.
        val comparator = KdvUahCardComparator()
                .then(OtherUahCardComparator())
                .then(KdvForeignCurrencyCardComparator())
                .then(OtherForeignCurrencyCardComparator())
                .then(KunCardComparator(cardFrom, cardTo))

        val newCards: ArrayList<Card> = ArrayList()
        newCards.addAll(cards.sortedWith(comparator))
        // sortedWith orders ascending, so reversing puts the cards that sort highest first.
        newCards.reverse()

        val title = if (isFromCard) R.string.from_the_card else R.string.to_the_card
        // The sorted order is shown only when picking the source card for a refill; every other
        // case shows the cards in the order given.
        val items = if (isFromCard && isRefill == true) newCards else cards
        bs.arguments = bundleOf("TITLE" to title, "ITEMS" to items, "IS_VISIBLE_AMOUNT" to true)
        bs.show(fragmentManager, SelectCardBottomSheet::class.java.name)
    }

    override fun selectCurrency(fragmentManager: FragmentManager, currencies: List<String>) {
        SelectCurrencyBottomSheet(
                currencies,
                R.string.p2p_choose_currency,
                { card -> selectedCurrencyLiveData.postValue(card) }
        ).show(fragmentManager, SelectCurrencyBottomSheet::class.java.name)
    }

    /**
     * The sheet gets deleteTemplate and updateTemplateBottomSheet as callbacks, so edits made
     * inside it go through this view model.
     */
    override fun selectTemplate(fragmentManager: FragmentManager, templateGet: PaymentTemplateGet) {
        SelectTemplateBottomSheet.show(
                fragmentManager,
                templateGet,
                selectedTemplateLiveData::postValue,
                ::deleteTemplate,
                ::updateTemplateBottomSheet
        )
    }

    /**
     * The first page goes through addTemplatesOrError and is trimmed; getMoreTemplates posts its
     * page unchanged to moreTemplatesLiveData.
     */
    override fun getTemplates(pageNumber: Int, pageSize: Int) {
        executeRequest(false) {
            addTemplatesOrError(paymentTemplatesUseCase.getTemplates(pageNumber, pageSize))
        }
    }

    override fun getMoreTemplates(pageNumber: Int, pageSize: Int) {
        executeRequest {
            moreTemplatesLiveData.postValue(paymentTemplatesUseCase.getTemplates(pageNumber, pageSize))
        }
    }

    override fun filterContacts(search: String) {
        Single.just(search)
                .flatMap { query ->
                    (if (query.isBlank()) clientContactsLiveData.value.orEmpty()
                    else {
                        // Names are matched against the query as typed, ignoring case, and phones
                        // against the query without whitespace, so "050 123" matches a phone
                        // containing "050123".
                        query.run {
                            val queryWithoutSpaces = Regex("\\s+").replace(query, "")
                            clientContactsLiveData.value.orEmpty().filter { contactEntity ->
                                contactEntity.fio.contains(query, ignoreCase = true) ||
                                        contactEntity.phone.contains(queryWithoutSpaces)
                            }
                        }
                    }).let { Single.just(it) }
                }
                .getInfo(
                        { filteredContacts ->
                            val newList = mutableListOf<Any>()
                            // Only an empty search puts the templates wrapper ahead of the
                            // contacts, which is why the result is a List of Any.
                            if (search.isBlank()) {
                                templatesLiveData.value?.first?.let {
                                    newList.add(it)
                                }
                            }
                            newList.addAll(filteredContacts)
                            filteredContactsLiveData.value = newList
                        },
                        showProgress = false
                )
    }

    override fun getCountries() {
        // Returns early when isNotEmpty() is true for toolsCountriesLiveData, so repeated calls do
        // not refetch a populated list.
        if (toolsCountriesLiveData.isNotEmpty()) return
        toolsUseCase.getCountries().consumeOn(toolsCountriesLiveData)
    }

    override fun getAdditionalCards(contact: ToolsContact, fragmentManager: FragmentManager) {
        // Zipping keeps the contact together with the cards fetched for its phone, so the picker
        // gets both in one callback.
        Single.zip(
                Single.just(contact),
                p2pUseCase.getAdditionalCards(contact.phone),
                { item: ToolsContact, cards: List<CardAliasModel> -> item to cards })
                .getInfo(
                        { pair ->
                            this.selectAdditionalCard(pair.first, pair.second as ArrayList<CardAliasModel>, fragmentManager)
                        }
                )
    }

    private fun selectAdditionalCard(
            contact: ToolsContact,
            cards: ArrayList<CardAliasModel>,
            fragmentManager: FragmentManager
    ) {
        // The sheet reads the contact from this shared property, so it is set, as a copy, before
        // the sheet is created.
        SelectAdditionalCardBottomSheet.toolsContact = contact.copy()
        // The picked Parcelable is cast to CardAliasModel and paired with the contact whose phone
        // was used for the lookup.
        val handler: (Parcelable) -> Unit = { model ->
            selectedAdditionalCard.postValue(contact to model as CardAliasModel)
        }

        SelectAdditionalCardBottomSheet(handler)
                .apply {
                    arguments = bundleOf("TITLE" to R.string.to_the_card, "ITEMS" to cards)
                }
                .show(fragmentManager, SelectAdditionalCardBottomSheet::class.java.name)
    }

    private fun addTemplatesOrError(templateGet: PaymentTemplateGet) {
        // With more than five templates, the first four are shown followed by a "more" row; for
        // example 6 templates give 4 template rows plus one more row, while exactly 5 are shown as
        // they are.
        val list: List<Any> = if (templateGet.templates.size > 5) {
            val list = ArrayList<Any>()
            list.addAll(templateGet.templates.subList(0, 4))
            list.add(TemplateMoreModel(templateGet, R.string.p2p_more_templates))
            list
        } else templateGet.templates
        templatesLiveData.postValue(TemplatesWrapper(list) to true)
    }

    /**
     * Replaces the template with a copy carrying the new name at the same index, found by indexOf
     * equality; the template is expected to be in the list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> List<T>.getUpdatedTemplateList(newValue: String, template: PaymentTemplateInfo): List<T> {
        val oldTemplateIndex = this.indexOf(template as T)
        val newTemplateInfo = template.copy(id = template.id, name = newValue)
        return this.toMutableList().apply {
            this.removeAt(oldTemplateIndex)
            this.add(oldTemplateIndex, newTemplateInfo as T)
        }
    }

    private fun updateTemplateBottomSheet(
            template: PaymentTemplateInfo,
            newValue: String?,
            templatesContainer: PaymentTemplateGet
    ) {
        // A null new name or a non-numeric id makes no request; otherwise the sheet's container is
        // reposted with the renamed template.
        if (newValue == null) return
        val templateId = template.id.toLongOrNull() ?: return
        executeRequest {
            paymentTemplatesUseCase.updateTemplate(templateId, newValue)
            moreTemplatesLiveData.postValue(
                    templatesContainer.copy(
                            templates = templatesContainer.templates.getUpdatedTemplateList(newValue, template)
                    )
            )
        }
    }

    /**
     * An EDS error needs no handling here; the override returns Unit.
     */
    override fun confirmationEdsError(message: String?) = Unit
}
