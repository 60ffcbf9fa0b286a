/*
 * Runs the address step of a card order: region, city and street are picked through dialogs from
 * BaseAddAddressFragment, while house, corpus and flat are typed into fields. Every access to the
 * CardOrder re-reads it from the arguments. It supplies the order's cmd, its back-button flag and
 * its analytics tokens. The Compose bottom button shares one enabled MutableState with the base
 * class through isEnable, and the house-field watcher sets that state too. The button runs the
 * base validate(), and saveAddress packs the entered values into an Address event for the
 * delegate.
 */
package ua.com.welnolor.core.modules.cardOrder.addressForm

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.example.core.api.Consts
import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.modules.cardOrder.delegate.CardOrderDelegate
import ua.com.welnolor.core.modules.main.actualization.ActualizationViewModel
import ua.com.welnolor.core.modules.main.common.addAddress.BaseAddAddressFragment
import ua.com.welnolor.core.modules.views.CardOrderStepView
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.databinding.FragmentCardOrderAddressFormBinding
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.views.motion.ToolbarInfo

class CardOrderAddressFormFragment : BaseAddAddressFragment<FragmentCardOrderAddressFormBinding>() {

    override val layoutRes: Int = R.layout.fragment_card_order_address_form
    override val viewModel: ActualizationViewModel by viewModel()
    override val navigator: StubNavigator = getKoinScope().get()
    private val delegate: CardOrderDelegate = getKoinScope().get()
    override val toolbarViewRes: Int? = R.id.toolBarView
    override val regionTitle: TextView
        get() = binding.region.tvTitle
    override val cityTitle: TextView
        get() = binding.city.tvTitle
    override val streetTitle: TextView
        get() = binding.street.tvTitle
    override val buildingEditText: EditText
        get() = binding.tietHouse
    /**
     * Returns the same MutableState the Compose button reads, so writes from the base class or the
     * house watcher re-render the button.
     */
    override val isEnable: MutableState<Boolean>
        get() = button.isEnabled

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * The copy gets its own fresh MutableState values, so this button starts disabled and changes
     * to it leave the shared GREEN_BUTTON preset alone.
     */
    private val button = ButtonViewConfigurator.GREEN_BUTTON.copy(
        isEnabled = mutableStateOf(false),
        buttonTextRes = mutableIntStateOf(R.string.actualization_address_btn_next)
    )

    /**
     * This getter is not cached and re-reads the arguments on every access. A missing or
     * unreadable CARD_ORDER turns into null, and the cast then throws, so the fragment cannot run
     * without that argument.
     */
    private val cardOrder: CardOrder
        get() = arguments
            ?.let {
                return@let try {
                    // The typed getParcelable overload exists only from API 33. Older versions
                    // read an untyped Parcelable and use a safe cast instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        it.getParcelable("CARD_ORDER", CardOrder::class.java)
                    else it.getParcelable<Parcelable>("CARD_ORDER") as? CardOrder
                } catch (e: Exception) {
                    null
                }
            } as CardOrder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // firebaseAnalytics must be assigned on the line above before logEvent uses it.
        logEvent(cardOrder.adjustToken, cardOrder.firebaseToken)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)
        binding.viewBottom.setContent {
            MdcTheme {
                BottomSheet {
                    // remember keeps one onClick lambda across recompositions of the bottom sheet.
                    BaseButton(buttonData = button, onClick = remember {{ validate() }})
                }
            }
        }
        return view
    }

    override fun initViews() {
        super.initViews()
        initClickListeners()
        // Prefills the fields from building and flat held by the base class, for example when the
        // view is recreated.
        binding.tietHouse.setText(building)
        binding.tietFlat.setText(flat)
        // Collapses the app bar first. After Consts.SHORT_DEBOUNCE it scrolls by the content
        // container's bottom so the focused field stays visible. The delayed block uses
        // bindingNullable because it may run after the view is gone. A null bottom becomes 0,
        // which means no scroll.
        val onFocusChangeListener = View.OnFocusChangeListener { _, b ->
            if (b) {
                binding.appBarLayout.setExpanded(false, true)
                binding.appBarLayout.postDelayed({
                    bindingNullable?.nsvContainer?.smoothScrollBy(0, bindingNullable?.flContentContainer?.bottom.orZero())
                }, Consts.SHORT_DEBOUNCE)
            }
        }
        binding.tietFlat.onFocusChangeListener = onFocusChangeListener
        binding.tietCorpus.onFocusChangeListener = onFocusChangeListener
        binding.tietHouse.onFocusChangeListener = onFocusChangeListener
        // The error text is a single space, so only the red outline shows. Removing the icon keeps
        // the field free of any error marker except that outline.
        binding.tilHouse.setErrorIconDrawable(null)
        binding.tietHouse.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Each edit revalidates the field and gates the button. For example, deleting the last
            // character gives "", which shows the error outline and disables the button.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                validateBuilding(text)
                button.isEnabled.value = text.isNotEmpty()
            }
        })
    }

    /**
     * The back arrow shows only when the order allows going back. A tap sends BackButton with the
     * order's cmd.
     */
    override fun initToolbar(): ToolbarInfo = ToolbarInfo(
        title = getString(R.string.co_card_order),
        startIsVisible = cardOrder.backButton,
        onStartClick = { delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd)) }
    )

    /**
     * This always returns true, so the system back press is consumed. When backButton is false,
     * pressing back does nothing.
     */
    override fun customOnBackPressed(): Boolean {
        if (cardOrder.backButton) delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd))
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the step indicator is reset to FIRST even after returning from
        // a later screen.
        binding.stepView.setStateWithDescription(CardOrderStepView.ViewState.FIRST)
    }

    override fun setRegionText(text: String) {
        binding.region.tvText.text = text
    }

    override fun setCityText(text: String) {
        binding.city.tvText.text = text
    }

    override fun setStreetText(text: String) {
        binding.street.tvText.text = text
    }

    override fun clearCityError() {
        // The colorOnBackgroundVariant12 stroke is the normal border, and
        // colorOnBackgroundVariant9 below marks an error.
        binding.city.cvContainer.strokeColor = requireContext().resolveColorFromAttr(R.attr.colorOnBackgroundVariant12)
    }

    override fun clearStreetError() {
        binding.street.cvContainer.strokeColor = requireContext().resolveColorFromAttr(R.attr.colorOnBackgroundVariant12)
    }

    override fun addCityError() {
        binding.city.cvContainer.strokeColor = requireContext().resolveColorFromAttr(R.attr.colorOnBackgroundVariant9)
    }

    override fun addStreetError() {
        binding.street.cvContainer.strokeColor = requireContext().resolveColorFromAttr(R.attr.colorOnBackgroundVariant9)
    }

    override fun validateBuilding(text: String?) {
        if (text.isNullOrEmpty()) {
            // A blank-but-non-null message turns on TextInputLayout's error state without showing
            // any text.
            binding.tilHouse.error = " "
            binding.tilHouse.isErrorEnabled = true
        } else {
            binding.tilHouse.isErrorEnabled = false
            binding.tilHouse.error = null
        }
    }

    override fun saveAddress() {
        // The arguments are positional: cmd, street name, corpus, flat, house, street outerId.
        // Their order must match the Address constructor. With no streetItem chosen, name and
        // outerId are sent as empty strings.
        val address = CardOrderDelegateModel.Address(
            cardOrder.cmd,
            streetItem?.name.orEmpty(),
            binding.tietCorpus.text?.toString().orEmpty(),
            binding.tietFlat.text?.toString().orEmpty(),
            binding.tietHouse.text?.toString().orEmpty(),
            streetItem?.outerId.orEmpty()
        )
        delegate.onAuthEvent(address)
    }

    private fun initClickListeners() {
        initEditTextClickListeners()
        initChooserClickListener()
    }

    private fun initChooserClickListener() {
        // The chooser icon and the value text of each row open the same dialog, so either one can
        // be tapped.
        binding.region.ivChooser.setOnClickListener { showRegionDialog() }
        binding.city.ivChooser.setOnClickListener { showCityDialog() }
        binding.street.ivChooser.setOnClickListener { showStreetDialog() }
    }

    private fun initEditTextClickListeners() {
        binding.region.tvText.setOnClickListener { showRegionDialog() }
        binding.city.tvText.setOnClickListener { showCityDialog() }
        binding.street.tvText.setOnClickListener { showStreetDialog() }
    }

    private fun logEvent(adjustToken: String?, firebaseToken: String?) {
        // A missing encrypted id is sent as an empty userId. The event itself is logged by the
        // shared BaseCardOrderFragment helper.
        val userId = sharedPrefsProvider.getEncryptedId().orEmpty()
        BaseCardOrderFragment.logEvent(firebaseAnalytics, adjustToken, firebaseToken, userId)
    }
}
