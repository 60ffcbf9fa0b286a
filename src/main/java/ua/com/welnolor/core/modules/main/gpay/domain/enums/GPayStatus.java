/*
 * Three states a card can have with respect to GPay.
 */
package ua.com.welnolor.core.modules.main.gpay.domain.enums;

public enum GPayStatus {
    NO_ADDED(),
    ADDED_DEFAULT(),
    ADDED_NOT_DEFAULT();
}
