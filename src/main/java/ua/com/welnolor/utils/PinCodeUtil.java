/*
 * Drives a four-dot PIN indicator. The views ibNumb1 to ibNumb4 are the dots, lit by setting them
 * both pressed and selected, while typed digits collect in a StringBuilder owned by the caller.
 * onClick appends a key's tvTitle text and lights the dot for the position being filled.
 * setIndiacate lights all dots once four digits exist, and clearIndication turns them all off.
 */
package ua.com.welnolor.utils;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import ua.com.welnolor.R;

public class PinCodeUtil {

    /**
     * The dot is picked by the current length: 0 gives the first dot, 1 the second, 2 the third,
     * and 3 or more the fourth. Example: with "12" entered, the third dot changes.
     */
    public static void getCurrentView(boolean value, String pinlength, View view) {

        ImageButton currentButton;

        if (pinlength.length() == 0) {
            currentButton = (ImageButton) view.findViewById(R.id.ibNumb1);
        } else if (pinlength.length() == 1) {
            currentButton = (ImageButton) view.findViewById(R.id.ibNumb2);
        } else if (pinlength.length() == 2) {
            currentButton = (ImageButton) view.findViewById(R.id.ibNumb3);
        } else {
            currentButton = (ImageButton) view.findViewById(R.id.ibNumb4);
        }

        controlIndicateState(currentButton, value);
    }

    /**
     * Enabled only for the state change and left disabled afterwards.
     */
    private static void controlIndicateState(ImageButton currentButton, boolean value) {
        currentButton.setEnabled(true);
        currentButton.setPressed(value);
        currentButton.setSelected(value);
        currentButton.setEnabled(false);
    }

    public static void setIndiacate(View v, String pinlength) {
        // Only an exact length of 4 lights every dot; shorter or longer input changes nothing.
        if (pinlength.length() == 4) {
            changeIndication(v, true);
        }
    }

    public static void setValue(View btnI, String pinChar) {
        TextView tvValue = (TextView) btnI.findViewById(R.id.tvTitle);
        tvValue.setText(pinChar);
    }

    /**
     * Presses are ignored once four digits exist. The dot is lit before the append, so with one
     * digit entered the second dot lights and the new digit becomes the second character. The
     * label is read from the view inside view that has btnI's id.
     */
    public static void onClick(StringBuilder pinlength, View view, View btnI) {
        if (pinlength.length() < 4) {
            TextView tvButton = (TextView) view.findViewById(btnI.getId()).findViewById(R.id.tvTitle);
            getCurrentView(true, pinlength.toString(), view);
            pinlength.append(tvButton.getText());
        }
    }

    public static void clearIndication(View v) {
        changeIndication(v, false);
    }

    private static void changeIndication(View view, boolean value) {
        ImageButton currentButton1 = (ImageButton) view.findViewById(R.id.ibNumb1);
        controlIndicateState(currentButton1, value);

        ImageButton currentButton2 = (ImageButton) view.findViewById(R.id.ibNumb2);
        controlIndicateState(currentButton2, value);

        ImageButton currentButton3 = (ImageButton) view.findViewById(R.id.ibNumb3);
        controlIndicateState(currentButton3, value);

        ImageButton currentButton4 = (ImageButton) view.findViewById(R.id.ibNumb4);
        controlIndicateState(currentButton4, value);
    }
}
