/*
 * Holds direct references to twenty-one views of the fragment_quick_cash_schemes_2 layout as
 * public final fields, set once by the constructor from arguments a subclass supplies. The root
 * view of the layout is not among them. The static inflate overloads build the tree from the
 * layout, and the bind overloads return the binding for an existing tree. Each overload without a
 * component argument forwards to the one that takes one with DataBindingUtil's default component,
 * so the layout id is named only in the three overloads that take a component.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentQuickCashSchemes2Binding extends ViewDataBinding {
    public final TextView amountMonthTv;
    public final TextView amountTv;
    /**
     * cardFromView is the only field marked non-null. Unlike the loan V3 binding, this class
     * exposes no field for the layout root, and FragmentQuickCashSchemes2BindingImpl keeps the
     * root privately.
     */
    @NonNull
    public final ua.com.welnolor.views.motion.CardFromView cardFromView;
    public final android.widget.FrameLayout frameLayout6;
    public final ImageView imageView48;
    public final ImageView imageView49;
    public final ImageView imageView50;
    public final androidx.constraintlayout.widget.ConstraintLayout inputCont;
    public final ImageView minusBtn;
    public final TextView monthPayAmountTV;
    public final TextView monthPayTv;
    public final ImageView plusBtn;
    public final androidx.constraintlayout.widget.ConstraintLayout schemeView;
    public final TextView srockTv;
    public final TextView sumCredit;
    public final TextView textView75;
    public final TextView txtVirt1;
    public final TextView txtVirt2;
    public final TextView txtVirt3;
    public final android.widget.LinearLayout virtTextsLay;
    public final TextView virtTitleTv;

    /**
     * Eleven parameters are TextView and five are ImageView. A subclass must keep this order
     * exactly, because swapping two of the same type compiles but binds a field to the wrong view,
     * for example minusBtn to plusBtn.
     */
    protected FragmentQuickCashSchemes2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountMonthTv
        , TextView amountTv
        , ua.com.welnolor.views.motion.CardFromView cardFromView
        , android.widget.FrameLayout frameLayout6
        , ImageView imageView48
        , ImageView imageView49
        , ImageView imageView50
        , androidx.constraintlayout.widget.ConstraintLayout inputCont
        , ImageView minusBtn
        , TextView monthPayAmountTV
        , TextView monthPayTv
        , ImageView plusBtn
        , androidx.constraintlayout.widget.ConstraintLayout schemeView
        , TextView srockTv
        , TextView sumCredit
        , TextView textView75
        , TextView txtVirt1
        , TextView txtVirt2
        , TextView txtVirt3
        , android.widget.LinearLayout virtTextsLay
        , TextView virtTitleTv
    ) {
        // Java requires this call first. It passes the component, root and local field count to
        // ViewDataBinding before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountMonthTv = amountMonthTv;
        this.amountTv = amountTv;
        this.cardFromView = cardFromView;
        this.frameLayout6 = frameLayout6;
        this.imageView48 = imageView48;
        this.imageView49 = imageView49;
        this.imageView50 = imageView50;
        this.inputCont = inputCont;
        this.minusBtn = minusBtn;
        this.monthPayAmountTV = monthPayAmountTV;
        this.monthPayTv = monthPayTv;
        this.plusBtn = plusBtn;
        this.schemeView = schemeView;
        this.srockTv = srockTv;
        this.sumCredit = sumCredit;
        this.textView75 = textView75;
        this.txtVirt1 = txtVirt1;
        this.txtVirt2 = txtVirt2;
        this.txtVirt3 = txtVirt3;
        this.virtTextsLay = virtTextsLay;
        this.virtTitleTv = virtTitleTv;
    }

    /**
     * With attachToRoot false, root only provides layout parameters. With true, the inflated tree
     * is added to it.
     */
    @NonNull
    public static FragmentQuickCashSchemes2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuickCashSchemes2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if inflateInternal resolves this layout to a binding of this type.
        return (FragmentQuickCashSchemes2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quick_cash_schemes_2, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, the same as passing null and false.
     */
    @NonNull
    public static FragmentQuickCashSchemes2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuickCashSchemes2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentQuickCashSchemes2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quick_cash_schemes_2, null, false, component);
    }

    /**
     * Attaches a binding to views that were already inflated from this layout.
     */
    @Nullable
    public static FragmentQuickCashSchemes2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentQuickCashSchemes2Binding bind(@NonNull View view,@Nullable Object component) {
        // The unqualified bind call resolves to ViewDataBinding's static bind(Object, View, int)
        // because of its argument types, not to an overload of this class.
        return (FragmentQuickCashSchemes2Binding)bind(component, view, R.layout.fragment_quick_cash_schemes_2);
    }
}
