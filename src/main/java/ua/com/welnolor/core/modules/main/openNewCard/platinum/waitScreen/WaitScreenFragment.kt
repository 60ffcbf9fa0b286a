/*
 * Shows a waiting or result screen for a platinum card step, built from a PlatinumCardModel taken
 * first from the fragment arguments and later from the view model. reInitView draws the header,
 * text, animation or result icon and an optional bottom button, then either schedules a one-shot
 * recheck or checks the result. Each recheck calls getNextStepByAction with the stored action, and
 * every model the view model publishes cancels the pending recheck and is drawn again, so polling
 * repeats while new models carry recheckEachMs. A successful signing opens a PIN dialog, and a
 * finished PIN step loads the cards and navigates. onStop cancels the recheck and onStart
 * schedules it again.
 */
package ua.com.welnolor.core.modules.main.openNewCard.platinum.waitScreen

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.core.os.bundleOf
import com.airbnb.lottie.LottieDrawable
import com.example.domain.virtualCard.models.Button
import com.example.domain.virtualCard.models.PlatinumCardEnterPinModel
import com.example.domain.virtualCard.models.PlatinumCardModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.ChooseNewCardFragment
import ua.com.welnolor.core.modules.main.openNewCard.platinum.configurePhysicalPlatinum.ConfigurePhysicalPlatinumFragment
import ua.com.welnolor.core.modules.main.openNewCard.platinum.platinumInfo.PlatinumInfoNavigator
import ua.com.welnolor.core.modules.main.openNewCard.platinum.platinumInfo.PlatinumInfoViewModel
import ua.com.welnolor.core.modules.views.EnterPinCodeBottomSheet
import ua.com.welnolor.databinding.FragmenWaitScreenBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class WaitScreenFragment : BaseViewBindingFragment<FragmenWaitScreenBinding>() {

    companion object {
        private const val PLATINUM_CARD_MODEL = "PLATINUM_CARD_MODEL"
        private const val SUCCESS = "success"
    }

    /**
     * The one pending recheck. It is disposed before each new schedule, on each model update and
     * in onStop, so no more than one recheck is pending at a time.
     */
    private var timerDisposable: Disposable? = null

    override val viewModel: PlatinumInfoViewModel by viewModel()
    override val navigator: PlatinumInfoNavigator = getKoinScope().get()
    override val layoutRes: Int = R.layout.fragmen_wait_screen

    /**
     * First button of the last drawn model. Its action and data are sent on tap, and it is null
     * when the model has no buttons.
     */
    private var selectedButtonModel: Button? = null

    /**
     * Action of the newest model. It is set from the arguments and then overwritten by every view
     * model update, and the recheck timer reads it.
     */
    private var action: String? = null

    /**
     * Reads the arguments on every call and never caches. It returns null when there are no
     * arguments, the value is missing or of another type, or reading throws.
     */
    @Suppress("DEPRECATION")
    private fun getPlatinumCardModel(): PlatinumCardModel? {
        val arguments = arguments ?: return null
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(PLATINUM_CARD_MODEL, PlatinumCardModel::class.java)
            } else {
                arguments.getParcelable<Parcelable>(PLATINUM_CARD_MODEL) as? PlatinumCardModel
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Compose state, so assigning isVisibleBottomButton recomposes the ComposeView in nexBtn1 and
     * adds or removes the bottom sheet.
     */
    private val isVisibleBottomButtonState = mutableStateOf(false)
    private var isVisibleBottomButton: Boolean
        get() = isVisibleBottomButtonState.value
        set(value) {
            isVisibleBottomButtonState.value = value
        }

    /**
     * A private copy with its own mutable states, so reInitView can swap the label for the server
     * button text without touching the shared GREEN_BUTTON.
     */
    private val button = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableIntStateOf(R.string.button_next),
        buttonTextString = mutableStateOf<String?>(null),
    )

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // Sets the action from the arguments, so a recheck started in onStart has an action before
        // the view model publishes anything.
        action = getPlatinumCardModel()?.action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return super.onCreateView(inflater, container).apply {
            binding.nexBtn1.setContent {

                if (isVisibleBottomButton) BottomSheet {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        BaseButton(
                            button,
                        ) {
                            // With no selected button, the request goes out with an empty action
                            // and null data.
                            viewModel.getNextStepByAction(
                                selectedButtonModel?.action ?: "",
                                selectedButtonModel?.data
                            )
                        }
                    }
                }
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        with(viewModel) {
            bindDataTo(viewModel.platinumCardModel) { platinumCardModel ->
                timerDisposable?.dispose()
                this@WaitScreenFragment.action = platinumCardModel.action
                // Only two commands are acted on; any other cmd just redraws. For plastic
                // confirmation, signing starts only when confirmData is present, and its outcome
                // comes back through signStateLiveData.
                when (platinumCardModel.cmd) {
                    PlatinumInfoNavigator.Actions.CONFIRM_PLASTIC_PLATINUM.value -> {
                        platinumCardModel.confirmData?.let {
                            viewModel.confirmationRequiredEds(
                                it
                            )
                        }
                    }
                    PlatinumInfoNavigator.Actions.ENTER_REQUISITES.value -> {
                        val bundleRequisites = bundleOf(
                            PLATINUM_CARD_MODEL to platinumCardModel
                        )
                        navigator.navigateByAction(platinumCardModel.cmd ?: "", bundleRequisites)
                    }
                }
                // Redraws even after navigating away for ENTER_REQUISITES.
                reInitView(platinumCardModel)
            }

            bindDataTo(signStateLiveData) {
                if (it.isSuccess) {
                    showPinDialog()
                } else {
                    errorState(it.message)
                }
            }
            bindDataTo(setPinLiveData, ::onPinSet)
        }
    }

    override fun initViews() {
        super.initViews()
        getPlatinumCardModel()?.let {
            reInitView(it)
        }
    }

    /**
     * The same model may arrive from the arguments or from the view model, so every branch sets
     * both the visible and the hidden state of the views it touches.
     */
    private fun reInitView(platinumCardModel: PlatinumCardModel) {
        with(binding) {
            val imgCheckTop = ivCheckTop
            // The top check image is hidden only when header, text and imgType are all null and
            // there is no animation id. Otherwise it is shown.
            if (
                platinumCardModel.header == null
                && platinumCardModel.text == null
                && platinumCardModel.imgType == null
            ) {
                if (platinumCardModel.showAnimation?.animID == null) {
                    imgCheckTop.gone()
                } else{
                    imgCheckTop.visible()
                }

            } else {
                imgCheckTop.visible()
            }

            // Only the first button is used. With a null or empty list, the bottom sheet is
            // removed.
            val buttonModel = platinumCardModel.button?.firstOrNull()
            buttonModel?.let {
                selectedButtonModel = it
                button.buttonTextString.value = selectedButtonModel?.text
                isVisibleBottomButton = true
            } ?: run {
                hideBtn()
            }

            platinumCardModel.header?.let {
                tvHeader.setText(it)
            }
            platinumCardModel.text?.let {
                tvText.setText(it)
            }

            // An animation takes precedence: imgType is looked at only when showAnimation is null.
            // An imgType of "success" shows the ok icon, and any other non-null value shows the
            // warning icon.
            platinumCardModel.showAnimation?.let {
                lottieView.visible()
                lottieView.setAnimation(it.animID)
                lottieView.repeatCount = LottieDrawable.INFINITE
                lottieView.playAnimation()
            } ?: run {
                platinumCardModel.imgType?.let {
                    lottieView.pauseAnimation()
                    lottieView.gone()
                    ivOk.visible()

                    if (it == SUCCESS) {
                        ivOk.setImageResource(R.drawable.ic_new_ok)
                        backLay.setImageResource(R.drawable.shape_new_succes_payment)
                    } else {
                        binding.ivOk.setImageResource(ua.com.welnolor.R.drawable.ic_warning)
                        binding.backLay.setImageResource(ua.com.welnolor.R.drawable.shape_bg_info)
                    }
                }
            }

            // With recheckEachMs, for example 3000, the next step is requested about 3 s later.
            // Without it, the result is checked at once instead.
            platinumCardModel.recheckEachMs?.let {
                startTimer(it)
            } ?: run {
                handleResult(platinumCardModel.result, platinumCardModel.action)
            }
        }
    }

    /**
     * Schedules the recheck again after onStop disposed it, using recheckEachMs from the arguments
     * model rather than from the latest view model update.
     */
    override fun onStart() {
        super.onStart()
        getPlatinumCardModel()?.let {
            it.recheckEachMs?.let {
                startTimer(it)
            }
        }
    }

    override fun onStop() {
        timerDisposable?.dispose()
        timerDisposable = null
        super.onStop()
    }

    private fun hideBtn() {
        selectedButtonModel = null
        isVisibleBottomButton = false
    }

    private fun errorState(message: String?) =
        InAppFragmentDialog.showError(message, requireActivity())


    /**
     * Shows the loader before sending the PIN, and after submission hides the keyboard and sets
     * the window so the soft input stays hidden. Cancelling the dialog does nothing.
     */
    private fun showPinDialog() {
        EnterPinCodeBottomSheet.show(
            childFragmentManager,
            getString(R.string.dialog_pin_title),
            getString(R.string.save), false,
            { _, pin ->
                addLoader()

                viewModel.setPin(pin, false)

                requireActivity().window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                )
                Tool.hideSoftKeyboard(activity)
            },
            {
            }
        )
    }

    /**
     * Acts only when processFinished is exactly true, so null or false is ignored. It finds the
     * card whose hashPan matches, passes null if none matches, and keeps the subscription in the
     * fragment's disposables.
     */
    private fun onPinSet(platinumCardEnterPinModel: PlatinumCardEnterPinModel) {
        if (platinumCardEnterPinModel.processFinished == true) {
            viewModel.loadCards(false) {
                addDisposable(
                    it.subscribe { cards ->
                        val card =
                            cards.firstOrNull { card ->
                                platinumCardEnterPinModel.hashPan == card.hashPan
                            }
                        navigator.goToCardTokenized(card, platinumCardEnterPinModel.mps)
                    }
                )
            }
        }
    }

    /**
     * Schedules a single delayed emission rather than a periodic one. The delay runs on the io
     * scheduler and the callback runs on the main thread. Repeats happen only because each new
     * model with recheckEachMs calls this again.
     */
    private fun startTimer(timer: Long) {
        timerDisposable?.dispose()
        timerDisposable =
            Observable.just(Unit)
                .subscribeOn(Schedulers.io())
                .delay(timer, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    getPlatinumCardModel()
                    // Sends the stored action, or an empty string, with showProgress false, so
                    // background polling shows no progress indicator.
                    viewModel.getNextStepByAction(action ?: "", showProgress = false)
                }
    }

    /**
     * Requests the next step only when result is "success" and the action is
     * CONFIRM_PLASTIC_PLATINUM. Any other pair does nothing.
     */
    private fun handleResult(result: String?, action: String?) {
        if (result == SUCCESS && action == PlatinumInfoNavigator.Actions.CONFIRM_PLASTIC_PLATINUM.value) {
            viewModel.getNextStepByAction(action)
        }
    }

    /**
     * Consumes the back press by returning true and shows the exit dialog. On confirmation, it
     * pops entries until the top one is ChooseNewCardFragment, the counter reaches 1 or the stack
     * is empty. Example: with 4 entries and ChooseNewCardFragment at index 1, i=4 pops entry 3,
     * i=3 pops entry 2, then at i=2 entry 1 matches and the loop stops.
     */
    override fun customOnBackPressed(): Boolean {
        ConfigurePhysicalPlatinumFragment.showExitDialog(requireActivity()) {
            with(navigator as BaseNavigator) {
                activity.get()?.let { hostActivity ->
                    var i = hostActivity.supportFragmentManager.backStackEntryCount
                    while (i != 1 && hostActivity.supportFragmentManager.backStackEntryCount > 0) {
                        if (hostActivity.supportFragmentManager.getBackStackEntryAt(i - 1).name == ChooseNewCardFragment::class.java.name) {
                            break
                        } else {
                            back()
                        }
                        i--;
                    }
                }
            }
        }
        return true
    }
}
