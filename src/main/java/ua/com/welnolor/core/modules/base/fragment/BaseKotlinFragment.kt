/*
 * Abstract fragment base that inflates a subclass-supplied layout through a theme-adjusted
 * inflater, binds its view model's progress and navigation streams to the navigator, and tracks a
 * selected card. The view model is subscribed in onCreate, the navigator is attached once an
 * activity exists, and onDestroy hides the keyboard, disposes both disposable containers and
 * releases the navigator. Arguments are handled in onReceiveParams: the passed card is looked up
 * again by hashPan, and the card list falls back to the active cards. Each assignment to
 * currentCard runs beforeCardSet, forwards the card to the navigator and, when it is non-null,
 * calls fillCardInfo.
 */
package ua.com.welnolor.core.modules.base.fragment

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.example.domain.cardList.model.Card
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.base.navigator.ButtonNavigator
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.base.viewmodel.ButtonViewModel
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.theme.ThemeUtils
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.base.ProgressDelegate
import ua.com.welnolor.utils.common.ScrollDownDelegate
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.safeLet

abstract class BaseKotlinFragment : BaseFragment() {

    protected abstract val viewModel: BaseViewModel
    protected abstract val navigator: BaseNavigator
    protected abstract val layoutRes: Int

    protected var isDataReady = false
    protected val abAnalytics: ABAnalytics = getKoinScope().get()

    protected val subscriptionDisposer = CompositeDisposable()

    var cardsList: ArrayList<Card> = arrayListOf()

    protected val progressDelegate: ProgressDelegate = getKoinScope().get()

    /**
     * Keeps only the night bits of uiMode; infix and binds tighter than ==, so e.g. uiMode 0x21
     * masked with 0x30 gives 0x20, which equals UI_MODE_NIGHT_YES.
     */
    protected val isNightMode: Boolean
        get() = resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES

    /**
     * Filled through addDisposable; this and subscriptionDisposer are both disposed in onDestroy.
     */
    protected val baseCompositeDisposable = CompositeDisposable()

    var currentCard: Card? = null
        set(value) {
            // Runs before the field changes, so an override still reads the previous card from
            // currentCard.
            beforeCardSet(value)
            field = value
            navigator.setCard(field)
            field?.let { fillCardInfo(it) }
        }

    /**
     * Wraps the inflater with ThemeUtils before delegating to the superclass.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? =
        super.onCreateView(ThemeUtils.overrideLayoutInflater(this, inflater), container, savedInstanceState)

    /**
     * Inflates layoutRes without attaching it to container.
     */
    protected override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View =
        inflater.inflate(layoutRes, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing here, before any view exists, binds the streams once for each fragment
        // instance.
        subscribeViewModel()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Skipped when the fragment has no activity.
        getRequireActivity { navigator.attach(it) }
    }

    @Suppress("DEPRECATION")
    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        arguments?.let { bundle ->
            val currentCard = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    bundle.getParcelable(CURRENT_CARD, Card::class.java)
                else
                    bundle.getParcelable<Card>(CURRENT_CARD)
            } catch (e: Exception) {
                null
            }
            // A card without hashPan is ignored, leaving currentCard unchanged.
            currentCard?.hashPan?.let {
                updateCardFromBD(it)
            }

            // A missing list or a read failure both fall back to the currently active cards.
            cardsList = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    bundle.getParcelableArrayList(CARDS_LIST, Card::class.java)
                else
                    bundle.getParcelableArrayList<Card>(CARDS_LIST)
            } catch (e: Exception) {
                null
            } ?: CardFilterUtilsKt.getActiveCards()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs before disposal and only if an activity is still attached.
        getRequireActivity { Tool.hideSoftKeyboard(it) }
        baseCompositeDisposable.dispose()
        navigator.release()
        subscriptionDisposer.dispose()

    }

    protected open fun subscribeViewModel() {
        viewModel.loadToolsLogin()
        bindDataTo(viewModel.onStartProgress) {
            addLoader()
        }
        bindDataTo(viewModel.onEndProgress) {
            removeLoader()
        }
        // Both casts must succeed for safeLet to run its block; otherwise only the progress
        // streams are bound.
        val btnVM = viewModel as? ButtonViewModel
        val btnNavigation = navigator as? ButtonNavigator

        safeLet(btnVM, btnNavigation) { vm, nav ->
            bindDataTo(vm.channelsLiveData) {
                nav.goToSupport(it.first, it.second)
            }
            bindDataTo(vm.onlyNavigationLiveData, nav::handler)
            bindDataTo(vm.actionLiveData, ::onClickButtonAction)
            bindDataTo(vm.dynamoMarketplaceLiveData, nav::goToMarketplace)
            bindDataTo(vm.partnersLiveData, nav::goToPartners)
            bindDataTo(vm.navigationWithBundleLiveData, nav::handler)
            // The pair is destructured into its two flags in order.
            bindDataTo(vm.carMoneyVariantsLiveData) { (needSelectCard, needShowDetailSheet) ->
                nav.goToCarForMoneyVariants(
                    needSelectCard,
                    needShowDetailSheet
                )
            }
        }
    }

    protected fun addDisposable(disposable: Disposable) {
        baseCompositeDisposable.add(disposable)
    }

    protected fun getRequireActivity(action: (FragmentActivity) -> Unit) {
        activity?.let(action)
    }

    fun addScrollDelegate(recyclerViewId: Int, downViewId: Int) {
        lifecycle.addObserver(ScrollDownDelegate(recyclerViewId, downViewId))
    }

    open fun addLoader() {
        getRequireActivity { progressDelegate.startProgress(it) }
    }

    open fun removeLoader() {
        getRequireActivity { progressDelegate.endProgress(it) }
    }


    protected open fun onClickButtonAction(action: ButtonAction) {
    }

    protected open fun beforeCardSet(card: Card?) {}

    protected open fun fillCardInfo(card: Card) {}

    @Suppress("DEPRECATION")
    protected open fun updateCardFromBD(hashPan: String) {
        // Prefers the stored card with this hashPan; return leaves the whole method because let is
        // inline, so the argument fallback is skipped.
        CardFilterUtilsKt.getCardsByHashPan(arrayListOf(hashPan)).firstOrNull()?.let {
            currentCard = it
            return
        }

        // Falls back to the card in the arguments; this assignment also runs the setter, and null
        // is assigned if reading fails.
        currentCard = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelable(CURRENT_CARD, Card::class.java)
            else
                arguments?.getParcelable<Card>(CURRENT_CARD)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Bundle keys shared by callers that build this fragment's arguments.
     */
    companion object {
        const val FIELDS = "input_fields"
        const val CARDS_LIST = "cards_list"
        const val CURRENT_CARD = "current_card"
    }
}
