/*
 * Drives a multi-step greeting-flyer flow from one view model: picking a contact with an optional
 * card and money sum plus a commission lookup, writing the message and comment and creating the
 * flyer, a success step with confirm or cancel, and viewing a received flyer to send thanks. The
 * constructor decides which step's state gets filled from the parcelables found in args. Compose
 * screens read the MutableState fields, and one-off navigation goes out through goToFillMessage
 * and the LiveData fields. createdData carries the flyerId that confirm and cancel need.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer

import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.cardList.model.Card
import com.example.domain.greetingFlyer.model.GreetingFlyer
import com.example.domain.greetingFlyer.model.GreetingFlyerConstructor
import com.example.domain.greetingFlyer.repository.GreetingFlyerRepository
import com.example.domain.tools.models.ToolsContact
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.models.CommonRow
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.widget.AddTrustPersonContactsDialog
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose.greetingFlyerGifs
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.selectUser.model.GreetingFlyerData
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.success.model.GreetingFlyerCreated
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.orEmpty

/**
 * args is read in the constructor and again in sendThanks. Every repository call is wrapped in
 * executeRequest.
 */
class GreetingFlyerViewModelImpl(
    private val args: Bundle,
    internal val repository: GreetingFlyerRepository,
) : GreetingFlyerViewModel() {

    /*** Select User variables ***/
    internal var constructorData: GreetingFlyerConstructor? = null
    /**
     * Set by a successful create call or by the CREATED_FLYER argument. While it is null,
     * confirmFlyer and cancelFlyer do nothing.
     */
    private var createdData: GreetingFlyerCreated? = null
    /**
     * Filled only from the FLYER_DATA argument. fillMessageNextClick takes card, sum, phone and
     * paymentId from it, so without that argument those values go out null or empty.
     */
    internal var flyerCreateData: GreetingFlyerData? = null
    override val contactState: MutableState<ToolsContact?> = mutableStateOf(null)
    override val cardState: MutableState<Card?> = mutableStateOf(null)
    /**
     * Enables the select-user next button. handleBtnState recomputes it, and it is forced false on
     * every sum edit, on insufficient balance and on a failed commission lookup.
     */
    override val btnState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Holds the typed amount text as the user sees it. Only onSumChange, after filtering, and
     * templateClick change it.
     */
    override val sumState: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))
    override val availableCardsState: MutableState<ArrayList<Card>> = mutableStateOf(arrayListOf())
    /**
     * Tells whether money is attached to the flyer. When it is false, card and sum are ignored for
     * the button, and nextClick sends a null card.
     */
    override val checkedState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Starts at a zero commission with two decimals. removeCommission resets it to this same
     * value.
     */
    override val commissionState: MutableState<SpannableString> =
        mutableStateOf(0.0.getWithCurrency("UAH", 2))
    override val commissionLoaderState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * A MutableSharedFlow made with no arguments keeps no replay, so an emit with no active
     * collector is lost.
     */
    override val goToFillMessage: MutableSharedFlow<GreetingFlyerData> = MutableSharedFlow()
    /**
     * updatePhoneBook fills it, posting an empty list on error.
     */
    override val clientContactsLiveData = SingleLiveEvent<List<ToolsContact>>()

    /*** Fill message variables ***/
    private fun getDefaultMessage(): String {
        // The default message comes from string resources.
        return CoreManager.getString(R.string.greeting_flyer_fill_message_default_text)
    }

    private fun getDefaultMessageStNicholas(): String {
        // The St Nicholas default is a fixed literal and does not go through resources.
        return "Дорогий друже! 🎅🏻 Нехай це свято подарує тобі багато радості, чудес і тепла. Бажаю тобі міцного здоров'я, захопливих пригод і здійснення всіх заповітних мрій! Нехай у твоєму серці завжди живе радість, а життя буде сповнене щасливих моментів!"
    }

    /**
     * The position of the selected entry in greetingFlyerGifs, plus one, becomes the imageId sent
     * on create.
     */
    override val selectedGifState: MutableState<Int> = mutableStateOf(greetingFlyerGifs[0])
    override val filledMessageState: MutableState<TextFieldValue> =
        mutableStateOf(TextFieldValue(getDefaultMessage()))
    override val filledMessageStNicholasState: MutableState<TextFieldValue> =
        mutableStateOf(TextFieldValue(getDefaultMessageStNicholas()))
    override val filledCommentState: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))
    override val messageErrorState: MutableState<Boolean> = mutableStateOf(false)
    override val commentErrorState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Starts enabled because the default message is not blank. Error flags are only set once a
     * field is edited.
     */
    override val fillMessageBtnState: MutableState<Boolean> = mutableStateOf(true)
    override val fillMessageBtnLoadingState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Set once in init from the FLYER_DATA sum.
     */
    override val priceSumState: MutableState<SpannableString> = mutableStateOf(SpannableString(""))

    /*** Success variables ***/
    override val goToSuccess: MutableLiveData<GreetingFlyerCreated> = MutableLiveData()
    /**
     * Posted in milliseconds, converted from the cancelTimer seconds.
     */
    override val successFlyerTimer: MutableLiveData<Long> = MutableLiveData()
    /**
     * Posted after a successful confirm, cancel or thanks request.
     */
    override val finishFlyerFlow: MutableLiveData<Unit> = MutableLiveData()
    /**
     * Rows built by prepareDataToSuccessScreen: the recipient always, and sum, commission and
     * total only when a card was used.
     */
    override val infoItems: MutableLiveData<List<Any>> = MutableLiveData()

    /*** Greeting Flyer variables ***/
    override val greetingFlyerImage: MutableState<Int> = mutableStateOf(greetingFlyerGifs[0])
    override val greetingFlyerMessage: MutableState<String> = mutableStateOf("")
    override val greetingFlyerComment: MutableState<String> = mutableStateOf("")
    override val greetingFlyerSum: MutableState<SpannableString> = mutableStateOf(SpannableString(""))
    /**
     * True only when the received flyer's amount is neither null nor empty.
     */
    override val greetingFlyerShowSum: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Assigned in init because it depends on flyerCreateData parsed there.
     */
    override val showSum: MutableState<Boolean>

    /**
     * Property initializers above run before this block, so the states written here already exist.
     * The three keys are read independently, and a missing or wrong-typed key just skips its step.
     */
    init {
        val data = try {
            // On API 33 and above the typed getParcelable is used. Older versions cast the untyped
            // result. Any exception yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("FLYER_DATA", GreetingFlyerData::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("FLYER_DATA") as? GreetingFlyerData
            }
        } catch (e: Exception) {
            null
        }
        data?.let { flyerData ->
            flyerCreateData = flyerData
            priceSumState.value = flyerData.sum.getWithCurrency("UAH")
            // Asynchronously replaces the comment with a default that has the user's name
            // appended. hasMoney picks which default text is used.
            updateDefaultComment(hasMoney = flyerCreateData?.selectedCardHashPan != null)
        }
        // True only when a card was chosen in the select-user step.
        showSum = mutableStateOf(flyerCreateData?.selectedCardHashPan != null)

        val created = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("CREATED_FLYER", GreetingFlyerCreated::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("CREATED_FLYER") as? GreetingFlyerCreated
            }
        } catch (e: Exception) {
            null
        }
        created?.let {
            // Restores the success screen from args, which also sets createdData for confirm and
            // cancel.
            prepareDataToSuccessScreen(it)
        }
        val flyer = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("GREETING_FLYER", GreetingFlyer::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("GREETING_FLYER") as? GreetingFlyer
            }
        } catch (e: Exception) {
            null
        }
        flyer?.let {
            // Fills the greetingFlyer* states for viewing a received flyer.
            prepareDataForGreetingFlyer(it)
        }
    }

    /*** Select User functions ***/
    override fun updatePhoneBook() {
        // On failure an empty list is posted, so the observer still gets a value.
        getInfo(
            toolsUseCase.getClientContacts(),
            onSuccess = { clientContactsLiveData.postValue(it) },
            onError = { clientContactsLiveData.postValue(emptyList()) }
        )
    }

    override fun clearSelectedContact() {
        // Without a contact the button is always disabled, whatever checkedState is.
        contactState.value = null
        handleBtnState()
    }

    override fun showContactsDialog(manager: FragmentManager?, contacts: List<ToolsContact>, contactsAccessGranted: Boolean) {
        // Keeps only contacts whose phoneTransferPermit is exactly true, so null values are
        // dropped as well.
        val filteredContacts = contacts.filter { it.phoneTransferPermit == true }
        val dialog = AddTrustPersonContactsDialog.newInstance(filteredContacts, contactsAccessGranted)
        // After a pick, the commission is re-requested only when money is attached, a sum is typed
        // and a card is set.
        dialog.selectedContact = { contact ->
            contactState.value = contact
            handleBtnState()
            if (checkedState.value && sumState.value.text.isNotEmpty() && cardState.value != null) {
                requestConstructor()
            }
        }
        // manager must not be null here.
        dialog.show(manager!!, AddTrustPersonContactsDialog::class.simpleName)
    }

    override fun onSumChange(newValueField: TextFieldValue) {
        val sumTxt = newValueField.text
        // The button is turned off on any edit, even an accepted one. handleBtnState is not called
        // here, so it stays off until a later call turns it back on.
        btnState.value = false
        // if . in sum
        if (sumTxt.contains(".")) {
            // Counts the digits after the last dot. For "12.345" that is 5 - 2 = 3, so the edit is
            // rejected. "12.34" gives 2 and is accepted.
            val lastDotInStringNumber = sumTxt.lastIndexOf(".")
            val lastDotLastInStringNumber = sumTxt.lastIndex - lastDotInStringNumber // amount symbols after last dot
            // Rejects a lone "." as well as any text with two or more dots.
            val isSumLengthOneOrLess = sumTxt.length == 1
            val isMoreOneDot = sumTxt.count { it == '.' } > 1 //check if sum have more 1 dot
            if (isSumLengthOneOrLess || isMoreOneDot || lastDotLastInStringNumber > 2) {
                //do not accept data
            } else {
                handleSum(newValueField)
            }
        } else { // if . NOT in sum
            val sumToNumber = sumTxt.toDoubleOrNull().orZero()
            if (sumTxt.isEmpty()) {
                handleSum(TextFieldValue(""))
            } else if (sumTxt == "0") {
                // TextRange(1) puts the cursor after the single zero.
                handleSum(TextFieldValue("0", selection = TextRange(1)))
            } else if (sumToNumber == 0.0) {
                // Covers texts such as "00" that parse to zero, collapsing them to "0".
                handleSum(TextFieldValue("0", selection = TextRange(1)))
            } else if (sumTxt.length > 1 && sumTxt.first() == '0') {
                //if sum more than 1 symbol, cannot be start from '0'
                handleSum(TextFieldValue(sumTxt.substring(1), TextRange(1)))
            } else if (sumTxt.length <= 9) {
                // Without a dot, at most 9 characters are accepted, so a tenth digit is ignored.
                handleSum(newValueField)
            } else {
                //dont accept data, because sum have more then 9 digits
            }
        }
    }

    override fun templateClick(template: String) {
        // Bypasses onSumChange filtering and touches neither the button nor the commission.
        sumState.value = TextFieldValue(template, selection = TextRange(template.length))
    }

    override fun cardSelected(card: Card?) {
        cardState.value = card
        handleBtnState()
        // requestConstructor checks checkedState and balance itself, so this only gates on sum and
        // contact.
        if (sumState.value.text.isNotEmpty() && contactState.value != null) {
            requestConstructor()
        }
    }

    override fun prepareCards(currentCard: Card?) {
        // Only cards usable for UAH P2P payments are offered.
        val cards = CardFilterUtilsKt.getPayAvailableCardsP2p("UAH")
        availableCardsState.value = cards
        // Keeps the current card only if its hashPan is among the available cards. Otherwise the
        // first card is used, or null when there are none.
        val isCardAvailable = cards.any { it.hashPan == currentCard?.hashPan }
        val selectedCard = if (isCardAvailable) currentCard else cards.firstOrNull()
        cardState.value = selectedCard
    }

    override fun checkedStateChanged(isChecked: Boolean) {
        checkedState.value = isChecked
        handleBtnState()
    }

    override fun nextClick() {
        // Runs in viewModelScope because emit is a suspend call.
        viewModelScope.launch {
            val data = GreetingFlyerData(
                receiverName = contactState.value?.fio.orEmpty(),
                receiverPhone = contactState.value?.phone.orEmpty(),
                sum = sumState.value.text,
                commission = constructorData?.comissA.orEmpty(),
                selectedCardHashPan = if (checkedState.value) cardState.value?.hashPan else null,
                constructorData = constructorData,
            )
            goToFillMessage.emit(data)
        }
    }

    override fun requestConstructor() {
        val selectedCard = cardState.value
        val contact = contactState.value
        // The text is normalised through Double, so "100" is sent as "100.0" and "12.5" stays
        // "12.5".
        val sumDouble = sumState.value.text.toDoubleOrNull().orZero()
        val sum = sumDouble.toString()
        // Any unmet precondition clears the shown commission so a stale value is not left on
        // screen.
        if (!checkedState.value || selectedCard == null || contact == null || sumDouble <= 0.0) {
            removeCommission()
            return
        }
        // Balance is checked locally first. For example, a balance of 50 against a sum of 100
        // shows an error and sends no request.
        if (selectedCard.balance < sumDouble) {
            showNotEnoughBalance()
            return
        }
        executeRequest(
            request = {
                commissionLoaderState.value = true
                runCatching {
                    repository.constructor(
                        cardHashPan = selectedCard.hashPan,
                        amount = sum,
                        receiverPhone = contact.phone
                    )
                }.onSuccess { constructor ->
                    commissionLoaderState.value = false
                    constructorData = constructor
                    val commission = constructor.comissA
                    // A null comissA leaves the previously shown commission in place.
                    if (commission != null) {
                        commissionState.value = commission.getWithCurrency("UAH")
                    }
                    handleBtnState()
                }.onFailure {
                    commissionLoaderState.value = false
                    // Clearing it means nextClick later sends an empty commission and no
                    // paymentId.
                    constructorData = null
                    btnState.value = false
                    removeCommission()
                }
            }
        )
    }

    /*** Fill message functions ***/
    override fun onMessageChange(message: TextFieldValue) {
        val currentMessage = filledMessageState.value.text
        val newMessage = message.text
        
        // Limit of 210 characters. If the current text has 205 and a paste makes it 230, it is cut
        // to 210 with the cursor at the end. Once at 210, growth is blocked but deletions are
        // still accepted.
        if (currentMessage.length < 210 && newMessage.length <= 210) {
            // If current message is less than 210 symbols and new message doesn't exceed 210 symbols
            // Accept the new text
            filledMessageState.value = message
        } else if (currentMessage.length < 210 && newMessage.length > 210) {
            // If new text exceeds 210 symbols, truncate it to 210
            val newText = newMessage.substring(0, 210)
            filledMessageState.value = TextFieldValue(newText, TextRange(newText.length))
        } else if (newMessage.length <= currentMessage.length) {
            // If user is deleting text (even if already at 210+), allow it
            filledMessageState.value = message
        }
        // If current message is at max and user tries to add more text, block it (do nothing)
        
        messageErrorState.value = filledMessageState.value.text.trim().isEmpty()
        // The button needs both the message and the comment to be non-blank after trimming.
        fillMessageBtnState.value = !messageErrorState.value && !commentErrorState.value
    }

    override fun onMessageIsFocused() {
        val text = filledMessageState.value.text
        // Re-setting the same text with TextRange at its length moves the cursor to the end on
        // focus.
        filledMessageState.value = TextFieldValue(text, TextRange(text.length))
    }

    override fun onCommentChange(comment: TextFieldValue) {
        val currentComment = filledCommentState.value.text
        val newComment = comment.text
        
        // Same rules as onMessageChange, with an 80-character limit.
        if (currentComment.length < 80 && newComment.length <= 80) {
            // If current comment is less than 80 symbols and new comment doesn't exceed 80 symbols
            // Accept the new text
            filledCommentState.value = comment
        } else if (currentComment.length < 80 && newComment.length > 80) {
            // If new text exceeds 80 symbols, truncate it to 80
            val newText = newComment.substring(0, 80)
            filledCommentState.value = TextFieldValue(newText, TextRange(newText.length))
        } else if (newComment.length <= currentComment.length) {
            // If user is deleting text (even if already at 80+), allow it
            filledCommentState.value = comment
        }
        // If current comment is at max and user tries to add more text, block it (do nothing)
        
        commentErrorState.value = filledCommentState.value.text.trim().isEmpty()
        fillMessageBtnState.value = !messageErrorState.value && !commentErrorState.value
    }

    override fun onCommentIsFocused() {
        val text = filledCommentState.value.text
        filledCommentState.value = TextFieldValue(text, TextRange(text.length))
    }

    override fun onGifSelected(gifRaw: Int) {
        selectedGifState.value = gifRaw
    }

    override fun fillMessageNextClick() {
        // The first GIF gives imageId "1". A value not in the list gives indexOf -1, which becomes
        // 0. prepareDataForGreetingFlyer maps the id back by subtracting one.
        val selectedIndex = greetingFlyerGifs.indexOf(selectedGifState.value).plus(1)
        executeRequest(
            request = {
                fillMessageBtnLoadingState.value = true
                runCatching {
                    // Every transfer field comes from flyerCreateData, so without FLYER_DATA the
                    // card, amount and paymentId are null.
                    repository.create(
                        cardHashPan = flyerCreateData?.selectedCardHashPan,
                        amount = flyerCreateData?.sum,
                        receiverPhone = flyerCreateData?.receiverPhone.orEmpty(),
                        paymentId = flyerCreateData?.constructorData?.paymentId,
                        imageId = selectedIndex.toString(),
                        textSender = filledMessageState.value.text,
                        comment = filledCommentState.value.text
                    )
                }.onSuccess { data ->
                    fillMessageBtnLoadingState.value = false
                    // Stored so confirmFlyer and cancelFlyer have the flyerId later. goToSuccess
                    // receives a separate instance with the same content.
                    createdData = GreetingFlyerCreated(
                        userData = flyerCreateData,
                        flyerCreateData = data
                    )
                    goToSuccess.postValue(
                        GreetingFlyerCreated(
                            userData = flyerCreateData,
                            flyerCreateData = data
                        )
                    )
                }.onFailure {
                    fillMessageBtnLoadingState.value = false
                    // Shows the exception's localized message, or empty text when there is none.
                    InAppFragmentDialog.showError(it.localizedMessage.orEmpty(), CoreManager.activity)
                }
            }
        )
    }

    override fun confirmFlyer() {
        // Without a flyerId nothing is sent. A failed request posts nothing, because there is no
        // onFailure branch.
        createdData?.flyerCreateData?.flyerId?.let { flyerId ->
            executeRequest(
                request = {
                    runCatching {
                        repository.confirm(flyerId = flyerId)
                    }.onSuccess {
                        finishFlyerFlow.postValue(Unit)
                    }
                }
            )
        }
    }

    override fun cancelFlyer() {
        createdData?.flyerCreateData?.flyerId?.let { flyerId ->
            executeRequest(
                request = {
                    runCatching {
                        repository.cancel(flyerId = flyerId)
                    }.onSuccess {
                        finishFlyerFlow.postValue(Unit)
                    }
                }
            )
        }
    }

    override fun sendThanks() {
        // Reads GREETING_FLYER from args again instead of keeping the instance parsed in init.
        val flyer = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("GREETING_FLYER", GreetingFlyer::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("GREETING_FLYER") as? GreetingFlyer
            }
        } catch (e: Exception) {
            null
        }
        flyer?.let {
            executeRequest(
                request = {
                    runCatching {
                        repository.saveAnswer(flyerId = it.flyerId)
                    }.onSuccess {
                        finishFlyerFlow.postValue(Unit)
                    }
                }
            )
        }
    }

    internal fun handleBtnState() {
        // With money attached, contact, card and a non-empty sum are all required. Without money,
        // only the contact is needed.
        btnState.value = if (checkedState.value) {
            contactState.value != null && cardState.value != null && sumState.value.text.isNotEmpty()
        } else {
            contactState.value != null
        }
    }

    private fun handleSum(newSum: TextFieldValue) {
        sumState.value = newSum
    }

    internal fun showNotEnoughBalance() {
        btnState.value = false
        // Also called from requestConstructor when the card balance is below the sum.
        val erString: String = CoreManager.getString(R.string.p2p_insufficient_funds)
        InAppFragmentDialog.showError(erString, CoreManager.activity)
    }

    private fun removeCommission() {
        commissionLoaderState.value = false
        // Resets to the same two-decimal zero used as the initial value.
        commissionState.value = 0.0.getWithCurrency("UAH", 2)
    }

    private fun updateDefaultComment(hasMoney: Boolean) {
        // Login info is fetched through getInfo. With onError null, a failure leaves the comment
        // as it was.
        getInfo(
            toolsUseCase.getToolsLogin(),
            onSuccess = { info ->
                val name = "${info.clientData.fName} ${info.clientData.lName}"
                val defaultComment = CoreManager.getString(
                    if (hasMoney) R.string.greeting_flyer_fill_message_default_comment
                    else R.string.greeting_flyer_fill_message_default_comment_no_money
                )
                val commentWithName = "$defaultComment $name"
                filledCommentState.value = TextFieldValue(commentWithName)
            },
            onError = null
        )
    }

    private fun prepareDataToSuccessScreen(greetingFlyerCreated: GreetingFlyerCreated) {
        // Setting createdData here lets confirm and cancel work when the screen is opened from
        // args.
        createdData = greetingFlyerCreated
        val userData = greetingFlyerCreated.userData
        val infoList = arrayListOf<Any>()
        infoList.add(
            CommonRow.Row(
                title = CoreManager.getString(R.string.greeting_flyer_success_recipient),
                value = userData?.receiverName.orEmpty()
            )
        )
        // Timer and money rows are added only when a card was used.
        if (userData?.selectedCardHashPan != null) {
            // cancelTimer is a string of seconds, so "60" becomes 60000 milliseconds.
            val timerTime = greetingFlyerCreated.flyerCreateData!!.cancelTimer.toLongOrNull().orZero() * 1000
            successFlyerTimer.postValue(timerTime)
            val sum = userData.sum
            val commission = userData.commission
            infoList.add(
                CommonRow.Row(
                    title = CoreManager.getString(R.string.greeting_flyer_success_sum),
                    value = sum.getWithCurrency("UAH")
                )
            )
            infoList.add(
                CommonRow.Row(
                    title = CoreManager.getString(R.string.greeting_flyer_success_commission),
                    value = commission.getWithCurrency("UAH")
                )
            )
            val sumValue = sum.toDoubleOrNull().orZero()
            val commissionValue = commission.toDoubleOrNull().orZero()
            // For example, sum "100" and commission "1.5" give a total of 101.5.
            val totalValue = sumValue + commissionValue
            infoList.add(
                CommonRow.Row(
                    title = CoreManager.getString(R.string.greeting_flyer_success_total),
                    value = totalValue.getWithCurrency("UAH"),
                    textColor = R.color.token_text_accent_small_master
                )
            )
        }
        infoItems.postValue(infoList)
    }

    private fun prepareDataForGreetingFlyer(greetingFlyer: GreetingFlyer) {
        val sum = greetingFlyer.amount
        val imageId = greetingFlyer.imageId
        // The sum is shown only when the amount is neither null nor empty.
        greetingFlyerShowSum.value = sum.isNullOrEmpty().not()
        greetingFlyerSum.value = sum?.getWithCurrency(greetingFlyer.currency).orEmpty()
        // imageId "3" selects index 2. An empty id or "0" selects the first GIF. A non-numeric id
        // falls back to 1, which is index 0.
        greetingFlyerImage.value = if (imageId.isNotEmpty() && imageId != "0") {
            greetingFlyerGifs[(imageId.toIntOrNull() ?: 1) - 1]
        } else {
            greetingFlyerGifs[0]
        }
        greetingFlyerMessage.value = greetingFlyer.textSender
        // A null comment is shown as empty text.
        greetingFlyerComment.value = greetingFlyer.comment.orEmpty()
    }

}
