/*
 * Fills the info screen for a chosen finance action. initScreen picks one init method by type, and
 * that method builds the row lists and posts resource ids to the LiveData fields, so the view
 * resolves the actual text and images. SALE and LEGACY skip makeIt, makeIt1 and
 * itemsFirstContainerItems1, and SALARY skips the last two. Any field a branch skips keeps its
 * earlier value, or stays unset on a fresh instance. All values arrive through postValue, so
 * observers get them only after the main thread runs.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus.finInfoScreen

import androidx.lifecycle.MutableLiveData
import com.example.domain.actualizationDocuments.model.TypeAction
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus.model.ItemFinStatusModel

class FinInfoViewModelImpl : FinInfoViewModel() {
    override val image = MutableLiveData<Int>()
    override val title = MutableLiveData<Int>()
    override val subTitle = MutableLiveData<Int>()
    override val makeIt = MutableLiveData<Int>()
    override val itemsFirstContainerItems = MutableLiveData<List<ItemFinStatusModel>>()
    override val makeIt1 = MutableLiveData<Int>()
    override val itemsFirstContainerItems1 = MutableLiveData<List<ItemFinStatusModel>>()
    override val buttonText = MutableLiveData<Int>()

    /**
     * A type that matches none of the four branches posts nothing, so every field keeps its
     * current value.
     */
    override fun initScreen(type: TypeAction) {
        when (type) {
            TypeAction.SALARY -> {
                initSalary()
            }
            TypeAction.SALE -> {
                initSale()
            }
            TypeAction.LEGACY -> {
                initLegacy()
            }
            TypeAction.OTHER -> {
                initOther()
            }
            else -> {

            }
        }
    }

    /**
     * SALARY posts six fields: the image ic_cash, which is also the menu icon for SALARY, the
     * title, the subtitle, the makeIt text, two ic_check_green rows and the button text.
     */
    private fun initSalary() {
        var list = listOf<ItemFinStatusModel>(
            ItemFinStatusModel(
                R.string.actualization_ok5_item1,
                R.drawable.ic_check_green
            ),
            ItemFinStatusModel(
                R.string.actualization_ok5_item2,
                R.drawable.ic_check_green
            )
        )
        image.postValue(R.drawable.ic_cash)
        title.postValue(R.string.actualization_ok5_title)
        subTitle.postValue(R.string.actualization_ok5_sub_title)
        makeIt.postValue(R.string.actualization_ok5_make_it)
        itemsFirstContainerItems.postValue(list)
        buttonText.postValue(R.string.actualization_ok5_button)
    }

    /**
     * SALE posts one row and leaves makeIt, makeIt1 and itemsFirstContainerItems1 untouched; its
     * image matches the SALE icon in the menu.
     */
    private fun initSale() {
        var list = listOf<ItemFinStatusModel>(
            ItemFinStatusModel(
                R.string.actualization_sale_property_bottom_text,
                R.drawable.ic_check_green
            )
        )
        image.postValue(R.drawable.ic_comunal_communication)
        title.postValue(R.string.actualization_sale_property_title)
        subTitle.postValue(R.string.actualization_sale_property_item1)
        itemsFirstContainerItems.postValue(list)
        buttonText.postValue(R.string.actualization_sale_property_button)
    }

    /**
     * LEGACY has the same one-row shape as SALE, with its own strings and the LEGACY menu icon.
     */
    private fun initLegacy() {
        var list = listOf<ItemFinStatusModel>(
            ItemFinStatusModel(
                R.string.actualization_inheritance_bottom_text,
                R.drawable.ic_check_green
            )
        )
        image.postValue(R.drawable.ic_userdoc_purple)
        title.postValue(R.string.actualization_inheritance_title)
        subTitle.postValue(R.string.actualization_inheritance_item1)
        itemsFirstContainerItems.postValue(list)
        buttonText.postValue(R.string.actualization_inheritance_button)
    }

    /**
     * OTHER is the only branch that posts all eight fields, with four ic_check_green rows in the
     * first list and two ic_check_red rows in the second.
     */
    private fun initOther() {
        var list = listOf<ItemFinStatusModel>(
            ItemFinStatusModel(
                R.string.actualization_other_doc_item1,
                R.drawable.ic_check_green
            ),
            ItemFinStatusModel(
                R.string.actualization_other_doc_item2,
                R.drawable.ic_check_green
            ),
            ItemFinStatusModel(
                R.string.actualization_other_doc_item3,
                R.drawable.ic_check_green
            ),
            ItemFinStatusModel(
                R.string.actualization_other_doc_item4,
                R.drawable.ic_check_green
            )
        )
        var list1 = listOf<ItemFinStatusModel>(
            ItemFinStatusModel(
                R.string.actualization_other_doc_make_it11,
                R.drawable.ic_check_red
            ),
            ItemFinStatusModel(
                R.string.actualization_other_doc_make_it12,
                R.drawable.ic_check_red
            )
        )
        // Each field is its own LiveData, so observers are told about each update separately, in
        // the order the posts run on the main thread, not as one combined change.
        image.postValue(R.drawable.ic_new_document_green1)
        title.postValue(R.string.actualization_other_doc_title)
        subTitle.postValue(R.string.actualization_other_doc_sub_title)
        makeIt.postValue(R.string.actualization_other_doc_make_it)
        itemsFirstContainerItems.postValue(list)
        makeIt1.postValue(R.string.actualization_other_doc_make_it1)
        itemsFirstContainerItems1.postValue(list1)
        buttonText.postValue(R.string.actualization_other_doc_button)
    }
}
