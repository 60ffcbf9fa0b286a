/*
 * Loads account data from the certificates repository and turns it into titled sections of cards,
 * loans and deposits for the details screen. It also publishes tab, padding, select-all and
 * empty-state flags through LiveData. getCardLoansDepo and getLoans each pass a repository source
 * to the inherited getInfo, with a callback that builds a ChapterItem list. getStatementCredit
 * instead hands its source to the inherited consumeOn with a target LiveData. Every update uses
 * postValue, which may be called from any thread.
 */
package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.details

import androidx.lifecycle.MutableLiveData

import com.example.domain.certificates.model.GetStatementCardModel
import com.example.domain.certificates.model.repository.CertificatesRepository

import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.main.card_reissue.CardFopState
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.details.adapter.ChapterItem

class ReferencesAndStatementsOfAccountDetailsViewModelImpl(
    private val certificatesRepository: CertificatesRepository,
) : ReferencesAndStatementsOfAccountDetailsViewModel() {

    override val contentSectionsLiveData = MutableLiveData<List<ChapterItem>>()
    override val getStatementCreditLiveData = MutableLiveData<GetStatementCardModel>()
    /**
     * The three tab flags are posted only when more than one section exists, so after a
     * single-section or empty load they keep whatever value they last had.
     */
    override val addCardsTab = MutableLiveData<Boolean>()
    override val addCreditsTab = MutableLiveData<Boolean>()
    override val addDepositsTab = MutableLiveData<Boolean>()
    override val noStatementLiveData = MutableLiveData<Unit>()
    override val isShowSelectAll = MutableLiveData<Boolean>()
    override val paddingBottom = MutableLiveData<Boolean>()
    override val addFakeTab = MutableLiveData<Unit>()

    override fun getCardLoansDepo(
        isActive: Boolean,
        isLoans: Boolean,
        isDepo: Boolean,
        isCard: Boolean,
        isShowMultipleSelect: Boolean,
    ) {
        // Inside the callback, it is the repository result. Its cards are read only when isActive
        // is false, because active cards come from CardFilterUtilsKt.getActiveCards instead.
        getInfo(certificatesRepository.getAccountsByFilter(isActive, isLoans, isDepo, isCard), {
            val list = arrayListOf<ChapterItem>()
            var isCardsNotEmpty = false
            // With isActive true, the card section is always added and counted as non-empty, even
            // when the filter leaves no cards.
            if (isActive) {
                isCardsNotEmpty = true
                // Active cards whose cardTypeMsb equals the blue FOP, blue legal or red legal
                // CardFopState type are dropped, and the rest are wrapped by
                // toOpenCertificationCard.
                list.add(
                    ChapterItem(
                        R.string.references_cards,
                        CardFilterUtilsKt.getActiveCards()
                            .filter { card ->
                                card.cardTypeMsb != CardFopState.BLUE_CARD_FOP.type &&
                                        card.cardTypeMsb != CardFopState.BLUE_CARD_LEGAL.type &&
                                        card.cardTypeMsb != CardFopState.RED_CARD_LEGAL.type
                            }.map(::toOpenCertificationCard),
                        isShowMultipleSelect,
                        isActive
                    )
                )
            } else {
                val cards = it.cards
                if (!cards.isNullOrEmpty()) {
                    isCardsNotEmpty = true
                    list.add(
                        ChapterItem(
                            R.string.references_cards,
                            cards,
                            isShowMultipleSelect,
                            isActive
                        )
                    )
                }
            }
            var isLoansNotEmpty = false
            val loans = it.loans
            if (!loans.isNullOrEmpty()) {
                isLoansNotEmpty = true
                list.add(
                    ChapterItem(
                        R.string.references_credits,
                        loans,
                        isShowMultipleSelect,
                        isActive
                    )
                )
            }
            var isDepoNotEmpty = false
            val deposits = it.deposits
            if (!deposits.isNullOrEmpty()) {
                isDepoNotEmpty = true
                list.add(
                    ChapterItem(
                        R.string.references_depo,
                        deposits,
                        isShowMultipleSelect,
                        isActive
                    )
                )
            }
            // Tabs appear only with two or more sections, and each tab flag says whether its own
            // section was added.
            if (list.size > 1) {
                addCardsTab.postValue(isCardsNotEmpty)
                addCreditsTab.postValue(isLoansNotEmpty)
                addDepositsTab.postValue(isDepoNotEmpty)
                isShowSelectAll.postValue(isShowMultipleSelect)
                paddingBottom.postValue(false)

                // Example: with loans and deposits but no cards, isCardsNotEmpty is false, so
                // addFakeTab fires. With cards and loans present it does not fire, whatever the
                // deposits are.
                if (!isCardsNotEmpty || !isLoansNotEmpty) addFakeTab.postValue(Unit)
            } else if (list.isEmpty()) {
                // With no sections at all, bottom padding is on, the empty-state signal fires and
                // select-all is forced to true regardless of isShowMultipleSelect.
                paddingBottom.postValue(true)
                noStatementLiveData.postValue(Unit)
                isShowSelectAll.postValue(true)
            } else {
                // A single section gets no tab flags, only bottom padding and the caller's
                // select-all choice.
                paddingBottom.postValue(true)
                isShowSelectAll.postValue(isShowMultipleSelect)
            }
            // The list is posted after all flags in every branch, including an empty list.
            contentSectionsLiveData.postValue(list)
        })
    }

    override fun getLoans(isActive: Boolean) {
        // The filter is called with isLoans false and isDepo true, yet the callback still reads
        // both loans and deposits from the result. Sections here never allow multiple select.
        getInfo(certificatesRepository.getAccountsByFilter(isActive, false, true, false), {
            val list = arrayListOf<ChapterItem>()
            val loans = it.loans
            if (!loans.isNullOrEmpty()) {
                list.add(
                    ChapterItem(
                        R.string.references_credits,
                        loans,
                        false,
                        isActive
                    )
                )
            }
            val deposits = it.deposits
            if (!deposits.isNullOrEmpty()) {
                list.add(
                    ChapterItem(
                        R.string.references_depo,
                        deposits,
                        false,
                        isActive
                    )
                )
            }
            // Unlike getCardLoansDepo, an empty result posts only noStatementLiveData. No tab,
            // padding or select-all flag is touched.
            if (list.isEmpty()) noStatementLiveData.postValue(Unit)
            contentSectionsLiveData.postValue(list)
        })
    }

    override fun getStatementCredit(ref: String) {
        // Passes the repository source for ref, together with getStatementCreditLiveData, to the
        // inherited consumeOn.
        consumeOn(certificatesRepository.getStatementCredit(ref), getStatementCreditLiveData)
    }
}
