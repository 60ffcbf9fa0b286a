/*
 * Shows the screen for declining a deposit's automatic prolongation. It reads the deposit and card
 * data from the arguments, lets the user choose the card to pay to, and sends the cancel request
 * through the view model. If the response asks for SMS confirmation, the OTP field appears and the
 * action button switches from cancelling to verifying the code. A successful verification re-sends
 * the cancel with the confirmation reference, and any other response opens the success screen. The
 * isCheckOTP flag decides which path the button takes.
 */
package ua.com.welnolor.core.modules.main.deposits.longation.rejectLongation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.example.domain.cardList.model.Card
import com.example.domain.confirm.model.BaseConfirm
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.databinding.FragmentRejectLongationDepositBinding
import ua.com.welnolor.modules.cardanagement.changepin.OtpStateListener
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.showView
import ua.com.welnolor.utils.extensions.switchText
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.views.motion.ToolbarInfo

class RejectLongationFragment : BaseViewBindingFragment<FragmentRejectLongationDepositBinding>() {

    override val layoutRes = R.layout.fragment_reject_longation_deposit
    override val viewModel: RejectLongationViewModel by viewModel()
    override val navigator: StubNavigator = getKoinScope().get()
    override val toolbarViewRes = R.id.toolbarView
    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo("")
    }

    private var depositRef: String? = null
    private var depositName: String? = null
    private var cardsFromBundle: ArrayList<Card>? = null
    private var grantDocId: String? = null
    /**
     * This is set only by confirmReject on an SMS response and is never cleared here, so once it
     * is set every later tap verifies the OTP.
     */
    private var isCheckOTP = false

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        depositName = arguments?.getString("depo_name")
        depositRef = arguments?.getString("depo_ref")
        cardsFromBundle = arguments?.getParcelableArrayList("cards_extra")
        grantDocId = arguments?.getString(GRANT_DOC_ID)
    }

    override fun initViews() {
        super.initViews()
        binding.pinContainer.gone()
        binding.depoDescription.text = CoreManager.getString(R.string.reject_longation_description).format(depositName)
        initOverscroll()
        // This preselects the first card from the arguments, or null if the list is missing or
        // empty.
        binding.vCard.currentCard = cardsFromBundle?.firstOrNull()
        binding.vCard.setOnClickListener {
            SelectCardBottomSheet {
                binding.vCard.currentCard = it
                currentCard = it
                // The note comes from the argument card whose hashPan matches the selection; if no
                // card matches, the note is hidden.
                setupCommissionNote(cardsFromBundle?.firstOrNull { cardTmp -> cardTmp.hashPan == it.hashPan }?.message)
            }.apply {
                arguments = bundleOf("TITLE" to R.string.deposit_to_the_card,
                    "ITEMS" to cardsFromBundle)
            }.show(childFragmentManager,
                SelectCardBottomSheet::class.java.name)
        }
        // The action button is enabled only while the OTP input is complete.
        binding.otpView.addListener(object : OtpStateListener {
            override fun onOtpCompleted() {
                setButtonEnabled(true)
            }

            override fun onOtpIncompleted() {
                setButtonEnabled(false)
            }
        })

        setupCommissionNote(binding.vCard.currentCard?.message)
    }

    private fun setupCommissionNote(message: String?) {
        // Only a null message hides the note; an empty string still shows it.
        binding.commissionText.visibleIfOrGone { message != null }
        binding.commissionText.switchText(message.orEmpty())
    }

    private fun setButtonEnabled(isEnabled: Boolean) {
        binding.tvAction?.enableIfOrDisable { isEnabled }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Every reject response, from the first cancel or a repeat, goes to confirmReject.
        bindDataTo(viewModel.rejectLongationLD, ::confirmReject)
        // After the OTP is verified, the cancel is sent again with the confirmRef of the last
        // reject response; if that value is null, nothing is sent.
        bindDataTo(viewModel.successConfirmationLiveData) {
            viewModel.rejectLongationLD.value?.let { data ->
                viewModel.cancelLongation(depositRef.orEmpty(),
                    binding.vCard.currentCard?.hashPan.orEmpty(),
                    data.confirmRef,
                    grantDocId)
            }
        }
        // The loader added before verification is removed here on the error path.
        bindDataTo(viewModel.errorConfirmationLiveData) {
            removeLoader()
            InAppFragmentDialog.showError(it, requireActivity())
        }
    }

    internal fun confirmReject(data: BaseConfirm) {
        // For example, the first cancel with an empty confirmRef returns
        // "confirmation_required_sms". This shows the OTP field and disables the button until the
        // code is complete.
        if (data.message == CONFIRM_SMS) {
            isCheckOTP = true
            binding.pinContainer.showView()
            setButtonEnabled(isEnabled = false)
        } else {
            showSuccessScreen()
        }
    }

    private fun showSuccessScreen() {
        CoreManager.showFragment(requireActivity(), RejectLongationSuccessFragment::class.java)
    }

    private fun initOverscroll() {
        binding.tvAction?.setOnClickListener {

            // Without a depositRef the tap does nothing.
            depositRef?.let { deposiRefValue ->
                if (!isCheckOTP) {
                    // The first attempt sends an empty confirmRef, and the server's reply decides
                    // whether an OTP is needed.
                    viewModel.cancelLongation(depositRef = deposiRefValue,
                        cardHex = binding.vCard.currentCard?.hashPan.orEmpty(),
                        confirmRef = "",
                        grantDocId = grantDocId)
                } else {
                    addLoader()

                    // Verification needs the earlier reject response; if there is none, nothing is
                    // verified.
                    viewModel.rejectLongationLD.value?.let {
                        viewModel.verifyOTP(binding.otpView.text, it)
                    }
                }
            }
        }
    }

    companion object {
        private const val CONFIRM_SMS = "confirmation_required_sms"
        /**
         * This is public so callers can use the same key when they build the arguments bundle.
         */
        const val GRANT_DOC_ID = "grandDocId"
    }

}
