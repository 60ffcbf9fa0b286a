/*
 * A bottom sheet that shows a single mileage row and returns what was entered in it. show stores
 * the model, and itemsLoaded wraps it in a one-element list for the adapter. setHolders maps that
 * model class to MyAutoMileageHolder. On save, the model is read back from the adapter, and its
 * enteredMileage, selectedType and selectedTypeDesc go to onSaveClick. Closing through onDismiss
 * reports wasChanges.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto.card.settings.dialog

import androidx.fragment.app.FragmentManager
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.dialog.BaseBottomSheetDialog
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.settings.adapter.MyAutoMileageHolder
import ua.com.welnolor.core.modules.main.wallet.myAuto.model.MyAutoMileageModel

class MyAutoMileageDialog : BaseBottomSheetDialog() {

    private var mileage: MyAutoMileageModel? = null
    private var wasChanges: Boolean = false
    private var onSaveClick: (Int, String, String) -> Unit = { _, _, _ -> }
    private var onDismiss: (changes: Boolean) -> Unit = { _ -> }

    override val title: String get() {
        return getString(R.string.my_auto_mileage_dialog_title)
    }

    override fun onDismiss() {
        onDismiss.invoke(wasChanges)
        dismiss()
    }

    override fun onSave() {
        // This runs before the model lookup, so wasChanges is true for any save attempt, including
        // the early-return path.
        wasChanges = true
        // When the adapter holds no mileage model, as after recreation, the sheet just closes.
        val mileage = adapter.getAllItems().filterIsInstance<MyAutoMileageModel>().firstOrNull()
            ?: run {
                dismiss()
                return
            }
        // The arguments go in this order: entered mileage, selected type, then that type's
        // description.
        onSaveClick.invoke(mileage.enteredMileage, mileage.selectedType, mileage.selectedTypeDesc)
        dismiss()
    }

    override fun setHolders(adapter: BaseViewBindingAdapter) {
        val holder = MyAutoMileageHolder()

        // The view type key is the count of registered entity classes. With an empty registry the
        // mileage model gets type 0 for item_my_auto_mileage.
        var itemPosition = adapter.entities.size
        if (!adapter.entities.containsKey(MyAutoMileageModel::class.java))
            adapter.entities[MyAutoMileageModel::class.java] = itemPosition

        adapter.itemsTyped[itemPosition] = BaseAdapterItemModel(R.layout.item_my_auto_mileage, holder)
        adapter.itemTypes.add(itemPosition)
    }

    /**
     * A null mileage gives an empty list, so the sheet shows no row.
     */
    override fun itemsLoaded(): List<Any> {
        return mileage?.let {
            listOf(it)
        } ?: listOf()
    }

    companion object {
        /**
         * The model and both callbacks are set on the new instance before it is shown under the
         * tag "MyAutoMileageDialog".
         */
        fun show(
            fragmentManager: FragmentManager,
            mileage: MyAutoMileageModel,
            onSaveClick: (Int, String, String) -> Unit,
            onDismiss: (changes: Boolean) -> Unit
        ) {
            MyAutoMileageDialog().apply {
                this.mileage = mileage
                this.onDismiss = onDismiss
                this.onSaveClick = onSaveClick
            }.show(fragmentManager, "MyAutoMileageDialog")
        }
    }

}
