/*
 * Shows a bottom-sheet list of branches taken from the dialog arguments, lets the user filter it
 * through a debounced search field and pages search results from BranchesViewModel into one shared
 * adapter. Tapping a branch passes it to onClickTop and closes the sheet. The map button asks for
 * location permission and opens a map screen once it is granted. The fields pageNumber,
 * maxPageNumber and wordSearch are shared by the search observer, loadMoreData and the LiveData
 * subscriber, so every new query resets paging to page 1. A loader row added by loadMoreData is
 * removed again when the next page arrives.
 */
package ua.com.welnolor.core.modules.main.branches

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.example.core.api.Consts
import com.example.domain.branches.model.BranchesModel
import com.example.domain.branches.model.NovaposhtaBranchesModel
import com.google.android.gms.maps.model.LatLng
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.location.LocationGpsController
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseBottomSheetListViewBindingDialog
import ua.com.welnolor.core.modules.cardOrder.CardOrderNavigator
import ua.com.welnolor.core.modules.main.wallet.statements.adapter.LoaderHolder
import ua.com.welnolor.core.modules.main.wallet.statements.model.LoaderModel
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.BottomSheetListBranchesFragemntBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible

/**
 * isCardOrder chooses which map screen goToMap opens, and onClickTop receives the branch the user
 * tapped.
 */
class BottomSheetBranchesDialog(private val isCardOrder: Boolean?, private val onClickTop: (model: NovaposhtaBranchesModel) -> Unit) :
    BaseBottomSheetListViewBindingDialog<BottomSheetListBranchesFragemntBinding>() {

    override fun getRecyclerViewId() = R.id.rvItems
    override fun getNoResultViewId(): Int = -1
    override fun getRefreshLayoutId() = R.id.srRequest
    override val layoutId = R.layout.bottom_sheet_list_branches_fragemnt

    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Backing field for getAdapter, filled on the first call so later calls reuse the same adapter
     * and its items.
     */
    private var _adapter: BaseViewBindingAdapter? = null

    private val viewModel: BranchesViewModel by viewModel()
    val navigatorCardOrder: CardOrderNavigator = get()

    private val disposer = CompositeDisposable()

    /**
     * The last debounced query text, which loadMoreData sends so later pages keep the same filter;
     * it becomes empty when the field is cleared.
     */
    private var wordSearch = ""

    /**
     * Reads the "branches_model" argument each time it is called, using the typed getParcelable on
     * API 33 and above and an untyped read with an is-check below that; a missing bundle, a wrong
     * type or any exception gives null.
     */
    private fun getBranches(): BranchesModel? {
        return try {
            arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelable("branches_model", BranchesModel::class.java)
                else {
                    val ob = it.getParcelable<Parcelable>("branches_model")
                    if (ob is BranchesModel) ob else null
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same pattern as getBranches for the "current_location_model" argument; its coordinates are
     * sent as strings, or as null when absent.
     */
    private fun getCurrentLocation(): LatLng? {
        return try {
            arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelable("current_location_model", LatLng::class.java)
                else {
                    val ob = it.getParcelable<Parcelable>("current_location_model")
                    if (ob is LatLng) ob else null
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        const val CREATE = "create"
        private const val PAGE_SIZE = 20
        const val REDIRECT = "redirect"
    }


    private var locationGpsController: LocationGpsController? = null

    /**
     * One-based page index, set back to 1 on every new query or clear.
     */
    private var pageNumber = 1
    /**
     * Taken from the last response, where a null value becomes 0 through orZero.
     */
    private var maxPageNumber = 1

    // created on first access and cached afterwards
    override fun getAdapter(): BaseViewBindingAdapter {
            return _adapter ?: BaseViewBindingAdapter().apply {
                val dialog = this@BottomSheetBranchesDialog
                // A tap first forwards the model to the caller and then dismisses the dialog.
                val branchHolder = BranchNpHolder { model ->
                    dialog.onClickTop(model)
                    dialog.dismiss()
                }
                // The view type is the entities count read before registering, so with an empty
                // map branches get type 0 and the loader gets type 1.
                val branchType = entities.size
                if (!entities.containsKey(NovaposhtaBranchesModel::class.java)) {
                    entities[NovaposhtaBranchesModel::class.java] = branchType
                }
                itemsTyped[branchType] = BaseAdapterItemModel(R.layout.item_branch_search, branchHolder)
                itemTypes.add(branchType)

                val loaderHolder = LoaderHolder()
                val loaderType = entities.size
                if (!entities.containsKey(LoaderModel::class.java)) {
                    entities[LoaderModel::class.java] = loaderType
                }
                itemsTyped[loaderType] = BaseAdapterItemModel(R.layout.item_loader, loaderHolder)
                itemTypes.add(loaderType)
            }.also {
                _adapter = it
            }
        }

    fun subscribeViewModel() {
        this.bindDataTo(viewModel.searchBranchesLiveData) {

            // Drops the loader row that loadMoreData appended, so it does not stay between the old
            // and new items.
            getAdapter().items.find { it is LoaderModel }?.let {
                getAdapter().remove(it)
            }
            maxPageNumber = it.maxPageNumber.orZero()
            // Page 1 replaces the list; later pages are appended and paging stays on only while
            // pageNumber is below maxPageNumber.
            if (pageNumber <= 1) {
                getAdapter().itemsLoaded(it.novaposhtaPoints)
            } else {
                getAdapter().itemsAdded(it.novaposhtaPoints)
                // For example, with pageNumber 2 and maxPageNumber 5 loading stays on; at page 5,
                // or with a null maximum that became 0, it stays off.
                if (pageNumber < maxPageNumber) {
                    endlessScrollListener?.updateNeedToLoad(true)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result of the GPS enable request
        if (requestCode == 1234) {
            locationGpsController?.handleGpsResult(resultCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is attached here so goToMap can use it for the card-order flow.
        navigatorCardOrder.attach(requireActivity())
        // Built in onCreate so it exists before any click; once every permission is granted it
        // calls goToMap.
        locationGpsController = LocationGpsController(this, allGranted = { goToMap() })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resizes the window when the keyboard opens, so the list and search field stay visible
        // above it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The LiveData is subscribed before any search can be sent, so no response is missed.
        subscribeViewModel()
        loadInitial()
        binding.tvPopular.gone()
        binding.tvTitle.text = getString(R.string.branch_title_txt)
        binding.ivClose.setOnClickListener {
            // Setting empty text also reaches the debounced observer below, which loads the
            // initial list again and restores the popular label and map button.
            binding.etSearch.setText("")
            pageNumber = 1
            loadInitial()
        }

        binding.ivMap.setOnClickListener {
            locationGpsController?.requestLocationPermissions()
        }
        // Text changes are debounced by Consts.DEFAULT_DEBOUNCE and handled on the main thread;
        // the subscription lives in disposer until onDestroyView.
        binding.etSearch.textObserver(Consts.DEFAULT_DEBOUNCE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                wordSearch = it
                if (it.isEmpty()) {
                    loadInitial()
                    pageNumber = 1
                    binding.ivClose.gone()
                    binding.tvPopular.visible()
                    binding.ivMap.visible()
                } else if (it.length >= 3 || (it.isNotEmpty() && it[0].isDigit())) {
                    binding.tvPopular.gone()
                    binding.ivClose.visible()
                    binding.ivMap.gone()
                    pageNumber = 1
                    if (it.length < 3 && it[0].isDigit()) {
                        viewModel.searchBranches(
                            getBranches()?.novaposhtaPoints?.firstOrNull()?.cityRef.toString(),
                            wordSearch,
                            pageNumber,
                            PAGE_SIZE,
                            latitude = getCurrentLocation()?.latitude?.toString(),
                            longitude = getCurrentLocation()?.longitude?.toString(),
                        )
                    } else if (it.length >= 3) {
                        viewModel.searchBranches(
                            getBranches()?.novaposhtaPoints?.firstOrNull()?.cityRef.toString(),
                            wordSearch,
                            pageNumber,
                            PAGE_SIZE,
                            latitude = getCurrentLocation()?.latitude?.toString(),
                            longitude = getCurrentLocation()?.longitude?.toString(),
                        )
                    }
                }
            }.apply {
                disposer.add(this)
            }
    }

    override fun onDestroyView() {
        // clear, unlike dispose, keeps the CompositeDisposable usable if the view is created again
        // later.
        disposer.clear()
        super.onDestroyView()
    }

    override fun loadInitial() {
        // Shows the argument list without a network call; a non-null list is also passed to
        // onInitialDataLoaded.
        getAdapter().itemsLoaded(getBranches()?.novaposhtaPoints)
        getBranches()?.novaposhtaPoints?.let { onInitialDataLoaded(it) }
    }

    override fun loadMoreData() {
        // More is requested only when at least PAGE_SIZE rows are shown; with 20 rows page 2 is
        // requested, with 7 rows nothing happens.
        if (getAdapter().items.size >= PAGE_SIZE) {
            pageNumber++
            getAdapter().itemAdded(LoaderModel())
            viewModel.searchBranches(
                getBranches()?.novaposhtaPoints?.firstOrNull()?.cityRef.toString(),
                wordSearch,
                pageNumber,
                PAGE_SIZE,
                latitude = getCurrentLocation()?.latitude?.toString(),
                longitude = getCurrentLocation()?.longitude?.toString(),
            )
        }
    }

    internal fun goToMap() {
        dismiss()
        // A null isCardOrder counts as false, so CoreManager then shows BranchesMapFragment; the
        // dialog is dismissed before either navigation.
        if (isCardOrder == true) {
            navigatorCardOrder.goToMap()
        } else {
            CoreManager.showFragment(requireActivity(), BranchesMapFragment::class.java)
        }
    }

}
