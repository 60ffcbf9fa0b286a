/*
 * Turns the menu action that opened the screen into the filter groups shown to the user, and turns
 * the confirm button into a signal naming which document to request. getTestButtons sets the
 * confirm text and the period-view visibility, then returns the option groups, with the first chip
 * of each group preselected. clickConfirm posts Unit on exactly one need* stream, chosen by the
 * same action ident. Each request method makes one repository call and hands it to consumeOn with
 * getStatementCardModelLiveData, so every kind of document is delivered on that one stream.
 */
package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.createStatements

import androidx.lifecycle.MutableLiveData
import com.example.domain.certificates.model.GetStatementCardModel
import com.example.domain.certificates.model.StatementChapterItem
import com.example.domain.certificates.model.StatementFilterItem
import com.example.domain.certificates.model.repository.CertificatesRepository
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.MenuItemAction
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.adapter.FilterIdents

/**
 * The only dependency is the repository passed to the constructor; every request method below
 * reaches the backend through it.
 */
class CreateStatementsViewModelImpl(
    private val certificatesRepository: CertificatesRepository
) :
    CreateStatementsViewModel() {

    /**
     * One output is shared by all seven request methods, so an observer can tell results apart
     * only by which request it last started.
     */
    override val getStatementCardModelLiveData = MutableLiveData<GetStatementCardModel>()
    /**
     * False only for the card or account statement action; the four certificate actions set it to
     * true.
     */
    override val hidePeriodView = MutableLiveData<Boolean>()
    /**
     * Each need* stream carries only Unit as a "do it now" signal. With postValue, several posts
     * made before the main thread runs keep just one delivery, and a newly attached observer gets
     * the last value again.
     */
    override val needGetStatementCard = MutableLiveData<Unit>()
    override val needGetCertificateOfCredits = MutableLiveData<Unit>()
    override val needGetRequisitesCardOrCredit = MutableLiveData<Unit>()
    override val needGetCertificateOfAccounts = MutableLiveData<Unit>()
    override val needGetCardClosureCertificate = MutableLiveData<Unit>()
    override val needGetStatementByDepo = MutableLiveData<Unit>()
    /**
     * Set only for the statement and check actions; the other actions leave any earlier value in
     * place.
     */
    override val confirmText = MutableLiveData<Int>()

    /**
     * Builds a fresh list on each call. A null or unknown ident matches no branch, returns an
     * empty list and changes no LiveData. hidePeriodView is set with value, which must run on the
     * main thread, while confirmText uses postValue and is applied later.
     */
    override fun getTestButtons(ident: String?): List<StatementFilterItem> {

        val list = mutableListOf<StatementFilterItem>()

            when {
                // Three groups: language, statement view and file type. The item flagged true is
                // the default, so an untouched form means UK, DETAILED and PDF.
                ident == MenuItemAction.CARD_OR_ACCOUNT_STATEMENT.action -> {
                    confirmText.postValue(R.string.references_get)
                    hidePeriodView.value = false
                    list.addAll(listOf(
                        StatementFilterItem(FilterIdents.LANGUAGE.ident, R.string.references_lang, listOf(
                            StatementChapterItem(true, R.string.references_uk, FilterIdents.UK.ident),
                            StatementChapterItem(false, R.string.references_en, FilterIdents.EN.ident),
                        )),
                        StatementFilterItem(FilterIdents.FORMAT.ident, R.string.references_view_of_statement, listOf(
                            StatementChapterItem(true, R.string.references_full, FilterIdents.DETAILED.ident),
                            StatementChapterItem(false, R.string.references_only_debit, FilterIdents.INCOME.ident),
                            StatementChapterItem(false, R.string.references_only_credit, FilterIdents.COSTS.ident),
                        )),
                        StatementFilterItem(FilterIdents.TYPE_STATEMENT.ident, R.string.references_type, listOf(
                            StatementChapterItem(true, R.string.references_pdf, FilterIdents.PDF.ident),
                            StatementChapterItem(false, R.string.references_excel, FilterIdents.XLSX.ident),
                        )),
                    ))
                }
                // The language group here uses the references_lang1 title, and a currency group is
                // added with UAH as the default and EUR and USD as the other choices.
                ident == MenuItemAction.REFERENCES_BY_CHECK_BTN.action -> {
                    confirmText.postValue(R.string.references_get)
                    hidePeriodView.value = true
                    list.addAll(listOf(
                        StatementFilterItem(FilterIdents.LANGUAGE.ident, R.string.references_lang1, listOf(
                            StatementChapterItem(true, R.string.references_uk, FilterIdents.UK.ident),
                            StatementChapterItem(false, R.string.references_en, FilterIdents.EN.ident),
                        )),
                        StatementFilterItem(FilterIdents.CURRENCY.ident, R.string.references_currency, listOf(
                            StatementChapterItem(true, R.string.references_uah, FilterIdents.UAH.ident),
                            StatementChapterItem(false, R.string.references_eur, FilterIdents.EUR.ident),
                            StatementChapterItem(false, R.string.references_usd, FilterIdents.USD.ident),
                        )),
                    ))
                }
                // Only a language group is returned. confirmText is not set, so the button keeps
                // whatever text an earlier call gave it.
                ident == MenuItemAction.REFERENCES_BY_CREDIT_BTN.action -> {
                    hidePeriodView.value = true
                    list.add(
                        StatementFilterItem(FilterIdents.LANGUAGE.ident, R.string.references_lang, listOf(
                            StatementChapterItem(true, R.string.references_uk, FilterIdents.UK.ident),
                            StatementChapterItem(false, R.string.references_en, FilterIdents.EN.ident),
                        ))
                    )
                }
                ident == MenuItemAction.REFERENCES_ABOUT_REQUISITES_BTN.action -> {
                    hidePeriodView.value = true
                    list.add(
                        StatementFilterItem(FilterIdents.LANGUAGE.ident, R.string.references_lang, listOf(
                            StatementChapterItem(true, R.string.references_uk, FilterIdents.UK.ident),
                            StatementChapterItem(false, R.string.references_en, FilterIdents.EN.ident),
                        ))
                    )
                }
                // Same UK/EN language choice as the credit and requisites actions, but titled with
                // references_lang2.
                ident == MenuItemAction.REFERENCES_ABOUT_CLOSE_CARD_BTN.action -> {
                    hidePeriodView.value = true
                    list.add(
                        StatementFilterItem(FilterIdents.LANGUAGE.ident, R.string.references_lang2, listOf(
                            StatementChapterItem(true, R.string.references_uk, FilterIdents.UK.ident),
                            StatementChapterItem(false, R.string.references_en, FilterIdents.EN.ident),
                        ))
                    )
                }
            }


        return list
    }

    /**
     * Uses the same ident values as getTestButtons, so the confirm signal always matches the form
     * that was built. A null or unknown ident posts nothing.
     */
    override fun clickConfirm(ident: String?, isDepo: Boolean) {            // метод для кнопки, в зависимости от типа кнопки
        when {
            // The statement action is the only one that branches: isDepo picks the deposit stream
            // over the card stream.
            ident == MenuItemAction.CARD_OR_ACCOUNT_STATEMENT.action -> {
                if (!isDepo) {
                    needGetStatementCard.postValue(Unit)
                } else {
                    needGetStatementByDepo.postValue(Unit)
                }
            }
            ident == MenuItemAction.REFERENCES_BY_CHECK_BTN.action -> {
                needGetCertificateOfAccounts.postValue(Unit)
            }
            ident == MenuItemAction.REFERENCES_BY_CREDIT_BTN.action -> {
                needGetCertificateOfCredits.postValue(Unit)
            }
            ident == MenuItemAction.REFERENCES_ABOUT_REQUISITES_BTN.action -> {
                // One signal covers both requisites cases; getRequisitesCredit and
                // getRequisitesCard below are the two requests it can lead to.
                needGetRequisitesCardOrCredit.postValue(Unit)
            }
            ident == MenuItemAction.REFERENCES_ABOUT_CLOSE_CARD_BTN.action -> {
                needGetCardClosureCertificate.postValue(Unit)
            }
        }
    }



    /**
     * Passes all seven arguments to the repository by position, in the same order they are
     * declared, so the order of the parameters must stay in step with the repository signature.
     */
    override fun getStatementCard(
        hashPan: String,
        dateFrom: String,
        dateTo: String,
        language: String,
        format: String,
        isClosedCard: Boolean,
        typeStatement: String
    ) {
        val apiMethod =
            certificatesRepository.getStatementCard(
                hashPan,
                dateFrom,
                dateTo,
                language,
                format,
                isClosedCard,
                typeStatement
            )
        apiMethod.consumeOn(getStatementCardModelLiveData)
    }

    /**
     * Named arguments map lang to language and contractRef through directly; nulls are passed on
     * unchanged.
     */
    override fun getCertificateOfCredits(
        contractRef: String?,
        lang: String?,
        currency: String?
    ) {
        val apiMethod =
            certificatesRepository.getCertificateOfCredits(
                contractRef = contractRef,
                language = lang,
                currency = currency
            )
        apiMethod.consumeOn(getStatementCardModelLiveData)
    }

    /**
     * Looks up requisites by contract reference, where getRequisitesCard below uses hashPan.
     */
    override fun getRequisitesCredit(lang: String?, ref: String?) {
        val apiMethod = certificatesRepository.getRequisitesCredit(language = lang, contractRef = ref)
        apiMethod.consumeOn(getStatementCardModelLiveData)
    }

    override fun getRequisitesCard(lang: String?, hashPan: String?) {
        val apiMethod = certificatesRepository.getRequisitesCard(language = lang, hashPan = hashPan)
        apiMethod.consumeOn(getStatementCardModelLiveData)
    }

    /**
     * Either list of cards or deposits may be null, and the pair is passed on to the repository as
     * given, in positional order.
     */
    override fun getCertificateOfAccounts(
        arrCards: List<String>?,
        arrDeposits: List<String>?,
        language: String,
        currency: String
    ) {
        val apiMethod = certificatesRepository.getCertificateOfAccounts(
            arrCards,
            arrDeposits,
            language,
            currency
        )
        apiMethod.consumeOn(getStatementCardModelLiveData)
    }

    override fun getCardClosureCertificate(arrCards: List<String>?, language: String) {
        val apiMethod = certificatesRepository.getCardClosureCertificate(
            arrCards,
            language
        )
        apiMethod.consumeOn(getStatementCardModelLiveData)
    }

    /**
     * Unlike getStatementCard, the deposit statement takes no language, format or file-type
     * parameter, so any filter choices made on the form are not sent here.
     */
    override fun getStatementDeposit(ref: String, dateFrom: String, dateTo: String) {
        val apiMethod = certificatesRepository.getStatementDeposit(
            contractRef = ref,
            dateFrom = dateFrom,
            dateTo = dateTo
        )
        // Results land on the same LiveData as the card statements, so the screen handles both
        // through a single observer.
        apiMethod.consumeOn(getStatementCardModelLiveData)
    }

}
