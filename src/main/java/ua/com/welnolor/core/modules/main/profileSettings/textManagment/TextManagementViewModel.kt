/*
 * Sets the contract for the text management screen: save one key's texts across languages, or a
 * map of key-to-text pairs for one locale, and signal success through saveSuccessLiveData.
 */
package ua.com.welnolor.core.modules.main.profileSettings.textManagment

import androidx.lifecycle.LiveData

import java.util.HashMap

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.utils.localizer.Locales

abstract class TextManagementViewModel : BaseViewModel() {
    abstract val saveSuccessLiveData: LiveData<Unit>
    abstract fun saveText(key: String, ua: String, ru: String, en: String)
    abstract fun saveText(locale: Locales, texts: HashMap<String, String>)
}
