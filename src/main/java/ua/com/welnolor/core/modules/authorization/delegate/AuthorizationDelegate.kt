/*
 * Contract for feeding authorization events in and exposing them to observers as LiveData
 * commands.
 */
package ua.com.welnolor.core.modules.authorization.delegate

import androidx.lifecycle.LiveData
import com.example.domain.authorization.model.delegate.AuthorizationDelegateModel

interface AuthorizationDelegate {
    fun onAuthEvent(event: AuthorizationDelegateModel)
    fun getAuthorizationCommand(): LiveData<AuthorizationDelegateModel>
}
