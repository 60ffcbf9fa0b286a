/*
 * A screen for adding an address: region, city and street are picked through dialogs, and
 * building, housing and flat are typed in. The base fragment runs the selection and validation
 * flow, and this subclass supplies the views, stroke colours and error hooks it calls. The Compose
 * bottom-sheet button calls validate(), and saveAddress hands the entered fields to the view
 * model. When the view model's addAddress LiveData emits, the screen posts an update result and
 * navigates back. The button's enabled state is one MutableState, written by the building text
 * watcher and exposed to the base class.
 */
package ua.com.welnolor.core.modules.main.communalInternet.addAddress

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.google.accompanist.themeadapter.material.MdcTheme

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.common.addAddress.BaseAddAddressFragment
import ua.com.welnolor.core.modules.main.communalInternet.addresses.ListAddressesNavigator
import ua.com.welnolor.databinding.FragmentAddAddressNewBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.onScrollListener
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.views.motion.ToolbarInfo

class AddAddressFragmentNew :
    BaseAddAddressFragment<FragmentAddAddressNewBinding>() {

    override val layoutRes: Int = R.layout.fragment_add_address_new
    override val viewModel: AddAddressNewViewModel by viewModel()
    override val navigator: ListAddressesNavigator = get()
    override val toolbarViewRes: Int = R.id.toolbarView
    /**
     * The region, city and street rows share one layout, each with tvTitle, tvText, ivChooser and
     * cvContainer; the base class reads the titles, and this class writes the text and stroke
     * colour.
     */
    override val regionTitle: TextView get() = binding.region.tvTitle

    override val cityTitle: TextView get() = binding.city.tvTitle

    override val streetTitle: TextView get() = binding.street.tvTitle

    override val buildingEditText: EditText get() = binding.tietBuilding

    override val isEnable: MutableState<Boolean> get() = button.isEnabled

    /**
     * Starts disabled and is enabled only while the building field is non-empty (see the text
     * watcher). isEnable gives the base class this same state.
     */
    private val button = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableIntStateOf(R.string.actualization_address_btn_next),
        isEnabled = mutableStateOf(false)
    )

    override fun initToolbar(): ToolbarInfo =
        ToolbarInfo(
            title = CoreManager.getString(R.string.add_address),
            endIcon = R.drawable.ic_new_archive_circle,
            endIsVisible = true,
            onStartClick = { navigator.back() },
            onEndClick = { navigator.goToArchive() },
        )

    /**
     * The Compose content can only be set after super.onCreateView has created the binding. The
     * button calls the base validate() rather than saveAddress directly.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)
        binding.viewBottom.setContent {
            MdcTheme {
                BottomSheet {
                    BaseButton(buttonData = button, onClick = {
                        validate()
                    })
                }
            }
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Tool.setSoftInputResizeMode(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tietBuilding.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // This runs after every edit, so the error state and the enabled button both follow
            // whether the field is empty. For example, deleting the last character of "1" leaves
            // "", which shows the error and disables the button.
            override fun afterTextChanged(s: Editable?) {
                validateBuilding(s.toString())
                button.isEnabled.value = s.toString().isNotEmpty()
            }
        })
        // The toolbar shadow is shown or hidden according to the value the scroll listener
        // reports.
        binding.scroll.onScrollListener {
            binding.toolbarView.visibilityShadow(it)
        }
        initClickListeners()
    }

    override fun initViews() {
        super.initViews()
        val color = requireContext().resolveColorFromAttr(R.attr.colorOnSurface)
        binding.region.tvText.setTextColor(color)
        binding.city.tvText.setTextColor(color)
        binding.street.tvText.setTextColor(color)
        // With the icon removed, the building error shows only as the field's error styling with
        // its blank message.
        binding.tilBuilding.errorIconDrawable = null
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // An emission from the view model means the address was added, so the screen is closed
        // through addAddress().
        bindDataTo(viewModel.addAddress) { addAddress() }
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

    /**
     * Clearing an error resets the row's stroke to the neutral colour attribute; addCityError and
     * addStreetError set the other attribute.
     */
    override fun clearCityError() {
        val color = requireContext().resolveColorFromAttr(R.attr.colorOnBackgroundVariant12)
        binding.city.cvContainer.strokeColor = color
    }

    override fun clearStreetError() {
        val color = requireContext().resolveColorFromAttr(R.attr.colorOnBackgroundVariant12)
        binding.street.cvContainer.strokeColor = color
    }

    override fun addCityError() {
        val color = requireContext().resolveColorFromAttr(R.attr.colorOnBackgroundVariant9)
        binding.city.cvContainer.strokeColor = color
    }

    override fun addStreetError() {
        val color = requireContext().resolveColorFromAttr(R.attr.colorOnBackgroundVariant9)
        binding.street.cvContainer.strokeColor = color
    }

    /**
     * A null or empty value turns the error on with a single-space message. Any other value turns
     * the error off and then removes the message.
     */
    override fun validateBuilding(it: String?) {
        if (it.isNullOrEmpty()) {
            // A blank message shows the error state without any text
            binding.tilBuilding.error = " "
            binding.tilBuilding.isErrorEnabled = true
        } else {
            binding.tilBuilding.isErrorEnabled = false
            binding.tilBuilding.error = null
        }
    }

    /**
     * The keyboard is hidden before the request is sent. A missing street item or null field text
     * becomes an empty string, so the view model always receives four non-null strings, in the
     * order addressId, house, box, flat.
     */
    override fun saveAddress() {
        Tool.hideSoftKeyboard(requireActivity())
        viewModel.addAddress(
            streetItem?.outerId ?: "",
            binding.tietBuilding.text?.toString() ?: "",
            binding.tietHousing.text?.toString() ?: "",
            binding.tietFlat.text?.toString() ?: ""
        )
    }

    /**
     * Each row's text and chooser icon open the same dialog, so either tap selects a value.
     */
    private fun initClickListeners() {
        initEditTextClickListeners()
        initChooserClickListener()
    }

    private fun initChooserClickListener() {
        binding.region.ivChooser.setOnClickListener { showRegionDialog() }
        binding.city.ivChooser.setOnClickListener { showCityDialog() }
        binding.street.ivChooser.setOnClickListener { showStreetDialog() }
    }

    private fun initEditTextClickListeners() {
        binding.region.tvText.setOnClickListener { showRegionDialog() }
        binding.city.tvText.setOnClickListener { showCityDialog() }
        binding.street.tvText.setOnClickListener { showStreetDialog() }
    }

    /**
     * Subscriptions are cleared first, so nothing more from the view model reaches this fragment
     * while it closes. The result is then posted under "should_update_key" with the value true for
     * whoever listens, and the screen goes back.
     */
    private fun addAddress() {
        subscriptionDisposer.clear()
        setFragmentResult("should_update_key", bundleOf("should_update_key" to true))
        navigator.back()
    }
}
