/*
 * A two-sided card entry screen: the user types a 16-digit card number on the front image, flips
 * it, then types a 3-digit CVC on the back and hands both to the card-order delegate. One Compose
 * button does double duty, flipping while isFront and sending afterwards; back press and the
 * toolbar start click likewise flip back before leaving. Number edits go through numberValidate,
 * which strips non-digits, runs the Luhn check and sets sendData, which visibleButton turns into
 * the button's enabled state. With the secret service on, the CVC is saved through the view model
 * first and the returned operationId is sent in its place.
 */
package ua.com.welnolor.core.modules.cardOrder.cardCvc

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ScrollView
import androidx.compose.runtime.mutableStateOf
import com.example.core.api.Consts
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import com.google.accompanist.themeadapter.material.MdcTheme
import eightbitlab.com.blurview.RenderScriptBlur
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentCardOrderNumberManualInputBinding
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.listeners.SimpleTextWatcher
import ua.com.welnolor.views.motion.ToolbarInfo

class CardOrderNumberManualInputFragment : BaseCardOrderFragment<FragmentCardOrderNumberManualInputBinding>() {

    companion object {
        /**
         * Argument key read in onReceiveParams; a non-empty value pre-fills the number field in
         * initViews.
         */
        const val CARD_NUMB_NEW = "card_number_new"
    }

    override val layoutRes: Int = R.layout.fragment_card_order_number_manual_input
    override val toolbarViewRes: Int? = R.id.toolbarView
    override val viewModel: CardOrderCvcViewModel by viewModel()
    override val navigator: CardOrderCvcNavigator = getKoinScope().get()
    /**
     * True while the number side is shown; the button, back press and toolbar all branch on it,
     * and only animFlip toggles it.
     */
    private var isFront: Boolean = true
    /**
     * Assigned in initViews only; calling animFlip before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var frontAnim: AnimatorSet
    lateinit var backAnim: AnimatorSet
    private var cardNumbNew: String? = null

    /**
     * True only after a 16-digit number passes check; it also stops the keyboard being hidden
     * again on each valid edit.
     */
    private var sendData: Boolean = false
    private var textWatcher: TextWatcher? = null
    private var arrowAnim: ObjectAnimator? = null
    /**
     * isEnabled is Compose mutable state, so writes from validation, the CVC observer and animFlip
     * update the button in place.
     */
    private val button: ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON.copy(
            buttonTextRes = mutableStateOf(R.string.button_next)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return super.onCreateView(inflater, container).also {
            // The click routes on isFront: on the front side it only flips, on the back side it
            // sends number and CVC.
            binding.btnNext.setContent {
                MdcTheme {
                    BaseButton(buttonData = button, onClick = {
                        if (isFront) animFlip() else sendPan()
                    })
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window resizes around the keyboard here; onPause and onDestroy set it back to pan
        // mode.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        cardNumbNew = arguments?.getString(CARD_NUMB_NEW)
    }

    override fun onPause() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        Tool.hideSoftKeyboard(activity)
        super.onPause()
    }

    override fun onDestroyView() {
        // The arrow animator repeats forever, so it is cancelled with the view rather than left
        // running.
        arrowAnim?.cancel()
        arrowAnim = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        Tool.hideSoftKeyboard(activity)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onDestroy()
    }

    override fun initViews() {
        super.initViews()
        initCards()
        // All setup, including the flip animators, sits inside context?.apply, so with no context
        // nothing is initialized.
        context?.apply {
            sendData = false

            textWatcher = object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    numberValidate(s.toString())
                }
            }

            val scale: Float = resources.displayMetrics.density
            animArrow()

            // Camera distance scales with density, e.g. density 3 gives 24000, so the rotations in
            // the flip animators keep a similar perspective on every screen.
            binding.frontCard.cameraDistance = 8000 * scale
            binding.backCard.cameraDistance = 8000 * scale
            frontAnim = AnimatorInflater.loadAnimator(this, R.animator.front_animator) as AnimatorSet
            backAnim = AnimatorInflater.loadAnimator(this, R.animator.back_animator) as AnimatorSet
            button.isEnabled.value = false

            binding.cvvInfo
                .textObserver(Consts.DEFAULT_DEBOUNCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Debounced CVC text: exactly 3 characters enables the button and any other
                    // length disables it, but only on the back side; while the front is shown
                    // changes are ignored.
                    when (it.length) {
                        3 -> {
                            if (!isFront) enableIfOrDisableButton(true)
                        }
                        else -> {
                            if (!isFront) enableIfOrDisableButton(false)
                        }
                    }
                }.apply { addDisposable(this) }

            // автоматическое обновление blur при изменении фона
            binding.blurredCard.setupWith(binding.cvAppBarImage, RenderScriptBlur(this))
                .setBlurRadius(7f)
                .setBlurAutoUpdate(true)
            // When the number field gains focus, the scroll view jumps to its bottom.
            binding.etCardNumber.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus)
                    bindingNullable?.scrollView6?.fullScroll(ScrollView.FOCUS_DOWN)
            }

            // The mask groups 16 digits in fours; numberValidate and sendAuthEvent strip the
            // spaces again.
            binding.etCardNumber.setMask("#### #### #### ####")
            binding.etCardNumber.setAllowedChars("1234567890")
            binding.etCardNumber.addTextChangedListener(textWatcher)

            // The pre-filled number is validated straight away, so the button starts enabled if it
            // is already a valid 16-digit number.
            if (cardNumbNew != null && cardNumbNew?.isNotEmpty() == true) {
                binding.etCardNumber.setText(cardNumbNew)
                numberValidate(binding.etCardNumber.getText().toString())
            }
        }
    }


    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title = cardOrder.header ?: getString(R.string.co_card_order),
            onStartClick = {
                if (isFront) navigator.back() else animFlip()
            }
        )
    }

    /**
     * Always reports the back press as handled: on the CVC side it flips to the front, otherwise
     * it navigates back.
     */
    override fun customOnBackPressed(): Boolean {
        if (isFront)
            navigator.back()
        else
            animFlip()
        return true
    }


    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Secret-service path: the operationId from the saved data is passed to sendAuthEvent as
        // the cvc argument.
        bindDataTo(viewModel.saveSecretLiveData) {
            sendAuthEvent(it.operationId)
        }
    }

    private fun initCards() {
        cardOrder.backgroundUrlFront?.let {
            binding.cardImage.loadImage(it, 0)
        }
        cardOrder.backgroundUrlBack?.let {
            binding.cardImage2.loadImage(it, 0)
        }
        // For the horizontal scanner type the blur is hidden and both card containers get one
        // fixed height; orZero yields 0 when there is no context.
        if ("horizontal" == cardOrder.typeScanner) {
            binding.blurredCard.gone()

            val height = context?.resources?.getDimensionPixelOffset(R.dimen._164sdp).orZero()

            binding.cvAppBarImage2.layoutParams.height = height
            binding.cvAppBarImage.layoutParams.height = height
        }
    }

    /**
     * Enabling also hides the keyboard from the CVC field, since a complete CVC needs no more
     * typing.
     */
    private fun enableIfOrDisableButton(enable: Boolean) {
        if (enable) {
            context?.hideKeyboard(binding.cvvInfo)
        }
        button.isEnabled.value = enable
    }

    /**
     * Example: "4111 1111 1111 1111" becomes 16 digits, passes check and enables the button; a
     * 16-digit number failing check shows an error dialog on every such validation; any other
     * length disables the button.
     */
    private fun numberValidate(s: String) {
        val number: String = s.replace("[^\\d]".toRegex(), "")
        if (number.length == 16) {
            if (!check(number)) {
                val error: String = CoreManager.getString(R.string.CARD_FORMAT_EXCEPTION)
                InAppFragmentDialog.showError(error, requireActivity())
                sendData = false
                visibleButton()
            } else {
                if (!sendData) {
                    sendData = true
                    visibleButton()
                }
            }
        } else {
            sendData = false
            visibleButton()
        }
    }

    private fun animArrow() {
        val anim: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.arrowImg,
                PropertyValuesHolder.ofFloat("translationX", -60f))
        val alpha = ObjectAnimator.ofPropertyValuesHolder()
        anim.duration = 610L
        // The arrow slides 60 px left and back, 610 ms each way, until onDestroyView cancels it.
        anim.repeatCount = ObjectAnimator.INFINITE
        anim.repeatMode = ObjectAnimator.REVERSE
        anim.start()
        arrowAnim = anim
    }

    /**
     * To the back: the front animator drives frontCard and the back animator backCard; the return
     * swaps the targets so the same pair plays the reverse roles. Going back disables the button
     * and clears the CVC, while returning to the front re-enables the button without revalidating.
     */
    private fun animFlip() {
        if (isFront) {
            frontAnim.setTarget(binding.frontCard)
            backAnim.setTarget(binding.backCard)
            frontAnim.start()
            backAnim.start()
            isFront = false
            binding.etCardNumber.gone()
            binding.cvvDescription.visible()
            button.isEnabled.value = false
            binding.cvvInfo.setText("")
        } else {
            frontAnim.setTarget(binding.backCard)
            backAnim.setTarget(binding.frontCard)
            backAnim.start()
            frontAnim.start()
            isFront = true
            binding.etCardNumber.visible()
            binding.cvvDescription.gone()
            button.isEnabled.value = true
        }
    }

    private fun sendPan() {
        val cvc = binding.cvvInfo.text.toString()
        // A null iv is sent as an empty string.
        if (cardOrder.useSecretService) viewModel.saveData(cvc, cardOrder.iv.orEmpty())
        else sendAuthEvent(cvc)
    }

    private fun sendAuthEvent(cvc: String) {
        // Whitespace is removed, e.g. "4111 1111 1111 1111" becomes "4111111111111111".
        val number: String = binding.etCardNumber.text?.replace("\\s".toRegex(), "").orEmpty()
        val transfer = CardOrderDelegateModel.CardCvc(cardOrder.cmd, cvc, number)
        delegate.onAuthEvent(transfer)
    }

    private fun visibleButton() {
        if (sendData) {
            Tool.hideSoftKeyboard(activity)
            button.isEnabled.value = true
        } else {
            button.isEnabled.value = false
        }
    }

    /**
     * Luhn check: from the rightmost digit, every second digit is doubled and a result above 9
     * becomes n % 10 + 1 (16 becomes 7); the number is valid when the total is divisible by 10.
     * Input must be digits only, since toInt throws otherwise.
     */
    private fun check(ccNumber: String): Boolean {
        var sum = 0
        var alternate = false
        for (i in ccNumber.length - 1 downTo 0) {
            var n: Int = ccNumber.substring(i, i + 1).toInt()
            if (alternate) {
                n *= 2
                if (n > 9) {
                    n = n % 10 + 1
                }
            }
            sum += n
            alternate = !alternate
        }
        return sum % 10 == 0
    }
}
