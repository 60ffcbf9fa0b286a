/*
 * Saves texts through TextUseCase, using the session id from SessionData. The four-argument
 * saveText sends the Ukrainian and English texts as separate requests and tallies finished ones in
 * count. When the tally reaches two, the save event fires once. The map variant sends one request
 * per key for a single locale.
 */
package ua.com.welnolor.core.modules.main.profileSettings.textManagment

import com.example.core.utils.LogUtils
import com.example.domain.storage.useCase.TextUseCase

import io.reactivex.Single

import java.util.HashMap

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.utils.localizer.Locales
import ua.com.welnolor.utils.SessionData
import ua.com.welnolor.utils.SingleLiveEvent

class TextManagementViewModelImpl(
    private val textUseCase: TextUseCase
) : TextManagementViewModel() {

    private var count = 0

    override val saveSuccessLiveData: SingleLiveEvent<Unit> = SingleLiveEvent()

    override fun saveText(key: String, ua: String, ru: String, en: String) {
        // count is reset before the early return, so each press starts a fresh tally toward two.
        count = 0
        if (key.isBlank()) return
        val sid = SessionData.sid
        saveText(Locales.UKRAINIAN, sid!!, key, ua)
        saveText(Locales.ENGLISH, sid, key, en)
    }

    override fun saveText(locale: Locales, texts: HashMap<String, String>) {
        val sid = SessionData.sid
        var count = 0
        getInfo(Single.just(texts).map {
            it.keys.forEach { key ->
                makeAction(textUseCase.saveText(locale.raw, sid!!, key, it[key] ?: ""),
                    {}, LogUtils::log, false
                )
                count++
                Thread.sleep(200)
            }
        })
    }

    private fun saveText(locale: Locales, sid: String, key: String, text: String) {
        // Blank texts are skipped but still counted towards completion
        if (text.isBlank()) {
            count++
            return
        }
        makeAction(
            textUseCase.saveText(locale.raw, sid, key, text),
            {checkSuccess()},
            LogUtils::log, false)
    }

    private fun checkSuccess() {
        // For example, a blank Ukrainian text adds 1 when skipped and a saved English text adds 1
        // here, so count reaches 2 and the event fires.
        count++
        if (count == 2) saveSuccessLiveData.postValue(Unit)
    }
}
