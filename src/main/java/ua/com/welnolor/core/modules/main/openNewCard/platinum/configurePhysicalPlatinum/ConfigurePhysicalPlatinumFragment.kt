/*
 * Runs one step of setting up a physical Platinum card: naming the card, picking a photo for it,
 * or confirming the details. The step is chosen from the PlatinumCardModel and the "next_step"
 * value in the fragment arguments. initViews calls initScreenByStep, which fills the layout and
 * sets the Compose state fields and selectedButtonModel. The Compose bottom sheet built in
 * onCreateView reads that state to enable and route its main button and optional secondary link.
 * Clicks either navigate through PlatinumInfoNavigator or go to PlatinumInfoViewModel, whose
 * results arrive in subscribeViewModel and lead to signing, a PIN dialog and finally the tokenized
 * card. Name, photo Uri and page reference are also kept in a companion object as a fallback for
 * later steps whose arguments lack them.
 */
package ua.com.welnolor.core.modules.main.openNewCard.platinum.configurePhysicalPlatinum

import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.example.domain.cardList.model.Card
import com.example.domain.virtualCard.models.Body
import com.example.domain.virtualCard.models.Button
import com.example.domain.virtualCard.models.CardNameModel
import com.example.domain.virtualCard.models.PlatinumCardEnterPinModel
import com.example.domain.virtualCard.models.PlatinumCardModel
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.ChooseNewCardFragment
import ua.com.welnolor.core.modules.main.openNewCard.platinum.adapter.PlatinumViewHolder
import ua.com.welnolor.core.modules.main.openNewCard.platinum.chooseCardType.PlatinumChooseCardTypeFragment
import ua.com.welnolor.core.modules.main.openNewCard.platinum.platinumInfo.PlatinumInfoNavigator
import ua.com.welnolor.core.modules.main.openNewCard.platinum.platinumInfo.PlatinumInfoViewModel
import ua.com.welnolor.core.modules.main.openNewCard.platinum.textWatcher.PlatinumTextWatcher
import ua.com.welnolor.core.modules.views.EnterPinCodeBottomSheet
import ua.com.welnolor.databinding.FragmentConfigurePhysicalPlatinumBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadWithUriWithoutCircle
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.views.motion.ToolbarInfo

class ConfigurePhysicalPlatinumFragment : BaseViewBindingFragment<FragmentConfigurePhysicalPlatinumBinding>() {
    companion object {

        /**
         * DELIVERY, NAME and PHOTO_REF are compared as plain strings against a button's data or
         * action field to decide how a main button click is routed.
         */
        private const val DELIVERY = "delivery"
        private const val NAME = "%name%"
        private const val PHOTO_REF = "%photo_ref%"
        /**
         * Only used as the denominator of the counter label, for example "7/25".
         */
        private const val MAX_NAME_SIZE = 25

        /**
         * Its fields are vars so each step can fill in its part in place instead of building a new
         * object.
         */
        private data class PhotoAndPageRef(var name: String?, var photoRef: Uri?, var pageRef: String?)

        /**
         * It lives in the companion object, so it belongs to the class rather than to one fragment
         * instance. Values saved by an earlier step stay readable after that step is gone, as long
         * as the process lives.
         */
        private var savedPhotoAndPageRef: PhotoAndPageRef = PhotoAndPageRef(null, null, null)

        /**
         * Shared by the toolbar start click and customOnBackPressed. The positive button only
         * dismisses the dialog, and only the negative button runs the callback that leaves the
         * flow.
         */
        fun showExitDialog(activity: FragmentActivity, callback: () -> Unit) {
            val alertDialog = AlertDialog.Builder(activity, R.style.ExitDialogStyle)
                    .setTitle(R.string.platinum_end_process_title)
                    .setMessage(R.string.platinum_end_process_subtitle)
                    .setPositiveButton(R.string.platinum_end_process_cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.platinum_end_process_yes) { _, _ ->
                        callback.invoke()
                    }
                    .create()
            alertDialog.show()
        }
    }

    /**
     * A plain var, not Compose state, so assigning it does not by itself make the bottom sheet
     * recompose or re-check validateButton. It holds the first button of the current step's model
     * and decides where the main button goes.
     */
    private var selectedButtonModel: Button? = null
    override val layoutRes: Int
        get() = R.layout.fragment_configure_physical_platinum
    override val viewModel: PlatinumInfoViewModel by viewModel()
    /**
     * Resolved from the Koin scope when the fragment object is constructed, not lazily like
     * viewModel.
     */
    override val navigator: PlatinumInfoNavigator = getKoinScope().get()
    override val rvButtonsRes: Int? = R.id.rvButtons
    override val toolbarViewRes = R.id.toolbarView

    /**
     * Copied from the green preset with new state holders for the text. Each init method later
     * puts the first server button's text into buttonTextString.
     */
    private val button = ButtonViewConfigurator.GREEN_BUTTON.copy(
            buttonTextRes = mutableStateOf(R.string.button_next),
            buttonTextString = mutableStateOf(null),
    )

    /**
     * These mutableStateOf delegates are read inside the bottom sheet composition, so the init
     * methods and the text watcher cause a recomposition whenever they write them.
     */
    private var isVisibleCheckBox by mutableStateOf(false)
    private var checkboxText by mutableStateOf("")
    private var checkboxState by mutableStateOf(false)
    /**
     * Holds the name length accepted by the text watcher rule, or 0 while the name does not
     * qualify. Only nameSize > 0 counts toward enabling the main button.
     */
    private var nameSize by mutableStateOf(0)
    private var secondButton by mutableStateOf<Button?>(null)

    /**
     * Reads the bundle again on every call, using the typed getParcelable on API 33 and above and
     * an untyped read plus safe cast below that. A missing argument, a wrong type or any thrown
     * exception all give null.
     */
    private fun getPlatinumCardModel(): PlatinumCardModel? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("PLATINUM_CARD_MODEL", PlatinumCardModel::class.java)
            } else {
                arguments?.getParcelable<Parcelable>("PLATINUM_CARD_MODEL") as? PlatinumCardModel
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns an empty string when there are no arguments or no "next_step" key. An empty value
     * means the first screen is taken from screenOrder.
     */
    private fun getCurrentStep(): String {
        return arguments?.getString("next_step", "") ?: ""
    }

    private fun getName(): String? {
        return arguments?.getString("name")
    }

    /**
     * Follows the same API-level split and exception-to-null rule as getPlatinumCardModel, under
     * the "photo_path" key.
     */
    private fun getPhotoRef(): Uri? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("photo_path", Uri::class.java)
            } else {
                arguments?.getParcelable<Parcelable>("photo_path") as? Uri
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun getPageRef(): String? {
        return arguments?.getString("page_ref")
    }

    /**
     * Registers Body under a view type equal to the current entity count, unless Body is already
     * mapped. The advantages layout is then stored under that number. For example, with 2 entities
     * Body maps to 2 and itemsTyped[2] gets the advantages holder.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter = super.initButtonsAdapter().apply {
        val holder = PlatinumViewHolder.AdvantagesHolderBody()
        val size = entities.size
        if (!entities.containsKey(Body::class.java)) {
            entities[Body::class.java] = size
        }
        itemsTyped[size] = BaseAdapterItemModel(R.layout.advantages_item, holder)
        itemTypes.add(size)
    }

    /**
     * The title falls back to an empty string when the model or its header is null.
     */
    override fun initToolbar() = ToolbarInfo(
            title = getPlatinumCardModel()?.header ?: "",
            onStartClick = {
                showExitDialog(requireActivity()) {
                    navigator.activity.get()?.let { activity ->
                        // Pops back until the card chooser screen is on top
                        var backStackEntryCount = activity.supportFragmentManager.backStackEntryCount
                        // Example: with 4 entries and the chooser at index 1, the loop checks
                        // index 3 and pops (counter 3), checks index 2 and pops (counter 2), then
                        // finds the chooser at index 1 and stops. A local counter is used instead
                        // of re-reading the count for the index, and the loop never pops the last
                        // remaining entry.
                        while (backStackEntryCount != 1 &&
                                activity.supportFragmentManager.backStackEntryCount > 0 &&
                                activity.supportFragmentManager.getBackStackEntryAt(backStackEntryCount - 1).name != ChooseNewCardFragment::class.java.name
                        ) {
                            navigator.back()
                            backStackEntryCount--
                        }
                    }
                }
            }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)

        // Starts disabled. The composition below recalculates the enabled flag on every
        // recomposition.
        button.isEnabled.value = false

        // The whole bottom area is Compose content inside the nexBtn1 view: an optional checkbox
        // row, the main button and an optional secondary text link.
        binding.nexBtn1.setContent {
            BottomSheet {
                Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                ) {
                    // Shown only after an init method found checkbox text in the step's model.
                    if (isVisibleCheckBox) {
                        Row(
                                modifier = Modifier.padding(
                                        bottom = dimensionResource(ua.com.welnolor.R.dimen._12sdp),
                                        start = dimensionResource(ua.com.welnolor.R.dimen._24sdp)
                                ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                    text = checkboxText,
                                    modifier = Modifier
                                        .weight(1f),
                                    style = TextBody.medium()
                            )
                            // The box starts unchecked on every fresh fragment instance because
                            // checkboxState defaults to false.
                            Checkbox(
                                    checked = checkboxState,
                                    onCheckedChange = { isChecked ->
                                        checkboxState = isChecked // Оновлюємо стан лише при зміні користувача
                                    },
                                    colors = CheckboxDefaults.colors(
                                            checkedColor = ColorTokens.Background.Fixed.master(),
                                            uncheckedColor = ColorTokens.Background.Fixed.master(),
                                    )
                            )
                        }
                    }

                    fun validateButton(): Boolean {
                        // && binds tighter than ||. The button is enabled when a qualifying name
                        // is typed and the visible checkbox is checked, or when the selected
                        // button's action is DELIVERY, or when the step is one of the two confirm
                        // steps. Example: nameSize 9 with the box unchecked on the name step gives
                        // false.
                        return if (nameSize > 0 && isVisibleCheckBox && checkboxState || selectedButtonModel?.action == DELIVERY || getCurrentStep() == StateOfNextStep.CONFIRM_REQUISITES_PHOTO.value || getCurrentStep() == StateOfNextStep.CONFIRM_REQUISITES.value) {
                            true
                        } else {
                            false
                        }
                    }
                    // Runs during composition, so the enabled flag is overwritten each time the
                    // sheet recomposes. That includes values set directly elsewhere, such as in
                    // initThirdStep or the PIN dialog's dismiss callback.
                    button.isEnabled.value = validateButton()

                    // The click lambda only acts when selectedButtonModel is non-null. It goes
                    // through the data field first, then through action, and finally through next.
                    BaseButton(buttonData = button) {

                        fun handleByAction(action: String) {
                            if (action == NAME) {
                                // Prefers the text currently in the input and falls back to the
                                // name saved by an earlier step when the field is empty.
                                val userName = if (binding.edBarcode.text.toString().isNotEmpty()) {
                                    binding.edBarcode.text.toString()
                                }else {
                                    savedPhotoAndPageRef.name
                                }
                                navigator.navigateToNextStep(userName, selectedButtonModel?.next ?: "", getPlatinumCardModel(), null, null)
                            } else {
                                if (action == PHOTO_REF) {
                                    navigator.navigateToNextStep(getName() ?: savedPhotoAndPageRef.name, selectedButtonModel?.next ?: "", getPlatinumCardModel(), null, null)
                                } else {
                                    if (action == DELIVERY) {
                                        // DELIVERY and the waiting-validation action both send the
                                        // name and page reference to the view model, falling back
                                        // to the saved companion values when the arguments lack
                                        // them. Any other action goes to getNextStepByAction.
                                        viewModel.sendNameAndPhotoRef(action, getName() ?: savedPhotoAndPageRef.name, getPageRef() ?: savedPhotoAndPageRef.pageRef)
                                    } else {
                                        if (action == PlatinumInfoNavigator.Actions.WAITING_VALIDATION.value) {
                                            viewModel.sendNameAndPhotoRef(action, getName() ?: savedPhotoAndPageRef.name, getPageRef() ?: savedPhotoAndPageRef.pageRef)
                                        } else {
                                            viewModel.getNextStepByAction(action)
                                        }
                                    }
                                }
                            }
                        }

                        fun handleByNextStep(next: String) {
                            // Only the two confirm steps are handled here, and any other next
                            // value does nothing. The requisites step saves the typed name first,
                            // so the confirm screen can show it from the companion object.
                            if (next == StateOfNextStep.CONFIRM_REQUISITES_PHOTO.value) {
                                navigator.navigateByNext(next, getPlatinumCardModel())
                            } else {
                                if (next == StateOfNextStep.CONFIRM_REQUISITES.value) {
                                    savedPhotoAndPageRef.name = binding.edBarcode.text.toString()
                                    navigator.navigateByNext(next, getPlatinumCardModel())
                                }
                            }
                        }

                        fun handleByActionOrNextStep(action: String, next: String) {
                            // A non-empty action always wins over next, even when next is also
                            // set.
                            if (action.isNotEmpty()) {
                                handleByAction(action)
                            } else {
                                handleByNextStep(next)
                            }
                        }

                        selectedButtonModel?.let {
                            val data = it.data
                            if (data != null) {
                                // The when has no else branch, so a non-null data value other than
                                // these three constants does nothing on click.
                                when (data) {
                                    PHOTO_REF -> {
                                        navigator.navigateToNextStep(getName(), it.next, getPlatinumCardModel(), null, null)
                                    }
                                    NAME -> {
                                        // Saved before navigating so later steps, which may not
                                        // get "name" in their arguments, can still show the typed
                                        // name.
                                        savedPhotoAndPageRef.name = binding.edBarcode.text.toString()
                                        navigator.navigateToNextStep(binding.edBarcode.text.toString(), it.next, getPlatinumCardModel(), null, null)
                                    }
                                    DELIVERY -> {
                                        // Both references are copied into the companion object
                                        // before sending. The send call itself uses only the
                                        // argument page reference, not the saved one.
                                        savedPhotoAndPageRef.photoRef = getPhotoRef()
                                        savedPhotoAndPageRef.pageRef = getPageRef()
                                        viewModel.sendNameAndPhotoRef(data, getName() ?: savedPhotoAndPageRef.name, getPageRef())
                                    }
                                }
                            } else {
                                handleByActionOrNextStep(it.action, it.next)
                            }
                        }
                    }

                    // Present only when the step's model lists a second button, taken from index 1
                    // of the list.
                    if (secondButton != null) {
                        Text(
                                text = secondButton?.text ?: "",
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(top = dimensionResource(ua.com.welnolor.R.dimen._12sdp))
                                    .clickable {
                                        val action = secondButton?.action
                                        val dataType = secondButton?.data
                                        // With neither action nor data set, the link navigates
                                        // straight to its next step and passes the photo and page
                                        // references from the arguments. Otherwise the view model
                                        // resolves the step from the action and data.
                                        if (action.orEmpty().isEmpty() && dataType.orEmpty().isEmpty()) {
                                            navigator.navigateToNextStep(getName() ?: savedPhotoAndPageRef.name, secondButton?.next ?: "", getPlatinumCardModel(), getPhotoRef(), getPageRef())
                                        } else {
                                            viewModel.getNextStepByAction(secondButton?.action ?: "", secondButton?.data)
                                        }
                                    },
                                style = TextBody.medium(color = getColorAttribute(R.attr.colorOnSurfaceVariant4))
                        )
                    }
                }
            }
        }
        return view
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // CONFIRM_* commands need a signature. They stop silently when confirmData is null.
        bindDataTo(viewModel.platinumCardModel) { platinumCardModel ->
            if (platinumCardModel.cmd == PlatinumInfoNavigator.Actions.CONFIRM_VIRTUAL_PLATINUM.value) {
                val confirm = platinumCardModel.confirmData ?: return@bindDataTo
                viewModel.confirmationRequiredEds(confirm)
            } else if (platinumCardModel.cmd == PlatinumInfoNavigator.Actions.CONFIRM_PLASTIC_PLATINUM.value) {
                val confirm = platinumCardModel.confirmData ?: return@bindDataTo
                viewModel.confirmationRequiredEds(confirm)
            } else {
                // The model is packed under the same "PLATINUM_CARD_MODEL" key that
                // getPlatinumCardModel reads, so the next screen gets it the same way this one
                // did.
                val bundle = bundleOf("PLATINUM_CARD_MODEL" to platinumCardModel)
                navigator.navigateByAction(platinumCardModel.cmd ?: "", bundle)
            }
        }

        // A successful signing opens the PIN dialog, and any failure shows the returned message in
        // an in-app error dialog.
        bindDataTo(viewModel.signStateLiveData) { t ->
            if (t.isSuccess) {
                showPinDialog()
            } else {
                val activity = requireActivity()
                InAppFragmentDialog.showError(t.message, activity)
            }
        }
        bindDataTo(viewModel.setPinLiveData, ::onPinSet)
    }

    private fun showPinDialog() {
        // The entered PIN is sent with a loader shown and the keyboard hidden. The last callback
        // runs when the sheet is closed without a PIN and re-enables the main button.
        EnterPinCodeBottomSheet.show(childFragmentManager,
                getString(R.string.dialog_pin_title),
                getString(R.string.save),
                false,
                { _, pin ->
                    addLoader()
                    viewModel.setPin(pin, false)
                    // Sets the soft-input mode to pan and start hidden, so the keyboard does not
                    // stay over or resize the screen after the sheet closes.
                    requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                    Tool.hideSoftKeyboard(activity)
                },
                { button.isEnabled.value = true })
    }

    private fun onPinSet(platinumCardModel: PlatinumCardEnterPinModel) {
        // Only an explicit true continues; null or false leaves the screen as it is.
        if (platinumCardModel.processFinished == true) {
            viewModel.loadCards(false) { cardsSingle ->
                val disposable: Disposable = cardsSingle.subscribe { cards ->
                    val card: Card? = cards.find {
                        // Matches the issued card by hashPan. When no card matches, card is null
                        // and it is still passed to the navigator.
                        platinumCardModel.hashPan == it.hashPan
                    }
                    navigator.goToCardTokenized(card, platinumCardModel.mps)
                }
                // The subscription is registered so the base fragment can dispose it along with
                // the screen's other subscriptions.
                addDisposable(disposable)
            }
        }
    }

    override fun initViews() {
        super.initViews()
        initScreenByStep()
    }

    /**
     * Always returns true, so back presses are consumed and only the dialog's confirm path leaves
     * the flow.
     */
    override fun customOnBackPressed(): Boolean {
        showExitDialog(requireActivity()) {
            navigator.activity.get()?.let { activity ->
                // Pops back until the card chooser screen is on top
                var backStackEntryCount = activity.supportFragmentManager.backStackEntryCount
                while (backStackEntryCount != 1 &&
                        activity.supportFragmentManager.backStackEntryCount > 0 &&
                        activity.supportFragmentManager.getBackStackEntryAt(backStackEntryCount - 1).name != ChooseNewCardFragment::class.java.name
                ) {
                    navigator.back()
                    backStackEntryCount--
                }
            }
        }
        return true
    }

    /**
     * "confirm_requisites" appears in both enums with the same value, so either constant matches
     * that step string.
     */
    private enum class StateOfNextStep(val value: String) {
        CONFIRM_REQUISITES_PHOTO("confirm_requisites_photo"),
        CONFIRM_REQUISITES("confirm_requisites")
    }

    private enum class StateOfInputDataOnScreen(val value: String) {
        CARD_NAME("card_name"),
        CARD_PHOTO("card_photo"),
        CONFIRM_REQUISITES("confirm_requisites")
    }

    private fun initScreenByStep() {
        // Nothing is initialized when the model or its screenOrder is null. With an empty step the
        // first screenOrder entry picks the screen; otherwise "next_step" does. Example: an empty
        // step with screenOrder ["card_name", ...] opens the name screen, while next_step
        // "card_photo" opens the photo screen. A non-empty step other than the three checked
        // values leaves the layout as inflated.
        getPlatinumCardModel()?.screenOrder?.let { screenOrder ->

            if (getCurrentStep().isEmpty()) {

                if (screenOrder.getOrNull(0) == StateOfInputDataOnScreen.CARD_NAME.value) {
                    initSetCardName()
                    return
                }
                if (screenOrder.getOrNull(0) == StateOfInputDataOnScreen.CARD_PHOTO.value) {
                    initSetCardPhoto()
                    return
                }
                if (screenOrder.getOrNull(0) == StateOfInputDataOnScreen.CONFIRM_REQUISITES.value) {
                    initThirdStep(getPlatinumCardModel()?.confirmRequisites)
                    return
                }
                if (screenOrder.getOrNull(0) == StateOfNextStep.CONFIRM_REQUISITES_PHOTO.value) {
                    initThirdStep(getPlatinumCardModel()?.confirmRequisitesPhoto)
                    return
                }
            } else {
                if (getCurrentStep() == StateOfNextStep.CONFIRM_REQUISITES_PHOTO.value) {
                    initThirdStep(getPlatinumCardModel()?.confirmRequisitesPhoto)
                    return
                }
                if (getCurrentStep() == StateOfInputDataOnScreen.CARD_PHOTO.value) {
                    initSetCardPhoto()
                    return
                }
                if (getCurrentStep() == StateOfNextStep.CONFIRM_REQUISITES.value) {
                    initThirdStep(getPlatinumCardModel()?.confirmRequisites)
                    return
                }
            }
        }
    }

    private fun initSetCardName() {
        // The card number, date and CVV views follow a static state held by
        // PlatinumChooseCardTypeFragment. They are hidden only when that state is WithoutNum.
        binding.cardNum.visibleIfOrGone { PlatinumChooseCardTypeFragment.stateWithNum != PlatinumChooseCardTypeFragment.StateWithNum.WithoutNum }
        binding.cardDate.visibleIfOrGone { PlatinumChooseCardTypeFragment.stateWithNum != PlatinumChooseCardTypeFragment.StateWithNum.WithoutNum }
        binding.cardCvv.visibleIfOrGone { PlatinumChooseCardTypeFragment.stateWithNum != PlatinumChooseCardTypeFragment.StateWithNum.WithoutNum }
        val decreeLabelText = getPlatinumCardModel()?.cardNameModel?.header ?: ""
        binding.tvDecreeLabel.text = decreeLabelText
        // The body list goes through the adapter's Body view type registered in
        // initButtonsAdapter.
        getPlatinumCardModel()?.cardNameModel?.body?.let { button ->
            binding.rvButtons.visible()
            buttonsAdapter.itemsLoaded(button)
        }
        getPlatinumCardModel()?.cardNameModel?.checkBox?.let { checkBoxText ->
            isVisibleCheckBox = true
            this.checkboxText = checkBoxText
        }
        // Only the first button drives the main button here. The name step never sets
        // secondButton.
        getPlatinumCardModel()?.cardNameModel?.button?.firstOrNull()?.let { firstButton ->
            selectedButtonModel = firstButton
            button.buttonTextString.value = firstButton.text
        }

        // Caps is forced both through isAllCaps and through the AllCaps input filter, so typed
        // letters are stored as capitals.
        binding.edBarcode.isAllCaps = true
        binding.edBarcode.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.edBarcode.hint = ""
                binding.inputBarcodeGroup.background = ContextCompat.getDrawable(requireContext(), R.drawable.premium_dashed_line_selected)
            } else {
                binding.inputBarcodeGroup.background = ContextCompat.getDrawable(requireContext(), R.drawable.premium_dashed_line)
            }
        }
        binding.edBarcode.filters = arrayOf(InputFilter.AllCaps(), object : InputFilter {
            override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? = null
        })
        binding.edBarcode.inputType = InputType.TYPE_CLASS_TEXT
        binding.edBarcode.imeOptions = EditorInfo.IME_ACTION_DONE

        binding.edBarcode.addTextChangedListener(PlatinumTextWatcher().getTextWatcher(binding.edBarcode, { s ->
            s?.let { editable ->
                if (editable.isBlank()) {
                    binding.txtcount.text = "${editable.length}/${MAX_NAME_SIZE}"
                    nameSize = 0
                } else if (editable.isEmpty()) {
                    binding.txtcount.text = "0/${MAX_NAME_SIZE}"
                    nameSize = 0
                } else {
                    // The name counts only once it has a space before the last character
                    if (editable.length > 1 && editable.subSequence(0, editable.length - 1).toString().contains(" ")) {
                        // Example: "IVAN PETROV" is 11 characters, and its first 10 contain a
                        // space, so nameSize becomes 11 and the label reads "11/25". "IVAN " gives
                        // the prefix "IVAN", which has no space, so nameSize stays 0.
                        binding.txtcount.text = "${editable.length}/${MAX_NAME_SIZE}"
                        nameSize = editable.length
                    } else {
                        binding.txtcount.text = "${editable.length}/${MAX_NAME_SIZE}"
                        nameSize = 0
                    }
                }
            }
        }, { colorEvent ->
            binding.txtcount.setTextColor(requireContext().getColor(if (colorEvent) R.color.color_base_variant4 else R.color.credit_payment_text))
        }))

        // Runs after the watcher is attached, so a preset name from the model goes through the
        // same counter and nameSize logic as typed text.
        binding.edBarcode.setText(getPlatinumCardModel()?.cardNameModel?.name ?: "")
    }

    /**
     * Turns the layout into the photo screen: the number fields and the name input are hidden, and
     * the chosen name is shown as plain text from the arguments or the companion fallback.
     */
    private fun initSetCardPhoto() {
        binding.photoOnCard.visible()
        binding.photoOfferText.visible()
        binding.cardNum.gone()
        binding.cardDate.gone()
        binding.cardCvv.gone()
        binding.textInputLayout3.gone()
        binding.txtName.visible()
        binding.txtName.text = getName() ?: savedPhotoAndPageRef.name
        binding.photoOfferText.text = getPlatinumCardModel()?.cardPhoto?.photoOfferText
        binding.tvDecreeLabel.text = getPlatinumCardModel()?.cardPhoto?.header ?: ""
        getPlatinumCardModel()?.cardPhoto?.body?.let { button ->
            binding.rvButtons.visible()
            buttonsAdapter.itemsLoaded(button)
        }
        getPlatinumCardModel()?.cardPhoto?.checkBox?.let { checkBoxText ->
            isVisibleCheckBox = true
            this.checkboxText = checkBoxText
        }
        getPlatinumCardModel()?.cardPhoto?.button?.firstOrNull()?.let { firstButton ->
            selectedButtonModel = firstButton
            button.buttonTextString.value = firstButton.text
        }
        // A second server button appears as the text link under the main button.
        getPlatinumCardModel()?.cardPhoto?.button?.getOrNull(1)?.let { secondButtonModel ->
            secondButton = secondButtonModel
        }

        // Opens photo picking. Its outcome comes back through the "RESULT" fragment result below.
        binding.photoOnCard.setOnClickListener {
            navigator.navigateToGetPhoto()
        }

        // The result's photo Uri and page reference override the saved ones. Each missing value
        // falls back to the companion object.
        setFragmentResultListener("RESULT") { _, bundle ->
            val photoPath: Uri? = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("photo_path", Uri::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("photo_path") as? Uri
                }
            } catch (e: Exception) {
                null
            }
            val pageRef = bundle.getString("page_ref")

            // Posting to the main looper makes the navigation run on a later main-thread pass,
            // after this listener has returned. clearFragmentResult below therefore executes
            // before the navigation does.
            Handler(Looper.getMainLooper()).post {
                navigator.navigateToNextStep(getName() ?: savedPhotoAndPageRef.name, selectedButtonModel?.next ?: "", getPlatinumCardModel(), photoPath ?: savedPhotoAndPageRef.photoRef, pageRef ?: savedPhotoAndPageRef.pageRef)
            }
            clearFragmentResult("RESULT")
        }
    }

    private fun initThirdStep(confirmRequisitesModel: CardNameModel?) {
        // Confirm screens start enabled. validateButton also returns true for the two confirm step
        // values.
        button.isEnabled.value = true
        binding.photoOnCard.visible()
        binding.cardNum.gone()
        binding.cardDate.gone()
        binding.cardCvv.gone()
        binding.textInputLayout3.gone()
        binding.txtName.visible()
        binding.txtName.text = getName() ?: savedPhotoAndPageRef.name
        // Loads the photo Uri from the arguments when present, otherwise the one saved during the
        // delivery step.
        binding.photoOnCard.loadWithUriWithoutCircle(getPhotoRef() ?: savedPhotoAndPageRef.photoRef)
        // Clears the view's background drawable, so only the loaded image shows.
        binding.photoOnCard.background = null
        binding.tvDecreeLabel.text = confirmRequisitesModel?.header ?: ""
        confirmRequisitesModel?.body?.let { button ->
            binding.rvButtons.visible()
            buttonsAdapter.itemsLoaded(button)
        }
        confirmRequisitesModel?.checkBox?.let { checkBoxText ->
            isVisibleCheckBox = true
            this.checkboxText = checkBoxText
        }
        confirmRequisitesModel?.button?.firstOrNull()?.let { firstButton ->
            selectedButtonModel = firstButton
            button.buttonTextString.value = firstButton.text
        }

        // A missing second button leaves secondButton as it was, so the link only appears when the
        // model supplies one.
        confirmRequisitesModel?.button?.getOrNull(1)?.let { secondButtonModel ->
            secondButton = secondButtonModel
        }
    }
}
