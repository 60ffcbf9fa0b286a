/*
 * Shows a quick-cash credit offer as a set of repayment schemes that the user steps through with
 * plus and minus buttons, then uses a scene transition to switch to a second screen where the
 * payout card is chosen. Schemes, wallets and texts are read from the fragment arguments on each
 * access, and wallets are converted into Card objects in globalCardList. initViews picks the
 * scheme with the longest term, computes the overall limits and wires the amount input, whose
 * debounced text stream checks each entry against those limits. currentSchemeState is 0 on the
 * first screen and 1 on the second. It decides whether the action button and back press go
 * forward, return to the first scene or leave. View-model results arrive through
 * subscribeViewModel and either refresh the shown scheme data or navigate to another screen.
 */
package ua.com.welnolor.core.modules.main.credits.quickCashNew

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.InputType
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.Scene
import android.transition.Transition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.example.core.api.Consts
import com.example.domain.cardList.model.Card
import com.example.domain.quickcash.QuickCashChoiceTxt
import com.example.domain.quickcash.QuickCashTemplate
import com.example.domain.quickcash.QuickCashWallet
import com.example.domain.quickcash.SchemeItem
import com.example.domain.quickcash.model.QuickCashInfoResponseDataModel
import com.example.domain.quickcash.model.QuickCashRecalculateModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.credits.quickCash.CreditQuickCashConfirmFragment
import ua.com.welnolor.core.modules.main.credits.quickCash.CreditQuickCashNavigator
import ua.com.welnolor.core.modules.main.credits.quickCash.CreditQuickCashViewModel
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentCreditQuickCashSchemesBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.goneWithAnimation
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visibleWithAnimation
import ua.com.welnolor.views.motion.CardFromView
import ua.com.welnolor.views.motion.InputAmountView
import ua.com.welnolor.views.motion.ToolbarInfo

/**
 * Registers itself as the transition listener on the ChangeBounds transition of both scene
 * animations.
 */
class CreditQuickCashSchemesFragment :
    BaseViewBindingFragment<FragmentCreditQuickCashSchemesBinding>(), Transition.TransitionListener {


    override val layoutRes: Int = R.layout.fragment_credit_quick_cash_schemes
    override val viewModel: CreditQuickCashViewModel by viewModel()
    /**
     * Resolved from the Koin scope while the fragment is constructed, not lazily.
     */
    override val navigator: CreditQuickCashNavigator = getKoinScope().get()
    override val toolbarViewRes: Int? = R.id.toolbarView
    /**
     * Set by both animation methods and by onTransitionEnd.
     */
    var currentScene: Scene? = null
    /**
     * Index into globalCardList of the card chosen for payout. initCardFromAdapter reads
     * globalCardList[currentItemFrom], so it is only changed to an index that was found in that
     * list.
     */
    private var currentItemFrom = 0
    var currentCardId: String? = ""
    private val globalCardList: ArrayList<Card> = arrayListOf()
    /**
     * The overall bounds across all schemes, filled by calculateMinMaxLimit. Every amount check
     * unwraps them with !!, so a null here makes those checks throw.
     */
    var minLimit: Int? = 0
    var maxLimit: Int? = 0
    /**
     * The monthly payment shown for the current scheme. It must be updated before
     * setSchemeDataView or setViews runs, because they display this field rather than reading the
     * scheme.
     */
    var monthPay: Float? = 0f
    /**
     * 0 means the first scheme screen is shown and 1 means the card screen is shown. Only
     * animToSecondScreen and animToFirstScreen change it.
     */
    var currentSchemeState: Int = 0
    var inputAmount: InputAmountView? = null

    /**
     * The amount as the user typed it, which may include spaces, so every numeric use strips
     * whitespace first. initViews assigns it before initAmountView reads it.
     */
    lateinit var amount: String

    var anotherScene: Scene? = null
    var aScene: Scene? = null
    var sceneRoot: ViewGroup? = null

    var currentSchemeItem: SchemeItem? = null

    /**
     * Read from the arguments on every call, so callers that call it repeatedly all see the list
     * stored under the same key.
     */
    fun getSchemes(): ArrayList<SchemeItem>? {
        return arguments?.getParcelableArrayList("quick_cash_scheme")
    }
    fun getRequestId(): String? {
        return arguments?.getString("request_id")
    }

    fun getWallet(): ArrayList<QuickCashWallet>? {
        return arguments?.getParcelableArrayList("quick_cash_wallet")
    }

    /**
     * On API 33 and above this uses the typed getParcelable overload. Older versions use the
     * untyped call plus a safe cast, so a value of another type yields null. Any exception while
     * reading also yields null.
     */
    fun getChoice(): QuickCashChoiceTxt? {
        val arguments = arguments ?: return null
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("quick_cash_text", QuickCashChoiceTxt::class.java)
            } else {
                arguments.getParcelable<Parcelable>("quick_cash_text") as? QuickCashChoiceTxt
            }
        } catch (e: Exception) {
            null
        }
    }

    var currentPostition = 0

    /**
     * Copies wallet fields into a Card and turns null strings into empty ones. A wallet with a
     * null balance throws here, and the exception propagates out of initViews.
     */
    private fun createCardObj(wallet: QuickCashWallet): Card = Card.card().apply {
        number = wallet.pan_mask.orEmpty()
        balance = wallet.balance?.toDouble() ?: throw NullPointerException()
        name = wallet.card_name.orEmpty()
        id = wallet.id.orEmpty()
        designId = wallet.defaultDesignId.orEmpty()
        currency = wallet.currency.orEmpty()
    }


    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title = getString(ua.com.welnolor.R.string.quick_cash),
            endIcon = R.drawable.ic_service_info,
            startIsVisible = true
        )
    }

    override fun initViews() {
        super.initViews()

        binding.tvAction.setOnClickListener {
            if (currentSchemeState != 0) {
                animToFirstScreen()
            } else {
                CoreManager.coreBack()
            }
        }

        // map is used only for its side effect: each wallet becomes one Card, in the same order,
        // so indexes match the wallet list.
        getWallet()?.map { globalCardList.add(createCardObj(it)) }
        if (globalCardList.isNotEmpty()) {
            currentCardId = globalCardList.firstOrNull()?.id
        }

        // Starts on the scheme with the largest term. srok is parsed as Int, so terms "3", "6" and
        // "12" select the 12 scheme. A null or non-numeric term throws.
        currentSchemeItem = getSchemes()?.maxByOrNull { it.srok?.toInt()!! }
        monthPay = currentSchemeItem?.minPay!!
        setSchemeDataView(currentSchemeItem)
        sceneRoot = view?.findViewById(R.id.scene_root)
        // Both scenes are inflated into scene_root. Each TransitionManager.go replaces that
        // content, which is why views inside it are looked up again after every switch.
        aScene = Scene.getSceneForLayout(sceneRoot, R.layout.fragment_quick_cash_schemes, context)
        anotherScene =
            Scene.getSceneForLayout(sceneRoot, R.layout.fragment_quick_cash_schemes_2, context)

        // Must run before initAmountView, because setMinMax and the amount validation read
        // minLimit and maxLimit.
        calculateMinMaxLimit()

        currentScene = aScene

        // Position of the starting scheme in the argument list. indexOf compares with equals, and
        // the result drives setImage and the plus and minus stepping.
        currentPostition = getSchemes()?.indexOf(currentSchemeItem)!!
        setImage()

        val fullStringPart1 = getString(R.string.i_gree_part_1)
        val fullStringPart2 = getString(R.string.i_gree_part_2)

        // spanText wraps the second part in font and u tags, so fromHtml renders it coloured and
        // underlined. API N and above passes the legacy mode flag, and older versions use the
        // one-argument form.
        val htmlStr = spanText(fullStringPart1, fullStringPart2)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvFreshCashDoc.setText(Html.fromHtml(htmlStr, Html.FROM_HTML_MODE_LEGACY))
            binding.tvFreshCashDoc.setOnClickListener {
                checkAndGetTemplate()
            }
        } else {
            binding.tvFreshCashDoc.setText(Html.fromHtml(htmlStr));
            binding.tvFreshCashDoc.setOnClickListener {
                checkAndGetTemplate()
            }
        }

        val scaleAnimation = binding.viewQuickCash.inputCont
        scaleAnimation.visibleWithAnimation(300)
        // The input starts at the chosen scheme's maximum limit.
        amount = currentSchemeItem?.maxLimit.toString()
        initAmountView()

        binding.viewQuickCash.plusBtn.setOnClickListener {
            goToNextScheme()
            setImage()
        }

        binding.viewQuickCash.minusBtn.setOnClickListener {
            goToPrevScheme()
            setImage()
        }
        // On the first screen this validates the amount before moving on. With limits 500 and
        // 20000, the text "1 000" strips to 1000 and opens the card screen, "300" shows the
        // minimum error, and empty input also shows the minimum error. On the card screen it looks
        // up the wallet of the selected card.
        binding.tvAction.setOnClickListener {
            if (currentSchemeState == 0) {
                if (inputAmount?.getAmount().isNullOrEmpty()) {
                    showError(true)
                    return@setOnClickListener
                }
                if (amount.replace("\\s".toRegex(), "").toFloat() < minLimit?.toFloat()!!) {
                    showError(true)
                    return@setOnClickListener
                }
                if (amount.replace("\\s".toRegex(), "").toFloat() > maxLimit?.toFloat()!!) {
                    showError(false)
                    return@setOnClickListener
                }
                animToSecondScreen()
            } else {
                val walletCard = getWalletCard(currentCardId ?: "")
                if (walletCard?.virtual == true) {
                    walletCard.pan
                }

            }
        }


    }

    /**
     * Builds the message as the error text, the matching overall limit and the currency word, for
     * example the min text followed by 500 and the currency label.
     */
    private fun showError(isMin: Boolean) {
        if (isMin) {
            val min = getString(R.string.err_min) + " " + minLimit + " " + getString(R.string.small_uah)
            InAppFragmentDialog.showError(min, requireActivity())
        } else {
            val max = getString(R.string.err_max) + " " + maxLimit + " " + getString(R.string.small_uah)
            InAppFragmentDialog.showError(max, requireActivity())
        }

    }

    private fun spanText(text: String, underlinedText: String) = "$text <font color='#64B22C'><u>$underlinedText</u></font>"


    /**
     * Repeats the overall bounds checks on the current amount and returns after showing an error
     * when it is below minLimit or above maxLimit.
     */
    private fun checkAndGetTemplate() {
        if (amount.replace("\\s".toRegex(), "").toFloat() < minLimit?.toFloat()!!) {
            val min = getString(R.string.err_min) + " " + minLimit + " " + getString(R.string.small_uah)
            InAppFragmentDialog.showError(min, requireActivity())
            return
        }
        if (amount.replace("\\s".toRegex(), "").toFloat() > maxLimit?.toFloat()!!) {
            val max = getString(R.string.err_max) + " " + maxLimit + " " + getString(R.string.small_uah)
            InAppFragmentDialog.showError(max, requireActivity())

            return
        }
        if (amount.replace("\\s".toRegex(), "").toFloat() >= minLimit?.toFloat()!! && amount.replace(
                "\\s".toRegex(),
                ""
            ).toFloat() <= maxLimit?.toFloat()!!
        ) {
        }

    }


    /**
     * Always consumes the back press. From the card screen it animates back to the schemes instead
     * of leaving.
     */
    override fun customOnBackPressed(): Boolean {
        if (currentSchemeState != 0) {
            animToFirstScreen()
        } else {
            CoreManager.coreBack()
        }
        return true
    }


    /**
     * Fade and ChangeBounds run together for 500 ms. go swaps the layout in immediately, so
     * setViews, called after it, finds the second layout's views; calling it before go would fill
     * the old views.
     */
    private fun animToSecondScreen() {
        val bounds: Transition = ChangeBounds()
        bounds.addListener(this)

        val set = TransitionSet()
        set.addTransition(Fade())
        set.addTransition(bounds)
        set.ordering = TransitionSet.ORDERING_TOGETHER
        set.duration = 500
        set.interpolator = AccelerateInterpolator()
        TransitionManager.go(anotherScene, set)
        setViews(currentSchemeItem)
        currentScene = anotherScene
        currentSchemeState = 1
    }

    /**
     * After go the first layout is newly inflated. initAmountView therefore looks up the input
     * again and subscribes a new text observer, and setSchemeDataView rewires the buttons and
     * restores the term and payment texts.
     */
    private fun animToFirstScreen() {
        val bounds: Transition = ChangeBounds()
        bounds.addListener(this)

        val set = TransitionSet()
        set.addTransition(Fade())
        set.addTransition(bounds)
        set.ordering = TransitionSet.ORDERING_TOGETHER
        set.duration = 500
        set.interpolator = AccelerateInterpolator()
        TransitionManager.go(aScene, set)
        initAmountView()
        currentScene = aScene
        monthPay = currentSchemeItem?.minPay!!
        setSchemeDataView(currentSchemeItem)
        currentSchemeState = 0
    }

    override fun onTransitionStart(transition: Transition) {
    }

    override fun onTransitionEnd(transition: Transition) {
        currentScene = anotherScene
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }

    /**
     * Updates only the button icons for the current position; clicks stay active and the stepping
     * methods do their own bounds checks. With three schemes, position 2 greys out plus, position
     * 0 greys out minus, and position 1 shows both active. With a single scheme, plus is greyed
     * out and minus is left as it was.
     */
    private fun setImage() {

        if (currentPostition == getSchemes()!!.size - 1) {
            setButtonsDisabled(binding.viewQuickCash.plusBtn, true)
            if (currentPostition > 0) setButtonsEnabled(binding.viewQuickCash.minusBtn, false)
        } else if (currentPostition == 0) {
            setButtonsDisabled(binding.viewQuickCash.minusBtn, false)
            setButtonsEnabled(binding.viewQuickCash.plusBtn, true)
        } else {
            setButtonsEnabled(binding.viewQuickCash.plusBtn, true)
            setButtonsEnabled(binding.viewQuickCash.minusBtn, false)
        }

    }

    /**
     * Keeps the current scheme if the amount fits its range. Otherwise it searches the list from
     * the end, so the last scheme in list order whose range contains the amount wins, and null
     * limits count as 0. For example, amount 5000 with a current range of 1000 to 3000 falls
     * through to that search.
     */
    private fun getMyScheme(amount: Float): SchemeItem? {
        if (currentSchemeItem?.minLimit?.toFloat().orZero()  <= amount && currentSchemeItem?.maxLimit?.toFloat().orZero() >= amount) {
            return currentSchemeItem
        }
        return getSchemes()?.asReversed()?.firstOrNull {
            it.minLimit?.toFloat().orZero() <= amount && it.maxLimit?.toFloat().orZero() >= amount
        }
    }


    /**
     * Does nothing on the last position. Otherwise it moves one scheme forward, clamps the amount
     * to the new scheme and refreshes the payment text.
     */
    private fun goToNextScheme() {
        if (getSchemes() == null) {
            return
        }
        if (currentPostition >= getSchemes()!!.size - 1) {
            return
        }
        currentSchemeItem = getSchemes()?.get(currentPostition + 1)
        currentPostition++
        getSchemeByAmount(amount.replace("\\s".toRegex(), "").toFloat())
        monthPay = currentSchemeItem?.minPay!!
        setSchemeDataView(currentSchemeItem)
    }

    /**
     * If the typed amount lies outside the current scheme's range, it is reset to that scheme's
     * maximum in both the field and the input view. For example, amount 15000 with a scheme of
     * 1000 to 10000 becomes 10000. Null limits throw.
     */
    private fun getSchemeByAmount(amountLoc: Float) {
        if (!(currentSchemeItem?.minLimit!!.toFloat() <= amountLoc && currentSchemeItem?.maxLimit!! >= amountLoc)) {
            amount = currentSchemeItem?.maxLimit.toString().replace("\\s".toRegex(), "")
            inputAmount?.setAmount(currentSchemeItem?.maxLimit.toString())
        }
    }

    /**
     * Mirror of goToNextScheme: it does nothing at position 0 and otherwise steps one scheme back
     * with the same clamping.
     */
    private fun goToPrevScheme() {
        if (getSchemes() == null) {
            return
        }
        if (currentPostition <= 0) {
            return
        }
        currentSchemeItem = getSchemes()?.get(currentPostition - 1)
        currentPostition--
        getSchemeByAmount(amount.replace("\\s".toRegex(), "").toFloat())
        monthPay = currentSchemeItem?.minPay!!
        setSchemeDataView(currentSchemeItem)
    }

    /**
     * Looks views up by id on every call because a scene switch replaces them, and any that are
     * absent from the current layout are skipped through the safe calls. It also stores the scheme
     * as current, resets the plus and minus listeners, and hides the document link with a 300 ms
     * animation.
     */
    private fun setSchemeDataView(schemeItem: SchemeItem?, amount: String? = null) {
        currentSchemeItem = schemeItem
        val srockTv = view?.findViewById<TextView>(R.id.srockTv)
        val monthPayTv = view?.findViewById<TextView>(R.id.monthPayTv)
        val amountMonthTv = view?.findViewById<TextView>(R.id.amountMonthTv)
        val monthPayAmountTv = view?.findViewById<TextView>(R.id.monthPayAmountTV)
        val next = view?.findViewById<ImageView>(R.id.plus_btn)
        val back = view?.findViewById<ImageView>(R.id.minus_btn)

        srockTv?.text = getChoice()?.term
        monthPayTv?.text = getChoice()?.monthPay
        amountMonthTv?.text = schemeItem?.srok
        // Shows the monthPay field, so callers set it for the new scheme before calling.
        monthPayAmountTv?.text = monthPay.toString()
        srockTv?.text = getChoice()?.term

        next?.setOnClickListener {
            goToNextScheme()
            setImage()
        }

        back?.setOnClickListener {
            goToPrevScheme()
            setImage()
        }


        binding.tvFreshCashDoc.goneWithAnimation(300)
    }

    /**
     * Takes the smallest minimum and the largest maximum across all schemes. Schemes of 500 to
     * 5000 and 1000 to 20000 give 500 and 20000. A null limit throws, and an empty or missing list
     * leaves both null.
     */
    private fun calculateMinMaxLimit() {
        minLimit = getSchemes()?.minByOrNull { it.minLimit!! }?.minLimit
        maxLimit = getSchemes()?.maxByOrNull { it.maxLimit!! }?.maxLimit
    }

    /**
     * Swaps the icon only. isPlus selects the plus or minus drawable.
     */
    private fun setButtonsEnabled(imageView: ImageView, isPlus: Boolean) {
        if (isPlus) {
            imageView.setImageResource(R.drawable.ic_plus_acive)
        } else {
            imageView.setImageResource(R.drawable.ic_minus_active)
        }
    }

    private fun setButtonsDisabled(imageView: ImageView, isPlus: Boolean) {
        if (isPlus) {
            imageView.setImageResource(R.drawable.ic_plus_not_active)
        } else {
            imageView.setImageResource(R.drawable.ic_minus_not_active)
        }
    }


    /**
     * Fills the card screen with the chosen amount, term, payment plus currency name and the card
     * picker. The picker first shows the first card, then initCardFromAdapter replaces it with the
     * card at currentItemFrom.
     */
    private fun setViews(schemeItem: SchemeItem?) {
        currentSchemeItem = schemeItem
        val srockTv = view?.findViewById<TextView>(R.id.srockTv)
        val monthPayTv = view?.findViewById<TextView>(R.id.monthPayTv)
        val sumCredit = view?.findViewById<TextView>(R.id.sum_credit)
        val amountTv = view?.findViewById<TextView>(R.id.amount_tv)
        val vitLayout = view?.findViewById<LinearLayout>(R.id.virt_texts_lay)
        val vitTitle = view?.findViewById<TextView>(R.id.virt_title_tv)
        val text1 = view?.findViewById<TextView>(R.id.txt_virt1)
        val text2 = view?.findViewById<TextView>(R.id.txt_virt2)
        val text3 = view?.findViewById<TextView>(R.id.txt_virt3)
        val amountMonthTv = view?.findViewById<TextView>(R.id.amountMonthTv)
        val monthPayAmountTv = view?.findViewById<TextView>(R.id.monthPayAmountTV)

        val cardFromView = view?.findViewById<CardFromView>(R.id.cardFromView)
        cardFromView?.apply {
            setTitleText(getString(R.string.choose_card))
        }

        srockTv?.text = getChoice()?.term
        amountTv?.text = amount
        sumCredit?.text = getChoice()?.sum
        monthPayTv?.text = getChoice()?.monthPay
        amountMonthTv?.text = schemeItem?.srok
        monthPayAmountTv?.text = monthPay.toString() + " " + CardsUtils.getRuNameCcy(schemeItem?.currency)

        cardFromView?.card = globalCardList.firstOrNull()
        initCardFromAdapter(cardFromView)
        cardFromView?.setCardFromClickListener {
            // The callback receives the card picked in the bottom sheet. It is matched back to
            // globalCardList by id, so a card not in that list changes nothing.
            SelectCardBottomSheet(fun(item: Card) {
                item?.let {
                    //получаем индекс ид карты, которая выбралась из диалога, в списке globalList
                    val index = globalCardList.indexOfFirst { it.id == item.id }
                    // если такой индекс есть в общем списке, то
                    if (index != -1) {
                        //выбираем его индекс,изменяем текущую карту, создаем из текущей нашу моделю
                        currentItemFrom = index
                        currentCardId = item.id
                        initCardFromAdapter(cardFromView)
                    }
                }
            }).apply {
                // The sheet gets a title resource, the choice text and the whole card list as its
                // items.
                arguments = bundleOf(
                    "TITLE" to R.string.to_my_card,
                    "TITLE_TEXT" to getChoice()?.selectCard,
                    "ITEMS" to globalCardList
                )
            }.let { fragment ->
                activity?.supportFragmentManager?.let { fragmentManager ->
                    fragment.show(
                        fragmentManager,
                        SelectCardBottomSheet::class.java.name
                    )
                }
            }
        }

    }




    /**
     * Matches on the raw wallet list by id and returns the first match, or null when there is no
     * match or no wallet list.
     */
    fun getWalletCard(id: String): QuickCashWallet? {
        return getWallet()?.find {id == it.id}
    }

    /**
     * Does nothing when there are no cards. Otherwise it shows the card at currentItemFrom. When
     * that card's wallet is virtual it reveals the extra texts from the choice data, and otherwise
     * it hides them. The input currency follows the card.
     */
    protected open fun initCardFromAdapter(cardFromView: CardFromView?) {
        if (globalCardList.isNotEmpty()) {
            val vitLayout = view?.findViewById<LinearLayout>(R.id.virt_texts_lay)
            val vitTitle = view?.findViewById<TextView>(R.id.virt_title_tv)
            val text1 = view?.findViewById<TextView>(R.id.txt_virt1)
            val text2 = view?.findViewById<TextView>(R.id.txt_virt2)
            val text3 = view?.findViewById<TextView>(R.id.txt_virt3)
            val card = globalCardList[currentItemFrom]

            if (getWalletCard(card.id)?.virtual == true) {
                vitTitle?.visibility = View.VISIBLE
                vitLayout?.visibility = View.VISIBLE
                vitTitle?.text = getChoice()?.virtCard?.header
                text1?.text = getChoice()?.virtCard?.txt1
                text2?.text = getChoice()?.virtCard?.txt2
                text3?.text = getChoice()?.virtCard?.txt3
            } else {
                vitTitle?.visibility = View.GONE
                vitLayout?.visibility = View.GONE
            }

            cardFromView?.card = card
            inputAmount?.setCurrency(CardsUtils.getRuNameCcy(card.currency))
        }
    }



    /**
     * Binds the amount input of whichever scene is current, so it is called again after returning
     * to the first scene. Numeric input is forced, the field is prefilled with amount, and the
     * limits plus the first scheme's currency are passed to setMinMax.
     */
    private fun initAmountView() {
        inputAmount = view?.findViewById(R.id.inputAmountView2)
        inputAmount?.setTitleText(getString(R.string.cred_amount))
        inputAmount?.getEditText()?.inputType = InputType.TYPE_CLASS_NUMBER
        inputAmount?.setCurrency(CardsUtils.getRuNameCcy("UAH"))
        inputAmount?.setAmount(amount)
        val limit = getChoice()?.limit
        val smallUah = getSchemes()?.firstOrNull()?.currency
        inputAmount?.setMinMax(
            limit,
            minLimit,
            maxLimit,
            smallUah
        )
        inputAmount?.expandView()

        // Each text change is debounced and blank values are dropped. The value is stored into
        // amount and then compared, so an amount equal to a limit counts as in range. With limits
        // 500 and 20000, 700 shows the loader, 400 shows the minimum error and 25000 shows the
        // maximum error.
        var disposable = inputAmount?.getEditText()?.let {
            it.textObserver(Consts.SHORT_DEBOUNCE)
                .filter { value -> value.isNotBlank() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { res ->
                    amount = res
                    if (res.replace("\\s".toRegex(), "")
                            .toDouble() >= (minLimit?.toDouble()!!)
                        &&
                        res.replace(
                            "\\s".toRegex(),
                            ""
                        ).toDouble() <= (maxLimit?.toDouble()!!)
                    ) {
                        inputAmount?.showLoader()
                        val walletCard = getWalletCard(currentCardId ?: "")
                        if (walletCard?.virtual == true) {
                            walletCard.pan
                        }


                    } else if (res.replace("\\s".toRegex(), "").toDouble() <= (minLimit?.toDouble()!!)) {
                        showError(true)
                    } else if (res.replace("\\s".toRegex(), "").toDouble() >= (maxLimit?.toDouble()!!)) {
                        showError(false)
                    }
                }
        }
        // Hands the subscription to the base class list so it is disposed together with the
        // fragment's other subscriptions.
        disposable?.let { addDisposable(it) }
    }

    /**
     * Each view-model stream is routed to one handler here: a recalculation of all schemes, a
     * single-scheme result that opens confirmation, an info map and a document template.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(
            viewModel.recalculateAllLiveData,
            ::recalculate
        )

        bindDataTo(
            viewModel.recalculateOneLiveData,
            ::recalculateOne
        )

        bindDataTo(
            viewModel.infoLiveData,
            ::toInfoDialog
        )

        bindDataTo(
            viewModel.getTemplateLiveData,
            ::initDoc
        )

    }

    /**
     * Opens the PDF preview with the template URL, or an empty string when it is missing.
     */
    private fun initDoc(quickCashTemplate: QuickCashTemplate) {
        navigator.goToPdfPreView(quickCashTemplate.docUrl.orEmpty())
    }

    private fun toInfoDialog(hashMap: HashMap<String, QuickCashInfoResponseDataModel>){
        navigator.goToInfo(hashMap)
    }

    /**
     * Hides the loader started by the amount observer, then selects the scheme that fits the typed
     * amount and recomputes its position.
     */
    private fun recalculate(quickCashRecalculateModel: QuickCashRecalculateModel) {
        inputAmount?.hideLoader()
        quickCashRecalculateModel.schemes?.let { schemes ->


            val newSchemeItem: SchemeItem? =
                inputAmount?.getAmount()?.let { getMyScheme(it.toFloat()) }

            setSchemeDataView(newSchemeItem)
            currentPostition = getSchemes()?.indexOf(currentSchemeItem)!!

            // Copies the new payments by position, so the response schemes must be in the same
            // order as the argument list and at least as many.
            getSchemes()?.forEachIndexed { index, schemeItem ->
                schemeItem.minPay = schemes[index].minPay
            }

            // The shown payment is taken from the response scheme whose term equals the current
            // one, and it is null when none matches.
            monthPay = schemes.find { it.srok == currentSchemeItem?.srok }?.minPay

            view?.findViewById<TextView>(R.id.monthPayAmountTV)?.text = monthPay.toString()
            setImage()
        }
    }

    /**
     * Opens the confirmation screen. It passes the request id, the chosen scheme, the confirm
     * data, the choice texts and the original wallet list under the keys that screen reads.
     */
    private fun recalculateOne(quickCashRecalculateModel: QuickCashRecalculateModel) {
        CoreManager.showFragment(requireActivity(), CreditQuickCashConfirmFragment::class.java, Bundle().apply {
            this.putString("request_id", quickCashRecalculateModel.requestId)
            this.putParcelable("quick_cash_scheme_one", quickCashRecalculateModel.scheme)
            this.putParcelable("confirm_data", quickCashRecalculateModel.confirmData)
            this.putParcelable("quick_cash_text", getChoice())
            this.putParcelableArrayList("wallet_item", getWallet())
        }, true)
    }


}
