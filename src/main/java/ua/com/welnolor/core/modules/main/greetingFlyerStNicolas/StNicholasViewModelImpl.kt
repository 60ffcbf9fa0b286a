/*
 * Backs the screens for sending a St Nicholas greeting flyer to a child card, for showing the
 * created flyer, and for answering a received one, keeping all screen state in Compose states,
 * LiveData and one SharedFlow. On the first screen the user picks a payer card and a kid card and
 * enters a sum, and requestConstructor fetches the commission into constructorData, which
 * nextClick then sends on to the message screen. fillMessageNextClick creates the flyer from
 * flyerCreateData plus the chosen gif, message and comment, and confirmFlyer or cancelFlyer then
 * closes it using the id kept in createdData. The init block reads the Bundle entries
 * "FLYER_DATA", "CREATED_FLYER" and "GREETING_FLYER" to prefill the later screens. Because of
 * this, fillMessageNextClick needs "FLYER_DATA", and confirm and cancel need a created flyer from
 * either path.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas

import android.os.Build
import android.os.Bundle
import android.text.SpannableString

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.domain.cardList.model.Card
import com.example.domain.greetingFlyer.model.ChildCard
import com.example.domain.greetingFlyer.model.GreetingFlyer
import com.example.domain.greetingFlyer.model.GreetingFlyerConstructor
import com.example.domain.greetingFlyer.repository.GreetingFlyerRepository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.apcore.model.SmallImage
import ua.com.welnolor.core.models.CommonRow
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.selectUser.model.GreetingFlyerData
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.success.model.GreetingFlyerCreated
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose.greetingFlyerGifsStNicholas
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.orEmpty

/**
 * args is read once in init and again in sendThanks, and every network call goes through
 * repository inside executeRequest.
 */
class StNicholasViewModelImpl(
    private val args: Bundle,
    internal val repository: GreetingFlyerRepository
) : StNicholasViewModel() {

    override val cardState = mutableStateOf<Card?>(null)
    /**
     * Kid card to which the flyer is sent; it is chosen from availableKidsCardsState, which
     * prepareKidsCards builds.
     */
    override val cardKidState = mutableStateOf<Card?>(null)
    /**
     * Enables the next button on the sum screen; handleBtnState recomputes it, and every sum edit
     * or insufficient balance forces it back to false.
     */
    override val btnState = mutableStateOf(false)
    override val sumState = mutableStateOf(TextFieldValue(""))
    override val availableCardsState = mutableStateOf<ArrayList<Card>>(arrayListOf())
    override val availableKidsCardsState = mutableStateOf<ArrayList<Card>>(arrayListOf())
    /**
     * When true, a payer card and sum are involved: the constructor is requested and nextClick
     * passes the payer card's hashPan; when false, only a kid card is needed and the hashPan sent
     * is null.
     */
    override val checkedState = mutableStateOf(true)
    override val commissionState = mutableStateOf(0.0.getWithCurrency("UAH", 2))
    override val commissionLoaderState = mutableStateOf(false)
    /**
     * A SharedFlow with no replay and no buffer, so a GreetingFlyerData emitted while nothing
     * collects is dropped rather than delivered later.
     */
    override val goToFillMessage = MutableSharedFlow<GreetingFlyerData>()
    /**
     * Holds one entry of greetingFlyerGifsStNicholas; fillMessageNextClick turns it into a 1-based
     * imageId.
     */
    override val selectedGifStNicholasState =
        mutableStateOf(greetingFlyerGifsStNicholas[0])
    /**
     * Starts with the default message from resources, so the message screen opens with a non-blank
     * text and no error.
     */
    override val filledMessageState = mutableStateOf(TextFieldValue(getDefaultMessage()))
    override val filledCommentState = mutableStateOf(TextFieldValue(""))
    override val messageErrorState = mutableStateOf<Boolean>(false)
    override val commentErrorState = mutableStateOf<Boolean>(false)
    override val fillMessageBtnState = mutableStateOf(true)
    override val fillMessageBtnLoadingState = mutableStateOf(false)
    override val priceSumState = mutableStateOf(SpannableString(""))
    override val goToSuccess = MutableLiveData<GreetingFlyerCreated>()
    /**
     * Cancel timer in milliseconds, posted only for flyers that carry a payment.
     */
    override val successFlyerTimer = MutableLiveData<Long>()
    override val finishFlyerFlow = MutableLiveData<Unit>()
    /**
     * Rows for the success screen built by prepareDataToSuccessScreen; an empty list is posted
     * after a confirm or cancel.
     */
    override val infoItems = MutableLiveData<List<Any>>()
    /**
     * This state and the four below it describe a received flyer and are filled only from the
     * "GREETING_FLYER" argument.
     */
    override val greetingFlyerImage = mutableStateOf(greetingFlyerGifsStNicholas[0])
    override val greetingFlyerMessage = mutableStateOf("")
    override val greetingFlyerComment = mutableStateOf("")
    override val greetingFlyerSum = mutableStateOf(SpannableString(""))
    override val greetingFlyerShowSum = mutableStateOf<Boolean>(false)
    override val isVisibleToolbar = mutableStateOf(true)


    /**
     * Last constructor answer accepted for the current sum; it supplies the commission and is
     * carried into the next screen's data.
     */
    internal var constructorData: GreetingFlyerConstructor? = null
    /**
     * Set by fillMessageNextClick or from "CREATED_FLYER"; its flyer id is what confirmFlyer and
     * cancelFlyer act on, and both clear it on success.
     */
    private var createdData: GreetingFlyerCreated? = null
    internal var flyerCreateData: GreetingFlyerData? = null

    /**
     * Assigned only in init: true when the flyer data from arguments has a selected payer card,
     * meaning a sum is paid.
     */
    override val showSum: MutableState<Boolean>


    private fun getDefaultMessage(): String {
        return CoreManager.getString(R.string.st_nicholas_fill_message_default_message)
    }


    /**
     * Filters the typed sum, and any input it rejects leaves sumState unchanged, so the field
     * keeps its old text. With a point, "12.34" and ".5" pass, while "12.345" (lastIndex 5 − point
     * index 2 = 3 decimals), "1.2.3" and a lone "." are dropped.
     */
    override fun onSumChange(newValueField: TextFieldValue) {
        val newValue = newValueField.text
        // The button stays off until handleBtnState runs again from a card selection or checkbox
        // change.
        btnState.value = false
        if (newValue.contains(".")) {
            val pointEntriesCount = newValue.count { it == '.' }
            val pointPosition = newValue.lastIndexOf(".")
            val decimalNumbersCount = newValue.lastIndex - pointPosition

            if (newValue.length == 1 || pointEntriesCount > 1 || decimalNumbersCount > 2) {
                return
            }

            handleSum(newValueField)
        } else {
            // Without a point: an empty text clears the field, and "0", "00" and the like collapse
            // to "0" with the cursor after it. "05" becomes "5", other values are kept up to 9
            // digits, and a tenth digit is ignored.
            val value = newValue.toDoubleOrNull().orZero()
            if (newValue.isEmpty()) {
                handleSum(TextFieldValue(""))
            } else if (newValue == "0") {
                handleSum(TextFieldValue(text = "0", selection = TextRange(1)))
            } else if (value == 0.0) {
                handleSum(TextFieldValue(text = "0", selection = TextRange(1)))
            } else if (newValue.length > 1 && newValue.first() == '0') {
                handleSum(
                    TextFieldValue(
                        text = newValue.substring(1), selection = TextRange(1)
                    )
                )
            } else if (newValue.length <= 9) {
                handleSum(newValueField)
            }
        }
    }


    override fun templateClick(template: String) {
        // Puts the cursor after the template so further typing appends to it.
        sumState.value = TextFieldValue(text = template, selection = TextRange(template.length))
    }

    override fun cardSelected(card: Card?) {
        cardState.value = card
        handleBtnState()
        // Commission can only be computed once a sum exists, so a card change with an empty sum
        // only updates the button.
        if (sumState.value.text.isNotEmpty()) {
            requestConstructor()
        }
    }

    override fun cardSelectedKid(card: Card?) {
        cardKidState.value = card
        handleBtnState()
        if (sumState.value.text.isNotEmpty()) {
            requestConstructor()
        }
    }

    override fun prepareCards(currentCard: Card?) {
        // Only cards payable in UAH are listed, and kid-product cards are removed so a child card
        // cannot pay itself.
        val listAll = CardFilterUtilsKt.getPayAvailableCardsP2p("UAH")
            .filter { it.partnerProduct != Card.PartnerProduct.KID }
        availableCardsState.value = listAll as ArrayList<Card>

        // Keep the passed card when it is still available, otherwise fall back to the first one
        val currentValue =
            if (listAll.find { it.hashPan == currentCard?.hashPan } != null) currentCard else listAll.firstOrNull()
        cardState.value = currentValue
    }

    /**
     * Turns each child card into a Card: the balance defaults to 0.0 when missing, hashPan comes
     * from the pan, and number holds the child's name. The first child card becomes the selected
     * kid card.
     */
    override fun prepareKidsCards(childCards: List<ChildCard>) {
        val list = ArrayList<Card>()
        childCards.forEach {
            list.add(
                Card.card().apply {
                    balance = it.balance?.toDouble() ?: 0.0
                    hashPan = it.pan.toString()
                    name = "Дитяча"
                    number = it.nameChild.toString()
                    id = it.clientIdHolder.toString()
                    designId = SmallImage.TYPE_12()
                }
            )
        }

        cardKidState.value = list[0]
        availableKidsCardsState.value = list
    }

    override fun checkedStateChanged(isChecked: Boolean) {
        checkedState.value = isChecked
        handleBtnState()
    }


    /**
     * Snapshots the current selections into GreetingFlyerData. The first value is the kid card's
     * number, which prepareKidsCards filled with the child's name, and the sum is passed as typed.
     */
    override fun nextClick() {
        viewModelScope.launch {
            val data = GreetingFlyerData(
                cardKidState.value?.number.orEmpty(),
                "",
                sumState.value.text,
                constructorData?.comissA.orEmpty(),
                if (checkedState.value) cardState.value?.hashPan else null,
                constructorData
            )
            goToFillMessage.emit(data)
        }
    }

    /**
     * Fetches the commission for the current payer card, kid card and sum. It resets the
     * commission to zero when the checkbox is off, there is no card, or the sum is not positive,
     * and it shows the insufficient-funds dialog when the balance is below the sum.
     */
    override fun requestConstructor() {

        val selectedCard = cardState.value
        val sendSumDouble = sumState.value.text.toDoubleOrNull().orZero()
        // Double.toString is sent, so a typed "100" goes out as "100.0".
        val sendSum = sendSumDouble.toString()

        if (!checkedState.value || selectedCard == null || sendSumDouble <= 0) {
            removeCommission()
            return
        }

        if (selectedCard.balance < sendSumDouble) {
            showNotEnoughBalance()
            return
        }

        executeRequest(
            showProgress = false,
            request = {
                repository.constructor(
                    cardB = cardKidState.value?.hashPan.orEmpty(),
                    childFlyer = true,
                    cardHashPan = selectedCard.hashPan,
                    amount = sendSum,
                    receiverPhone = ""
                )
            },
            onSuccess = { constructor ->
                // Ignore the answer if the sum was changed while the request was running
                if (sendSumDouble != sumState.value.text.toDoubleOrNull().orZero()) return@executeRequest

                constructorData = constructor
                commissionState.value = constructor.comissA.orEmpty().getWithCurrency("UAH")
                commissionLoaderState.value = false

                if (sumState.value.text.isNotEmpty()) {
                    handleBtnState()
                } else {
                    commissionState.value = 0.0.getWithCurrency("UAH", 2)
                }
            },
            onError = {
                removeCommission()
            }
        )
    }


    override fun visibleToolbar(isVisible: Boolean) {
        isVisibleToolbar.value = isVisible
    }

    /**
     * Texts up to 210 characters are kept as they are; a longer text, such as a paste giving 250,
     * is cut to its first 210 characters with the cursor placed at the end.
     */
    override fun onMessageChange(message: TextFieldValue) {
        val oldValue = filledMessageState.value.text
        val newValue = message.text

        when {
            newValue.length <= 210 -> {
                filledMessageState.value = message
            }

            newValue.length > 210 -> {
                val text = newValue.take(210)
                filledMessageState.value = TextFieldValue(text, TextRange(text.length))
            }

            newValue.length < oldValue.length -> {
                filledMessageState.value = message
            }
        }

        // A message made only of spaces counts as empty, and the next button needs both the
        // message and the comment to be non-blank.
        messageErrorState.value = filledMessageState.value.text.trim().isEmpty()
        fillMessageBtnState.value = !messageErrorState.value && !commentErrorState.value
    }

    /**
     * Keeps the text but moves the cursor to its end when the field gains focus.
     */
    override fun onMessageIsFocused() {
        val text = filledMessageState.value.text
        filledMessageState.value = TextFieldValue(text, TextRange(text.length))
    }

    override fun onCommentChange(comment: TextFieldValue) {
        val oldValue = filledCommentState.value.text
        val newValue = comment.text

        when {
            // Once the comment holds 80 characters, only deletions and same-length edits are
            // accepted. A longer paste
            // made below the limit is cut to 80 with the cursor moved to the end.
            oldValue.length < 80 && newValue.length <= 80 -> {
                filledCommentState.value = comment
            }

            oldValue.length < 80 && newValue.length > 80 -> {
                val text = newValue.substring(0, 80)
                filledCommentState.value = TextFieldValue(text, TextRange(text.length))
            }

            newValue.length <= oldValue.length -> {
                filledCommentState.value = comment
            }
        }

        // Same blank rule as the message: a comment of only spaces sets the error and disables the
        // next button.
        commentErrorState.value = filledCommentState.value.text.trim().isEmpty()
        fillMessageBtnState.value = !messageErrorState.value && !commentErrorState.value
    }

    override fun onCommentIsFocused() {
        val text = filledCommentState.value.text
        filledCommentState.value = TextFieldValue(text, TextRange(text.length))
    }


    override fun onGifSelected(gifRaw: Int) {
        selectedGifStNicholasState.value = gifRaw
    }

    override fun fillMessageNextClick() {
        // The imageId is the 1-based position of the gif, so the first gif is sent as "1"; a value
        // not in the list gives indexOf −1 and is sent as "0".
        val indexRaw = greetingFlyerGifsStNicholas.indexOf(selectedGifStNicholasState.value)
        val index = indexRaw + 1

        executeRequest(
            showProgress = true,
            request = {
                GreetingFlyerCreated(
                    flyerCreateData,
                    repository.create(
                        amount = flyerCreateData?.sum!!,
                        cardHashPan = flyerCreateData?.selectedCardHashPan,
                        receiverPhone = flyerCreateData?.receiverPhone.orEmpty(),
                        paymentId = flyerCreateData?.constructorData?.paymentId,
                        imageId = index.toString(),
                        textSender = filledMessageState.value.text,
                        comment = filledCommentState.value.text,
                        childFlyer = true
                    )
                )
            },
            onSuccess = { created ->
                createdData = created
                goToSuccess.postValue(created)
            }
        )
    }

    override fun confirmFlyer() {
        // Returns without a request when no flyer was created.
        val flyerId = createdData?.flyerCreateData?.flyerId ?: return

        executeRequest(
            showProgress = true,
            request = {
                repository.confirm(flyerId, true)
            },
            onSuccess = {
                createdData = null
                flyerCreateData = null

                finishFlyerFlow.postValue(Unit)
                infoItems.postValue(listOf())
            }
        )
    }

    override fun cancelFlyer() {
        // Same guard as confirmFlyer; only the repository call differs.
        val flyerId = createdData?.flyerCreateData?.flyerId ?: return

        executeRequest(
            showProgress = true,
            request = {
                repository.cancel(flyerId)
            },
            onSuccess = {
                createdData = null
                flyerCreateData = null

                finishFlyerFlow.postValue(Unit)
                infoItems.postValue(listOf())
            }
        )
    }

    override fun sendThanks() {
        // Reads the received flyer again from the arguments; a missing entry or a failed read ends
        // the call quietly, with no request made.
        val flyer = try {
            // From API 33 the typed getParcelable is used, and older versions use the untyped
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("GREETING_FLYER", GreetingFlyer::class.java)
            } else args.getParcelable<GreetingFlyer>("GREETING_FLYER")
        } catch (e: Exception) {
            null
        } ?: return

        executeRequest(
            showProgress = true,
            request = {
                repository.saveAnswer(flyerId = flyer.flyerId, true)
            },
            onSuccess = {
                finishFlyerFlow.postValue(Unit)
            },
            onError = {
                InAppFragmentDialog.showError(
                    CoreManager.getString(R.string.st_nicholas_in_apps_error_message),
                    CoreManager.activity
                )
            }
        )
    }


    /**
     * With the checkbox on, both a payer card and a sum are needed, for example card set and sum
     * "" gives false; with it off, only a kid card is needed.
     */
    internal fun handleBtnState() {
        btnState.value = if (checkedState.value) {
            cardState.value != null && sumState.value.text.isNotEmpty()
        } else {
            cardKidState.value != null
        }
    }

    private fun handleSum(newSum: TextFieldValue) {
        sumState.value = newSum
    }

    internal fun showNotEnoughBalance() {
        btnState.value = false
        InAppFragmentDialog.showError(
            CoreManager.getString(R.string.p2p_insufficient_funds),
            CoreManager.activity
        )
    }

    /**
     * Also stops the commission loader so a failed or skipped request does not leave it showing.
     */
    private fun removeCommission() {
        commissionLoaderState.value = false
        commissionState.value = 0.0.getWithCurrency("UAH", 2)
    }

    private fun updateDefaultComment(hasMoney: Boolean) {
        getInfo(getToolsUseCase().getToolsLogin(), {
            filledCommentState.value = TextFieldValue(
                CoreManager.getString(R.string.st_nicholas_fill_message_default_comment_no_money)
            )
        })
    }

    /**
     * Builds the success rows: the recipient always, and sum, commission and total only when a
     * payer card was used. For example, sum "100" and commission "1.5" give a total of 101.5 in
     * UAH.
     */
    private fun prepareDataToSuccessScreen(greetingFlyerCreated: GreetingFlyerCreated) {
        createdData = greetingFlyerCreated
        val userData = greetingFlyerCreated.userData
        val infoItemsList = mutableListOf<Any>(
            CommonRow.Row(
                CoreManager.getString(R.string.greeting_flyer_success_recipient),
                userData?.receiverName.orEmpty()
            )
        )
        if (userData?.selectedCardHashPan != null) {
            val time =
                (greetingFlyerCreated.flyerCreateData?.cancelTimer?.toLongOrNull().orZero() * 1000).toLong()
            successFlyerTimer.postValue(time)
            val sum = userData.sum
            val commission = userData.commission
            infoItemsList.add(
                CommonRow.Row(
                    CoreManager.getString(R.string.greeting_flyer_success_sum),
                    sum.getWithCurrency("UAH")
                )
            )
            infoItemsList.add(
                CommonRow.Row(
                    CoreManager.getString(R.string.greeting_flyer_success_commission),
                    commission.getWithCurrency("UAH")
                )
            )
            infoItemsList.add(
                CommonRow.Row(
                    CoreManager.getString(R.string.greeting_flyer_success_total),
                    (sum.toDoubleOrNull().orZero() + commission.toDoubleOrNull().orZero())
                        .getWithCurrency("UAH"),
                    R.color.token_text_accent_small_master
                )
            )
        }
        infoItems.postValue(infoItemsList)
    }

    /**
     * Maps the flyer's 1-based imageId back to a gif, so "3" picks index 2. An empty or "0" id
     * shows the first gif, as does a non-numeric id, which falls back to 1.
     */
    private fun prepareDataForGreetingFlyer(greetingFlyer: GreetingFlyer) {
        val amountNullable = greetingFlyer.amount
        val imageIdNullable = greetingFlyer.imageId
        // The sum is shown only when the flyer has a non-empty amount, which is formatted in the
        // flyer's own currency.
        greetingFlyerShowSum.value = !amountNullable.isNullOrEmpty()
        greetingFlyerSum.value = (amountNullable?.getWithCurrency(greetingFlyer.currency)).orEmpty()
        greetingFlyerImage.value =
            if (imageIdNullable.orEmpty().isNotEmpty() && imageIdNullable != "0") {
                greetingFlyerGifsStNicholas[(imageIdNullable.toIntOrNull() ?: 1) - 1]
            } else {
                greetingFlyerGifsStNicholas[0]
            }
        greetingFlyerMessage.value = greetingFlyer.textSender
        greetingFlyerComment.value = greetingFlyer.comment.orEmpty()
    }

    /**
     * Runs after all property initialisers, so every state it writes already exists. Each of the
     * three arguments is optional, and a failed read is treated as absent.
     */
    init {
        val flyerCreateData = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("FLYER_DATA", GreetingFlyerData::class.java)
            } else args.getParcelable<GreetingFlyerData>("FLYER_DATA")
        } catch (e: Exception) {
            null
        }
        if (flyerCreateData != null) {
            this.flyerCreateData = flyerCreateData
            priceSumState.value = flyerCreateData.sum.getWithCurrency("UAH")
            // Runs only when flyer data was passed, after flyerCreateData is stored, so that the
            // value read here is the new one.
            updateDefaultComment(this.flyerCreateData?.selectedCardHashPan != null)
        }
        // A val without an initialiser must be assigned exactly once here; it is false when no
        // flyer data was passed.
        showSum = mutableStateOf(this.flyerCreateData?.selectedCardHashPan != null)
        val greetingFlyerCreated = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("CREATED_FLYER", GreetingFlyerCreated::class.java)
            } else args.getParcelable<GreetingFlyerCreated>("CREATED_FLYER")
        } catch (e: Exception) {
            null
        }
        if (greetingFlyerCreated != null) {
            // Restores the success screen, its rows and createdData, so a flyer can be confirmed
            // or cancelled after the screen is recreated from arguments.
            prepareDataToSuccessScreen(greetingFlyerCreated)
        }
        val greetingFlyerInfo = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("GREETING_FLYER", GreetingFlyer::class.java)
            } else args.getParcelable<GreetingFlyer>("GREETING_FLYER")
        } catch (e: Exception) {
            null
        }
        if (greetingFlyerInfo != null) {
            prepareDataForGreetingFlyer(greetingFlyerInfo)
        }
    }
}
