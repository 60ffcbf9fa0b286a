/*
 * Builds a four-box entry field for a short code, in which each box holds one piece of the code.
 * init inflates one of two layouts and then wires text watchers and key listeners to the four
 * boxes. These move focus forward when a box is filled, carry an overflowing character into the
 * next box, and move focus back when a box is emptied or delete is pressed in an empty box. The
 * watchers share minLenght, maxLenght, the otpNDell flags and the otpText list. Only the fourth
 * box reports completion to the OtpStateListener, and getText joins the four boxes into one
 * string.
 */
package ua.com.welnolor.apcore.components;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.lang.reflect.Field;
import java.util.ArrayList;

import ua.com.welnolor.R;
import ua.com.welnolor.apcore.CoreManager;
import ua.com.welnolor.apcore.Validator;
import ua.com.welnolor.modules.cardanagement.changepin.OtpStateListener;

public class OtpViewNew extends FrameLayout {

    /**
     * These public box fields are reassigned each time init runs, so a reference taken before
     * setCard4 points at a box that is no longer shown.
     */
    public EditText etOtp1;
    public EditText etOtp2;
    public EditText etOtp3;
    public EditText etOtp4;


    private ArrayList<EditText> editTexts = new ArrayList<>();
    /**
     * Holds the last value each box reported at exactly minLenght, by index 0 to 3. A watcher
     * overwrites its slot if the list already reaches that index and otherwise appends.
     */
    private ArrayList<String> otpText = new ArrayList<>();

    /**
     * Each flag records that its box has held a value, so a later change to empty is treated as a
     * delete that moves focus back. Each watcher clears only its own flag once it has used it.
     */
    boolean otp2Dell = false;
    boolean otp3Dell = false;
    boolean otp4Dell = false;

    /**
     * minLenght is the length at which a box counts as filled, and maxLenght is the length at
     * which the watchers split off the extra character. The defaults 1 and 2 mean one character
     * per box.
     */
    int minLenght = 1;
    int maxLenght = 2;

    /**
     * The no-op default lets the watchers fire callbacks before addListener is called.
     * removeListener sets this field to null, so every call site checks for null.
     */
    private OtpStateListener listener = new OtpStateListener() {
        @Override
        public void onOtpCompleted() {

        }

        @Override
        public void onOtpIncompleted() {

        }
    };

    /**
     * All three constructors end in init(false) and build the default layout. This one hands only
     * context and attrs to the superclass.
     */
    public OtpViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        init();
    }

    public OtpViewNew(Context context) {
        super(context);
        init();
    }

    public OtpViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        init(false);
    }

    /**
     * removeAllViews runs first so that a second call from setCard4 replaces the inflated layout
     * instead of stacking another one. The layout is inflated without a parent and attached by
     * addView at the end.
     */
    private void init(boolean IsCard4) {
        this.removeAllViews();
        View view;
        if (IsCard4) view = LayoutInflater.from(getContext()).inflate(R.layout.registration_card4, null);
            else view = LayoutInflater.from(getContext()).inflate(R.layout.ll_opt_new, null);

        etOtp1 = view.findViewById(R.id.editOtp1);
        etOtp2 = view.findViewById(R.id.editOtp2);
        etOtp3 = view.findViewById(R.id.editOtp3);
        etOtp4 = view.findViewById(R.id.editOtp4);

        editTexts.add(etOtp1);
        editTexts.add(etOtp2);
        editTexts.add(etOtp3);
        editTexts.add(etOtp4);

        // Each filter takes maxLenght as it is at this moment. Later calls to setLenghtView or
        // setMaxLenght do not change it, and etOtp4 gets no filter here.
        etOtp1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLenght)});
        etOtp2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLenght)});
        etOtp3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLenght)});

        etOtp1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (s.length() == minLenght) {
                    // Focus moves to etOtp2 300 ms later through the main looper, and it moves
                    // even if the text changes again before then.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (etOtp2 != null) etOtp2.requestFocus();
                    }, 300);
                    if (otpText.size() >= 1) {
                        otpText.set(0, s);
                    } else {
                        otpText.add(s);
                    }
                    etOtp2.setSelection(etOtp2.getText().length());
                } else if (s.length() == maxLenght) {
                    etOtp1.setText(s.substring(0, minLenght));
                    etOtp2.setText(s.substring(minLenght));
                    etOtp2.requestFocus();
                    etOtp2.setSelection(etOtp2.getText().length());
                }
            }
        });


        etOtp2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (s.length() == minLenght) {
                    // Marks etOtp2 as filled so that emptying it later sends focus back to etOtp1.
                    otp2Dell = true;
                    if (otpText.size() >= 2) {
                        otpText.set(1, s);
                    } else {
                        otpText.add(s);
                    }

                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (etOtp3 != null) {
                            etOtp3.requestFocus();
                            etOtp3.setSelection(etOtp3.getText().length());
                        }
                    }, 300);
                } else if (s.length() == maxLenght) {
                    etOtp2.setText(s.substring(0, minLenght));
                    etOtp3.setText(s.substring(minLenght));
                    etOtp3.requestFocus();
                    etOtp3.setSelection(etOtp3.getText().length());
                }

                // This runs only when a box that was filled becomes empty. A box that was never
                // filled keeps focus, and the key listener below handles delete presses there.
                if (s.length() == 0 && otp2Dell) {
                    otp2Dell = false;
                    etOtp1.requestFocus();
                    etOtp1.setSelection(etOtp1.getText().length());
                }
            }
        });

        etOtp3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (s.length() == minLenght) {
                    if (otpText.size() >= 3) {
                        otpText.set(2, s);
                    } else {
                        otpText.add(s);
                    }
                    // Lets a later clearing of etOtp3 send focus back to etOtp2.
                    otp3Dell = true;

                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (etOtp4 != null) {
                            etOtp4.requestFocus();
                            etOtp4.setSelection(etOtp4.getText().length());
                        }
                    }, 300);
                } else if (s.length() == maxLenght) {
                    etOtp3.setText(s.substring(0, minLenght));
                    etOtp4.setText(s.substring(minLenght));
                    etOtp4.requestFocus();
                    etOtp4.setSelection(etOtp4.getText().length());
                }

                // This reads otp3Dell, which only the etOtp3 watcher sets and clears.
                if (s.length() == 0 && otp3Dell) {
                    otp3Dell = false;
                    etOtp2.requestFocus();
                    etOtp2.setSelection(etOtp2.getText().length());
                }
            }
        });


        etOtp4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                // Any length of at least minLenght counts as complete. onOtpCompleted fires on
                // every such edit, so retyping the last box fires it again.
                if (s.length() >= minLenght) {
                    if (otpText.size() >= 4) {
                        otpText.set(3, s);
                    } else {
                        otpText.add(s);
                    }
                    if (listener != null) listener.onOtpCompleted();
                    otp4Dell = true;
                } else if (s.length() == maxLenght) {
                    etOtp4.setText(s.substring(0, minLenght));
                    etOtp4.setSelection(etOtp4.getText().length());
                    if (listener != null) listener.onOtpIncompleted();
                }
                // Clearing the fourth box after it was filled reports incomplete and moves focus
                // back to etOtp3.
                if (s.length() == 0 && otp4Dell) {
                    otp4Dell = false;
                    etOtp3.requestFocus();
                    if (listener != null) listener.onOtpIncompleted();
                    etOtp3.setSelection(etOtp3.getText().length());
                }
            }
        });

        //при удалении когда текст пустой переходим на предыдущий еткст
        etOtp2.setOnKeyListener(new View.OnKeyListener() {
            // Handles delete in a box that is already empty, a case the watcher never sees because
            // the text does not change. The event action is not checked, so both key down and key
            // up move focus. Returning false lets the key continue to normal handling.
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (etOtp2.getText().length() == 0) {
                        etOtp1.requestFocus();
                        etOtp1.setSelection(etOtp1.getText().length());
                    }
                }
                return false;
            }
        });

        etOtp3.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (etOtp3.getText().length() == 0) {
                        etOtp2.requestFocus();
                        etOtp2.setSelection(etOtp2.getText().length());
                    }
                }
                return false;
            }
        });

        etOtp4.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (etOtp4.getText().length() == 0) {
                        etOtp3.requestFocus();
                        etOtp3.setSelection(etOtp3.getText().length());
                    }
                }
                return false;
            }
        });

        addView(view);
    }

    /**
     * color is a resource id that is resolved through ContextCompat. mutate gives each background
     * its own state, so the color filter does not spread to other views that share the same
     * drawable.
     */
    public void  changeTintColor(int color, Context context){
        for (int i = 0; i < editTexts.size(); i++) {
            EditText editText = editTexts.get(i);
            int colorEt =  ContextCompat.getColor(context, color);
            editText. getBackground().mutate(). setColorFilter(colorEt, PorterDuff. Mode.SRC_ATOP);
            changeCursorColor(colorEt,context,editText);
        }
    }

    /**
     * Uses reflection to read the cursor resource id from a private TextView field, make two
     * tinted copies of it and write them into the editor's mCursorDrawable. Any Throwable is
     * swallowed, and the cursor then stays as it was.
     */
    public static void setCursorDrawableColor(EditText editText, int color) {
        try {
            Field fCursorDrawableRes =  TextView.class.getDeclaredField("mCursorDrawableRes");
            fCursorDrawableRes.setAccessible(true);
            int mCursorDrawableRes = fCursorDrawableRes.getInt(editText);
            Field fEditor = TextView.class.getDeclaredField("mEditor");
            fEditor.setAccessible(true);
            Object editor = fEditor.get(editText);
            Field fCursorDrawable = editor.getClass().getDeclaredField("mCursorDrawable");
            fCursorDrawable.setAccessible(true);
            Drawable[] drawables = new Drawable[2];
            drawables[0] = editText.getContext().getResources().getDrawable(mCursorDrawableRes);
            drawables[1] = editText.getContext().getResources().getDrawable(mCursorDrawableRes);
            drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            drawables[1].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            fCursorDrawable.set(editor, drawables);
        } catch (Throwable ignored) {
        }
    }

    /**
     * On Q and newer the tinted bg_cursor drawable is set directly, and on older versions the
     * reflection path is used. Exceptions are printed, not thrown.
     */
    private void changeCursorColor(int color, Context context,EditText editText) {
        try {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.bg_cursor);
            Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(wrappedDrawable, color);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                editText.setTextCursorDrawable(drawable);
            }else{
                setCursorDrawableColor(editText, color);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setInputType(int inputType){
        etOtp1.setInputType(inputType);
        etOtp2.setInputType(inputType);
        etOtp3.setInputType(inputType);
        etOtp4.setInputType(inputType);
    }

    /**
     * Joins the box texts in order with no separator. Empty boxes add nothing, so "1", "", "3",
     * "4" gives "134".
     */
    public String getText() {
        return etOtp1.getText().toString() +
                etOtp2.getText().toString() +
                etOtp3.getText().toString() +
                etOtp4.getText().toString();

    }

    /**
     * Rebuilds the view with the card layout. Typed text is lost, and minLenght and maxLenght keep
     * their current values.
     */
    public void setCard4() {
        init(true);
    }

    /**
     * For example, 3 gives minLenght 3 and maxLenght 4. Only the watchers' comparisons and later
     * setValidator calls see the new values, because the installed length filters stay as they
     * are.
     */
    public void setLenghtView(int lenght) {
        this.minLenght = lenght;
        this.maxLenght = lenght + 1;
    }

    public void addListener(OtpStateListener listener) {
        this.listener = listener;
    }

    public void removeListener() {
        this.listener = null;
    }

    /**
     * Boxes 1 to 3 are registered with the range minLenght to maxLenght, and box 4 with minLenght
     * as both bounds. After that, focus is cleared from this view.
     */
    public void setValidator(Context context, Validator validator, String nameView) {
        validator.makeCommon(etOtp1, nameView, "",
                        minLenght, maxLenght, true).makeCommon(etOtp2, nameView, "",
                        minLenght, maxLenght, true).makeCommon(etOtp3, nameView, "",
                        minLenght, maxLenght, true).makeCommon(etOtp4, nameView, "",
                        minLenght, minLenght, true);
        clearFocus();
    }

    public void setValidator(Context context, Validator validator) {
        setValidator(context, validator, CoreManager.getString(R.string.pass_from_sms));
    }

    /**
     * Takes one character for each box from the first four characters of otp. A shorter string
     * throws inside the try, and the boxes set before the throw keep their text, so "12" fills
     * only the first two. Each setText fires the watchers, so focus moves and the fourth box may
     * report completion.
     */
    public void setTex(String otp){
        try {
            etOtp1.setText(otp.substring(0, 1));
            etOtp2.setText(otp.substring(1, 2));
            etOtp3.setText(otp.substring(2, 3));
            etOtp4.setText(otp.substring(3, 4));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setFocus(){
        etOtp1.requestFocus();
    }
    /**
     * Clears focus from each of the four boxes.
     */
    public void removeFocus(){
        etOtp1.clearFocus();
        etOtp2.clearFocus();
        etOtp3.clearFocus();
        etOtp4.clearFocus();
    }

    /**
     * Like setLenghtView, these setters change only the fields and leave the installed filters
     * unchanged.
     */
    public void setMinLenght(int minLenght) {
        this.minLenght = minLenght;
    }

    public void setMaxLenght(int maxLenght) {
        this.maxLenght = maxLenght;
    }
}
