/*
 * Shows a full-screen dialog that searches addresses through AddAddressViewModel, lists the
 * matches and passes the tapped one, with the preset address type, to a caller-supplied callback.
 * showDialog builds each instance and sets the view model, title, callback, type and outerId as
 * plain fields before showing it. Queries come from text changes and from the search icon. Results
 * and loader state reach the adapter and the loader panel through subscriptions made in onCreate.
 * When the view is destroyed, the view model's search data is cleared.
 */
package ua.com.welnolor.core.modules.main.common.addAddress

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.example.domain.tools.models.ToolsAddressModel
import com.example.domain.tools.models.ToolsAddressType
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.databinding.DialogListViewAddAddressBinding
import ua.com.welnolor.databinding.ItemDialogListAddAddressBinding
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.collapse
import ua.com.welnolor.utils.extensions.expand
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible

class FindAddressDialog : BaseViewBindingDialog<DialogListViewAddAddressBinding>() {

    private var viewModel: AddAddressViewModel? = null
    private var dialogTitle: String? = null
    private var type: ToolsAddressType? = null
    private var outerId: String? = null
    override val layoutId = R.layout.dialog_list_view_add_address
    override val gravity = Gravity.CENTER
    override val dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Defaults to a no-op, so a dialog created without showDialog does nothing on selection.
     */
    private var onSelect: (ToolsAddressModel, ToolsAddressType) -> Unit = { _, _ -> }

    companion object {

        /**
         * Shortest query that triggers a search: "ab" is ignored and "abc" is searched.
         */
        private const val MIN_LENGTH = 3

        fun showDialog(
            fragmentManager: FragmentManager?,
            viewModel: AddAddressViewModel,
            onSelect: (ToolsAddressModel, ToolsAddressType) -> Unit,
            title: String,
            type: ToolsAddressType,
            outerId: String
        ) {
            // With a null fragment manager, no dialog is created or shown.
            fragmentManager?.let { fm ->
                FindAddressDialog().apply {
                    this.viewModel = viewModel
                    this.dialogTitle = title
                    this.onSelect = onSelect
                    this.type = type
                    this.outerId = outerId
                }.show(fm, "FindAddressDialog")
            }
        }
    }

    // Registers the holder that renders found addresses
    private val adapter = BaseViewBindingAdapter().apply {
        // The view type is the number of entities already registered, so an empty adapter maps
        // ToolsAddressModel to type 0 and binds that type to the item layout and this holder.
        val holder = FoundAddressHolder(this@FindAddressDialog::onItemClick)
        val size = entities.size
        if (!entities.containsKey(ToolsAddressModel::class.java)) {
            entities[ToolsAddressModel::class.java] = size
        }
        itemsTyped[size] = BaseAdapterItemModel(R.layout.item_dialog_list_add_address, holder)
        itemTypes.add(size)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog and its view are built, which is when
        // DialogFragment applies the style.
        setStyle(STYLE_NORMAL, R.style.SoftInputModeVisible)
        subscribeViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.container.setBackgroundResource(R.drawable.back_corner_dialog_top)
        binding.rvItems.attachAdapter(adapter)
        compositeDisposable.add(
            binding.searchLayout.textObserver().map { it.trim().toString() }.filter { it.length >= MIN_LENGTH }.subscribe { searchAddress(it) }
        )
        // The close button and title become visible only when a title was passed. The close
        // listener below is set either way.
        dialogTitle?.let {
            binding.close.visible()
            binding.title.visible()
            binding.title.text = it
        }
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.ivSearch.clickWithDebounce {
            // Unlike the text stream, this path checks and sends the untrimmed text, so " ab "
            // (length 4) is searched as typed.
            val search = binding.searchLayout.text?.toString()
            if (!search.isNullOrBlank() && search.length >= MIN_LENGTH) {
                searchAddress(search)
            }
        }
        binding.searchLayout.requestFocus()
    }

    override fun onDestroyView() {
        // Clears the view model's search data before the base class tears the view down.
        viewModel?.clearSearchAddressData()
        super.onDestroyView()
    }

    private fun onItemClick(item: ToolsAddressModel) {
        // If no type was set, the callback is skipped, but the dialog still closes.
        type?.let { onSelect(item, it) }
        dismiss()
    }

    private fun subscribeViewModel() {
        bindDataTo(viewModel?.addresses, adapter::itemsLoaded)
        bindDataTo(viewModel?.loader, ::showHideLoader)
    }

    private fun searchAddress(query: String) {
        // The search runs only when the type, view model and outerId are all available. Otherwise
        // the query is dropped silently.
        safeLet(type, viewModel, outerId) { addrType, vm, id ->
            vm.searchAddress(addrType, query, id)
        }
    }

    private fun showHideLoader(show: Boolean) {
        if (show) {
            // Showing and hiding use the same 150 value, passed with width = false.
            binding.clLoader.expand(150, width = false)
        } else {
            binding.clLoader.collapse(150, false, width = false)
        }
    }

    private class FoundAddressHolder(private val onClick: (ToolsAddressModel) -> Unit) :
        Holder<ToolsAddressModel, ItemDialogListAddAddressBinding>() {
        /**
         * Each row shows the address name and its typename, and tapping the row reports that item
         * back through onItemClick.
         */
        override fun bind(binding: ItemDialogListAddAddressBinding, item: ToolsAddressModel) {
            binding.apply {
                tvTitle.text = item.name
                tvDescription.text = item.typename
                root.setOnClickListener { onClick.invoke(item) }
            }
        }
    }

}
