/*
 * Sets out the info screen for one finance action type: after initScreen(type), each LiveData
 * holds a resource id, or a list of rows, for the image, the texts, two row groups and the button.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus.finInfoScreen

import androidx.lifecycle.LiveData
import com.example.domain.actualizationDocuments.model.TypeAction
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus.model.ItemFinStatusModel

abstract class FinInfoViewModel() : BaseViewModel() {
    abstract fun initScreen(type: TypeAction)
    abstract val image: LiveData<Int>
    abstract val title: LiveData<Int>
    abstract val subTitle: LiveData<Int>
    abstract val makeIt: LiveData<Int>
    abstract val itemsFirstContainerItems: LiveData<List<ItemFinStatusModel>>
    abstract val makeIt1: LiveData<Int>
    abstract val itemsFirstContainerItems1: LiveData<List<ItemFinStatusModel>>
    abstract val buttonText: LiveData<Int>
}
