/*
 * Memberless marker interface implemented by the removable fast-access action objects.
 */
package ua.com.welnolor.core.modules.main.fast_access.model

interface RemovableFastAccessButton {
}
