package ua.com.welnolor.utils.camera.activity

/**
 * Receives the text a detector processor found.
 */
fun interface FindText {
    fun findText(text: String)
}
