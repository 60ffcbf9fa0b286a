/*
 * A screen for requesting an account statement or a turnover certificate. The user picks an
 * account, a period (a preset button or custom start and end dates) and, for certificates, a
 * language. The continue button then asks the view model to generate the document, and the
 * returned link opens in a preview bottom sheet. The "TYPE" argument chooses the title, the picker
 * hint, the analytics event and whether the language picker is shown. The sheet gets a broadcast
 * PendingIntent to SendFileReceiver. Once a SendFileEvent arrives over the Bus, the next onStart
 * dismisses the sheet and walks back toward the accounts screen.
 */
package ua.com.welnolor.core.modules.main.business.turnover

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.mutableStateOf
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.os.bundleOf

import com.example.core.bus.Bus
import com.example.domain.business.accounts.model.Period
import com.google.accompanist.themeadapter.material.MdcTheme

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.main.business.accounts.AccountsFragment
import ua.com.welnolor.core.modules.main.business.inquiry.model.DocumentButtonAction
import ua.com.welnolor.core.modules.main.business.inquiry.model.LanguageData
import ua.com.welnolor.core.modules.main.business.turnover.widget.PreviewStatementBottomSheet
import ua.com.welnolor.core.modules.main.salary.SendFileEvent
import ua.com.welnolor.core.modules.main.salary.SendFileReceiver
import ua.com.welnolor.core.utils.analytics.models.FopAnalytics
import ua.com.welnolor.databinding.FragmentAccountTurnoverBinding
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubNavigator

class AccountTurnoverFragment :
    BaseViewBindingFragment<FragmentAccountTurnoverBinding>(),
    Bus.Subscriber {
    override val layoutRes: Int
        get() = R.layout.fragment_account_turnover

    override val viewModel: AccountTurnoverViewModel by viewModel()

    override val navigator: StubNavigator = getKoinScope().get()

    /**
     * Re-read from the arguments on every access. API 33+ uses the typed getParcelable and older
     * versions cast the untyped result. Any exception gives null, which matches neither case
     * below, so the title falls back to info_about_turnover and the hint to
     * max_period_for_certificate.
     */
    private val getType: DocumentButtonAction?
        get() = try {
            arguments?.let {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelable("TYPE") as? DocumentButtonAction
                } else {
                    it.getParcelable("TYPE", DocumentButtonAction::class.java)
                }
            }
        } catch (e: Exception) {
            null
        }

    /**
     * Null until periodsLD first emits. While it is null, the continue button generates nothing
     * and the date pickers do not open.
     */
    private var selectedPeriod: Period? = null

    /**
     * Kept so onStart can dismiss the sheet after a file was sent.
     */
    private var bsPdfViewer: PreviewStatementBottomSheet? = null

    /**
     * Built in onCreate and handed to the preview sheet under "PI_SEND_FILE".
     */
    private var pi: PendingIntent? = null

    /**
     * Set by onEvent and consumed once in onStart, which resets it before navigating.
     */
    private var isSuccessScreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_IMMUTABLE is required for PendingIntents on Android 12+. FLAG_UPDATE_CURRENT reuses
        // the single intent identified by REQUEST_CODE instead of creating another.
        pi = requireContext().let {
            PendingIntent.getBroadcast(
                it,
                REQUEST_CODE,
                Intent(
                    it,
                    SendFileReceiver::class.java
                ),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    /**
     * A copy of the shared green button config, so changing isEnabled here affects only this
     * screen. It is enabled again after each period pick or date pick.
     */
    private val button: ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableStateOf(R.string.continue_str)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)

        binding.btnNext.setContent {
            MdcTheme {
                BaseButton(button) {
                    // Generation needs a period. The analytics events below are still sent when
                    // selectedPeriod is null.
                    selectedPeriod?.let {
                        viewModel.generateStatement(
                            it,
                            getType
                        )
                    }

                    if (getType == DocumentButtonAction.TurnoverAccount)
                        abAnalytics.fop.sendClientEvent(
                            FopAnalytics.EventType.GetAccountTurnoverCertificate, "fop_events"
                        )
                    else if (getType == DocumentButtonAction.StatementAccount)
                        abAnalytics.fop.sendClientEvent(
                            FopAnalytics.EventType.GetAccountStatement,
                            "fop_events"
                        )
                }
            }
        }

        return view
    }

    override fun initViews() {
        super.initViews()

        // Keeps the inner mlContent in step with the outer motionLayout: the inner one is reset to
        // its start when the outer transition begins, and takes the outer progress when it ends.
        binding.motionLayout.addTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) {
                binding.mlContent.transitionToStart()
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                binding.mlContent.progress = binding.motionLayout.progress
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }

        })

        binding.ivBack.setOnClickListener {
            navigator.back()
        }

        binding.tvTitle.text = if (getType == DocumentButtonAction.StatementAccount)
            getString(R.string.account_statement)
        else
            getString(R.string.info_about_turnover)

        viewModel.setDefaultLanguage()
        // Loads accounts for the current card's hashPan, filtered by document type.
        viewModel.accounts(currentCard?.hashPan, getType)

        binding.accountView.setOnClickListener {
            activity?.supportFragmentManager?.let {
                viewModel.selectAccounts(it)
            }
        }

        // Only the six preset views are registered here; tvFrom and tvTo are not. Selecting a
        // custom date therefore un-highlights every preset.
        periodsIds.addAll(
            arrayListOf(
                binding.tvLastYear,
                binding.tvCurrentYear,
                binding.tvLastQuarter,
                binding.tvCurrentQuarter,
                binding.tvLastMonth,
                binding.tvCurrentMonth
            )
        )

        // Only certificates have a selectable language; for statements clLanguage stays without a
        // click handler.
        if (getType == DocumentButtonAction.TurnoverAccount)
            binding.clLanguage.setOnClickListener {
                activity?.supportFragmentManager?.let {
                    viewModel.selectLanguage(it)
                }
            }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.selectedAccountLD) {
            binding.accountView.currentAccount = it
        }

        // Defaults to the current month. All period and date click handlers are installed here, so
        // they do nothing until periods arrive, and every emission re-installs them.
        bindDataTo(viewModel.periodsLD) { period ->
            selectedPeriod = period.currentMonth
            setPeriod(period.currentMonth)

            binding.tvFrom.setOnClickListener {
                selectStartDate()
            }

            binding.tvTo.setOnClickListener {
                selectEndDate()
            }

            clickPeriod(binding.tvCurrentYear, period.currentYear)
            clickPeriod(binding.tvLastYear, period.lastYear)
            clickPeriod(binding.tvCurrentQuarter, period.currentQuerter)
            clickPeriod(binding.tvLastQuarter, period.lastQuerter)
            clickPeriod(binding.tvCurrentMonth, period.currentMonth)
            clickPeriod(binding.tvLastMonth, period.lastMonth)

            // Reveals the content once there is a period to show.
            binding.motionLayout.transitionToEnd()

            if (getType == DocumentButtonAction.TurnoverAccount)
                binding.ivArrowLg.visible()
        }

        bindDataTo(viewModel.documentLinkLD) { openPdf(it) }

        bindDataTo(viewModel.selectedLanguageLD) {
            fetchLanguage(it)
        }

        // A custom start date replaces the whole period. setPeriod has just stored it, so the
        // button ends up enabled.
        bindDataTo(viewModel.dateFromLD) { period ->
            setPeriod(period)

            selectPeriod(binding.tvFrom)
            button.isEnabled.value = selectedPeriod != null
        }

        bindDataTo(viewModel.dateToLD) { period ->
            setPeriod(period)

            selectPeriod(binding.tvTo)
            button.isEnabled.value = selectedPeriod != null
        }
    }

    private fun fetchLanguage(language: LanguageData) {
        binding.tvLanguage.text = language.title
        binding.tvLanguage.setCompoundDrawablesWithIntrinsicBounds(
            language.imgRes, 0, 0, 0
        )
    }

    /**
     * Stores the period and shows both ends converted from the "yyyy-MM-dd HH:mm:ss" pattern to
     * "dd.MM.yyyy".
     */
    private fun setPeriod(period: Period) {
        this.selectedPeriod = period
        binding.tvFrom.text = DatesHelper.formatToAnotherFormat(
            period.dateFrom,
            "yyyy-MM-dd HH:mm:ss",
            "dd.MM.yyyy"
        )

        binding.tvTo.text = DatesHelper.formatToAnotherFormat(
            period.dateTo,
            "yyyy-MM-dd HH:mm:ss",
            "dd.MM.yyyy"
        )
    }

    /**
     * Filled in initViews and read only by selectPeriod.
     */
    private val periodsIds = ArrayList<View>()

    /**
     * The picker hint states the maximum period, which differs between statements and
     * certificates.
     */
    private fun getHintForPicker() = if (getType == DocumentButtonAction.StatementAccount)
        getString(R.string.max_period_for_statement)
    else
        getString(R.string.max_period_for_certificate)


    /**
     * Passes the current period, title, hint and type so the view model can open the start-date
     * picker; the result comes back through dateFromLD.
     */
    private fun selectStartDate() {
        selectedPeriod?.let {
            viewModel.selectStartDate(
                it,
                getString(R.string.period_from_title),
                getHintForPicker(),
                getType,
                requireActivity().supportFragmentManager
            )
        }
    }

    /**
     * Same as selectStartDate for the end date; the result comes back through dateToLD.
     */
    private fun selectEndDate() {
        selectedPeriod?.let {
            viewModel.selectEndDate(
                it,
                getString(R.string.period_to_title),
                getHintForPicker(),
                getType,
                requireActivity().supportFragmentManager
            )
        }
    }


    /**
     * Binds one preset view to its period. A tap stores the period, shows it, highlights the view
     * and enables the button.
     */
    private fun clickPeriod(view: View, period: Period) {
        view.setOnClickListener {
            this.selectedPeriod = period
            setPeriod(period)

            selectPeriod(view)
            button.isEnabled.value = selectedPeriod != null
        }
    }

    /**
     * Matches by view id. The view whose id equals the tapped one gets the green-bordered
     * background and all others the default card background.
     */
    private fun selectPeriod(view: View) {
        periodsIds.forEach {
            if (it.id == view.id)
                it.setBackgroundResource(R.drawable.shape_white_green_corners)
            else
                it.setBackgroundResource(R.drawable.back_corner_all_cards_back)
        }
    }

    /**
     * A new sheet is created for each link. It receives the title for the current type, the
     * selected period, the PDF url and the send-file PendingIntent.
     */
    private fun openPdf(url: String) {
        bsPdfViewer = PreviewStatementBottomSheet()
        val pdfArgs = bundleOf(
            "TITLE" to if (getType == DocumentButtonAction.StatementAccount)
                getString(R.string.account_statement)
            else
                getString(R.string.info_about_turnover),
            "PERIOD" to selectedPeriod,
            "URL_PDF" to url,
            "PI_SEND_FILE" to pi
        )
        bsPdfViewer?.arguments = pdfArgs

        bsPdfViewer?.show(
            requireActivity().supportFragmentManager,
            PreviewStatementBottomSheet::class.java.name
        )
    }

    companion object {
        /**
         * Identifies the SendFileReceiver broadcast PendingIntent, so repeated onCreate calls
         * update one intent.
         */
        const val REQUEST_CODE = 4221
    }

    override fun onStart() {
        super.onStart()

        // Counts down from the current back stack size. Each pass inspects the top entry by that
        // local count. It stops on an AccountsFragment entry, when the count reaches 1, or when
        // the manager's stack is empty, otherwise it calls back(). Example: with four entries and
        // AccountsFragment at index 1, indexes 3 and 2 are popped and index 1 breaks the loop.
        if (isSuccessScreen) {
            isSuccessScreen = false
            bsPdfViewer?.dismiss()

            // After the file was sent, go back through the stack down to the accounts screen
            navigator.apply {
                (this as? BaseNavigator)?.let { mainNavigator ->
                    mainNavigator.activity.get()?.let { fragmentActivity ->
                        var backStackCount =
                            fragmentActivity.supportFragmentManager.backStackEntryCount

                        while (backStackCount != 1 && fragmentActivity.supportFragmentManager.backStackEntryCount > 0) {
                            if (fragmentActivity.supportFragmentManager.getBackStackEntryAt(
                                    backStackCount - 1
                                ).name == AccountsFragment::class.java.name
                            )
                                break
                            else
                                mainNavigator.back()

                            backStackCount -= 1
                        }
                    }
                }
            }

            // One more back() after the loop, whether or not the navigator is a BaseNavigator.
            navigator.back()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked because onResume repeats. Unregistering happens only in onDestroy, so an event
        // sent while another screen covers this one still sets the flag.
        if (!Bus.getInstance().isRegistered(this, "SendFileEvent"))
            Bus.getInstance().register(this, "SendFileEvent")
    }

    override fun onDestroy() {
        Bus.getInstance().unregister(this)
        super.onDestroy()
    }

    override fun onEvent(evt: Bus.Event) {
        // Other event types are ignored; this event only marks that a file was sent.
        if (evt is SendFileEvent) {
            isSuccessScreen = true
        }
    }
}
