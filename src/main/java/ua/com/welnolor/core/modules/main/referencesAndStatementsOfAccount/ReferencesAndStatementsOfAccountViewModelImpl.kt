/*
 * Backs the menu screen with CertificatesRepository. It forwards one info request and one
 * debt-certificate request through helpers inherited from BaseViewModel.
 */
package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount

import androidx.lifecycle.MutableLiveData
import com.example.domain.certificates.model.ButtonModel
import com.example.domain.certificates.model.GetStatementCardModel
import com.example.domain.certificates.model.repository.CertificatesRepository
import okhttp3.internal.toLongOrDefault

class ReferencesAndStatementsOfAccountViewModelImpl(
    private val certificatesRepository: CertificatesRepository
) : ReferencesAndStatementsOfAccountViewModel() {
    override val moreButtonsLD: MutableLiveData<List<ButtonModel>> = MutableLiveData()
    override val getStatementCardModelLiveData: MutableLiveData<GetStatementCardModel> = MutableLiveData()
    override val currTime: MutableLiveData<Long?> = MutableLiveData()

    override fun getButtons() {
        // On success the buttons and the server time are posted separately. A unixTime of "42"
        // gives 42, an unparsable string gives 0, and a null unixTime posts null.
        getInfo(
            request = certificatesRepository.getInfo(),
            onSuccess = { reference ->
                reference.buttons?.let {
                    // A null button list posts nothing and leaves the previous value in place.
                    moreButtonsLD.postValue(it)
                }

                currTime.postValue(reference.unixTime?.toLongOrDefault(0L))
            }
        )
    }

    override fun getCertificateOfDebt() {
        // The result goes to the same live data the fragment watches for a document.
        consumeOn(
            request = certificatesRepository.getCertificateOfDebt(),
            liveData = getStatementCardModelLiveData,
        )
    }
}
