package ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.bottomSheet

/**
 * Choices in the send-documents menu, handed to the dialog's click callback.
 */
enum class SendDocumentAction {
    LOAD_FILE,          // Завантаження файлу
    LOAD_FROM_GALLERY,  // Завантеження фото із галереї
    GET_PHOTO           // Зроблюємо фото через камеру
}
