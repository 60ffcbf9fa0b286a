/*
 * Keeps a single SingleLiveEvent and republishes each authorization event received through it, so
 * observers of getAuthorizationCommand see what was posted.
 */
package ua.com.welnolor.core.modules.authorization.delegate

import com.example.domain.authorization.model.delegate.AuthorizationDelegateModel
import ua.com.welnolor.utils.SingleLiveEvent

class AuthorizationDelegateImpl : AuthorizationDelegate {
    private val authorizationCommand = SingleLiveEvent<AuthorizationDelegateModel>()

    override fun onAuthEvent(event: AuthorizationDelegateModel) {
        // postValue lets any thread publish, with delivery done on the main thread later.
        getAuthorizationCommand().postValue(event)
    }

    override fun getAuthorizationCommand(): SingleLiveEvent<AuthorizationDelegateModel> = authorizationCommand
}
