/*
 * Runs a two-step card activation screen. The user types a masked 16-digit number, which is
 * Luhn-checked, then flips the card to its back to type a 3-digit CVV. Next submits the CVV
 * through saveData, and the view-model observers chain checkAtb, confirmAtb and the sendCvv
 * result. On success the card list is reloaded and the matching card is found by hashPan, then a
 * PIN bottom sheet opens and goToSuccess picks a tokenized or non-tokenized result screen. The
 * fields isFront, sendData, pan, cardCreateData and card are shared by these callbacks and decide
 * which step a button or back press acts on.
 */
package ua.com.welnolor.core.modules.main.card_reissue.atb_activation

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.model.CardCreate
import com.example.domain.card_reissure.model.SendCvvModel
import eightbitlab.com.blurview.RenderScriptBlur
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmFragment
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.card_reissue.BottomSheetChangePinNewFragment
import ua.com.welnolor.core.modules.main.card_reissue.model.ActivationCardType
import ua.com.welnolor.core.modules.main.card_reissue.navigator.CardReissueNewNavigator
import ua.com.welnolor.core.modules.main.card_reissue.view_model.CardReissueViewModel
import ua.com.welnolor.databinding.FragmentCardNumberManualInputAtbBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.listeners.SimpleTextWatcher
import ua.com.welnolor.views.motion.ToolbarInfo

class CardNumberManualInputAtbFragment : BaseConfirmFragment<FragmentCardNumberManualInputAtbBinding>() {
    override val layoutRes: Int = R.layout.fragment_card_number_manual_input_atb
    override val viewModel: CardReissueViewModel by viewModel()
    override val navigator: CardReissueNewNavigator = get()

    companion object {
        const val CARD_NUMB = "card_number"
        const val CARD_NUMB_NEW = "card_number_new"
        const val ADDRESS = "address"
    }

    /**
     * Reads the activation type from the "card_activation_type" argument on every call, using the
     * typed getParcelable on API 33+ and a safe cast below it. Returns null when there are no
     * arguments, the key is absent, the value has another type, or any exception is thrown.
     */
    private fun getActivationCardType(): ActivationCardType? {
        val arguments = arguments ?: return null
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("card_activation_type", ActivationCardType::class.java)
            } else {
                arguments.getParcelable<Parcelable>("card_activation_type") as? ActivationCardType
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun isVygoda() = getActivationCardType() == ActivationCardType.VYGODA

    /**
     * Null when the arguments or the "REF_SCS" entry are absent.
     */
    private fun getRef(): String? = arguments?.getString("REF_SCS")

    /**
     * Both sets are loaded in init; calling animFlip before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var front_anim: AnimatorSet
    lateinit var back_anim: AnimatorSet

    private var textWatcher: TextWatcher? = null
    private var arrowAnim: ObjectAnimator? = null
    private var sendData = false
    /**
     * Digits-only card number, written by numberValidate when a 16-digit number passes the Luhn
     * check, and read by checkAtb and confirmAtb.
     */
    private var pan: String = ""
    private var cardNumbNew: String? = null
    private var cardCreateData: SendCvvModel? = null
    /**
     * True while the front (number) side is shown. Next, the toolbar start button and the back
     * press all branch on it.
     */
    var isFront = true
    private var card: Card? = null
    private var cardCreate: CardCreate? = null

    override fun initViews() {
        super.initViews()
        init()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.sendPanLiveData) { animFlip() }

        bindDataTo(viewModel.sendPanErrorLiveData) { CoreManager.coreBack() }

        bindDataTo(viewModel.saveSecretLiveData) {
            viewModel.checkAtb(pan, it.operationId, getActivationCardType()?.type, getRef())
            sharedPrefsProvider.setScsKey("")
        }

        bindDataTo(viewModel.confirmSuccesLiveData) {
            viewModel.confirmAtb(pan, getActivationCardType()?.type)
        }

        // Only the first element of the result is used. A non-empty error_text routes to the error
        // screen, and card may still be null there if no reload has found it yet. An empty list
        // leaves cardCreateData null and navigates nowhere.
        bindDataTo(viewModel.sendCvvLiveData) {
            cardCreateData = it.firstOrNull()
            if (it.firstOrNull()?.error_text != null && !it.firstOrNull()?.error_text.isNullOrEmpty()) {
                navigator.goToProccesReal(it.firstOrNull()?.error_text, card?.id)
            } else {
                // The card list is reloaded before the PIN step so that card holds the entry whose
                // hashPan matches the result, for later use by the success navigation.
                it.firstOrNull()?.let { firstCard ->
                    viewModel.loadCards(true) {
                        addDisposable(it.subscribe { list ->
                            card = list.firstOrNull { it.hashPan == firstCard.hashPan }
                            goToSetPin(firstCard)
                        })
                    }
                }
            }
        }
    }

    /**
     * Does nothing if no sendCvv result is stored. canTokenized true goes to the tokenized screen.
     * False or null builds a CardCreate from the result, with panProvider lowercased or empty when
     * absent.
     */
    private fun goToSuccess() {
        cardCreateData?.let {
            if (it.canTokenized == true) {
                navigator.goToCardCreatedRealTok(it, card)
            } else {
                val create = CardCreate(
                    it.pan,
                    it.hashPan,
                    it.error_text,
                    it.canTokenized
                )
                cardCreate = create
                navigator.goToCardNoTok(
                    create,
                    card,
                    it.panProvider?.lowercase() ?: "",
                    true
                )
            }
        }
    }

    /**
     * The PIN sheet is hosted in childFragmentManager, and goToSuccess runs from its callback.
     */
    private fun goToSetPin(cardCreate: SendCvvModel) {
        BottomSheetChangePinNewFragment.showFragment(
            childFragmentManager,
            cardCreate.hashPan,
            true
        ) {
            goToSuccess()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

    /**
     * The soft input mode is set again here and in onDestroy, and the keyboard is hidden.
     */
    override fun onPause() {
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        Tool.hideSoftKeyboard(activity)
        super.onPause()
    }

    /**
     * The arrow animator repeats forever, so it is cancelled with the view to stop it driving a
     * detached arrowImg.
     */
    override fun onDestroyView() {
        arrowAnim?.cancel()
        arrowAnim = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        Tool.hideSoftKeyboard(activity)
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        super.onDestroy()
    }

    /**
     * A prefilled number passed in arguments; init writes it to the field and validates it.
     */
    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        cardNumbNew = arguments?.getString(CARD_NUMB_NEW)
    }

    // Luhn checksum
    private fun check(num: String): Boolean {
        var hasDualDigit = false
        var sum = 0
        for (i in num.length - 1 downTo -1 + 1) {
            var b = num.substring(i, i + 1).toInt()
            if (hasDualDigit) {
                b *= 2
                if (b > 9) {
                    b = b % 10 + 1
                }
            }
            hasDualDigit = !hasDualDigit
            sum += b
        }
        return sum % 10 == 0
    }

    /**
     * Non-digits (the mask's spaces) are stripped first, so "4111 1111 1111 1111" checks as 16
     * digits. Any other length disables Next. A Luhn failure shows an error dialog and disables
     * Next.
     */
    private fun numberValidate(number: String) {
        val cardToCheck = number.replace("[^\\d]".toRegex(), "")
        if (cardToCheck.length == 16) {
            if (!check(cardToCheck)) {
                val errorStr = CoreManager.getString(R.string.CARD_FORMAT_EXCEPTION)
                InAppFragmentDialog.showError(errorStr, requireActivity())
                sendData = false
                visibleButton()
            } else {
                // pan is stored and the keyboard hidden only on the change from not-ready to
                // ready; further valid passes while sendData stays true change nothing.
                if (!sendData) {
                    sendData = true
                    pan = number.replace(" ", "")
                    visibleButton()
                }
            }
        } else {
            sendData = false
            visibleButton()
        }
    }

    /**
     * Slides the arrow 60px left over 610 ms, then back (REVERSE), with no end.
     */
    private fun animArrow() {
        val anim = ObjectAnimator.ofPropertyValuesHolder(
            binding.arrowImg,
            PropertyValuesHolder.ofFloat("translationX", -60f)
        ).setDuration(610)
        anim.repeatCount = ObjectAnimator.INFINITE
        anim.repeatMode = ObjectAnimator.REVERSE
        anim.start()
        arrowAnim = anim
    }

    private fun init() {
        sendData = false

        textWatcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                numberValidate(s.toString())
            }
        }

        // Only the VYGODA activation type replaces the card image.
        if (isVygoda()) {
            binding.cardImage.setImageResource(R.drawable.ic_blue_vygoda)
        }

        val scale = resources.displayMetrics.density
        animArrow()
        // Camera distance is scaled by screen density so the 3D flip has similar perspective on
        // every screen.
        binding.frontCard.cameraDistance = 8000 * scale
        binding.backCard.cameraDistance = 8000 * scale
        front_anim =
            AnimatorInflater.loadAnimator(requireContext(), R.animator.front_animator) as AnimatorSet
        back_anim =
            AnimatorInflater.loadAnimator(requireContext(), R.animator.back_animator) as AnimatorSet

        binding.btnNext.disable()


        // CVV text changes are handled on the main thread. Exactly 3 characters enables Next,
        // anything else disables it, but only on the back side so the number step's button state
        // is not overridden.
        addDisposable(binding.cvvInfo.textObserver(1000)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.length == 3) {
                    if (!isFront) {
                        binding.btnNext.enable()
                    }
                } else {
                    if (!isFront) {
                        binding.btnNext.disable()
                    }
                }
            })

        binding.blurredCard.setupWith(binding.cvAppBarImage as ViewGroup, RenderScriptBlur(requireContext()))
            .setBlurRadius(7f)
            .setBlurAutoUpdate(true)

        // Focusing the number field scrolls to the bottom; bindingNullable avoids a crash if the
        // view is already gone.
        binding.etCardNumber.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                bindingNullable?.scrollView6?.fullScroll(View.FOCUS_DOWN)
            }
        }

        // Registered with viewLifecycleOwner so the callback is dropped with the view. On the back
        // side, back flips the card instead of leaving the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            activity?.let {
                if (isFront) {
                    CoreManager.coreBack()
                } else {
                    animFlip()
                }
            }
        }

        // The mask holds 16 digits in four groups, which matches the length numberValidate
        // requires.
        binding.etCardNumber.setMask("#### #### #### ####")
        binding.etCardNumber.setAllowedChars("1234567890")
        binding.etCardNumber.addTextChangedListener(textWatcher)

        // setText alone is followed by an explicit validation so a valid prefilled number enables
        // Next.
        if (!cardNumbNew.isNullOrEmpty()) {
            binding.etCardNumber.setText(cardNumbNew)
            numberValidate(binding.etCardNumber.text.toString())
        }


        binding.toolbarView.initToolbar(
            navigator,
            ToolbarInfo(
                title = getString(R.string.act_card),
                onStartClick = {
                    if (isFront) {
                        CoreManager.coreBack()
                    } else {
                        animFlip()
                    }
                },
            )
        )

        // On the front, Next only flips to the CVV side. On the back, it passes the CVV and the
        // stored IV, or an empty string when none is stored.
        binding.btnNext.setOnClickListener {
            if (isFront) {
                animFlip()
            } else {
                viewModel.saveData(binding.cvvInfo.text.toString(), sharedPrefsProvider.getIv() ?: "")
            }
        }
    }

    /**
     * The same two animator sets are reused with their targets swapped, so each direction plays
     * front_anim on the side going out and back_anim on the side coming in.
     */
    private fun animFlip() {
        if (isFront) {
            front_anim.setTarget(binding.frontCard)
            back_anim.setTarget(binding.backCard)
            binding.frontCard.invisible()
            binding.backCard.visible()
            front_anim.start()
            back_anim.start()
            isFront = false
            // Going to the back clears the CVV and disables Next until the CVV observer sees 3
            // characters.
            binding.btnNext.disable()
            binding.cvvInfo.setText("")
            binding.cvvInfo.requestFocus()
        } else {
            front_anim.setTarget(binding.backCard)
            back_anim.setTarget(binding.frontCard)
            binding.frontCard.visible()
            binding.backCard.invisible()
            back_anim.start()
            front_anim.start()
            isFront = true
            // Returning to the front enables Next without validating the number again.
            binding.btnNext.enable()
        }
    }

    /**
     * Hides the keyboard whenever Next becomes usable.
     */
    private fun visibleButton() {
        if (sendData) {
            Tool.hideSoftKeyboard(activity)
            binding.btnNext.enable()
        } else {
            binding.btnNext.disable()
        }
    }
}
