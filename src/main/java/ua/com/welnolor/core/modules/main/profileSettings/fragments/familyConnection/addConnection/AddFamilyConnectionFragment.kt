/*
 * Runs the add-family-tie screen: the user types a relative's phone or picks one from contacts,
 * the view model looks it up, and then the tie is sent for the relation type taken from the
 * arguments. One Compose bottom-sheet button drives both steps, and visible containers mark which
 * step is current. The shared button object's enabled flag is set by the phone watcher, the
 * contact picker and the close action. A successful send makes the navigator open either document
 * choice or photo capture.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.addConnection

import android.Manifest
import android.graphics.Bitmap
import android.text.Editable
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.example.domain.actualizationDocuments.model.NextStep
import com.example.domain.tools.models.ToolsContact
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.android.material.appbar.AppBarLayout
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.choosePhoneDialog.ChoosePhoneDialog
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.dialog.FamilyConnectionAction
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.emptyFamilyConnection.EmptyFamilyConnectionNavigator
import ua.com.welnolor.databinding.FragmentAddFamilyConnectionBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.resolveTextAppearanceFromAttr
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.listeners.SimpleTextWatcher
import kotlin.math.abs

class AddFamilyConnectionFragment : BaseViewBindingFragment<FragmentAddFamilyConnectionBinding>() {
    companion object {
        /**
         * Argument key holding the relation type string compared against FamilyConnectionAction
         * types.
         */
        const val TYPE = "type"
    }

    override val layoutRes = R.layout.fragment_add_family_connection
    override val viewModel: AddFamilyConnectionViewModel by viewModel()
    override val navigator: EmptyFamilyConnectionNavigator = getKoinScope().get()

    /**
     * Empty when there are no arguments or the key is missing; then no branch in initViews matches
     * and the layout's default texts stay.
     */
    private val type: String
        get() = arguments?.getString(TYPE).orEmpty()

    /**
     * Shared state read by the Compose button, so changing isEnabled here enables or disables it
     * on screen.
     */
    private val button: ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON
    /**
     * Checked when contacts permission is granted; null or an empty list leads to a fresh load.
     */
    private var contactList: List<ToolsContact>? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): View {
        val view = super.onCreateView(inflater, container)
        // The button starts disabled until at least 8 digits are typed or a contact is picked.
        button.isEnabled.value = false
        binding.viewBottom.setContent {
            MdcTheme {
                BottomSheet {
                    BaseButton(buttonData = button) {
                        // A visible name container means a relative was already found by phone, so
                        // the press sends the tie instead of searching again.
                        if (binding.nameContainer.isVisible) {
                            viewModel.sendFamilyTies(type)
                        } else {
                            // A visible completed-phone block means the number came from a lookup
                            // or the contact book, so that text is used; otherwise the raw field
                            // text, leading "+" included, is sent.
                            val phone: String = if (binding.completedPhone.isVisible) {
                                binding.phoneInputPay.text.toString()
                            } else {
                                "${binding.edPhone.text}"
                            }
                            viewModel.searchByPhone(phone, type)
                        }
                    }
                }
            }
        }
        return view
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.clientContactsLiveData, ::contactsLoaded)
        bindDataTo(viewModel.relativeByPhone) {
            binding.completedPhone.visible()
            binding.inputEmailGroup.gone()
            // The watcher turns an empty field into "+", so a length over 1 means the number was
            // typed. Picking a contact clears the field back to "+", which takes the else branch
            // and keeps that contact's name and avatar visible.
            if ((binding.edPhone.text?.length ?: 0) > 1) {
                binding.tvUsersName.gone()
                binding.avatarIV.gone()
                binding.phoneInputPay.setTextAppearance(
                        requireContext().resolveTextAppearanceFromAttr(R.attr.textAppearanceBodyRegular)
                )
                binding.phoneInputPay.setText(binding.edPhone.text)
            } else {
                binding.tvUsersName.visible()
                binding.avatarIV.visible()
                binding.phoneInputPay.setTextAppearance(
                        requireContext().resolveTextAppearanceFromAttr(R.attr.textAppearanceSubbodyRegular)
                )
                // Sets the existing text again so only the new text appearance is applied.
                binding.phoneInputPay.setText(binding.phoneInputPay.text)
            }
            binding.nameContainer.visible()
            binding.infoTitle.visible()
            binding.personFio.text = it.nameRelativ
        }
        bindDataTo(viewModel.sendFamilyTiesModel) {
            // CHOICE navigates only when options are present; any other step is ignored.
            when (it.nextStep) {
                NextStep.CHOICE -> {
                    it.options?.let { options ->
                        navigator.goToFamilyChoiceOfDocument(
                                nameRelativ = viewModel.relativeByPhone.value?.nameRelativ,
                                ekbIdRelativ = viewModel.relativeByPhone.value?.ekbIdRelativ,
                                phoneRelativ = viewModel.relativeByPhone.value?.phoneRelativ,
                                optionModel = options,
                                type = type
                        )
                    }
                }
                // The response's document type goes as type, and the screen's relation type goes
                // as typeRelative.
                NextStep.PHOTO -> {
                    navigator.goToSelectOfGettingTypePhotoFragment(
                            type = it.documentType,
                            nameRelativ = viewModel.relativeByPhone.value?.nameRelativ,
                            ekbIdRelativ = viewModel.relativeByPhone.value?.ekbIdRelativ,
                            phoneRelativ = viewModel.relativeByPhone.value?.phoneRelativ,
                            typeRelative = type
                    )
                }
                else -> Unit
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // Numeric keyboard only; the leading "+" is inserted by code, not by the user.
        binding.edPhone.inputType = InputType.TYPE_CLASS_NUMBER

        binding.ivBack.setOnClickListener {
            navigator.back()
        }

        // Returns to manual entry; clearing the field makes the watcher put back "+" and disable
        // the button.
        binding.ivCloseContact.setOnClickListener {
            binding.inputEmailGroup.visible()
            binding.nameContainer.gone()
            binding.infoTitle.gone()
            binding.inputEmailGroup.visible()
            binding.completedPhone.gone()
            binding.inputEmailGroup.requestFocus()
            binding.edPhone.setText("")
            button.isEnabled.value = false
        }

        // Fires on both gaining and losing focus and only fills the field when it is empty.
        binding.edPhone.setOnFocusChangeListener { _, _ ->
            if (binding.edPhone.text.isNullOrEmpty()) {
                binding.edPhone.setText("+")
            }
        }

        // Keeps the field as "+" followed by at most 14 digits
        binding.edPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                val input = s.toString()
                // For example "+380 (67) 123" gives digits "38067123"; anything beyond 14 digits
                // is dropped.
                val digits = input.filter { it.isDigit() }.take(14)

                if (digits.isEmpty()) {
                    // The listener is detached while rewriting so setText does not re-enter
                    // afterTextChanged.
                    binding.edPhone.removeTextChangedListener(this)
                    binding.edPhone.setText("+")
                    binding.edPhone.setSelection(1)
                    button.isEnabled.value = false
                    binding.edPhone.addTextChangedListener(this)
                    return
                }

                // For example, if the user deletes the plus from "+380", the field becomes "+380"
                // again and the cursor goes to position 4, after the last digit.
                if ("+$digits" != input) {
                    binding.edPhone.removeTextChangedListener(this)
                    binding.edPhone.setText("+$digits")
                    binding.edPhone.setSelection(digits.length + 1)
                    binding.edPhone.addTextChangedListener(this)
                }

                // Eight digits is the minimum, so "+3806712" enables the button and "+380671" does
                // not.
                button.isEnabled.value = digits.length >= 8
            }
        })

        // Hides the subtitle once the app bar is fully collapsed
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            if (abs(i) - appBarLayout.totalScrollRange == 0) {
                setStateAppBar(0f)
            } else {
                setStateAppBar(1f)
            }
        })

        binding.ivAvatar.setOnClickListener {
            checkContactPermission()
        }

        // Picks the subtitle and field title for child, parent or partner; any other type leaves
        // the texts unchanged.
        when (type) {
            FamilyConnectionAction.CHILDREN.type -> {
                binding.tvAmountSubtitle.setText(R.string.family_add_connection_subtitle_child)
                binding.tvEmailTitle.setText(R.string.family_add_connection_container_title_child)
            }
            FamilyConnectionAction.PARENTS.type -> {
                binding.tvAmountSubtitle.setText(R.string.family_add_connection_subtitle)
                binding.tvEmailTitle.setText(R.string.family_add_connection_container_title)
            }
            FamilyConnectionAction.WIFE_OR_HUSBAND.type -> {
                binding.tvAmountSubtitle.setText(R.string.family_add_connection_subtitle_partner)
                binding.tvEmailTitle.setText(R.string.family_add_connection_container_title_partner)
            }
        }
    }

    private fun setStateAppBar(state: Float) {
        binding.tvAmountSubtitle.alpha = state
    }

    private fun checkContactPermission() {
        // The explanation text is set before the request so the controller can show it.
        permissionController.setExplanationMessage(getString(R.string.family_connection_add_permissions_text))
        permissionController.requestPermissions(
                object : PermissionListener {
                    override fun onGranted() {
                        // A cached non-empty list opens the picker at once; otherwise contacts are
                        // loaded and come back through clientContactsLiveData into contactsLoaded.
                        contactList?.let {
                            if (it.isNotEmpty()) {
                                contactsLoaded(it)
                            } else {
                                viewModel.loadContacts()
                            }
                        } ?: run {
                            viewModel.loadContacts()
                        }
                    }

                    override fun onDenied(permissions: List<String>): Boolean {
                        return false
                    }
                },
                Manifest.permission.READ_CONTACTS
        )
    }

    internal fun contactsLoaded(contacts: List<ToolsContact>) {
        // Does nothing if the navigator's activity is gone. The tag lookup stops a second picker
        // from opening while one is already shown.
        navigator.activity.get()?.supportFragmentManager?.let { fragmentManager ->
            if (fragmentManager.findFragmentByTag("ChoosePhoneDialog") == null) {
                // Only contacts whose isClient is true are offered; null counts as not a client.
                ChoosePhoneDialog.newInstance(
                        contacts.filter { it.isClient == true }
                ) { phoneInfo: ToolsContact, _, icon, _ ->
                    setPhoneFromContactBook(
                            phoneInfo,
                            icon
                    )
                }.apply {
                    show(fragmentManager, "ChoosePhoneDialog")
                }
            }
        }
    }

    /**
     * Fills the completed-phone block from the chosen contact and enables the button. The name
     * container stays hidden, so the next press still runs searchByPhone with this phone.
     */
    private fun setPhoneFromContactBook(tools: ToolsContact, icon: Bitmap?) {
        binding.nameContainer.gone()
        binding.infoTitle.gone()
        binding.inputEmailGroup.gone()
        binding.edPhone.setText("")
        binding.tvUsersName.visible()
        binding.completedPhone.visible()
        binding.avatarIV.visible()
        binding.avatarIV.setImageBitmap(icon)
        binding.tvUsersName.text = tools.fio
        binding.phoneInputPay.setText(tools.phone)
        button.isEnabled.value = true
    }
}
