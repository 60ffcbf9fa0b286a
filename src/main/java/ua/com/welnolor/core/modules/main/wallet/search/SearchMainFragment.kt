/*
 * Shows a list of search buttons that can be filtered, and lets the user fill the search field by
 * voice. Typed text goes to the view model's filterItems, and the filtered list comes back through
 * filteredItemsLiveData into the buttons adapter. Button taps either switch the main navigation
 * tab and leave this screen, or go to the view model, whose navigation live data is then passed to
 * the navigator. Voice input needs RECORD_AUDIO: checkSpeechPermission runs loadSpeechRecognition
 * only when the permission is granted. The isFirstRun and isDeniedRequestPermission flags decide
 * whether onResume asks for the permission again.
 */
package ua.com.welnolor.core.modules.main.wallet.search

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import com.example.domain.clientCabinet.model.ThemeClientSettingType
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.models.NavigationItem
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.base.navigator.OnlyNavigation
import ua.com.welnolor.core.modules.main.more.MoreServicesNavigator
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.SmartStatement
import ua.com.welnolor.core.modules.main.wallet.listeners.MainNavigateListener
import ua.com.welnolor.core.utils.localizer.Locales
import ua.com.welnolor.databinding.FragmentSearchMainBinding
import ua.com.welnolor.utils.LocaleHelper
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.afterTextWatcher
import ua.com.welnolor.utils.extensions.baseListener
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class SearchMainFragment : BaseViewBindingFragment<FragmentSearchMainBinding>() {
    companion object {
        const val IS_MORE_MENU = "IS_MORE_MENU"
    }

    override val layoutRes = R.layout.fragment_search_main
    override val viewModel: SearchMainViewModel by viewModel()
    /**
     * Resolved from the Koin scope when the fragment is constructed, not lazily.
     */
    override val navigator: MoreServicesNavigator = getKoinScope().get()
    override val rvButtonsRes = R.id.rvButtons
    /**
     * Null when the fragment has no arguments; initViews then takes the initButtons branch,
     * because null is not true.
     */
    private val isMoreMenu: Boolean?
        get() = arguments?.getBoolean(IS_MORE_MENU, false)
    private var speechRecognizer: SpeechRecognizer? = null
    /**
     * True while the microphone is in its listening state; ivSpeech clicks toggle it, and the
     * recognizer result resets it.
     */
    private var isActive = false
    private var mainNavigateListener: MainNavigateListener? = null
    /**
     * Set on every permission denial and on every onStop; onResume reads it to decide whether to
     * check the permission again.
     */
    var isDeniedRequestPermission = false
    /**
     * Reset in onViewCreated and cleared in onStop, so onResume rechecks only after a stop, not on
     * the first show, where onViewCreated already asked.
     */
    private var isFirstRun = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement MainNavigateListener; otherwise this cast throws
        // ClassCastException.
        mainNavigateListener = context as MainNavigateListener
    }

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        // Credit and Deposits switch the main tab and then pop this screen, while every other
        // action is handled by the view model.
        val holder = ButtonViewHolders.BaseButtonDataViewHolder<SearchButton> {
            if (it.action == SearchButtonAction.Credit) {
                val item = NavigationItem.SECOND_ITEM
                mainNavigateListener?.goToScreen(item)
                CoreManager.coreBack()
            } else if (it.action == SearchButtonAction.Deposits) {
                val item = NavigationItem.THIRD_ITEM
                mainNavigateListener?.goToScreen(item)
                CoreManager.coreBack()
            } else viewModel.onClick(it.action)
        }
        // Register the search button view type in the adapter
        val size = adapter.entities.size
        // The new view type index is the entity count before insertion; for example, with three
        // types already registered, SearchButton gets index 3.
        if (!adapter.entities.containsKey(SearchButton::class.java)) {
            adapter.entities[SearchButton::class.java] = size
        }
        // Binds the button layout and the click-handling holder to that index, and records it as a
        // known item type.
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_base_button, holder)
        adapter.itemTypes.add(size)
        return adapter
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.filteredItemsLiveData) {
            buttonsAdapter.itemsLoaded(it)
            // The speech container shows only when the filter leaves no buttons.
            binding.speechContainer.visibleIfOrGone { it.isEmpty() }
        }
        bindDataTo(viewModel.cardAccountLiveData, navigator::goToWallet)
        bindDataTo(viewModel.onlySomeNavigationLiveData, ::navigationWithParams)
        bindDataTo(viewModel.cardSkinLiveData, navigator::goToCardDesign)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirstRun = true
        // The permission is requested on each view creation; btnAskPermission lets the user retry
        // after a denial.
        checkSpeechPermission { loadSpeechRecognition() }
        binding.btnAskPermission.setOnClickListener {
            checkSpeechPermission { loadSpeechRecognition() }
        }
    }

    private fun navigationWithParams(navigation: OnlyNavigation) {
        when (navigation) {
            OnlyNavigation.GoToCreditLimit -> {
                // Uses the first card with a positive limit; if there is none, nothing happens.
                cardsList.firstOrNull { it.limit > 0.0 }?.let {
                    navigator.goToCardSettingsNew(it, SmartStatement.CreditLimit, false)
                }
            }
            OnlyNavigation.GoToReopenCard -> {
                currentCard?.let {
                    navigator.goToCardSettingsNew(it, null, true)
                }
            }
            OnlyNavigation.GoToDigitalSkins -> {
                viewModel.getCardDesigns(
                    currentCard?.hashPan,
                    (if (isNightMode) ThemeClientSettingType.DARK else ThemeClientSettingType.LIGHT)()
                )
            }
            OnlyNavigation.GoToSettingsCard -> {
                currentCard?.let {
                    navigator.goToCardSettingsNew(it, null, false)
                }
            }
            OnlyNavigation.GoToWallets -> viewModel.availableCardsAndAccounts()
            else -> {}
        }
    }

    private fun loadSpeechRecognition() {
        // Puts the UI into the idle microphone state: the search button is hidden and the tap hint
        // is shown.
        isActive = false
        binding.ivSpeech.setImageResource(R.drawable.microphone_search_normal)
        binding.btnSearch.gone()
        binding.btnAskPermission.gone()
        binding.tvClickInfo.visible()
        // This can run several times (on view creation, on retry, on resume), so the previous
        // recognizer is destroyed before a new one is created.
        speechRecognizer?.destroy()
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)
        val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                Locales.getIetfLanguageTag(LocaleHelper.getLanguage(activity)) ?: ""
            )
            // Asks the recognizer for at least 3000 ms of speech input.
            putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_MINIMUM_LENGTH_MILLIS, 3000)
        }

        // Non-blank recognized text is written into phoneInput, which fires its text watcher and
        // so filters the list; the UI then returns to the idle state.
        speechRecognizer?.baseListener {
            if (it?.isNotBlank() == true)
                binding.phoneInput.setText(it)
            isActive = false
            binding.ivSpeech.setImageResource(R.drawable.microphone_search_normal)
            binding.btnSearch.gone()
            binding.btnAskPermission.gone()
            binding.tvClickInfo.visible()
        }
        binding.ivSpeech.setOnClickListener {
            // Listening starts only on the tap that turns the flag on.
            isActive = !isActive
            if (isActive) {
                binding.ivSpeech.setImageResource(R.drawable.microphone_search_active)
                binding.tvClickInfo.gone()
                binding.btnAskPermission.gone()
                binding.btnSearch.visible()
                speechRecognizer?.startListening(speechIntent)
            }
        }
        // Stops listening and restores the idle look; the recognized text still arrives through
        // the listener set above.
        binding.btnSearch.setOnClickListener {
            binding.ivSpeech.setImageResource(R.drawable.microphone_search_normal)
            binding.tvClickInfo.visible()
            binding.btnSearch.gone()
            speechRecognizer?.stopListening()
        }
    }

    override fun initViews() {
        super.initViews()
        // The arguments flag selects which button set the view model builds.
        if (isMoreMenu == true) viewModel.initMoreButtons(requireContext()) else viewModel.initButtons(
            requireContext()
        )
        binding.phoneInput.requestFocus()
        Tool.showKeyboard(binding.phoneInput)
        binding.icClose.setOnClickListener { CoreManager.coreBack() }

        binding.phoneInput.afterTextWatcher { text ->
            binding.phoneInput.text?.let {
                // Keeps the caret at the end, including after speech replaces the whole text.
                binding.phoneInput.setSelection(it.length)
            }
            viewModel.filterItems(text.toString())
        }

        // Starts in the disabled microphone state; loadSpeechRecognition switches to the idle
        // state once the permission is granted.
        isActive = false
        binding.ivSpeech.setImageResource(R.drawable.img_disable_search)
        binding.btnAskPermission.visible()
        binding.btnSearch.gone()
        binding.tvClickInfo.gone()
    }

    override fun onResume() {
        super.onResume()
        // Rechecks the permission when returning after a stop, for example after the user changed
        // it in system settings.
        if (!isFirstRun && isDeniedRequestPermission) checkSpeechPermission { loadSpeechRecognition() }
    }

    override fun onStop() {
        super.onStop()
        isFirstRun = false
        // Marks the permission as needing a recheck on every stop, whatever the last result was.
        isDeniedRequestPermission = true
    }

    private fun checkSpeechPermission(onGranted: () -> Unit) {
        permissionController.requestPermissions(
            object : PermissionListener {
                override fun onGranted() {
                    onGranted()
                }

                override fun onDenied(permissions: List<String>): Boolean {
                    // Updates the UI only while a view binding exists, then records the denial.
                    bindingNullable?.let {
                        it.ivSpeech.setImageResource(R.drawable.img_disable_search)
                        it.btnAskPermission.visible()
                        it.btnSearch.gone()
                        it.tvClickInfo.gone()
                    }
                    isDeniedRequestPermission = true
                    return false
                }
            },
            Manifest.permission.RECORD_AUDIO
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the recognizer together with the view it drives.
        speechRecognizer?.destroy()
    }
}
