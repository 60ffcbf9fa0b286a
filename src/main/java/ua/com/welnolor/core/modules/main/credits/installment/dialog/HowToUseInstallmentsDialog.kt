/*
 * Shows a full-screen, centred dialog that lists installment usage text taken from an
 * InstallmentInfoModel. showDialog stores the model in the fragment arguments and shows the
 * dialog. onViewCreated reads the model back, flattens the new info first and then the existing
 * info into one list of header strings and key/value pairs, and gives that list to a RecyclerView
 * adapter. The adapter chooses a layout for each item by its class.
 */
package ua.com.welnolor.core.modules.main.credits.installment.dialog

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.example.domain.loans.model.InstallmentInfoModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.main.credits.adapter.PartsPaymentHolders
import ua.com.welnolor.databinding.DialogHowToUseInstallmentBinding
import ua.com.welnolor.views.VerticalSpaceItemDecoration

class HowToUseInstallmentsDialog :
    BaseViewBindingDialog<DialogHowToUseInstallmentBinding>() {

    override val layoutId: Int
        get() = R.layout.dialog_how_to_use_installment
    override val gravity: Int
        get() = Gravity.CENTER
    override val dialogWidth: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * The model is read again from the arguments on every access. API 33 and above use the typed
     * getParcelable, and older versions cast instead. Missing arguments or any exception give
     * null, so both toItems calls add nothing and the list stays empty.
     */
    private val infoModel: InstallmentInfoModel? get() {
        var model: InstallmentInfoModel? = null
        try {
            model = arguments?.let {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    it.getParcelable(INSTALLMENT_INFO, InstallmentInfoModel::class.java)
                }else{
                    it.getParcelable(INSTALLMENT_INFO) as? InstallmentInfoModel
                }
            }
        }catch (_: Exception){}
        return model
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val items = mutableListOf<Any>()
        toItems(infoModel?.newInstallmentInfo, items)
        toItems(infoModel?.installmentInfo, items)

        initRecyclerView(items.toList())

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Adds the map's title, if it has one, as a String item, then every other entry as a Pair in
     * ascending key order. For example, {"headerText":"T","b":"2","a":"1"} adds "T", ("a","1"),
     * ("b","2"). Keys sort as strings, so "10" comes before "2". A null map adds nothing.
     */
    private fun toItems(
        info: HashMap<String, String>?,
        items: MutableList<Any>,
    ) {
        // Works on a copy so the model's own map is not changed.
        info?.let { HashMap(it) }?.let { i ->
            i[HOW_TO_USE_TITLE_KEY]?.let { items.add(it) }
            // Removes the title from a copy of the map it was given, so it is not also listed as a row.
            i.remove(HOW_TO_USE_TITLE_KEY)
            i.keys.sortedBy { it }.forEach {key ->
                items.add(key to i[key])
            }
        }
    }

    private fun initRecyclerView(values: List<Any>) {
        val adapter = BaseViewBindingAdapter()
        // Register each item class with its view type, layout and holder
        val howToUseHolder = PartsPaymentHolders.HowToUseHolder()
        // The view type is the number of classes registered so far, so Pair gets the next free
        // number and String, registered after it, gets the one after that.
        val howToUseType = adapter.entities.size
        if (!adapter.entities.containsKey(Pair::class.java)) {
            adapter.entities[Pair::class.java] = howToUseType
        }
        adapter.itemsTyped[howToUseType] = BaseAdapterItemModel(R.layout.item_how_to_use, howToUseHolder)
        adapter.itemTypes.add(howToUseType)
        val howToUseHeaderHolder = PartsPaymentHolders.HowToUseHeaderHolder()
        val howToUseHeaderType = adapter.entities.size
        if (!adapter.entities.containsKey(String::class.java)) {
            adapter.entities[String::class.java] = howToUseHeaderType
        }
        adapter.itemsTyped[howToUseHeaderType] = BaseAdapterItemModel(R.layout.item_how_to_use_header, howToUseHeaderHolder)
        adapter.itemTypes.add(howToUseHeaderType)
        binding.rvHowToUseItems.addItemDecoration(VerticalSpaceItemDecoration(R.dimen.small_pad))
        binding.rvHowToUseItems.adapter = adapter
        // The list holds only String and Pair items, which match the two classes registered above.
        adapter.itemsLoaded(values)
    }

    companion object {
        private const val HOW_TO_USE_TITLE_KEY = "headerText"
        private const val INSTALLMENT_INFO = "INSTALLMENT_INFO"
        fun showDialog(
            fragmentManager: FragmentManager,
            model: InstallmentInfoModel,
        ) {
            val dialog = HowToUseInstallmentsDialog()
            val bundle = Bundle()
            // Keeping the model in the arguments rather than a field lets the fragment manager
            // restore it when the dialog is recreated.
            bundle.putParcelable(INSTALLMENT_INFO, model)
            dialog.arguments = bundle
            dialog.show(fragmentManager, "HowToUseInstallmentsDialog")
        }
    }
}
