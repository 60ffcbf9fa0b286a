/*
 * Shows a child card's security switches and linked phone number, both read from the fragment
 * arguments, and lets the parent submit a new number. initViews fills the buttons adapter with the
 * settings list, and its view holder reports each toggle through click to the view model together
 * with the card's hashPan. Editing the phone field reveals a bottom-sheet button that calls
 * setChildPhone. The BaseConfirm that comes back is routed by its confirmWay. Confirmation success
 * and failure each open their own navigator screen.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.kidCard

import android.os.Build
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import com.example.domain.cardList.model.Card
import com.example.domain.commonwallet.model.ChildSecuritySettingsItemModel
import com.example.domain.commonwallet.model.ChildSettingsModel
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.model.ConfirmWayType
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmFragment
import ua.com.welnolor.core.modules.main.wallet.cards.settings.kidCard.adapter.KidCardSettingsItemViewHolder
import ua.com.welnolor.databinding.FragmentKidCardSettingBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.motion.ToolbarInfo

class KidCardSettingFragment: BaseConfirmFragment<FragmentKidCardSettingBinding>() {
    override val layoutRes: Int
        get() = R.layout.fragment_kid_card_setting

    /**
     * Both the view model and the navigator are resolved from the fragment's Koin scope when the
     * fragment is constructed.
     */
    override val viewModel: KidCardSettingViewModel = getKoinScope().get()
    override val navigator: KidCardSettingNavigator = getKoinScope().get()
    override val rvButtonsRes: Int?
        get() = R.id.rvButtons

    override val toolbarViewRes: Int? = R.id.toolbarView

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(getString(R.string.kid_card_parental_control))
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)

        binding.viewBottom.setContent {
            MdcTheme {
                BottomSheet {
                    // The click sends the typed number with the current childFinNum and
                    // childEkbId, and each falls back to an empty string when settings are
                    // missing.
                    BaseButton(
                        buttonData = button,
                        onClick = {
                            viewModel.setChildPhone(binding.edPhone.text.toString(), getChildSettings()?.childPhone?.childFinNum ?: "", getChildSettings()?.childPhone?.childEkbId ?: "")
                        }
                    )
                }
            }
        }
        return view
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // setChildModel carries the BaseConfirm answer to setChildPhone, and handleSetChildPhone
        // decides how that change is confirmed.
        bindDataTo(viewModel.setChildModel) {
            handleSetChildPhone(it)
        }

        bindDataTo(viewModel.successConfirmation) {
            navigator.goToSuccessChangePhone()
        }

        bindDataTo(viewModel.errorConfirmation) {
            navigator.goToInfoChangePhone()
        }
    }

    override fun initViews() {
        super.initViews()
        // When the settings argument is absent, null is passed on to the adapter.
        buttonsAdapter.itemsLoaded(getChildSettings()?.settings)
        getChildSettings()?.childPhone?.childFinNum?.let {
          binding.edPhone.setText(it)
        }
        binding.edPhone.inputType = InputType.TYPE_CLASS_NUMBER
        // The field can be edited only when canBeChanged is true, and missing settings leave it
        // locked.
        binding.edPhone.isClickable = getChildSettings()?.childPhone?.canBeChanged ?: false
        binding.edPhone.isFocusable = getChildSettings()?.childPhone?.canBeChanged ?: false
        // The change button is shown only for a full-length number that differs from the current one
        binding.edPhone.addTextChangedListener(KidCardSettingsTextWatcher().getTextWatcher(binding.edPhone) {
            if (it != null) {
                // Length counts the leading "+" too, so "+380501234567" has 13 characters and
                // falls inside the inclusive 10..15 range. The cursor is then moved to the end.
                if (it.length in MIN_PHONE_NUMBER..MAX_PHONE_NUMBER) {
                    binding.edPhone.setSelection(binding.edPhone.text?.length ?: 0)
                    if (getChildSettings()?.childPhone?.childFinNum != binding.edPhone.text.toString()) {
                        binding.viewBottom.visible()
                    } else {
                        binding.viewBottom.gone()
                    }
                } else {
                    binding.viewBottom.gone()
                    // Clearing the field puts "+" back. The watcher then sees length 1, takes this
                    // else branch again and only hides the button, so the reset does not repeat.
                    if (it.length < 1) {
                        binding.edPhone.setText("+")
                        binding.edPhone.setSelection(binding.edPhone.text?.length ?: 0)
                    }
                }
            }
            })
    }

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        // The holder's toggle callback goes to click, so every switch change reaches the view
        // model only through that method.
        val holder = KidCardSettingsItemViewHolder { type: String?, value: Boolean ->
            click(type, value)
        }
        // The new view type's key is the number of entities already registered. Items of that type
        // inflate item_kid_card_setting with the holder above.
        val key = adapter.entities.size
        if (!adapter.entities.containsKey(ChildSecuritySettingsItemModel::class.java)) {
            adapter.entities[ChildSecuritySettingsItemModel::class.java] = key
        }
        adapter.itemsTyped.put(
            key,
            BaseAdapterItemModel(R.layout.item_kid_card_setting, holder)
        )
        adapter.itemTypes.add(key)
        return adapter
    }

    /**
     * Uses the typed getParcelable on API 33 and above and the older untyped call below it. Any
     * exception is swallowed and gives null, which callers treat as missing settings.
     */
    private fun getChildSettings(): ChildSettingsModel? {
        var childSettings: ChildSettingsModel? = null
        try {
            if (arguments != null) {
                childSettings = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelable(CHILD_SETTINGS, ChildSettingsModel::class.java)
                } else {
                    arguments?.getParcelable(CHILD_SETTINGS)
                }
            }
        } catch (e: Exception) {

        }

        return childSettings
    }

    /**
     * Card is read the same way as the settings, and a failed read gives null.
     */
    private fun getCard(): Card? {
        var card: Card? = null
        try {
            if (arguments != null) {
                card = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelable(CARD, Card::class.java)
                } else {
                    arguments?.getParcelable(CARD)
                }
            }
        } catch (e: Exception) {

        }

        return card
    }

    /**
     * A toggle is dropped when the card or its hashPan is missing, and a null type is sent as an
     * empty string.
     */
    private fun click(type: String?, value: Boolean) {
        getCard()?.hashPan?.let {
            viewModel.setSecuritySettings(type ?: "", value, it)
        }
    }

    private fun handleSetChildPhone(model: BaseConfirm) {
        // FREE confirms at once through confirmationRequiredEds with true. SMS opens the SMS step
        // with the settings, the typed number and the model. Any other way does nothing.
        when (model.confirmWay) {
            ConfirmWayType.FREE -> {
                viewModel.confirmationRequiredEds(model, true)
            }
            ConfirmWayType.SMS -> {
                navigator.goToSetSms(getChildSettings(), binding.edPhone.text.toString(), model)
            }
            else -> {}
        }
    }

    companion object {
        const val BASE_CONFIRM = "BASE_CONFIRM"
        const val CARD = "CARD"
        const val NEW_CHILD_PHONE = "NEW_CHILD_PHONE"
        const val CHILD_SETTINGS = "CHILD_SETTINGS"
        /**
         * Inclusive bounds on the phone field's full length, including the "+".
         */
        const val MIN_PHONE_NUMBER = 10
        const val MAX_PHONE_NUMBER = 15

    }

    /**
     * A copy of the green button setup with the change-number label, used by the bottom sheet.
     */
    private val button:ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableStateOf(R.string.kid_card_phone_change_number_btn_change)
    )

}
