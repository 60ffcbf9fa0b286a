/*
 * Builds a compound money-entry widget: a floating-label decimal EditText and a currency spinner
 * pinned top-right inside one RelativeLayout, plus an optional horizontally scrolling row of tip
 * buttons added below it. init creates all child views before reading XML attributes, because the
 * attribute handlers call setLabel, setText, updateCurrencies and addPlusTip, which all use those
 * views. The isEnabled flag is shared by setEnabled and the currency updaters, so the spinner is
 * enabled only when the widget is enabled and offers more than one currency. On its first layout
 * pass the widget widens the EditText's right padding by the spinner's width so typed text does
 * not run under the spinner.
 */
package ua.com.welnolor.apcore.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.example.core.api.Consts;
import com.google.android.material.textfield.TextInputLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.FixedTextInputEditText;
import ua.com.welnolor.utils.CardsUtils;
import ua.com.welnolor.utils.FormatUtils;
import ua.com.welnolor.utils.ThemeUtil;
import ua.com.welnolor.utils.Tool;
import ua.com.welnolor.utils.TypefaceUtils;
import ua.com.welnolor.utils.ViewUtils;
import ua.com.welnolor.utils.extensions.SummExtensionsKt;

public class MoneyComponentView extends LinearLayout {

    /**
     * Numeric currency codes last passed to one of the updateCurrencies methods; the spinner's
     * adapter positions follow this list's order.
     */
    private List<Integer> isoCurrencies;

    public MoneyComponentView(Context context) {
        super(context);
        init(null);
    }

    public MoneyComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Shared across all instances; only ccyCodeValue is filled here, with numeric codes mapped to
     * three-letter labels.
     */
    public static HashMap<String, Integer> ccyCodeRevertValue = new HashMap<>();
    public static HashMap<Integer, String> ccyCodeValue = new HashMap<>();
    static {
        ccyCodeValue.put(980, "UAH");
        ccyCodeValue.put(840, "USD");
        ccyCodeValue.put(978, "EUR");
        ccyCodeValue.put(643, "RUR");
    }

    /**
     * Remembered so that updating the currencies later keeps a disabled widget's spinner disabled.
     */
    private boolean isEnabled = true;
    /**
     * Cleared after the first onLayout, so the EditText's right padding is set once, from the
     * spinner width at that moment.
     */
    private boolean needApplayProperty = true;

    /**
     * Convert scale pixels to pixels
     * @param sp value for converting
     * @param context execution context
     * @return value in pixels
     */
    private static int convertSpToPixels(float sp, Context context) {

        // The cast truncates, so 16sp at a density of 2.625 gives 42.0 and stays 42, while a
        // result such as 41.9 would become 41.
        int px = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                sp,
                context.getResources().getDisplayMetrics());

        return px;
    }

    private static double getDoubleAmtFromEditText(EditText editText){

        try {
            // Any parse failure, such as empty text or a comma decimal like "10,5", falls into the
            // catch and yields 0.
            double result=  Double.parseDouble(editText.getText().toString());
            result = FormatUtils.getRoundHalfUp(result,2);
            return result;

        } catch (Exception e) {
            e.printStackTrace();
            return 0 ;
        }

    }

    /**
     * Example: text "12.5" and additinalAmt 100 give 112.5, written back through
     * FormatUtils.getStringRoundHalfUp with scale 2; non-numeric text counts as 0, so the result
     * is just the added amount. The cursor is then moved to the end.
     */
    public static void addToAmmount(EditText editText, int additinalAmt) {
        double amt = getDoubleAmtFromEditText(editText);
        editText.setText(""+FormatUtils.getStringRoundHalfUp(amt + additinalAmt, 2));
        ViewUtils.setSelectionInEnd(editText);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Views for editing
    FixedTextInputEditText editText;
    AppCompatSpinner spinner;
    TextInputLayout textInputLayout;

    /**
     * Attributes are applied in the order TypedArray reports them; moneyDefaultCurrency and
     * moneyCurrencies both replace the whole currency list, so whichever is handled last wins.
     */
    private void init(AttributeSet attrs) {
        setOrientation(VERTICAL);
        createViews(attrs);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MoneyComponentView);

        for (int i = 0; i < a.getIndexCount(); i++) {
            int attr = a.getIndex(i);

            // Label
            if (attr == R.styleable.MoneyComponentView_moneyLabel) {
                String label = a.getString(attr);
                setLabel(label);

                // Value
            } else if (attr == R.styleable.MoneyComponentView_moneyText) {
                String value = a.getString(attr);
                setText(value);

                // Default currency
            } else if (attr == R.styleable.MoneyComponentView_moneyDefaultCurrency) {

                // Falls back to Consts.UAH_CURRENCY_CODE only if the attribute cannot be read; the
                // spinner then shows a single, disabled entry.
                int ccy = a.getInt(attr, Consts.UAH_CURRENCY_CODE);
                updateCurrencies(Arrays.asList(ccy));

                // ISO4217 currencies, list with resource id(int[])
            } else if (attr == R.styleable.MoneyComponentView_moneyCurrencies) {

                int resourceId = a.getResourceId(attr, 0);
                // A moneyCurrencies value that is not a resource reference (id 0) aborts inflation
                // with a RuntimeException instead of showing an empty spinner.
                if (resourceId == 0) {
                    throw new RuntimeException("Array of currencies is invalid(ISO 4217)");
                }

                int[] array = getResources().getIntArray(resourceId);
                ArrayList<Integer> idList = new ArrayList<Integer>();
                for (int value : array) {
                    idList.add(value);
                }
                updateCurrencies(idList);

                // Tips, list with resource id(int[])
            } else if (attr == R.styleable.MoneyComponentView_moneyTips) {

                int resourceId = a.getResourceId(attr, 0);
                if (resourceId == 0) {
                    throw new RuntimeException("Array of tipsis is invalid");
                }

                // Each integer becomes one "+ value" button, in array order.
                int[] array = getResources().getIntArray(resourceId);

                for (int value : array) {
                    addPlusTip(value);
                }

            }

        }
        a.recycle();
    }

    /**
     * create views for editing and set default
     * @param attrs attributes from layout
     */
    private void createViews(AttributeSet attrs) {
        // The same layout attrs are passed to the RelativeLayout, TextInputLayout and EditText, so
        // XML attributes such as padding or ids reach each of them.
        textInputLayout = (TextInputLayout) onCreateTextInputLayout(attrs);
        RelativeLayout relativeLayout = new RelativeLayout(getContext(), attrs);
        spinner = new AppCompatSpinner(getContext(), null, R.attr.money_component_spinner_style_attr);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // 24dp top margin is the initial spinner offset; updateCcyMargin may replace it later
        // after setSize.
        int spinnerMargin = Tool.convertToPx(getContext(), 24);
        params.setMargins(0, spinnerMargin, 0, 0);
        spinner.setLayoutParams(params);

        // Adding the spinner after the input layout draws it on top of the right edge of the text
        // field.
        relativeLayout.addView(textInputLayout);
        relativeLayout.addView(spinner);
        addView(relativeLayout);
    }

    /**
     * create text edit elements and search
     *
     * @param attrs attributes from layout
     * @return component view
     */
    private View onCreateTextInputLayout(AttributeSet attrs) {
        // Stores the field directly as well as returning it; createViews then assigns the returned
        // value to the same field again.
        textInputLayout = new TextInputLayout(getContext(), attrs);
        // Generated ids keep these programmatic children distinct when several widgets share a
        // screen.
        textInputLayout.setId(ViewUtils.ViewIdGenerator.generateViewId());

        editText = new FixedTextInputEditText(getContext(), attrs);
        editText.setId(ViewUtils.ViewIdGenerator.generateViewId());
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.limit_text));
        editText.setTextColor(getResources().getColor(R.color.colorPrimary));
        editText.setBackgroundColor(getResources().getColor(R.color.transparent));
        // Decimal number input; the soft keyboard may still yield a comma separator, which getText
        // normalises but the amount parsers here do not.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        textInputLayout.setLayoutParams(params);
        textInputLayout.addView(editText);
        editText.setTypeface(TypefaceUtils.get(getContext(), TypefaceUtils.Type.robotoRegular));
        return textInputLayout;
    }

    /**
     * Creating plus tip
     *
     * @param tipValue Adding value
     */
    public void addPlusTip(final int tipValue) {

        // Example: text "10.5" and tip 100 give 110.5, formatted with scale 2 and ROUND_HALF_DOWN
        // as "110.50"; empty or unparsable text counts as 0 and gives "100.00". The cursor is then
        // placed at the end.
        addTip("+ "+tipValue,  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    double currentAmt = getAmtAnDouble();
                    currentAmt += tipValue;
                    String newAmt = BigDecimal.valueOf( currentAmt).setScale(2, BigDecimal.ROUND_HALF_DOWN).toString();
                    editText.setText(newAmt);
                    editText.setSelection(newAmt.length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Unlike getDoubleAmtFromEditText, this returns the parsed value without rounding and without
     * printing the exception.
     */
    private double getAmtAnDouble() {
        try {
            double currentAmt = Double.parseDouble(editText.getText().toString());
            return currentAmt;
        } catch (Exception e) {
            return 0;
        }
    }

    public TextInputLayout getTextInputLayout() {
        return textInputLayout;
    }

    /**
     * Set label for editing object
     *
     * @param label Lable for EditText
     */
    public void setLabel(String label) {
        textInputLayout.setHint(label);
    }

    /**
     * Created lazily by the first addTip call; it stays null while no tip exists.
     */
    private LinearLayout llTips;

    /**
     * Delete all tips
     */
    public void removeAllTips() {
        // Removes only the buttons; the empty scroll container stays attached and is reused by
        // later addTip calls.
        if (llTips != null) {
            llTips.removeAllViews();
        }

    }

    /**
     * Add tip
     *
     * @param tipLabel      Label of tip button
     * @param clickListener Action on click this tip. The tip view will be passed in onClick method.
     */
    public void addTip(final String tipLabel,final  View.OnClickListener clickListener) {
        // First tip only: the scroll container is appended after the input row, so tips always
        // appear below the field.
        if (llTips == null) {
            HorizontalScrollView horizontalScrollView = new HorizontalScrollView(getContext());
            horizontalScrollView.setHorizontalScrollBarEnabled(false);
            llTips = new LinearLayout(getContext());
            int paddingTop = Tool.convertToPx(getContext(), 8);
            llTips.setPadding(0, paddingTop, 0, 0);
            addView(horizontalScrollView);
            horizontalScrollView.addView(llTips);
        }

        final TextView addAmtEdit = new TextView(getContext(), null, 0, R.style.AddAmountBtnStyle);
        addAmtEdit.setBackgroundResource(R.drawable.bg_gray_outline);

        addAmtEdit.setForeground(  ThemeUtil.getAdaptiveRippleDrawable(R.color.color_gray_immut, R.color.color_gray_immut));

        int padding = Tool.convertToPx(getContext(), 3);
        int paddingHor = Tool.convertToPx(getContext(), 14);
        addAmtEdit.setPadding(paddingHor, padding, paddingHor, padding);
        addAmtEdit.setTextColor(getContext().getResources().getColor(R.color.color_gray_immut));
        addAmtEdit.setTextSize(16);
        addAmtEdit.setTypeface(TypefaceUtils.get(getContext(), TypefaceUtils.Type.robotoRegular));

        addAmtEdit.setText(tipLabel);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // Every button after the first gets a 16dp left margin, which spaces the buttons apart
        // without leading space before the first one.
        if(llTips.getChildCount()>0) {
            params.setMargins(Tool.convertToPx(getContext(), 16),0,0,0);
        }
        addAmtEdit.setLayoutParams(params);

        addAmtEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the tip's own TextView rather than the clicked view argument; the two are
                // the same view.
                clickListener.onClick(addAmtEdit);
            }
        });

        llTips.addView(addAmtEdit);
    }


    /**
     * Update visible currencies in component
     *
     * @param isoCurrencies ISO 4217 numeric currency codes
     */
    public void updateCurrencies(List<Integer> isoCurrencies) {
        updateCurrenciesWithMSB(isoCurrencies);
    }


    /**
     * With 0 codes the spinner is hidden; with 1 it is shown with a distinct background and
     * disabled; with 2 or more it is shown, selectable while isEnabled holds. Each code is turned
     * into a display label through CardsUtils.getRuSymbolCcy in list order.
     */
    public void updateCurrenciesWithMSB(final List<Integer> isoCurrencies) {
        this.isoCurrencies = isoCurrencies;
        if (isoCurrencies.size() == 0) {
            spinner.setVisibility(GONE);
        } else {
            if (isoCurrencies.size() == 1) {
                spinner.setVisibility(VISIBLE);
                spinner.setBackgroundResource(R.drawable.money_spinner_without_row);
            } else {
                spinner.setVisibility(VISIBLE);
                spinner.setBackgroundResource(R.drawable.money_spinner);
            }
        }

        spinner.setEnabled(isEnabled && isoCurrencies.size() > 1);

        ArrayList<String> ccyList = new ArrayList<>();
        for (Integer isoCurrencyCode : isoCurrencies) {

            ccyList.add(CardsUtils.INSTANCE.getRuSymbolCcy("" + isoCurrencyCode));
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getContext(), R.layout.moneycomponent_spinner_dropdown_item, R.id.name, ccyList){

            @Override
            public View getView(final int position, final View convertView, final ViewGroup parent) {
                // Padding is cleared only on the collapsed view; drop-down rows keep
                // ccy_simple_dropdown_item's padding.
                View v = super.getView(position, convertView, parent);
                v.setPadding(0, 0, 0, 0);
                return  v;
            }
        };

        spinnerArrayAdapter.setDropDownViewResource(R.layout.ccy_simple_dropdown_item);

        spinner.setAdapter(spinnerArrayAdapter);
    }

    /**
     * Same steps as updateCurrenciesWithMSB; only the collapsed item layout differs
     * (item_moneycomponent_spinner).
     */
    public void updateCurrenciesWithWithNewDesign(final List<Integer> isoCurrencies) {

        this.isoCurrencies = isoCurrencies;
        if (isoCurrencies.size() == 0) {
            spinner.setVisibility(GONE);
        } else {
            if (isoCurrencies.size() == 1) {
                spinner.setVisibility(VISIBLE);
                spinner.setBackgroundResource(R.drawable.money_spinner_without_row);
            } else {
                spinner.setVisibility(VISIBLE);
                spinner.setBackgroundResource(R.drawable.money_spinner);
            }
        }

        spinner.setEnabled(isEnabled && isoCurrencies.size() > 1);

        ArrayList<String> ccyList = new ArrayList<>();
        for (Integer isoCurrencyCode : isoCurrencies) {

            ccyList.add(CardsUtils.INSTANCE.getRuSymbolCcy("" + isoCurrencyCode));


        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getContext(), R.layout.item_moneycomponent_spinner, R.id.name, ccyList){

            @Override
            public View getView(final int position, final View convertView, final ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                v.setPadding(0, 0, 0, 0);
                return  v;
            }
        };

        spinnerArrayAdapter.setDropDownViewResource(R.layout.ccy_simple_dropdown_item);

        spinner.setAdapter(spinnerArrayAdapter);
    }




    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if( needApplayProperty ){
            needApplayProperty = false;
            // Example: a 120px wide spinner at density 3 sets the right padding to 120 + 9 =
            // 129px. A spinner hidden by an empty currency list has width 0, leaving only the 3dp
            // gap.
            editText.setPadding(editText.getPaddingLeft(), editText.getPaddingTop(), spinner.getWidth()+Tool.convertToPx(getContext(), 3), editText.getPaddingBottom());
        }
    }

    /**
     * Re-posts itself while the EditText baseline is still -1: attempts use counts 0 through 3, so
     * there are at most four tries before it gives up silently. new Handler() binds to the calling
     * thread's Looper, so this must run on a thread with one, such as the UI thread.
     */
    private void updateCcyMargin( final int count ){

        Handler handler = new Handler();
        final int delay = 1; //milliseconds

        handler.postDelayed(new Runnable(){
            public void run(){
                if( editText != null ){
                    int baseLine = editText.getBaseline();//Baseline of text in EditText
                    int textHeight = editText.getMeasuredHeight();
                    // Baseline is not available yet, retry a few times
                    if( baseLine < 0 ) {
                        if( count <3 ) {
                            updateCcyMargin(count+1);
                        }
                        return;
                    }

                    int textRealHeight = textHeight - baseLine; // Height below the text baseline

                    int titleHeight = textInputLayout.getMeasuredHeight();
                    int titleSize = MoneyComponentView.convertSpToPixels(16, getContext()); // Margin for title

                    // Example: layout height 150px, EditText height 100px and baseline 70px give
                    // 30px below the baseline; with 16sp at 48px the margin is 150 - 30 - 48 =
                    // 72px. A negative result leaves the old margin unchanged.
                    int ccyTopMargin = titleHeight-textRealHeight - titleSize;
                    if( ccyTopMargin < 0 ){
                        return;
                    }

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)spinner.getLayoutParams();
                    System.err.println("devlog topMargin="+(ccyTopMargin));
                    layoutParams.setMargins(0, ccyTopMargin, 0, 0);

                    spinner.setLayoutParams(layoutParams);
                }
            }
        }, delay);

    }


    /**
     * Changing the text size moves the baseline, so the spinner's top margin is recomputed
     * asynchronously after the new layout.
     */
    public void setSize(float size){
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        updateCcyMargin(0);
    }

    @Override
    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
        editText.setEnabled(enabled);
        SpinnerAdapter adapter = spinner.getAdapter();
        // Checks the adapter's item count rather than isoCurrencies; with no adapter set yet, the
        // spinner stays disabled.
        if( adapter != null && enabled & adapter.getCount() > 1 ){
            spinner.setEnabled(true);
        } else {
            spinner.setEnabled(false);
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        // Commas become dots and all whitespace is removed before looking for a decimal point.
        // Example: "1 234,5" becomes "1234.5" and is passed to getWithCurrency, and a
        // NumberFormatException there yields "0". Text without a separator, such as "1 234", is
        // returned raw, spaces included.
        if (editText.getText().toString().replace(",", ".").replaceAll("\\s+", "").contains(".")) {
            try {
                return SummExtensionsKt.getWithCurrency(editText.getText().toString().replace(",", ".").replaceAll("\\s+", ""), null).toString();
            } catch(NumberFormatException nfe) {
                return  "0";
            }
        } else {
            return editText.getText().toString();
        }


    }

    public void setText(String text) {
        // Disabling the animation makes the hint move straight to its floating position for
        // programmatic text; it is re-enabled afterwards for user edits.
        textInputLayout.setHintAnimationEnabled(false);
        editText.setText(text);
        textInputLayout.setHintAnimationEnabled(true);
    }

}
