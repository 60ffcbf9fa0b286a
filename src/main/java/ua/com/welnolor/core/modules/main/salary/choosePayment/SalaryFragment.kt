/*
 * Salary screen where the user picks a card for enrollment and requests a contract PDF. initViews
 * preselects a card from availableCards, and the bottom sheet can change it. Checking rbPaper
 * enables tvAction, which asks the view model for a contract URL by the card's hashPan. Each URL
 * emitted on contractLD opens PreviewContractDialog, which receives the PendingIntent built in
 * onActivityCreated. A SendFileEvent delivered over the Bus only sets a flag, and the next onStart
 * logs the event and navigates to the success screen.
 */
package ua.com.welnolor.core.modules.main.salary.choosePayment

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.example.core.bus.Bus
import com.example.domain.cardList.model.Card
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.business.inquiry.ui.dialog.PreviewContractDialog
import ua.com.welnolor.core.modules.main.salary.SendFileEvent
import ua.com.welnolor.core.modules.main.salary.SendFileReceiver
import ua.com.welnolor.core.utils.analytics.models.BusinessAnalytics
import ua.com.welnolor.databinding.FragmentSalaryBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.views.motion.ToolbarInfo

class SalaryFragment : BaseViewBindingFragment<FragmentSalaryBinding>(), Bus.Subscriber {

    override val layoutRes: Int = R.layout.fragment_salary

    override val viewModel: SalaryViewModel by viewModel()

    override val navigator: SalaryNavigator = getKoinScope().get()

    override val toolbarViewRes: Int = R.id.toolbarView

    /**
     * Stays null until onActivityCreated runs; openPdf passes it to the dialog.
     */
    private var pi: PendingIntent? = null

    /**
     * Set by onEvent and reset in onStart, so each received event leads to one success navigation
     * on the next start.
     */
    private var isSuccessScreen: Boolean = false

    // Active UAH salary cards without an MSB card type
    private val availableCards: List<Card> by lazy {
        // Computed on first access and then cached for this fragment instance, so later changes to
        // the source card list are not picked up.
        val curCardCurrency = "UAH"
        CardFilterUtilsKt.getReceiveAvailableCards(curCardCurrency)
            .filter { card ->
                card.cardTypeMsb.isNullOrEmpty() && card.state == ACTIVE_CARD && card.product == CARD_PRODUCT
                        && card.type != CARD_TYPE_VIDN && card.type != CARD_TYPE_WDEV
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val intent = Intent(requireContext(), SendFileReceiver::class.java)
        // With FLAG_UPDATE_CURRENT, an existing PendingIntent with the same REQUEST_CODE and
        // intent keeps its identity but gets this intent's extras; FLAG_IMMUTABLE stops the
        // receiving side from altering it.
        pi = PendingIntent.getBroadcast(
            requireContext(),
            REQUEST_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        abAnalytics.business.logEvent(BusinessAnalytics.EventType.MSB_MENU_SALARY)
    }

    override fun initToolbar(): ToolbarInfo = ToolbarInfo(getString(R.string.salary))

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.contractLD, ::openPdf)
    }

    override fun onStart() {
        super.onStart()
        if (isSuccessScreen) {
            isSuccessScreen = false
            abAnalytics.business.logEvent(BusinessAnalytics.EventType.MSB_SALARY_DOCUMENT_SENT)
            navigator.goToSuccess()
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the screen, so the check prevents double registration;
        // the subscriber is only removed in onDestroy, so events that arrive while paused still
        // set the flag.
        if (!Bus.getInstance().isRegistered(this, "SendFileEvent")) {
            Bus.getInstance().register(this, "SendFileEvent")
        }
    }

    override fun onDestroy() {
        Bus.getInstance().unregister(this)
        super.onDestroy()
    }

    override fun initViews() {
        super.initViews()
        initBottomSheet()
        // With no current card, nothing is preselected. For example, if the current card's hashPan
        // is not among the available cards, the first available card is shown, or null if the list
        // is empty.
        currentCard?.let {
            val isAvailableCard = availableCards.any { card -> card.hashPan == it.hashPan }
            binding.viewCard.currentCard = when {
                    isAvailableCard -> it
                    else -> availableCards.firstOrNull()
                }
        }
        binding.run {
            // The action stays enabled only while the paper option is checked.
            rbPaper.setOnCheckedChangeListener { _, isChecked -> tvAction.enableIfOrDisable { isChecked } }
            // A tap with no selected card does nothing.
            tvAction.clickWithDebounce { binding.viewCard.currentCard?.let { viewModel.getUrlContract(it.hashPan) } }
        }
    }

    private fun initBottomSheet() {
        with(binding.viewCard) {
            clickWithDebounce {
                Tool.hideSoftKeyboard(requireActivity() as Activity)
                val fragment = SelectCardBottomSheet {
                    // Updates the fragment's selection and the card view together, so the contract
                    // request uses the newly chosen card.
                    this@SalaryFragment.currentCard = it
                    binding.viewCard.currentCard = this@SalaryFragment.currentCard
                }
                fragment.arguments = bundleOf(
                    "TITLE" to R.string.p2p_card_for_enrollment,
                    "ITEMS" to ArrayList(availableCards),
                )
                // Uses the activity's fragment manager, not this fragment's, and the sheet's class
                // name as its tag.
                fragment.show(requireActivity().supportFragmentManager, SelectCardBottomSheet::class.java.name)
            }
        }
    }

    /**
     * Runs on every contractLD emission, so each emitted URL opens a new dialog.
     */
    private fun openPdf(url: String) {
        abAnalytics.business.logEvent(BusinessAnalytics.EventType.MSB_PAPER_FORM_SALARY)
        val previewContractDialog = PreviewContractDialog()
        val bundle = Bundle()
        bundle.putString("URL_PDF", url)
        bundle.putParcelable("PI_SEND_FILE", pi)
        bundle.putString("TITLE_DIALOG", getString(R.string.accountant_statement))
        bundle.putBoolean("NEXT_BUTTON", true)
        previewContractDialog.arguments = bundle
        previewContractDialog.show(parentFragmentManager, "PreviewContractDialog")
    }

    override fun onEvent(evt: Bus.Event?) {
        // Ignores every other event type, including null.
        if (evt is SendFileEvent)
            isSuccessScreen = true
    }

    companion object {

        /**
         * Keeps this PendingIntent separate from other broadcasts to SendFileReceiver that use a
         * different code.
         */
        const val REQUEST_CODE = 4221

        private const val ACTIVE_CARD = "1"

        private const val CARD_PRODUCT = "KDV"

        private const val CARD_TYPE_VIDN = "VIDN"

        private const val CARD_TYPE_WDEV = "WDEV"

    }

}
