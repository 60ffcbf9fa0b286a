/*
 * Shows an account inquiry screen where the user picks an account and a language, starts an
 * inquiry and views the resulting PDF in a bottom sheet. onCreate builds a broadcast PendingIntent
 * for SendFileReceiver and asks the view model for the default language and the accounts.
 * subscribeViewModel binds the view model's LiveData to the views. A SendFileEvent from the Bus
 * only sets a flag. The next onResume then dismisses the sheet, pops the back stack down to
 * AccountsFragment and closes this screen.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.ui.fragment

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.example.core.bus.Bus
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.business.accounts.AccountsFragment
import ua.com.welnolor.core.modules.main.business.inquiry.FopInquiryNavigator
import ua.com.welnolor.core.modules.main.business.inquiry.model.LanguageData
import ua.com.welnolor.core.modules.main.business.inquiry.vm.FopInquiryViewModel
import ua.com.welnolor.core.modules.main.business.turnover.widget.PreviewStatementBottomSheet
import ua.com.welnolor.core.modules.main.salary.SendFileEvent
import ua.com.welnolor.core.modules.main.salary.SendFileReceiver
import ua.com.welnolor.databinding.FragmentFopAccountInquiryBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.visible

class AccountInquiryFragment :
    BaseViewBindingFragment<FragmentFopAccountInquiryBinding>(),
    Bus.Subscriber {

    override val layoutRes = R.layout.fragment_fop_account_inquiry

    /**
     * The fragment's arguments go to the view model as a Koin parameter, so the fragment must be
     * created with arguments or requireArguments throws.
     */
    override val viewModel: FopInquiryViewModel by viewModel { parametersOf(requireArguments()) }

    override val navigator: FopInquiryNavigator = getKoinScope().get()

    private var pi: PendingIntent? = null

    private var bsPdfViewer: PreviewStatementBottomSheet? = null
    private var isSuccessScreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take this intent's extras,
        // and FLAG_IMMUTABLE stops the holder from changing the intent. The result is handed to
        // the PDF sheet under PI_SEND_FILE.
        pi = PendingIntent.getBroadcast(
            requireContext(),
            4221,
            Intent(requireContext(), SendFileReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        viewModel.setDefaultLanguage()
        viewModel.accounts()
    }

    override fun onResume() {
        super.onResume()

        // The check prevents a second registration on every resume. Unregistering happens only in
        // onDestroy, so events posted while the fragment is paused still set the flag.
        if (!Bus.getInstance().isRegistered(this, "SendFileEvent")) {
            Bus.getInstance().register(this, "SendFileEvent")
        }

        if (isSuccessScreen) {
            // The flag is cleared first so a later resume does not pop the stack again.
            isSuccessScreen = false

            bsPdfViewer?.dismiss()

            // Pop backStack
            navigator.activity.get()?.let { act ->
                var i = act.supportFragmentManager.backStackEntryCount

                // don't finish fragment if this fragment is the start of the backstack
                while (i != 1 && act.supportFragmentManager.backStackEntryCount > 0) {
                    // The loop walks down from the top with its own counter i rather than the live
                    // count. For example, with 3 entries and none named AccountsFragment, it pops
                    // at i=3 and i=2 and stops at i=1. The call after the loop then pops once
                    // more.
                    val backStack = act.supportFragmentManager.getBackStackEntryAt(i - 1)
                    if (backStack.name == AccountsFragment::class.java.name)
                        break
                    else
                        navigator.back()
                        i--
                }
            }

            // pop current fragment
            navigator.back()
        }

    }

    override fun onDestroy() {
        Bus.getInstance().unregister(this)
        super.onDestroy()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // A non-empty list animates the header to its end state and preselects the first account.
        // An empty list only reveals the no-accounts text.
        bindDataTo(viewModel.accountsLD) {
            if (it.isNotEmpty()) {
                binding.motionLayout.transitionToEnd()
                binding.accountView.currentAccount = it.firstOrNull()
            } else {
                binding.tvNoAccounts.visible()
            }
        }

        bindDataTo(viewModel.selectedLanguageLD, ::fetchLanguage)
        bindDataTo(viewModel.selectedAccountLD) { binding.accountView.currentAccount = it }

        bindDataTo(viewModel.documentLinkLD, ::openPdf)
    }

    /**
     * Any event other than SendFileEvent is ignored.
     */
    override fun onEvent(evt: Bus.Event) {
        when (evt) {
            is SendFileEvent -> isSuccessScreen = true
        }
    }

    override fun initViews() {
        super.initViews()

        binding.tvTitle.setText(viewModel.accountInquiryTitle)

        binding.ivBack.setOnClickListener { navigator.back() }

        binding.tvAction.setOnClickListener { viewModel.generateInquiryAndSendEvent() }

        binding.accountView.setOnClickListener {
            viewModel.selectAccounts(childFragmentManager)
        }

        binding.clLanguage.setOnClickListener {
            viewModel.selectLanguage(childFragmentManager)
        }
    }

    private fun fetchLanguage(languageData: LanguageData) {
        binding.tvLanguage.setText(languageData.title)
        // The zeros leave the top, right and bottom drawables empty, so only the language icon
        // shows, on the left.
        binding.tvLanguage.setCompoundDrawablesWithIntrinsicBounds(languageData.imgRes, 0, 0, 0)
    }

    private fun openPdf(url: String) {
        // Each new link creates a new sheet and replaces the stored reference, so onResume can
        // dismiss only the latest one.
        bsPdfViewer = PreviewStatementBottomSheet()
        bsPdfViewer?.arguments = bundleOf(
            "TITLE" to viewModel.accountInquiryTitle,
            "URL_PDF" to url,
            "PI_SEND_FILE" to pi
        )

        // The sheet is shown in the activity's fragment manager, not the child one.
        bsPdfViewer?.show(
            requireActivity().supportFragmentManager,
            PreviewStatementBottomSheet::class.java.name
        )
    }
}
