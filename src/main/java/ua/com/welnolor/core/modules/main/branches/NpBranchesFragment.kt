/*
 * Lets the user pick a city and then a branch within it, and passes that choice on to one of three
 * flows chosen from the fragment arguments: card reissue, card order, or a plain result back to
 * the caller. Arguments are read in onReceiveParams and again on demand through getData and
 * getCardOrder. View-model live data opens the two bottom-sheet pickers and drives the reissue
 * follow-up. The city reference and the branch are shared state: picking a city clears the branch
 * and hides Next, while picking a branch, either from the dialog or from a map result under
 * KEY_RESULT_MAP, shows Next.
 */
package ua.com.welnolor.core.modules.main.branches

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.example.domain.branches.model.BranchesModel
import com.example.domain.branches.model.NovaposhtaBranchesModel
import com.example.domain.cardList.model.Card
import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_reissure.model.GetCardsModel
import com.example.domain.tools.models.TopCitiesModel
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.modules.cardOrder.delegate.CardOrderDelegate
import ua.com.welnolor.core.modules.main.card_reissue.StageState
import ua.com.welnolor.databinding.FragmentNpBranchesBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class NpBranchesFragment : BaseViewBindingFragment<FragmentNpBranchesBinding>() {

    override val layoutRes: Int = R.layout.fragment_np_branches
    override val viewModel: BranchesViewModel by viewModel()
    /**
     * Resolved from the Koin scope by a property initialiser, so this lookup runs when the
     * fragment instance is constructed, before any lifecycle callback.
     */
    override val navigator: BranchesNavigator = getKoinScope().get()
    private var selectedCityName = ""
    /**
     * This is the only city value sent to searchBranches, and it stays empty until a city is
     * picked.
     */
    private var selectedCityRef = ""
    private var selectedCityRegion = ""
    private var currentLocation: LatLng? = null
    /**
     * Holds the current branch choice. It is reset to null on every city pick, and initViews uses
     * it to decide whether the branch selector and Next start enabled.
     */
    private var branch: NovaposhtaBranchesModel? = null
    private val delegate: CardOrderDelegate = getKoinScope().get()
    /**
     * Set from IS_REDIRECT in onReceiveParams. In the reissue flow it picks "redirect" over
     * "create".
     */
    private var isRedirect: Boolean? = false

    private var card: Card? = null
    private var cardsGetList: GetCardsModel? = null

    /**
     * Reads the reissue check under "check_data" from the arguments on each call, using the typed
     * getParcelable on API 33+ and a cast on older versions. Any exception yields null.
     */
    private fun getData(): CardReissueCheck? {
        var check: CardReissueCheck? = null
        try {
            check = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("check_data", CardReissueCheck::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable("check_data") as? CardReissueCheck
            }
        } catch (ex: Exception) {
        }
        return check
    }

    /**
     * Returns null when there are no arguments, which is why callers compare the result with ==
     * true.
     */
    private fun isReissue() =
        arguments?.getBoolean(IS_REISSUE)

    private fun isCardOrder() =
        arguments?.getBoolean(IS_CARD_ORDER)

    /**
     * Each parcelable is read in its own try block, so a failed read of one still lets the other
     * be set. IS_REDIRECT defaults to false.
     */
    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        if (arguments != null) {
            try {
                card = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelable("card_to_design", Card::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getParcelable("card_to_design") as? Card
                }
            } catch (ex: Exception) {
            }
            try {
                cardsGetList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelable("CARD_LIST", GetCardsModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getParcelable("CARD_LIST") as? GetCardsModel
                }
            } catch (ex: Exception) {
            }

            isRedirect = arguments.getBoolean("IS_REDIRECT", false)
        }
    }

    /**
     * The trailing cast to a non-null CardOrder throws when arguments are absent or the read
     * yields null, so call this only in the card-order flow.
     */
    private fun getCardOrder() = arguments?.let {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("CARD_ORDER", CardOrder::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("CARD_ORDER") as? CardOrder
            }
        } catch (ex: Exception) {
            null
        }
    } as CardOrder

    /**
     * Initialised only when isCardOrder is true. logEvent must not run otherwise, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // In the card-order flow, one analytics event is logged per fragment creation, using the
        // tokens carried by the order.
        if (isCardOrder() == true) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
            logEvent(
                getCardOrder().adjustToken,
                getCardOrder().firebaseToken
            )
        }

        // Receives a branch chosen on a map screen. It fills both selectors from it, enables
        // branch selection and shows Next.
        setFragmentResultListener(KEY_RESULT_MAP) { _, bundle ->
            branch = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(BRANCH_DATA, NovaposhtaBranchesModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable(BRANCH_DATA) as? NovaposhtaBranchesModel
                }
            } catch (ex: Exception) {
                null
            }
            binding.selectCity.setSelectedText(branch?.city.toString())
            binding.selectBranch.setSelectedText(branch?.description.toString())
            binding.btnNext.visible()
            binding.selectBranch.enable()
            // Clears the stored result so the same branch is not delivered to this listener again.
            clearFragmentResult(KEY_RESULT_MAP)
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.topCitiesLiveData, ::showSelectCityDialog)
        bindDataTo(viewModel.locationLiveData) { currentLocation = it }
        bindDataTo(viewModel.searchBranchesLiveData, ::showSelectBranchesDialog)

        // After sendNp succeeds, asks for the reissue check of the current card. Nothing happens
        // if the card or its id is null.
        bindDataTo(viewModel.sendNpLiveData) {
            card?.id?.let { viewModel.checkCardReissue(it) }
        }

        bindDataTo(viewModel.checkCardReissueLiveData)
        {
            // There are three outcomes. A CHANGE_ADDRESS_NP stage hands the address back under
            // "request_key" and pops this screen. Otherwise the info screen gets the check's
            // address when it is non-empty, and the chosen branch's address when it is not.
            if (it.stage == StageState.CHANGE_ADDRESS_NP.type) {
                setFragmentResult("request_key", bundleOf("address" to it.address))
                navigator.back()
            } else if (!it.address.isNullOrEmpty()) {
                navigator.goToInfoAddress(it.address, card)
            } else {
                navigator.goToInfoAddress(branch?.address, card)
            }
        }
    }

    /**
     * The two callbacks handle two shapes of city entry. Both set the city reference, clear the
     * branch, hide Next and blank the branch text, so a branch from an earlier city cannot be
     * submitted. Only the second one also records the region.
     */
    private fun showSelectCityDialog(topCityModel: TopCitiesModel) {
        BottomSheetCitiesDialog(
            isCardOrder(),
            {
                with(binding) {
                    selectCity.setSelectedText(it.cityName.toString())

                    selectBranch.enable()
                    selectedCityName = it.cityName.toString()
                    selectedCityRef = it.cityReference.toString()
                    branch = null
                    btnNext.gone()
                    selectBranch.setSelectedText("")

                }

            },
            {
                with(binding) {
                    selectCity.setSelectedText(it.city.toString())

                    selectBranch.enable()
                    selectedCityName = it.city.toString()
                    selectedCityRegion = it.area.toString()
                    selectedCityRef = it.cityRef.toString()
                    branch = null
                    btnNext.gone()
                    selectBranch.setSelectedText("")

                }
            }
        ).apply {
            arguments = bundleOf(TOP_CITY_MODEL to topCityModel)
        }.show(childFragmentManager, BottomSheetCitiesDialog::class.simpleName)
    }

    /**
     * currentLocation may still be null here if no location has arrived yet.
     */
    private fun showSelectBranchesDialog(branchesModel: BranchesModel) {
        BottomSheetBranchesDialog(isCardOrder()) {
            branch = it
            binding.selectBranch.setSelectedText(branch?.description.toString())
            binding.selectBranch.enable()
            binding.btnNext.visible()
        }.apply {
            arguments = bundleOf(
                BRANCHES_MODEL to branchesModel,
                CURRENT_LOCATION to currentLocation
            )
        }.show(childFragmentManager, BottomSheetBranchesDialog::class.simpleName)
    }

    override fun initViews() {
        super.initViews()
        // The location result arrives later through locationLiveData, which stores it in
        // currentLocation for branch searches.
        viewModel.getLocation(isLocationPermissionGranted(requireContext()))

        // branch is a field, so it outlives view recreation. A branch held from before is shown
        // again instead of starting with a disabled selector.
        if (branch != null) {
            binding.selectCity.setSelectedText(branch?.city.toString())
            binding.selectBranch.setSelectedText(branch?.description.toString())
            binding.selectBranch.enable()
            binding.btnNext.visible()
        } else {
            binding.selectBranch.disable()
        }

        binding.ivBack.setOnClickListener {
            CoreManager.coreBack()
        }

        binding.selectCity.setTitle(getString(R.string.city_np_txt))
        binding.selectBranch.setTitle(getString(R.string.select_branch_np_txt))

        binding.selectCity.setOnClickListener {
            viewModel.getTopCities()
        }

        // Coordinates are sent as strings, or null when no location is known. With no city picked,
        // the city reference is empty.
        binding.selectBranch.setOnClickListener {
            viewModel.searchBranches(
                selectedCityRef,
                null,
                null,
                null,
                currentLocation?.latitude?.toString(),
                currentLocation?.longitude?.toString()
            )
        }

        binding.btnNext.setOnClickListener {
            nextClick()
        }
    }

    private fun nextClick() {
        // Checks the flows in order: reissue, then card order, then returning the branch to the
        // caller.
        if (isReissue() == true) {

            // Example with IS_REDIRECT false: a sendSumNP of 0 gives "0" and goes straight to
            // sendNp. A fee of 50, or a missing check (which gives "null"), goes to card choice.
            val typeProlong = if (isRedirect == true) "redirect" else "create"

            // A new card with a non-zero delivery fee goes to card selection first
            if (typeProlong == "create" && getData()?.sendSumNP.toString() != "0") {
                // If the card list or card id is missing, the method returns without doing
                // anything and no feedback is shown.
                if (cardsGetList == null || card == null || card?.id == null) {
                    return
                }
                navigator.goToCardChoose(
                    actClient = typeProlong,
                    cardId = card?.id!!,
                    branchNumber = branch?.pointNumber.toString(),
                    city = branch?.city.toString(),
                    region = branch?.settlementAreaDescription.toString(),
                    cardGetList = cardsGetList!!,
                    address = branch?.address,
                    data = getData()
                )
            } else {
                // source is "physical" only when the check carries buttonPhysical, and null
                // otherwise.
                var type: String? = null
                if (getData()?.buttonPhysical != null) {
                    type = "physical"
                }
                // The response arrives through sendNpLiveData, which then triggers
                // checkCardReissue.
                viewModel.sendNp(
                    actClient = typeProlong,
                    cardId = card?.id.toString(),
                    branchNumber = branch?.pointNumber.toString(),
                    city = branch?.city.toString(),
                    region = branch?.settlementAreaDescription.toString(),
                    hashPan = "",
                    source = type
                )
            }
        } else if (isCardOrder() == true) {

            // Missing branch fields become empty strings. The resulting model is handed to the
            // shared card-order delegate, not sent from here.
            val npDelegate: CardOrderDelegateModel = CardOrderDelegateModel.NP(
                cmd = getCardOrder().cmd,
                action = "order",
                branchNumber = branch?.pointNumber ?: "",
                city = branch?.city ?: "",
                region = branch?.settlementAreaDescription ?: ""
            )
            delegate.onAuthEvent(npDelegate)
        } else {
            // Returns the branch, possibly null, under RESULT with the key BRANCHES_MODEL, then
            // navigates back.
            setFragmentResult(RESULT, bundleOf(BRANCHES_MODEL to branch))
            navigator.back()
        }
    }

    /**
     * True only when both coarse and fine location are granted. Having only one of them counts as
     * not granted.
     */
    private fun isLocationPermissionGranted(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
    }

    private fun logEvent(adjustToken: String?, firebaseToken: String?) {
        // An absent encrypted id is sent as an empty string.
        val encryptedId = sharedPrefsProvider.getEncryptedId() ?: ""
        BaseCardOrderFragment.logEvent(
            firebaseAnalytics = firebaseAnalytics,
            adjustToken = adjustToken,
            firebaseToken = firebaseToken,
            encryptedId = encryptedId
        )
    }

    /**
     * These keys are shared with the bottom-sheet dialogs and with callers that set arguments or
     * read results.
     */
    companion object {
        const val KEY_RESULT_MAP = "key_result_map"
        const val BRANCH_DATA = "branch_data"
        const val IS_REISSUE = "isReissue"
        const val IS_CARD_ORDER = "isCardOrder"

        const val CURRENT_LOCATION = "current_location_model"
        const val BRANCHES_MODEL = "branches_model"

        const val TOP_CITY_MODEL = "top_city_model"

        const val RESULT = "result"
    }
}
