/*
 * Collects a reissued card's number, checks it, submits it and then flips the on-screen card to
 * collect a three-digit code, after which PIN setup and a result screen follow. The path runs from
 * the number watcher through numberValidate to the button. The button on the front calls sendPan,
 * whose success flips the card, and on the back calls saveData. saveSecretLiveData leads to
 * sendCvv, and sendCvvLiveData leads to a card reload, the PIN sheet and goToSuccess. The shared
 * isFront flag decides what the button, toolbar start action and back press do, and init must run
 * before animFlip because the animators are lateinit.
 */
package ua.com.welnolor.core.modules.main.card_reissue

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import com.example.domain.card_reissure.model.CardCreate
import com.example.domain.card_reissure.model.SendCvvModel
import com.example.domain.cardList.model.Card
import eightbitlab.com.blurview.RenderScriptBlur
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt.getCardByID
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.card_reissue.navigator.CardReissueNewNavigator
import ua.com.welnolor.core.modules.main.card_reissue.view_model.CardReissueViewModel
import ua.com.welnolor.databinding.FragmentCardNumberManualInputBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.views.listeners.SimpleTextWatcher
import ua.com.welnolor.views.motion.ToolbarInfo

class CardNumberManualInputFragment : BaseViewBindingFragment<FragmentCardNumberManualInputBinding>() {

    override val layoutRes: Int = R.layout.fragment_card_number_manual_input
    override val viewModel: CardReissueViewModel by viewModel()
    override val navigator: CardReissueNewNavigator = get()

    /**
     * Both animators are loaded in init, and animFlip swaps their targets on each flip.
     */
    lateinit var front_anim: AnimatorSet
    lateinit var back_anim: AnimatorSet
    /**
     * True while the number side is showing; false while the code side is showing.
     */
    var isFront = true

    private var cardNumb: String? = null
    private var cardCreate: CardCreate? = null
    private var cardCreateData: SendCvvModel? = null
    private var card: Card? = null
    private var cardNumbNew: String? = null
    /**
     * True only while the entered digits are exactly 16 and pass check; visibleButton mirrors it
     * onto the next button.
     */
    private var sendData = false
    /**
     * Held so onDestroyView can cancel the endless arrow animation.
     */
    private var arrowAnim: ObjectAnimator? = null

    private lateinit var textWatcher: TextWatcher

    // Luhn checksum of the card number digits
    private fun check(ccNumber: String): Boolean {
        // Expects digits only, because any other character makes toInt throw; numberValidate
        // strips everything else before calling.
        val sourceDigits: IntArray = ccNumber.toCharArray().map { it.toString().toInt() }.toIntArray()
        var sum = 0
        var alternate = false
        // Walks from the rightmost digit, and since alternate starts false, the rightmost digit is
        // never doubled.
        for (i in sourceDigits.size - 1 downTo 0) {
            var n = sourceDigits[i]
            if (alternate) {
                n *= 2
                if (n > 9) {
                    // A doubled digit over 9 has its own digits summed, e.g. 7 doubled is 14, and
                    // 14 % 10 + 1 gives 5.
                    n = n % 10 + 1
                }
            }
            sum += n
            alternate = !alternate
        }
        return sum % 10 == 0
    }

    @SuppressLint("CheckResult")
    override fun initViews() {
        super.initViews()
        init()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // A successful number submission turns the card to its code side.
        bindDataTo(viewModel.sendPanLiveData) {
            animFlip()
        }

        // A failed number submission leaves the screen instead of showing the code side.
        bindDataTo(viewModel.sendPanErrorLiveData) {
            CoreManager.coreBack()
        }

        bindDataTo(viewModel.saveSecretLiveData) {
            // The stored key is cleared with an empty string only after sendCvv has been started
            // with the operation id and the REF_SCS argument.
            viewModel.sendCvv(it.operationId, getRef())
            sharedPrefsProvider.setScsKey("")
        }

        bindDataTo(viewModel.sendCvvLiveData) {
            // Only the first result is used. On an empty list cardCreateData becomes null and
            // nothing navigates.
            cardCreateData = it.firstOrNull()
            if (it.firstOrNull()?.error_text != null && it.firstOrNull()?.error_text?.isNotEmpty() == true) {
                // A non-empty error_text routes to the process screen with that text and the card
                // id, skipping the card reload and PIN setup.
                navigator.goToProccesReal(it.firstOrNull()?.error_text, getCardId())
            } else {
                it.firstOrNull()?.let { data ->
                    viewModel.loadCards(true) {
                        it.subscribe {
                            // The card whose hashPan matches the result is kept in card for
                            // goToSuccess; it stays null if none matches.
                            card = it.find { card -> card.hashPan == data.hashPan }
                            goToSetPin(data)
                        }.let { addDisposable(it) }
                    }
                }

            }

        }
    }


    /**
     * Depends on cardCreateData and card having been set by the sendCvvLiveData handler.
     * canTokenized true takes the tokenized route. False or null builds a CardCreate and takes the
     * other route with panProvider lowercased, or empty when it is missing.
     */
    private fun goToSuccess() {
        cardCreateData?.let {
            if (it.canTokenized == true) {
                navigator.goToCardCreatedRealTok(it, card)
            } else {
                cardCreate = CardCreate(
                    it.pan,
                    it.hashPan,
                    it.error_text,
                    it.canTokenized
                )
                navigator.goToCardNoTok(cardCreate!!, card, it.panProvider?.lowercase() ?: "", true)
            }
        }
    }

    private fun goToSetPin(cardCreate: SendCvvModel) {
        // When hashPan equals ERROR_HASH_PAN, no sheet is shown and no further navigation happens.
        if (cardCreate.hashPan != ERROR_HASH_PAN) {
            BottomSheetChangePinNewFragment.showFragment(
                childFragmentManager,
                cardCreate.hashPan,
                true,
                onSuccess = {
                    goToSuccess()
                })
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same pan mode is set again in onPause and onDestroy.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }


    override fun onPause() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        Tool.hideSoftKeyboard(activity)
        super.onPause()
    }

    override fun onDestroyView() {
        arrowAnim?.cancel()
        arrowAnim = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        Tool.hideSoftKeyboard(activity)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onDestroy()
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // cardNumb is required by sendPan; cardNumbNew, when present, prefills the number field in
        // init.
        cardNumb = arguments?.getString(CARD_NUMB)
        cardNumbNew = arguments?.getString(CARD_NUMB_NEW)
    }


    private fun numberValidate(s: String) {
        // Strips the mask spaces, so "4111 1111 1111 1111" becomes 16 digits. Fewer or more digits
        // keep the button disabled.
        val numb = s.replace("[^\\d]".toRegex(), "")
        if (numb.length == 16) {
            if (!check(numb)) {
                // Runs on every text change while 16 invalid digits remain, so each such edit
                // shows the dialog again.
                InAppFragmentDialog.showError(
                    CoreManager.getString(R.string.CARD_FORMAT_EXCEPTION),
                    requireActivity()
                )
                sendData = false
                visibleButton()
                return
            }
            // Guards the keyboard hiding in visibleButton so it happens once, on the change to
            // valid.
            if (!sendData) {
                sendData = true
                visibleButton()
            }
        } else {
            sendData = false
            visibleButton()
        }
    }


    private fun animArrow() {
        // The arrow moves to -60 px and back, 610 ms each way, reversing without end until
        // cancelled.
        val translationXAnimValues = PropertyValuesHolder.ofFloat("translationX", -60f)
        ObjectAnimator.ofPropertyValuesHolder(binding.arrowImg, translationXAnimValues)
            .apply {
                ObjectAnimator.ofPropertyValuesHolder()
                duration = 610L
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
            }.also { arrowAnim = it }.start()
    }

    @SuppressLint("Recycle")
    private fun init() {
        sendData = false
        textWatcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                numberValidate("$s")
            }
        }

        // The card image follows cardTypeMsb: red legal gets the red drawable, blue FOP or blue
        // legal gets the blue one, and any other type keeps the layout's image.
        getCardByID(getCardId())?.let {
            if (it.cardTypeMsb == CardFopState.RED_CARD_LEGAL.type) {
                binding.cardImage.setImageResource(R.drawable.ic_red_reissue_card)
            }
            if (it.cardTypeMsb == CardFopState.BLUE_CARD_FOP.type || it.cardTypeMsb == CardFopState.BLUE_CARD_LEGAL.type) {
                binding.cardImage.setImageResource(R.drawable.ic_blue_reissue_card)
            }
        }

        val scale: Float = requireContext().resources.displayMetrics.density
        // Scales the perspective distance for the flip rotation by screen density, e.g. a density
        // of 2.0 gives 16000.
        val cameraDistance = 8000 * scale

        animArrow()
        binding.frontCard.cameraDistance = cameraDistance
        binding.backCard.cameraDistance = cameraDistance

        front_anim =
            AnimatorInflater.loadAnimator(requireContext(), R.animator.front_animator) as AnimatorSet
        back_anim =
            AnimatorInflater.loadAnimator(requireContext(), R.animator.back_animator) as AnimatorSet

        // Stays disabled until numberValidate accepts 16 valid digits.
        binding.btnNext.disable()

        binding.cvvInfo.textObserver(1000L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only while the code side is showing does exactly three characters enable the
                // button; any other length disables it.
                if (it.length == 3) {
                    if (!isFront) binding.btnNext.enable()
                } else {
                    if (!isFront) binding.btnNext.disable()
                }
            }.let { addDisposable(it) }

        binding.blurredCard.setupWith(binding.cvAppBarImage, RenderScriptBlur(requireContext()))
            .setBlurRadius(7f)
            .setBlurAutoUpdate(true)

        binding.etCardNumber.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Scrolls to the bottom so the focused field is not hidden by the keyboard.
                bindingNullable?.scrollView6?.fullScroll(View.FOCUS_DOWN)
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            activity?.let {
                // Back on the number side leaves the screen; on the code side it flips back to the
                // number instead.
                if (isFront) CoreManager.coreBack() else animFlip()
            }
        }

        // Groups input into four blocks of four digits, and only digits are allowed.
        binding.etCardNumber.setMask("#### #### #### ####")
        binding.etCardNumber.setAllowedChars("1234567890")
        binding.etCardNumber.addTextChangedListener(textWatcher)
        // A prefilled number is validated straight away so the button state matches it.
        if (cardNumbNew != null && cardNumbNew!!.isNotEmpty()) {
            binding.etCardNumber.setText(cardNumbNew)
            numberValidate(binding.etCardNumber.text.toString())
        }

        binding.toolbarView.initToolbar(
            navigator,
            ToolbarInfo(
                "" + getString(R.string.act_card),
                onStartClick = { if (isFront) CoreManager.coreBack() else animFlip() })
        )

        binding.btnNext.setOnClickListener {
            if (isFront) {
                sendPan()
            } else {
                // The code is saved with the stored iv, or with an empty string if none is stored.
                viewModel.saveData(binding.cvvInfo.text.toString(), sharedPrefsProvider.getIv() ?: "")
            }
        }
    }

    private fun animFlip() {
        if (isFront) {
            // Front to back: the front face is animated out and the back face in.
            front_anim.setTarget(binding.frontCard)
            back_anim.setTarget(binding.backCard)
            front_anim.start()
            back_anim.start()
            isFront = false
            binding.btnNext.disable()
            // The code field is cleared on each flip to the back, so the code must be typed again
            // and the button stays disabled until then.
            binding.cvvInfo.setText("")
        } else {
            // Back to front swaps the targets, so the same animators turn the card the other way.
            front_anim.setTarget(binding.backCard)
            back_anim.setTarget(binding.frontCard)
            back_anim.start()
            front_anim.start()
            isFront = true
            // Enabled on return because the number was already accepted.
            binding.btnNext.enable()
        }
    }

    private fun sendPan() {
        cardNumb?.let {
            // Sends the masked text without spaces. Nothing is sent if no CARD_NUMB argument was
            // received.
            viewModel.sendPan(it, binding.etCardNumber.text.toString().replace(" ", ""))
        }
    }

    private fun visibleButton() {
        if (sendData) {
            // Hides the keyboard as the button becomes enabled.
            Tool.hideSoftKeyboard(activity)
            binding.btnNext.enable()
        } else binding.btnNext.disable()
    }

    private fun getRef(): String? {
        return arguments?.getString("REF_SCS")
    }

    private fun getCardId(): String? {
        return arguments?.getString("card_id")
    }

    companion object {
        /**
         * CARD_NUMB and CARD_NUMB_NEW are read in onReceiveParams, and ERROR_HASH_PAN is compared
         * in goToSetPin.
         */
        const val CARD_NUMB = "card_number"
        const val ERROR_HASH_PAN = "error"
        const val IS_CHANGE_ADRESS = "is_change_adress"
        const val ADDRESS = "address"
        const val CARD_NUMB_NEW = "card_number_new"
    }
}
