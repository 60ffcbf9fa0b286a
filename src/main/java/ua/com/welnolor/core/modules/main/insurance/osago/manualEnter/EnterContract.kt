package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

/**
 * What the first OSAGO form shows as text: the entered profile data.
 */
sealed interface EnterContract {

    sealed interface EnterForm : EnterContract {

        data class ProfileForm(
            val cardNumber: String,
            val city: String,
            val phone: String,
            val email: String,
            val address: String,
            val paymentLink: String,
        ) : EnterForm
    }
}
