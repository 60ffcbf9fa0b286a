/*
 * Shows a full-width dialog at the bottom of the screen with a list of RowContent rows, which the
 * user can narrow by typing in a search field before picking one. The arguments Bundle holds the
 * company id, title, config, two indices and owner. Each load sends these values and the current
 * filter to the view model. The view model's LiveData shows and hides the progress bar and fills
 * the adapter. Tapping a row closes the dialog and passes the row to the callback. Open it through
 * show, which both supplies the callback and fills the arguments that the getters read.
 */
package ua.com.welnolor.modules.communal.communalAndInet.listPropertyDialogFragment

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.example.core.api.Consts
import com.example.domain.communal.model.RowContent
import com.example.domain.communal.model.findCompany.ConfigContent
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.databinding.FragmentListPropertyDialogBinding
import ua.com.welnolor.modules.communal.communalAndInet.listPropertyDialogFragment.adapter.ListPropertyDialogHolders
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible

class ListPropertyDialogFragment(
    private val onItemSelected: (item: RowContent) -> Unit = {},
) : BaseViewBindingDialog<FragmentListPropertyDialogBinding>() {

    private val viewModel: ListPropertyDialogViewModel by viewModel()
    private val disposer = CompositeDisposable()

    override val layoutId: Int = R.layout.fragment_list_property_dialog
    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    // Registers the RowContent view type with its holder
    private val adapter: BaseViewBindingAdapter = BaseViewBindingAdapter().apply {
        // The new view type id is the number of entity types already registered, so with none
        // registered the RowContent holder gets type 0.
        val size = entities.size
        if (!entities.containsKey(RowContent::class.java)) {
            entities[RowContent::class.java] = size
        }
        itemsTyped[size] = BaseAdapterItemModel(
            R.layout.item_label_new,
            ListPropertyDialogHolders.ItemsHolder(this@ListPropertyDialogFragment::resolveItem)
        )
        itemTypes.add(size)
    }

    // These getters read the arguments on every access, so they give null (or 0) until show has
    // set the Bundle.
    private val companyId: String? get() = arguments?.getString(COMPANY_ID)
    private val title: String? get() = arguments?.getString(TITLE)
    // Any exception while reading the parcel gives null. Below API 33 the untyped lookup is cast
    // with as?, so a value of another type also ends up as null.
    private val config: ConfigContent? get() = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(CONFIG, ConfigContent::class.java)
        } else {
            arguments?.getParcelable<Parcelable>(CONFIG) as? ConfigContent
        }
    } catch (e: Exception) { null }
    // A missing key gives 0 from the Bundle, and missing arguments give 0 through the elvis
    // operator.
    private val nameIndex: Int get() = arguments?.getInt(NAME_INDEX) ?: 0
    private val keyIndex: Int get() = arguments?.getInt(KEY_INDEX) ?: 0
    private val companyOwner: String? get() = arguments?.getString(COMPANY_OWNER)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The selection callback is not kept across recreation, so a recreated dialog closes
        // instead of offering a pick that goes nowhere.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Observers are registered here, before onViewCreated starts the first load.
        subscribeLiveData()
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        binding.titleTv.text = title
        // The first load uses an empty filter. A null owner is sent as "OWN", the same as in the
        // search path below.
        viewModel.uploadSpinnerData(companyId, config, "", nameIndex, keyIndex, companyOwner ?: "OWN")
    }

    private fun init() {
        // Each text value the observer emits reloads the list with that text as the filter, using
        // the same arguments as the first load.
        disposer.add(binding.etSearch
            .textObserver(Consts.DEFAULT_DEBOUNCE)
            .subscribe {
                viewModel.uploadSpinnerData(companyId, config, it, nameIndex, keyIndex, companyOwner ?: "OWN")
            })
        binding.rvItems.adapter = adapter
        binding.ivClose.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        // clear disposes the search subscription but keeps the container usable, so a recreated
        // view can add a new one.
        disposer.clear()
        super.onDestroyView()
    }

    private fun subscribeLiveData() {
        with(viewModel) {
            this@ListPropertyDialogFragment.bindDataTo(startProgressLiveData) {
                binding.progressBar.visible()
            }
            this@ListPropertyDialogFragment.bindDataTo(endProgressLiveData) {
                binding.progressBar.gone()
            }
            this@ListPropertyDialogFragment.bindDataTo(
                loadSpinnerDataLiveData,
                adapter::itemsLoaded
            )
        }
    }

    private fun resolveItem(item: RowContent) {
        // The dialog is asked to close before the callback runs with the picked row.
        dismiss()
        onItemSelected.invoke(item)
    }

    companion object {
        private const val COMPANY_ID = "companyId"
        private const val TITLE = "title"
        private const val CONFIG = "config"
        private const val NAME_INDEX = "name"
        private const val KEY_INDEX = "key"
        private const val COMPANY_OWNER = "company_owner"

        fun show(
            fragmentManager: FragmentManager,
            companyId: String?,
            title: String?,
            config: ConfigContent?,
            nameIndex: Int,
            keyIndex: Int,
            companyOwner: String?,
            onItemSelected: (item: RowContent) -> Unit,
        ) {
            // The callback goes to the constructor, while everything else goes into the arguments
            // that the getters above read.
            val dialog = ListPropertyDialogFragment(onItemSelected)
            dialog.arguments = Bundle().apply {
                putString(COMPANY_ID, companyId)
                putString(TITLE, title)
                putParcelable(CONFIG, config)
                putInt(NAME_INDEX, nameIndex)
                putInt(KEY_INDEX, keyIndex)
                putString(COMPANY_OWNER, companyOwner)
            }
            dialog.show(fragmentManager, ListPropertyDialogFragment::class.java.name)
        }
    }
}
