/*
 * Progress dialog whose setCancelable hook always makes it cancelable.
 */
package ua.com.welnolor.apcore.dialogs.progress;

public class ProgressBarDialogCancelable extends ProgressBarDialogBase {

    @Override
    public void setCancelable() {
        setCancelable(true);
    }

}
