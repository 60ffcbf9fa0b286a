/*
 * Handles core HTTP error codes: a 401 closes the session through the application singleton and
 * counts as handled, while any other code returns false.
 */
package ua.com.welnolor.apcore

import android.app.Activity
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import ua.com.welnolor.core.modules.application.ApplicationA24

class HttpErrorUtils {
    companion object {
        public fun processCoreHttpErrors(errorCode: Int, act: Activity?): Boolean {
            return when(errorCode){
                HTTP_UNAUTHORIZED -> {
                    // When act is null, sessionClosed receives null extras.
                    ApplicationA24.getInstance().sessionClosed(act?.intent?.extras)
                    return true
                }
                else -> false
            }
        }
    }
}
