/*
 * Shows a list of fast-access check buttons whose selection the user can edit and save. initViews
 * asks the view model to build the list, and buttonsLiveData loads it into the adapter. Each item
 * click sends that item and the adapter's current list to updateButton. The reply on
 * updateButtonsLiveData reloads the adapter and sets whether save is enabled. Save sends the list
 * to saveButtons, and the saveButtonsLiveData signal closes the screen through the navigator.
 */
package ua.com.welnolor.core.modules.main.fast_access

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.fast_access.adapter.FastAccessHolders
import ua.com.welnolor.core.modules.main.fast_access.model.FastAccessButton
import ua.com.welnolor.databinding.FragmentFastAccessBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enableIf
import ua.com.welnolor.views.motion.ToolbarInfo

class FastAccessFragment :
    BaseViewBindingFragment<FragmentFastAccessBinding>() {

    override val layoutRes: Int = R.layout.fragment_fast_access
    override val viewModel: FastAccessViewModel by viewModel()
    override val navigator: FastAccessNavigator = getKoinScope().get()
    override val rvButtonsRes: Int = R.id.rvButtons
    override val toolbarViewRes: Int = R.id.toolbarView

    /**
     * Adds a check-button layout and holder to the base adapter. For example, if entities already
     * holds two classes, the new view type is 2.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        val holder = FastAccessHolders.BaseCheckButtonViewHolder(::onItemClick)

        // Registers the check-button holder under the next free view type
        val type = adapter.entities.size
        // An existing mapping for FastAccessButton is kept rather than overwritten.
        if (!adapter.entities.containsKey(FastAccessButton::class.java)) {
            adapter.entities[FastAccessButton::class.java] = type
        }
        adapter.itemsTyped[type] = BaseAdapterItemModel(R.layout.item_base_check_button, holder)
        adapter.itemTypes.add(type)
        return adapter
    }

    override fun initToolbar(): ToolbarInfo = ToolbarInfo(getString(R.string.fa_title))

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        val buttonsConsumer = buttonsAdapter::itemsLoaded
        val updateButtonsConsumer = ::updateButtons
        viewModel.apply {
            bindDataTo(buttonsLiveData, buttonsConsumer)
            bindDataTo(updateButtonsLiveData, updateButtonsConsumer)
            // The qualified receiver makes the call use the fragment's navigator, even inside the
            // view model's apply block.
            bindDataTo(saveButtonsLiveData) {
                this@FastAccessFragment.navigator.back()
            }
        }
    }

    override fun initViews() {
        super.initViews()
        addItemDecorationToButtons(
            OffsetItemDecoration(
                requireContext().resources.getDimensionPixelSize(R.dimen._16sdp),
                0
            )
        )

        val context = requireContext()
        viewModel.initButtons(context)

        binding.btnSave.apply {
            // Save starts disabled, and the first load through buttonsConsumer never enables it,
            // so it stays off until a click produces an update.
            disable()
            setOnClickListener {
                // The whole adapter list goes to the view model, selected and unselected items
                // alike.
                val buttons = buttonsAdapter.getAllItems().filterIsInstance<FastAccessButton>()
                viewModel.saveButtons(buttons)
            }
        }
    }

    private fun onItemClick(item: FastAccessButton) {
        // The full list is passed with the clicked item, so the view model can rebuild every
        // button's state from it.
        val buttons = buttonsAdapter.getAllItems().filterIsInstance<FastAccessButton>()
        viewModel.updateButton(item, buttons)
    }

    private fun updateButtons(buttons: List<FastAccessButton>) {
        buttonsAdapter.itemsLoaded(buttons)
        // At least two selected items are needed, so one selected leaves save disabled and two
        // enable it.
        binding.btnSave.enableIf { buttons.filter { it.isSelected }.size > 1 }
    }
}
