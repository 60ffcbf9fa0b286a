/*
 * Defines how the kid card flow reports its steps: a receiver implements sendEvent, and each
 * sealed Event subclass names one step and carries only the data that step needs, such as phone
 * and confirmRef.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard

import com.example.domain.virtualCard.models.CheckDiyaDocsModel
import com.example.domain.virtualCard.models.ChildPhoneVariantsModel

interface BaseEvent {
    fun sendEvent(event: Event)

    sealed class Event {
        class Default : Event()
        class SendPhone : Event()
        class SendSMS : Event()
        class SendOpenCardVariants(
            val variants: ChildPhoneVariantsModel,
            val phone: String,
            val confirmRef: String
        ) : Event()

        class OpenCard : Event()
        class OpenSecondScreen : Event()
        class OpenDoc(val confirmRef: String) : Event()
        // link may be null, so a handler must cope without it.
        class OpenDiaLink(
            val link: String?,
            val diaDocsModel: CheckDiyaDocsModel,
            val phone: String,
            val confirmRef: String
        ) : Event()

        class OpenPhoneBook : Event()
    }
}
