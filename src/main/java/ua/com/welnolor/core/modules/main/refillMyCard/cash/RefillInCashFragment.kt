/*
 * Shows cash refill points on two pages, a map and a list, and lets the user filter them by point
 * type. A tap on a filter label recolors the three labels through setFilterState and pushes the
 * type into a debounced subject. After 500 ms without a new tap, that subject passes the last type
 * to the activity-scoped view model. When checkLocationLiveData emits, the fragment requests
 * location permission only if a location provider is enabled, then tells the view model whether
 * location may be used. Back presses are offered to each child page that implements BackPressed.
 */
package ua.com.welnolor.core.modules.main.refillMyCard.cash

import android.Manifest
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.domain.replenishment.model.BankPointType
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.utils.extensions.ViewExtensions
import ua.com.welnolor.databinding.FragmentRefillCardCashBinding
import ua.com.welnolor.utils.base.BasePagerFragmentAdapter
import ua.com.welnolor.utils.base.BasePagerFragmentAdapter.FragmentInfoContainer
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.views.motion.ToolbarInfo

class RefillInCashFragment : BaseViewBindingFragment<FragmentRefillCardCashBinding>(), View.OnClickListener {

    override val layoutRes = R.layout.fragment_refill_card_cash

    /**
     * Scoped to the activity rather than this fragment, so its current point type can be read back
     * on view creation to restore the highlighted label.
     */
    override val viewModel: RefillInCashViewModel by activityViewModel()

    override val navigator: RefillInCashNavigator = get()

    override val toolbarViewRes = R.id.toolbarView

    /**
     * Filter choices pass through this subject instead of going straight to the view model, so
     * quick successive taps collapse into a single setBankPointType call.
     */
    private val filterSubject: PublishSubject<BankPointType> = PublishSubject.create()

    /**
     * Set to false after a denial, so later checks skip the prompt and report no location. A grant
     * sets it back to true.
     */
    private var needToCheckLocationPermissions = true

    private lateinit var tabLayoutMediator: TabLayoutMediator

    /**
     * Null when the argument is absent or is not a BankPointType. In that case no initial filter
     * is sent.
     */
    private fun getType(): BankPointType? = arguments?.getSerializable(POINT_TYPE) as? BankPointType

    private fun isFromBlocked() = arguments?.getBoolean(IS_FROM_BLOCKED) == true

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(getString(R.string.refill_card_in_cash))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
        binding.tvAllItems.apply {
            setOnClickListener(this@RefillInCashFragment)
            text = CoreManager.getString(R.string.refill_card_all_items)
        }
        binding.tvTerminalItems.apply {
            setOnClickListener(this@RefillInCashFragment)
            text = CoreManager.getString(R.string.refill_card_terminal_items)
        }
        binding.tvDepartmentItems.apply {
            setOnClickListener(this@RefillInCashFragment)
            text = CoreManager.getString(R.string.refill_card_departments_items)
        }
        binding.toolbarView.showShadow()
        // A null value falls into the else branch of setFilterState and highlights the "all"
        // label.
        setFilterState(viewModel.bankPointTypeListLiveData.value)

        // A type passed as an argument replaces the restored highlight and is also sent through
        // the debounced subject to the view model.
        getType()?.also { setFilter(it) }

        // Entering from the blocked flow retitles the toolbar and hides the filter row, so the
        // filter stays at the restored or passed type.
        if (isFromBlocked()) {
            binding.toolbarView.setTitle(getString(R.string.branch_map_title_for_map))
            binding.llFilterContainer.visibility = View.GONE
        }
    }

    override fun onStop() {
        // postValue delivers null to observers later on the main thread, not during this onStop
        // call.
        viewModel.onStartProgress.postValue(null)
        super.onStop()
    }

    override fun onClick(view: View) {
        with(ViewExtensions) {
            when (view.id) {
                R.id.tvAllItems -> {
                    // NOTHING acts as the "all" filter. setFilterState highlights it through its
                    // else branch.
                    setFilter(BankPointType.NOTHING)
                    binding.filterIndicator.moveToConstraintOf(binding.llFilterContainer, binding.tvAllItems)
                }
                R.id.tvDepartmentItems -> {
                    setFilter(BankPointType.BRANCH)
                    binding.filterIndicator.moveToConstraintOf(binding.llFilterContainer, binding.tvDepartmentItems)
                }
                R.id.tvTerminalItems -> {
                    setFilter(BankPointType.TERMINAL)
                    binding.filterIndicator.moveToConstraintOf(binding.llFilterContainer, binding.tvTerminalItems)
                }
            }
        }
    }

    override fun customOnBackPressed(): Boolean {
        // Becomes true if any child page handled the press. forEach keeps asking the remaining
        // pages even after one returns true.
        var menuIsVisible = false
        val adapter = binding.vpRefillCard.adapter

        if (adapter is BasePagerFragmentAdapter) {
            adapter.fragments.forEach {
                // A null result fails the is-check below and is skipped.
                val fragment = it.get()

                if (fragment is BackPressed && fragment.onBackPressed()) {
                    menuIsVisible = true
                }
            }
        }

        return menuIsVisible
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Every emission runs the permission check, not only the first.
        bindDataTo(viewModel.checkLocationLiveData) {
            checkLocationPermissions()
        }

        // Example: TERMINAL tapped at 0 ms and BRANCH at 300 ms give only BRANCH, delivered at 800
        // ms. observeOn keeps the view model call on the main thread, and addDisposable ties the
        // subscription to the base class's disposal.
        addDisposable(
            filterSubject.debounce(FILTER_DEBOUNCE, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.setBankPointType(it)
                }
        )
    }

    private fun initViewPager() {

        // Tab labels are chosen by position, so MAP_VIEW_POSITION and LIST_VIEW_POSITION must
        // match the adapter list order: map first, list second.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout, binding.vpRefillCard
        ) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                MAP_VIEW_POSITION -> tab.text = CoreManager.getString(R.string.refill_card_on_the_map)
                LIST_VIEW_POSITION -> tab.text = CoreManager.getString(R.string.refill_card_list)
            }
        }

        binding.vpRefillCard.apply {
            adapter = BasePagerFragmentAdapter(
                childFragmentManager,
                lifecycle,
                listOf(
                    FragmentInfoContainer(RefillInCashMapFragment::class.java),
                    FragmentInfoContainer(RefillInCashListFragment::class.java)
                )
            )
            // Swiping is disabled, so pages change only through the tab layout.
            isUserInputEnabled = false
        }
        // TabLayoutMediator throws IllegalStateException if the ViewPager2 has no adapter when
        // attached, so this call must come after the adapter is set.
        tabLayoutMediator.attach()
    }

    private fun checkLocationPermissions() {
        // If no provider is enabled, no prompt is shown and the view model is told that location
        // is unavailable.
        if (needToCheckLocationPermissions && isGpsOn()) {
            permissionController.requestPermissions(
                object : PermissionListener {
                    override fun onGranted() {
                        viewModel.getLocation(true)
                        needToCheckLocationPermissions = true
                    }

                    override fun onDenied(permissions: List<String>): Boolean {
                        viewModel.getLocation(false)
                        needToCheckLocationPermissions = false
                        return false
                    }
                }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
            )
        } else {
            viewModel.getLocation(false)
        }
    }

    private fun isGpsOn(): Boolean {
        // Returns false when the fragment has no context. A network provider also counts as on,
        // not only GPS.
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
    }

    /**
     * The labels recolor at once, but the view model receives the type only after the debounce.
     */
    private fun setFilter(type: BankPointType) {
        setFilterState(type)

        filterSubject.onNext(type)
    }

    /**
     * Exactly one label turns green and the other two take the description color. Both null and
     * NOTHING select the "all" label.
     */
    private fun setFilterState(type: BankPointType?) {
        when (type) {
            BankPointType.TERMINAL -> {
                setTextViewDrawableColor(binding.tvTerminalItems, R.color.green_color)
                setTextViewDrawableColor(binding.tvAllItems, R.color.color_description)
                setTextViewDrawableColor(binding.tvDepartmentItems, R.color.color_description)
            }
            BankPointType.BRANCH -> {
                setTextViewDrawableColor(binding.tvDepartmentItems, R.color.green_color)
                setTextViewDrawableColor(binding.tvAllItems, R.color.color_description)
                setTextViewDrawableColor(binding.tvTerminalItems, R.color.color_description)
            }
            else -> {
                setTextViewDrawableColor(binding.tvAllItems, R.color.green_color)
                setTextViewDrawableColor(binding.tvTerminalItems, R.color.color_description)
                setTextViewDrawableColor(binding.tvDepartmentItems, R.color.color_description)
            }
        }
    }

    private fun setTextViewDrawableColor(textView: TextView, color: Int) {
        // compoundDrawables holds four slots with null where no drawable is set. SRC_IN paints
        // each drawable in the given color while keeping its alpha.
        textView.compoundDrawables.filterNotNull().forEach {
            it.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(requireContext(), color), PorterDuff.Mode.SRC_IN)
        }
        textView.setTextColor(ContextCompat.getColor(requireContext(), color))
    }

    companion object {
        /**
         * These keys are read by getType and isFromBlocked from the fragment arguments.
         */
        const val POINT_TYPE = "BANK_POINT_TYPE"

        const val IS_FROM_BLOCKED = "IS_FROM_BLOCKED"

        /**
         * Debounce window in milliseconds for filter taps.
         */
        private const val FILTER_DEBOUNCE = 500L

        private const val MAP_VIEW_POSITION = 0

        private const val LIST_VIEW_POSITION = 1
    }
}
