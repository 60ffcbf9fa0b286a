/*
 * Shows SEPA transfer details (IBAN, BIC, holder name, bank, bank address) for one of the user's
 * cards and lets each value be copied or all of them be shared as text. Both view model streams
 * feed setData, which redraws each detail row, rebuilds the share text, maps the SEPA cards to
 * full Card objects by hash pan and preselects the card the data marks as selected. Picking a card
 * in the bottom sheet passes its hash pan to the view model and redraws the chosen card. The
 * fields sepaCards, globalCardList, currentItemFrom and shareContent are shared between setData
 * and the click handlers, so the picker and share button act on the last data received.
 */
package ua.com.welnolor.core.modules.main.sepa

import android.content.Intent
import android.view.HapticFeedbackConstants
import android.widget.TextView
import androidx.core.os.bundleOf
import com.example.domain.cardList.model.Card
import com.example.domain.sepa.SepaCard
import com.example.domain.sepa.SepaData
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.sepa.dialogs.SepaInfoBottomSheetFragment
import ua.com.welnolor.core.modules.main.sepa.navigator.SepaNavigator
import ua.com.welnolor.core.modules.main.sepa.view_model.SepaViewModel
import ua.com.welnolor.databinding.FragmentSepaBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.copyTextToClipboard
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hapticFeedback
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.visible

class SepaFragment: BaseViewBindingFragment<FragmentSepaBinding>() {

    override val layoutRes = R.layout.fragment_sepa
    override val viewModel: SepaViewModel by viewModel()
    override val navigator: SepaNavigator = get()

    /**
     * Replaced on every setData. While it is empty, tapping the card selector shows an error
     * instead of the picker.
     */
    private var sepaCards = listOf<SepaCard>()
    /**
     * Reused across setData calls. It holds the pan of each SEPA card as a string, in the same
     * order as the cards.
     */
    private val cardsHashPans : ArrayList<String?> = arrayListOf()
    /**
     * Index into globalCardList of the card last chosen in the picker. It is read only by
     * initCardFromAdapter.
     */
    private var currentItemFrom = 0

    private var actualSepaData: SepaData? = null

    /**
     * Reset at the start of setData, then extended once for each non-empty field. The share button
     * sends its latest value.
     */
    private var shareContent: String = ""

    /**
     * Card objects whose hash pans match the SEPA cards. The list is also handed to the picker
     * under the "ITEMS" key.
     */
    private var globalCardList : ArrayList<Card>? = null

    /**
     * Both streams go to one handler, so the first load and a later card change are drawn the same
     * way.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.sepaLiveData, ::setData)
        bindDataTo(viewModel.setCardLiveData, ::setData)
    }

    /**
     * Each of the five fields follows one pattern. A non-empty value shows its label, value and
     * copy icon and adds to shareContent. A null or empty value hides all three with gone, so they
     * take no space. For example, if IBAN is null and BIC is set, the IBAN row disappears and the
     * share text starts with the BIC label.
     */
    private fun setData(data: SepaData) = data.run {
        actualSepaData = data
        shareContent = ""

        val cardFromId = cards.firstOrNull { it.isSelected == true }
        // A non-empty message appears as an info dialog each time data arrives, including repeated
        // deliveries.
        message?.takeIf { it.isNotEmpty() }?.let { InAppFragmentDialog.showInfo(it, requireActivity()) }

        IBAN?.takeIf { it.isNotEmpty() }?.let {
            binding.ibanTv.visible()
            binding.appCompatTextView.visible()
            binding.ivIbanCopy.visible()
            binding.ibanTv.text = it
            shareContent += getString(R.string.card_requisit_short) + ": " + getString(R.string.account_number_sepa_txt) + " " + it
        } ?: kotlin.run {
            binding.ibanTv.gone()
            binding.appCompatTextView.gone()
            binding.ivIbanCopy.gone()
        }

        BIC?.takeIf { it.isNotEmpty() }?.let {
            binding.bic.visible()
            binding.appCompatTextView2.visible()
            binding.ivBicCopy.visible()
            binding.bic.text = it
            shareContent += getString(R.string.bic_sepa_txt) + " " + it
        } ?: kotlin.run {
            binding.bic.gone()
            binding.appCompatTextView2.gone()
            binding.ivBicCopy.gone()
        }

        name?.takeIf { it.isNotEmpty() }?.let {
            binding.appCompatTextView3.visible()
            binding.accHolderName.visible()
            binding.ivNameCopy.visible()
            binding.accHolderName.text = it
            shareContent += getString(R.string.account_holder_sepa_txt) + " " + it
        } ?: kotlin.run {
            binding.appCompatTextView3.gone()
            binding.accHolderName.gone()
            binding.ivNameCopy.gone()
        }

        bank?.takeIf { it.isNotEmpty() }?.let {
            binding.appCompatTextView4.visible()
            binding.bank.visible()
            binding.ivBankCopy.visible()
            binding.bank.text = it
            shareContent += getString(R.string.bank_sepa_txt) + " " + it
        } ?: kotlin.run {
            binding.appCompatTextView4.gone()
            binding.bank.gone()
            binding.ivBankCopy.gone()
        }

        bankAddress?.takeIf { it.isNotEmpty() }?.let {
            binding.bankAddress.visible()
            binding.appCompatTextView5.visible()
            binding.ivBankAddressCopy.visible()
            binding.bankAddress.text = it
            shareContent += getString(R.string.bank_address_sepa_txt) + " " + it
        } ?: kotlin.run {
            binding.bankAddress.gone()
            binding.appCompatTextView5.gone()
            binding.ivBankAddressCopy.gone()
        }

        this@SepaFragment.sepaCards = cards

        // Without this clear, hash pans from earlier deliveries would pile up and widen the card
        // lookup.
        cardsHashPans.clear()
        for (sepaCard in cards)
            cardsHashPans.add(sepaCard.pan.toString())

        globalCardList = CardFilterUtilsKt.getCardsByHashPan(cardsHashPans)
        // Preselect the card that the SEPA data marks as selected
        val card = globalCardList?.firstOrNull { it.hashPan == cardFromId?.pan }
        // The card is null if no SEPA card is marked selected or none matches. checkState then
        // shows the no-card state and disables sharing.
        binding.cardFromView.card = card
        checkState(card)
    }

    /**
     * first throws NoSuchElementException when no SEPA card has this pan. Otherwise it returns
     * that card's pan, which equals the argument.
     */
    fun getCardNumber(hashPan: String) : String? {
        return sepaCards.first { it.pan == hashPan }.pan
    }

    /**
     * Data is requested first. The screen starts in the no-card state with sharing disabled until
     * setData finds a selected card.
     */
    override fun initViews() {
        super.initViews()

        viewModel.getSepaData()

        enableButton(false)
        binding.run {
            constraintLayout20.invisible()
            noCardInfo.visible()
            cardFromView.setTitleText(getString(R.string.enrollm))

            cardFromView.setCardFromClickListener {
                if (sepaCards.isEmpty()) {
                    InAppFragmentDialog.showError(getString(R.string.something_wrong_new), requireActivity())
                    return@setCardFromClickListener
                }

                // The chosen card is matched by id in globalCardList, and an id that is not found
                // is ignored. A match records its index, sends its hash pan to the view model,
                // opens the info sheet and shows the conversion note only for UAH before the card
                // is redrawn.
                val bottomSheetDialogFragment = SelectCardBottomSheet { card ->
                    if (card != null) {
                        globalCardList?.let { cardList ->
                            cardList.indexOfFirst { it.id == card.id }
                                .takeIf { it != -1 }
                                ?.let { index ->
                                    val item = cardList[index]
                                    currentItemFrom = index
                                    viewModel.setCard(item.hashPan)
                                    SepaInfoBottomSheetFragment.showFragment(childFragmentManager)
                                    if (item.currency == "UAH") {
                                        binding.imageView67.visible()
                                        binding.tvConvert.visible()
                                    } else {
                                        binding.imageView67.gone()
                                        binding.tvConvert.gone()
                                    }

                                    initCardFromAdapter()
                                }
                        }
                    }
                }
                // The sheet is shown on the activity's fragment manager. If the fragment has no
                // activity, nothing is shown.
                bottomSheetDialogFragment.arguments = bundleOf("ITEMS" to globalCardList)
                activity?.supportFragmentManager?.let {
                    bottomSheetDialogFragment.show(it, SelectCardBottomSheet::class.java.name)
                }
            }

            // Shares the text built by the last setData through a system chooser with an empty
            // subject and title.
            sendReq.setOnClickListener {
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    this.type = "text/plain"
                    this.putExtra(Intent.EXTRA_SUBJECT, "")
                    this.putExtra(Intent.EXTRA_TEXT, shareContent)
                }

                val shareIntent = Intent.createChooser(sendIntent, "")
                startActivity(shareIntent)
            }

            ivBack.setOnClickListener {
                CoreManager.coreBack()
            }

            ivEnd.setOnClickListener {
                navigator.goToArchive()
            }

            ivAdditional.setOnClickListener {
                navigator.goToInfo()
            }

            // Each copy icon copies whatever its text view currently shows, so it follows the last
            // setData.
            ivIbanCopy.setOnClickListener {
                copyToBuffer(ibanTv)
            }

            ivBankCopy.setOnClickListener {
                copyToBuffer(bank)
            }

            ivNameCopy.setOnClickListener {
                copyToBuffer(accHolderName)
            }

            ivBicCopy.setOnClickListener {
                copyToBuffer(bic)
            }

            ivBankAddressCopy.setOnClickListener {
                copyToBuffer(bankAddress)
            }
        }
    }

    /**
     * Triggers a haptic tick and copies the text. The success dialog appears only from the
     * clipboard helper's success callback.
     */
    private fun copyToBuffer(textView: TextView) = binding.run {
        root.hapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
        requireActivity().copyTextToClipboard(textView.text.toString(), success = {
            InAppFragmentDialog.showSuccess(CoreManager.getString(R.string.add_to_clipboard), " ", requireActivity())
        })
    }

    /**
     * Details and the no-card hint swap with invisible, so the layout keeps their space. For
     * example, a card with currency "EUR" shows the details, hides the conversion note and enables
     * sharing, while a null card does the reverse for details and sharing.
     */
    private fun checkState(card: Card?) = binding.run {
        if (card == null) {
            constraintLayout20.invisible()
            noCardInfo.visible()
        } else {
            constraintLayout20.visible()
            noCardInfo.invisible()
        }

        if (card?.currency == "UAH") {
            imageView67.visible()
            tvConvert.visible()
        } else {
            imageView67.gone()
            tvConvert.gone()
        }

        enableButton(card != null)
    }

    /**
     * enableIfOrDisable takes a lambda, and this one always returns the given flag.
     */
    private fun enableButton(isEnable: Boolean) {
        binding.sendReq.enableIfOrDisable { isEnable }
    }

    /**
     * The early return covers an empty list only. A null list yields a null card, which checkState
     * shows as the no-card state.
     */
    private fun initCardFromAdapter() {
        if (globalCardList?.isEmpty() == true) {
            return
        }
        // currentItemFrom comes from indexOfFirst on this same list in the picker callback, so it
        // is in range if the list has not been replaced since.
        val card: Card? = globalCardList?.get(currentItemFrom)

        binding.cardFromView.card = card
        checkState(card)
    }
}
