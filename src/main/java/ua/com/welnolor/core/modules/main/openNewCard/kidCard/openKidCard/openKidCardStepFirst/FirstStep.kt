package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.openKidCardStepFirst

import android.graphics.Bitmap
import com.example.domain.tools.models.ToolsContact
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.BaseEvent

/**
 * Работа с телефонной книгой
 */
interface FirstStep : BaseEvent {

    /**
     * Установка контакта из телефонной книги
     */
    fun setPhoneFromContactBook(tools: ToolsContact, icon: Bitmap?)

}
