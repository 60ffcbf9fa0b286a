/*
 * Checks form input views before they are submitted. Callers register EditTexts through the make*
 * builder methods, or any ValidateObject through makeCustom, and each one is wrapped in a rule
 * object kept in an ordered list. validate() walks that list and stops at the first rule that
 * fails. A rule shows its message inline on an enclosing TextInputLayout, or otherwise in an
 * in-app error dialog on the stored Activity. Amount fields also get an input filter that limits
 * digits while typing and, when errors can be shown inline, a text watcher that re-checks the
 * field after every edit.
 */
package ua.com.welnolor.apcore;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog;
import ua.com.welnolor.utils.extensions.SummExtensionsKt;

public class Validator {

    /**
     * Host for the error dialog, used when a view has no TextInputLayout to show the message in.
     */
    public Activity act;
    /**
     * Registration order is validation order, so the first registered field that fails is the one
     * that gets focus.
     */
    private List<ValidateObject> objects;

    /**
     * Copied into each amount rule when it is created, so changing it later does not affect rules
     * already registered; false sends those rules' messages to the dialog.
     */
    protected boolean showErrorInTextInputLayout = true;

    public Validator(Activity act) {
        this.act = act;
        objects = new ArrayList<>();
    }

    /**
     * Views are compared by identity, so a second rule for a view that is already registered is
     * dropped and the first rule stays.
     */
    private void updateList(ValidateObject item) {
        boolean exists = false;
        for (ValidateObject object : objects) {
            if (object.view == item.view) exists = true;
        }
        if (!exists)
            objects.add(item);
    }

    /**
     * Returns right after removing the match, so the list is never iterated after it changes; also
     * clears any inline error and detaches a watcher; false means the view was never registered.
     */
    public boolean removeView(View view) {
        for (ValidateObject object : objects) {
            if (object.view == view) {
                object.removeTw();
                objects.remove(object);
                return true;
            }
        }
        return false;
    }

    /**
     * Each rule detaches its watcher and clears its inline error before the list is emptied.
     */
    public void clear() {
        for (ValidateObject object : objects)
            object.removeTw();
        objects.clear();
    }

    /**
     * setFilters replaces any filters already on the view. The prefix is written only into an
     * empty field, so existing input is kept. Returns this so calls can be chained.
     */
    public Validator makeCommon(EditText v, String name, String pref, Integer min, Integer max, Boolean isNumber) {
        if (isNumber) v.setInputType(InputType.TYPE_CLASS_NUMBER);
        if (max != null) v.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        if (pref != null && v.getText().toString().length() == 0)
            v.setText(pref);
        updateList(new Commons(this, v, name, pref, min, max, isNumber));
        return this;
    }

    public static boolean isNullOrEmpty(String str){
        if (str == null || str.isEmpty()) return true;
        return false;
    }

    public static boolean isNullOrEmpty(CharSequence str){
        if (str == null || str.length() == 0) return true;
        return false;
    }

    /**
     * Rule behind makeCommon; it attaches no watcher, so its errors appear only when validate()
     * runs.
     */
    private static class Commons extends ValidateObject {

        private Integer min, max;
        private String pref;
        private Boolean isNumber;

        public Commons(Validator validator, EditText view, String name, String pref, Integer min, Integer max, Boolean isNumber) {
            super(validator, view, name);
            this.pref = pref;
            this.min = min;
            this.max = max;
            this.isNumber = isNumber;
        }

        /**
         * A missing or zero minimum lets an empty field skip the required check in validate(); the
         * empty text then still goes through onValidate.
         */
        @Override
        public boolean isEmply() {
            return min == null || min == 0;
        }

        @Override
        public boolean onValidate() {
            String vText = ((EditText) view).getText().toString();
            // Example with pref "+", min 3, max 5: "+12" passes, "12" fails the prefix, "+123456"
            // fails the length; number fields accept digits with an optional leading minus, and
            // empty text passes that check.
            if ((pref != null && !vText.startsWith(pref)) || (max != null && vText.length() > max) ||
                    (min != null && vText.length() < min) ||
                    (isNumber && vText.length() != 0 && !vText.matches("^-?\\d+$"))) {
                showMess(view, CoreManager.getString(R.string.field_incorrect) + " '" + name + "'");
                return false;
            }
            return true;
        }
    }

    /**
     * These overloads fill in defaults: length 16, decimals allowed, no exact amount and the
     * default messages.
     */
    public Validator makeAmmount(EditText v, String name, Double min, Double max) {
        return makeAmmount(v, name, min, max, 16);
    }
    public Validator makeAmmount(EditText v, String name, Double min, Double max, int length) {
        return makeAmmount(v, name, min, max, length, false);
    }
    public Validator makeAmmount(EditText v, String name, Double min, Double max, int length, boolean makeInteger) {
        return makeAmmount(v, name, min, max, null, length, makeInteger);
    }
    public Validator makeAmmount(EditText v, String name, Double min, Double max, Double equel, int length, boolean makeInteger) {
        return makeAmmount(v, name, null, min, max, equel, length, makeInteger);
    }
    public Validator makeAmmount(EditText v, String name, String errorText, Double min, Double max, Double equel, int length, boolean makeInteger) {
        // Both filters replace any filters already on the view: a cap on total length and the
        // digit limits of DecimalDigitsInputFilter.
        v.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length), new DecimalDigitsInputFilter(2)});
        if (makeInteger) v.setInputType(InputType.TYPE_CLASS_NUMBER);
        else {
            v.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        updateList(new Amounts(this, v, name, min, max, equel, errorText, showErrorInTextInputLayout));
        return this;
    }

    /**
     * Extends Edit to reuse its text watcher; its own onValidate replaces Edit's regex check.
     */
    private static class Amounts extends Edit {

        private Double min, max, equel;
        private String errorText;

        public Amounts(Validator validator, EditText view, String name, Double min, Double max, Double equel, String errorText, boolean showErrorInTextInputLayout) {
            super(validator, view, name, null, null, errorText, showErrorInTextInputLayout);
            this.min = min;
            this.max = max;
            this.equel = equel;
            this.errorText = errorText;
        }

        @Override
        public boolean onValidate() {
            // A missing minimum becomes 0 on the first check and is stored back in the field.
            if(min == null){
                min = 0.0;
            }
            // Commas count as decimal points and spaces are dropped, so "1 234,5" becomes "1234.5"
            // and parses as 1234.5.
            String text = ((EditText) view).getText().toString().replace(",", ".");
            text = text.replaceAll("\\s+", "");
            // Accepts digits with a point and one or two decimals, or digits only; "12." and ".5"
            // fail, and empty text matches the second branch, so the length test rejects it.
            if (!text.matches("\\d+(\\.\\d{1,2})|(\\d*)") || text.length() == 0) {
                showMess(view, errorText == null ? CoreManager.getString(R.string.incorrect_field_value) + (hasParentTextInputLayout() ? "" : " '" + name + "'") : errorText);
                return false;
            } else if(Double.parseDouble(text.replaceAll("[^\\d.]", "")) < min){
                showMess(view, errorText == null ?
                        ((hasParentTextInputLayout() ? CoreManager.getString(R.string.the_minimum_value_is) : CoreManager.getString(R.string.the_minimum_value_in_the_field) + name + "'") +
                                " " + SummExtensionsKt.getWithCurrency(min, null)) : errorText);
                return false;
            }

            // Example: with equel 100.0, the text "100.00" parses to 100.0 and passes.
            if (equel != null && Double.parseDouble(text) != equel) {
                showMess(view, errorText == null ? CoreManager.getString(R.string.amount_must_be_equal) + " " + equel : errorText);
                return false;
            }
            // The maximum is checked only after the minimum and the exact amount have passed.
            if (max != null && Double.parseDouble(text) > max) {
                showMess(view, errorText == null ? (hasParentTextInputLayout() ? CoreManager.getString(R.string.the_maximum_value_is) : CoreManager.getString(R.string.the_maximum_value_in_the_field) + name + "'") +
                        " " + SummExtensionsKt.getWithCurrency(max, null) : errorText);
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Custom rules go through the same per-view duplicate check as the built-in ones.
     */
    public Validator makeCustom(ValidateObject object) {
        updateList(object);
        return this;
    }

    /**
     * Stops at the first failure, so later fields are neither checked nor marked; each rule is
     * asked to take focus and show its error.
     */
    public boolean validate() {
        for (ValidateObject object : objects) {
            if (!object.validate(true, true, showErrorInTextInputLayout)) return false;
        }
        return true;
    }

    /**
     * Base rule: validate() handles visibility, empty fields and clearing errors, while subclasses
     * put their own check in onValidate and report through showMess.
     */
    public abstract static class ValidateObject {

        protected View view;
        protected String name;
        protected Validator validator;
        protected String errorText;

        protected boolean showErrorInTextInputLayout;

        /**
         * Set only while onValidate runs, so a silent check shows no messages.
         */
        private boolean muted;

        public ValidateObject(Validator validator, final View view, String name) {
            this(validator, view, name, null);
        }

        public ValidateObject(Validator validator, final View view, String name, String errorText) {
            this(validator, view, name, errorText, true);
        }

        public ValidateObject(Validator validator, final View view, String name, String errorText, boolean showErrorInTextInputLayout) {
            this.validator = validator;
            this.view = view;
            // Colons are stripped so a label like "Amount:" reads cleanly inside quoted messages;
            // null becomes "".
            this.name = name != null ? name.replace(":", "") : "";
            this.errorText = errorText;
            this.showErrorInTextInputLayout = showErrorInTextInputLayout;
        }

        public abstract boolean onValidate();

        /**
         * Return true to let an empty EditText reach onValidate instead of failing as an unfilled
         * field.
         */
        public boolean isEmply() {
            return false;
        }

        public boolean validate(boolean makeFocus) {
            return validate(makeFocus, true);
        }

        public boolean validate(boolean makeFocus, boolean showError) {
            return validate(makeFocus, showError, true);
        }

        public boolean validate(boolean makeFocus, boolean showError, boolean showErrorInTextInputLayout) {
            // Views that are not VISIBLE always pass, so hidden fields never block the form.
            if (view.getVisibility() != View.VISIBLE) return true;
            // Only EditText views get the empty check; other views go straight to onValidate.
            if (view instanceof EditText && ((EditText) view).getText().toString().length() == 0 && !isEmply()) {
                String sText = errorText == null ?
                        (hasParentTextInputLayout() ? CoreManager.getString(R.string.fill_in_this_field) :
                                CoreManager.getString(R.string.fill_field) +
                                        name + "'!") : errorText;
                if (showError) showMess(view, sText);
                if (makeFocus) view.requestFocus();
                return false;
            }
            muted = !showError;
            boolean passed = onValidate();
            // Reset right away so that later showMess calls are not suppressed.
            muted = false;
            if (!passed) {
                if (makeFocus) view.requestFocus();
                return false;
            }
            // Success clears the inline error even during a silent check, so the watcher removes a
            // stale error once the input is corrected.
            if(hasParentTextInputLayout()) {
                try {
                    getParentTextInputLayout().setErrorEnabled(false);
                    getParentTextInputLayout().setError(null);
                } catch (NullPointerException e){
                    e.printStackTrace();
                }
            }
            return true;
        }

        private TextInputLayout getParentTextInputLayout() {
            // Supports an EditText placed directly in the TextInputLayout or one level deeper.
            return (TextInputLayout)(view.getParent() instanceof TextInputLayout ? view.getParent() : view.getParent().getParent());
        }

        public boolean hasParentTextInputLayout() {
            // Always false when the flag is off, which routes messages to the dialog and skips any
            // inline clearing.
            return showErrorInTextInputLayout && (view.getParent() instanceof TextInputLayout || view.getParent().getParent() instanceof TextInputLayout);
        }

        /**
         * Does nothing while muted; otherwise the message goes to the grandparent layout or to the
         * dialog.
         */
        protected void showMess(final View v, String mess) {
            if (muted) return;
            if (hasParentTextInputLayout()){
                ((TextInputLayout) v.getParent().getParent()).setErrorEnabled(true);
                ((TextInputLayout) v.getParent().getParent()).setError(mess);
            } else {
                InAppFragmentDialog.showError(mess, validator.act);
            }
        }

        /**
         * The base rule only clears the inline error; Edit also detaches its watcher.
         */
        protected void removeTw(){
            if (hasParentTextInputLayout()) {
                TextInputLayout tIL = getParentTextInputLayout();
                if (tIL != null){
                    tIL.setErrorEnabled(false);
                    tIL.setError(null);
                }
            }
        }
    }

    /**
     * Rule with an optional regex, plus a watcher that re-checks the field as the user types.
     */
    private static class Edit extends ValidateObject {

        private String pref, regex;
        private String errorText;
        private TextWatcher tw;
        private boolean isValidatebeforeTextChanged;

        public Edit(Validator validator, EditText view, String name, String pref, String regex, String errorText, final boolean showErrorInTextInputLayout) {
            super(validator, view, name, errorText, showErrorInTextInputLayout);

            this.pref = pref;
            this.regex = regex;
            this.errorText = errorText;

            tw = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A silent check runs first and, if it passes, clears the error; only a
                    // failure re-runs the check with messages shown. makeFocus is false, so typing
                    // never moves focus.
                    isValidatebeforeTextChanged = validate(false, false);
                    if (!isValidatebeforeTextChanged) {
                        validate(false);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            };
            // The watcher is attached only when errors can be shown inline, so typing never opens
            // the error dialog.
            if(showErrorInTextInputLayout && hasParentTextInputLayout()){
                view.addTextChangedListener(tw);
            }
        }

        @Override
        protected void removeTw(){
            super.removeTw();
            View view = this.view;
            if (tw != null && view instanceof EditText)
                ((EditText) view).removeTextChangedListener(tw);
        }

        @Override
        public boolean onValidate() {
            if (pref == null) pref = "";
            if (regex != null && regex.length() != 0) {
                String vText = ((EditText) view).getText().toString();
                // The regex is tested against the trimmed text and must match all of it; a null or
                // empty regex lets any text pass.
                if (!Pattern.compile(regex).matcher(vText.trim()).matches()) {
                    String sText = errorText == null ? CoreManager.getString(R.string.incorrect_field_value) + (hasParentTextInputLayout() ? "" : " '" + name + "'") : errorText;
                    showMess(view, sText);
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Input filter used by amount fields; it checks each edit before the field accepts it.
     */
    public static class DecimalDigitsInputFilter implements InputFilter {

        private final int decimalDigits;
        private Pattern pattern;

        public DecimalDigitsInputFilter(int decimalDigits) {
            this.decimalDigits = decimalDigits;
        }

        // Accepts at most 6 integer digits and 2 fractional digits
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // A lone "0" can only be followed by a point: typing "5" after it is rejected, while
            // "." gives "0.".
            if (dest.length() == 1 && dest.charAt(0)=='0' && !".".contentEquals(source))
                return "";

            // Builds the text the field would hold after the edit, so the result is checked rather
            // than only the typed characters.
            StringBuilder builder = new StringBuilder(dest);
            builder.replace(dstart, dend, source.subSequence(start, end).toString());

            // Example: typing "5" after "12.34" gives "12.345" and is rejected; deleting the point
            // from "123456.7" gives seven integer digits, so the deleted characters are returned
            // and the deletion is undone.
            if (!builder.toString().matches("[0-9]{0,6}+([.][0-9]{0,2})?$")) {
                if (source.length() == 0)
                    return dest.subSequence(dstart, dend);
                return "";
            }
            // Returning null accepts the edit unchanged.
            return null;
        }
    }
}
