/*
 * A class with no fields, so Gson writes an instance as an empty JSON object.
 */
package com.example.data.tools.model.request

import androidx.annotation.Keep

@Keep
class LoginAuthRequest
