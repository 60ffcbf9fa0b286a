/*
 * Shows a bottom sheet of cities that starts with the popular list from the arguments and switches
 * to a paged search once at least three characters are typed. Typed text goes to
 * BranchesViewModel.searchCities, and results return through searchCitiesLiveData into the
 * adapter. loadMoreData and that observer share pageNumber and maxPageNumber to request and append
 * later pages. Tapping a row passes the city to onClickTop or onClickSearch and closes the sheet.
 * The map icon asks for location permission and, once it is granted, closes the sheet and opens a
 * map.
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
import com.example.domain.branches.model.CityItemModel
import com.example.domain.tools.models.CityModel
import com.example.domain.tools.models.TopCitiesModel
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
import ua.com.welnolor.databinding.BottomSheetListCitiesFragmentBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible

class BottomSheetCitiesDialog(
    private val isCardOrder: Boolean? = null,
    private val onClickTop: (CityModel) -> Unit = {},
    private val onClickSearch: (CityItemModel) -> Unit = {},
) : BaseBottomSheetListViewBindingDialog<BottomSheetListCitiesFragmentBinding>() {

    // Built on the first getAdapter call and then reused, so every caller works on the same item
    // list.
    private var adapter: BaseViewBindingAdapter? = null
    private val disposer = CompositeDisposable()
    // Gates loadMoreData: true only while a query of three or more characters is active.
    private var isSearchAvailable = false
    private var wordSearch = ""
    // 1-based number of the last page requested; maxPageNumber holds the page count from the
    // latest response.
    private var pageNumber = 1
    private var maxPageNumber = 1
    private var locationGpsController: LocationGpsController? = null

    override fun getRecyclerViewId(): Int
        = R.id.rvItems
    override fun getNoResultViewId(): Int
        = -1
    override fun getRefreshLayoutId(): Int
        = R.id.srRequest
    override val layoutId: Int
        get() = R.layout.bottom_sheet_list_cities_fragment
    override val gravity: Int
        get() = Gravity.BOTTOM
    override val dialogWidth: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    val navigatorCardOrder: CardOrderNavigator = get()
    private val viewModel: BranchesViewModel by viewModel()

    companion object {
        private const val PAGE_SIZE = 20
    }

    // Any failure, or missing arguments, yields null, so every caller reads the result through
    // safe calls.
    private fun getTopCities(): TopCitiesModel? {
        val arguments = arguments ?: return null
        return try {
            // API 33 and later use the typed getParcelable; older versions use the untyped one and
            // a safe cast, which gives null on a type mismatch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("top_city_model", TopCitiesModel::class.java)
            } else {
                arguments.getParcelable<Parcelable>("top_city_model") as? TopCitiesModel
            }
        } catch (e: Exception) {
            null
        }
    }

    // Each view type number is the entity map's size just before registration; on a fresh map that
    // gives CityModel 0, CityItemModel 1 and LoaderModel 2. Both city types use the same row
    // layout but different holders.
    override fun getAdapter(): BaseViewBindingAdapter {
        var adapter = this.adapter
        if (adapter == null) {
            adapter = BaseViewBindingAdapter()
            // Each holder forwards the tapped city to its constructor callback and then closes the
            // sheet.
            val branchHolder = BranchHolder {
                onClickTop.invoke(it)
                dismiss()
            }
            val branchType = adapter.entities.size
            if (!adapter.entities.containsKey(CityModel::class.java)) {
                adapter.entities[CityModel::class.java] = branchType
            }
            adapter.itemsTyped[branchType] = BaseAdapterItemModel(R.layout.item_city_search, branchHolder)
            adapter.itemTypes.add(branchType)

            val branchCityHolder = BranchCityHolder {
                onClickSearch.invoke(it)
                dismiss()
            }
            val branchCityType = adapter.entities.size
            if (!adapter.entities.containsKey(CityItemModel::class.java)) {
                adapter.entities[CityItemModel::class.java] = branchCityType
            }
            adapter.itemsTyped[branchCityType] = BaseAdapterItemModel(R.layout.item_city_search, branchCityHolder)
            adapter.itemTypes.add(branchCityType)

            val loaderHolder = LoaderHolder()
            val loaderType = adapter.entities.size
            if (!adapter.entities.containsKey(LoaderModel::class.java)) {
                adapter.entities[LoaderModel::class.java] = loaderType
            }
            adapter.itemsTyped[loaderType] = BaseAdapterItemModel(R.layout.item_loader, loaderHolder)
            adapter.itemTypes.add(loaderType)
            this.adapter = adapter
        }
        return adapter
    }

    fun subscribeViewModel() {
        this.bindDataTo(viewModel.searchCitiesLiveData) { model ->
            getAdapter().apply {
                // Drops the loading row that loadMoreData appended, so it does not stay above or
                // among the new page.
                val loader = items.find { it is LoaderModel }?.let { it as LoaderModel }
                loader?.let {
                    remove(it)
                }
                // A missing page count becomes 0, so the check below then never re-arms endless
                // scroll.
                maxPageNumber = model.maxPageNumber.orZero()
                // Page 1 replaces the list. Later pages are appended, and endless scroll is
                // re-armed only while pageNumber < maxPageNumber, e.g. page 2 of 3 re-arms.
                if (pageNumber <= 1) {
                    itemsLoaded(model.cities)
                } else {
                    itemsAdded(model.cities)
                    if (pageNumber < maxPageNumber) {
                        endlessScrollListener?.updateNeedToLoad(true)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callbacks are not kept across recreation, so a recreated sheet closes instead of
        // offering cities whose choice goes nowhere.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        // Attached here so navigatorCardOrder can navigate when goToMap runs later.
        navigatorCardOrder.attach(requireActivity())
        // allGranted runs goToMap once the location permissions are granted.
        locationGpsController = LocationGpsController(this, allGranted = {
            goToMap()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resizes the window when the keyboard opens instead of leaving it over the sheet.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        subscribeViewModel()
        loadInitial()
        binding.tvPopular.text = getTopCities()?.cities?.title

        // Clearing the text also hides the search state through the text observer below, while
        // loadInitial restores the popular list right away.
        binding.ivClose.setOnClickListener {
            binding.etSearch.setText("")
            loadInitial()
        }

        binding.ivMap.setOnClickListener {
            locationGpsController?.requestLocationPermissions()
        }

        // Debounced text changes. An empty query restores the popular list, one or two characters
        // change nothing and keep the current list, and three or more start a new search.
        binding.etSearch.textObserver(Consts.LONG_DEBOUNCE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { wordSearch ->
                this.wordSearch = wordSearch
                if (wordSearch.isEmpty()) {
                    // Stops loadMoreData from requesting further pages of a query that no longer
                    // applies.
                    isSearchAvailable = false
                    loadInitial()
                    binding.ivClose.gone()
                    binding.ivMap.visible()
                    binding.tvPopular.visible()
                } else if (wordSearch.length >= 3) {
                    binding.tvPopular.gone()
                    binding.ivClose.visible()
                    binding.ivMap.gone()
                    isSearchAvailable = true
                    // A new query always starts from the first page
                    pageNumber = 1
                    viewModel.searchCities(this.wordSearch, pageNumber, PAGE_SIZE)
                }
            }
            .also { disposer.add(it) }
    }

    override fun onDestroyView() {
        // Ends the text subscription with the view so it cannot reach a binding that is gone;
        // clear leaves the container usable if the view is created again.
        disposer.clear()
        super.onDestroyView()
    }

    override fun loadInitial() {
        // Replaces any search results with the popular cities; onInitialDataLoaded runs only when
        // those cities are present.
        getAdapter().itemsLoaded(getTopCities()?.cities?.cities)
        getTopCities()?.cities?.cities?.let {
            onInitialDataLoaded(it)
        }
    }

    override fun loadMoreData() {
        if (isSearchAvailable) {
            // Incremented before the request, so with page 1 shown this asks for page 2; the
            // loader row stays until the observer removes it.
            pageNumber++
            viewModel.searchCities(wordSearch, pageNumber, PAGE_SIZE)
            getAdapter().itemAdded(LoaderModel())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code is passed to the GPS controller's result handling.
        if (requestCode == 1234) {
            locationGpsController?.handleGpsResult(resultCode)
        }
    }

    private fun goToMap() {
        // The sheet closes first, and then isCardOrder picks the route: only true uses the
        // card-order navigator, while null or false opens BranchesMapFragment.
        dismiss()
        if (isCardOrder == true) {
            navigatorCardOrder.goToMap()
        } else {
            CoreManager.showFragment(requireActivity(), BranchesMapFragment::class.java)
        }
    }
}
