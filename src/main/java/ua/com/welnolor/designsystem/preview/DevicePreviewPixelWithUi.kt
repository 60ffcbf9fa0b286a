/*
 * Declares an empty marker annotation with no parameters or behavior.
 */
package ua.com.welnolor.designsystem.preview

annotation class DevicePreviewPixelWithUi
