/*
 * Declares the URL stream the fragment observes to load its page.
 */
package ua.com.welnolor.core.modules.main.abroad

import androidx.lifecycle.LiveData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class AbroadViewModel : BaseViewModel() {
    abstract val abroadUrlLiveData: LiveData<String>
}
