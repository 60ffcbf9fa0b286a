/*
 * Error kinds with numeric codes; invoking a constant, such as ERROR(), returns 400.
 */
package ua.com.welnolor.apcore.access

enum class ErrorType(private val errorType: Int) {
    ERROR(400),
    UNAUTHORIZED(401),
    INET_MISSING(0),
    BAD_JWS(444);

    operator fun invoke(): Int {
        return errorType
    }

}
