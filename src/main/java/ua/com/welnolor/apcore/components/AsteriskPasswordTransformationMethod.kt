/*
 * Masks password text with asterisks by wrapping the source in a CharSequence that keeps its
 * length but reports '*' at every index.
 */
package ua.com.welnolor.apcore.components

import android.text.method.PasswordTransformationMethod
import android.view.View

class AsteriskPasswordTransformationMethod : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        return PasswordCharSequence(source)
    }

    private inner class PasswordCharSequence(private val mSource: CharSequence) : CharSequence {
        override val length: Int
            get() = mSource.length
        override fun get(index: Int): Char {
            return '*'
        }
        /**
         * Slices the source and wraps the slice again, so partial reads stay masked.
         */
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return PasswordCharSequence(mSource.subSequence(startIndex, endIndex))
        }
    }
}
