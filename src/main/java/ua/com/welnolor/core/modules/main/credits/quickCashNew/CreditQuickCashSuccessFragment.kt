/*
 * Shows the screen after a quick-cash loan is confirmed. Its header, text and HTML remark come
 * from the QuickCashConfirmLoanModel stored under "success" in the arguments, which is read again
 * on each use. Links in the remark open through the navigator's PDF preview, and tvAction opens a
 * contract-sending dialog keyed by the loan's requestId. An auto-pay switch reveals a card picker.
 * The requestId and the selected card's id go to setRegPay when the switch turns on, when a card
 * is picked, and on leaving by back press or arrow, before the activity finishes.
 */
package ua.com.welnolor.core.modules.main.credits.quickCashNew

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import com.example.domain.cardList.model.Card
import com.example.domain.quickcash.model.QuickCashConfirmLoanModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.credits.quickCash.CreditQuickCashViewModel
import ua.com.welnolor.core.modules.main.sendContract.SendContractModel
import ua.com.welnolor.core.modules.main.sendContract.SendContractRefTypes
import ua.com.welnolor.core.utils.extensions.ViewExtensions
import ua.com.welnolor.databinding.FragmentCreditQuickCashSuccessBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.visible

open class CreditQuickCashSuccessFragment :
    BaseViewBindingFragment<FragmentCreditQuickCashSuccessBinding>() {

    override val viewModel: CreditQuickCashViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_credit_quick_cash_success
    override val navigator: QuickCashNavigator = getKoinScope().get()

    /**
     * Built in onViewCreated from the model's wallet. Every listener reads it, and none can fire
     * before onViewCreated returns, so it is set before first use.
     */
    private lateinit var globalCardList: ArrayList<Card>
    /**
     * Index into globalCardList of the selected card. It stays 0 until a pick is made, and it is
     * read with getOrNull so an empty list gives a null card id.
     */
    private var currentItemFrom = 0


    /**
     * Uses the typed getParcelable on API 33+ and a cast otherwise. Missing arguments or any
     * exception give null, so callers treat every field as optional.
     */
    private fun getSuccesModel(): QuickCashConfirmLoanModel? {
        return arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelable("success", QuickCashConfirmLoanModel::class.java)
                else
                    it.getParcelable("success") as? QuickCashConfirmLoanModel
            } catch (e: Exception) {
                null
            }
        } as? QuickCashConfirmLoanModel
    }

    private fun sendContract() {
        activity?.supportFragmentManager?.let {
            // An absent requestId becomes an empty string rather than null in the map.
            val model = SendContractModel(
                SendContractRefTypes.QUICKCASH, hashMapOf("requestId" to getSuccesModel()?.requestId.orEmpty())
            )
            // The action stays hidden until the dialog's callback shows it again, so it cannot be
            // tapped a second time meanwhile.
            binding.tvAction.gone()
            SendContractDialogFragment.showDialog(it, model) {
                binding.tvAction.visible()
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Resets the value to null after each delivery, so the same result is not handled twice.
        this.bindDataTo(viewModel.cancelLoanLiveData) {
            viewModel.cancelLoanLiveData.value = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvAction.setOnClickListener {
            sendContract()
        }
        binding.ivBack.setOnClickListener {
            if (binding.autoPaySwitch.isChecked) {
                setRegPay(
                    getSuccesModel()?.requestId, globalCardList.getOrNull(currentItemFrom)?.id
                )
            }
            activity?.finish()
        }
        // Must come before cardFromView3.card and the picker are set up, because both read this
        // list.
        globalCardList = CardFilterUtilsKt.getCardsByID(getSuccesModel()?.wallet)


        binding.autoPaySwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.cardFromView3.visibility = View.VISIBLE
                setRegPay(
                    getSuccesModel()?.requestId, globalCardList.getOrNull(currentItemFrom)?.id
                )
            } else {
                binding.cardFromView3.visibility = View.GONE
            }
        }
        // Shows the first card by default, matching currentItemFrom = 0. The card is null when the
        // wallet yields no cards.
        binding.cardFromView3.card = globalCardList.firstOrNull()

        binding.textView2.text = getSuccesModel()?.success?.header
        binding.textView4.text = getSuccesModel()?.success?.text

        initDogovorTv()

        binding.cardFromView3.setCardFromClickListener {
            SelectCardBottomSheet {
                it?.let {
                    // Finds the picked card's position by id. A card not in globalCardList gives
                    // -1 and is ignored.
                    val indexOfFirst = globalCardList.indexOfFirst { c -> c.id == it.id }
                    if (indexOfFirst != -1) {
                        currentItemFrom = indexOfFirst
                        initCardFromAdapter()
                        setRegPay(getSuccesModel()?.requestId, it.id)
                    }
                }
            }.apply {
                arguments = bundleOf(
                    "ITEMS" to globalCardList
                )
            }.show(activity?.supportFragmentManager ?: return@setCardFromClickListener,
                   SelectCardBottomSheet::class.java.name)
        }
    }

    /**
     * Mirrors the back arrow: passes the selection to setRegPay if auto-pay is on, finishes the
     * activity, and returns true to mark the press handled.
     */
    override fun customOnBackPressed(): Boolean {
        if (binding.autoPaySwitch.isChecked) {
            setRegPay(
                getSuccesModel()?.requestId, globalCardList.getOrNull(currentItemFrom)?.id
            )
        }
        activity?.finish()
        return true
    }

    private fun setRegPay(requestId: String?, cardId: String?) {
        safeLet(requestId, cardId) { requestId, cardId ->

        }
    }

    private fun initDogovorTv() {
        // The remark may hold links. FROM_HTML_MODE_LEGACY is used on API 24+, and the
        // one-argument form below that.
        val sl = getSuccesModel()?.success?.remark

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvCreditDogSuccess.text =
                Html.fromHtml(sl, Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.tvCreditDogSuccess.text = Html.fromHtml(sl)
        }
        // Makes the links tappable. handleUrlTap then receives each tapped url, which is wrapped
        // in a Google Docs embedded-viewer address before it goes to the preview.
        binding.tvCreditDogSuccess.movementMethod = LinkMovementMethod.getInstance()
        ViewExtensions.handleUrlTap(binding.tvCreditDogSuccess) { url ->
            navigator.goToPdfPreView("https://docs.google.com/gview?embedded=true&url=$url")
        }
    }

    /**
     * Open so subclasses can change how the selection is shown. The empty check guards indexing,
     * since the picker only stores positions found in the list.
     */
    protected open fun initCardFromAdapter() {
        if (globalCardList.isEmpty()) return
        val item = globalCardList[currentItemFrom]
        binding.cardFromView3.card = item
    }


}
