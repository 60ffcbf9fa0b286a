/*
 * Shows a screen where the user picks a year, sees quarter filter items and sends a declaration
 * certificate to an email address. initViews asks the view model for the period and the email, and
 * subscribeViewModel routes the resulting LiveData into the toolbar list, the year field and the
 * email field. The Compose bottom button sends the request. A successful send opens the success
 * screen, and an error clears the button's loading state. The shared `button` state is changed by
 * the observers and the email watcher and drawn by Compose.
 */
package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.declarationReference

import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import com.example.domain.certificates.model.ButtonModel
import com.example.domain.certificates.model.StatementFilterItem
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.business.turnover.widget.DateBottomSheetDialog
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.createStatements.adapter.CreateStatementsFilterViewHolder
import ua.com.welnolor.databinding.FragmentDeclarationReferenceBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.views.listeners.SimpleTextWatcher
import ua.com.welnolor.views.motion.ToolbarInfo

class DeclarationReferenceFragment : BaseViewBindingFragment<FragmentDeclarationReferenceBinding>() {

    override val layoutRes: Int = R.layout.fragment_declaration_reference
    override val viewModel: DeclarationReferenceViewModel by viewModel()
    override val navigator: DeclarationReferenceNavigator = getKoinScope().get()

    override val toolbarViewRes: Int? = R.id.toolbarView
    override val rvButtonsRes: Int? = R.id.rvButtons

    /**
     * Compose reads this configurator's `isLoading` and `isEnabled` states, so changing them from
     * observers or the text watcher redraws the button.
     */
    private val button = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableStateOf(R.string.references_create_and_send)
    )

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        return super.initButtonsAdapter().apply {
            // Register the filter item as an additional view type
            val holder = CreateStatementsFilterViewHolder({}, false)
            // The new view type takes the next index after the registered entity classes: with 2
            // entries, the filter items get type 2.
            val type = entities.size
            if (!entities.containsKey(StatementFilterItem::class.java)) {
                entities[StatementFilterItem::class.java] = type
            }
            itemsTyped[type] = BaseAdapterItemModel(R.layout.create_statement_filter_item, holder)
            itemTypes.add(type)
        }
    }

    override fun initToolbar(): ToolbarInfo {
        // Uses the name of the `model` argument as the title, or the default title if the argument
        // is absent or unreadable.
        return ToolbarInfo(getModel()?.name ?: getString(R.string.references_and_statement_btn))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)
        binding.viewBottom.setContent {
            MdcTheme {
                BottomSheet {
                    BaseButton(buttonData = button) {
                        // Loading is switched on before the request. It is only switched off by
                        // the `isError` observer, because success navigates away.
                        button.isLoading.value = true
                        viewModel.sendCertificateFromDeclarations(binding.edEmail.text.toString())
                    }
                }
            }
        }
        return view
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.quarters) {
            // These quarter items are drawn by the filter view type registered in
            // initButtonsAdapter.
            buttonsAdapter.itemsLoaded(it)
        }

        bindDataTo(viewModel.maxYear) {
            binding.tvDateStart.setText(it)
        }

        bindDataTo(viewModel.mailLiveData) {
            // A non-empty address is lowercased and set. setText fires the text watcher, which
            // re-validates the address and sets `isEnabled`. An empty address only disables the
            // button.
            if (!it.isNullOrEmpty()) {
                binding.edEmail.setText(it.lowercase())
            } else {
                button.isEnabled.value = false
            }
        }

        bindDataTo(viewModel.declarationSentOnMail) {
            navigator.goToSuccess(
                getString(R.string.references_succes_title),
                getString(R.string.references_sub_mail),
                getString(R.string.references_succes_done)
            )
        }

        bindDataTo(viewModel.isError) {
            // `isError` carries no data. Its emission just stops the spinner so the user can
            // retry.
            button.isLoading.value = false
        }
    }

    override fun initViews() {
        super.initViews()

        binding.llStart.setOnClickListener {
            showDateDialog()
        }

        binding.edEmail.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // The address is trimmed before matching, so surrounding spaces don't make it
                // invalid.
                val email = text.toString().trim()
                if (android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    binding.inputEmailGroup.error = null
                    button.isEnabled.value = true
                } else {
                    binding.inputEmailGroup.error = CoreManager.getString(R.string.invalid_email)
                    button.isEnabled.value = false
                }
            }
        })

        // Both calls only start loading. Their results arrive through the observers set up in
        // subscribeViewModel.
        viewModel.getPeriodByQuarters(getTimeInMls())
        viewModel.getEmail()
    }

    private fun getTimeInMls(): Long? {
        // This returns null only when there are no arguments. If the key is missing,
        // Bundle.getLong returns 0L.
        return arguments?.getLong("time_in_mls")
    }

    private fun getModel(): ButtonModel? {
        return arguments?.run {
            try {
                // From API 33 the typed getParcelable is used. Older versions use the untyped call
                // with a safe cast, and any exception yields null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    getParcelable("model", ButtonModel::class.java)
                else
                    getParcelable<Parcelable>("model") as? ButtonModel
            } catch (e: Exception) {
                null
            }
        }
    }

    private fun showDateDialog() {
        val dialog = DateBottomSheetDialog()
        // The year bounds come from `periodLiveData` and are null until the period has loaded.
        dialog.arguments = bundleOf(
            "TITLE" to getString(R.string.qr_acquiring_archive_period_from),
            "year_min" to viewModel.periodLiveData.value?.first,
            "year_max" to viewModel.periodLiveData.value?.second,
            "selected_year" to viewModel.selectedYear
        )
        // The chosen year updates both the visible field and the view model, so a later send uses
        // it.
        dialog.onSelectYear = {
            binding.tvDateStart.setText("$it")
            viewModel.setYear(it)
        }
        dialog.show(childFragmentManager, DateBottomSheetDialog::class.java.name)
    }
}
