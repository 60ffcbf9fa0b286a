/*
 * Typed access to the item_select_card layout, exposing eight views (text views for name, number
 * and amount, an image, a TextInputLayout, a MaskedEditText, a checkbox and the root
 * ConstraintLayout) as final fields set once by the protected constructor. The inflate overloads
 * create the view tree, optionally under a parent, while bind wraps a tree that already exists;
 * each path reaches ViewDataBinding with R.layout.item_select_card. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated variants that accept one, so
 * callers normally never supply a component.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.utils.maskedEditText.MaskedEditText;

public abstract class ItemSelectCardBinding extends ViewDataBinding {
    protected ItemSelectCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cardAmount
        , AppCompatImageView cardImage
        , TextView cardName
        , TextView cardNumber
        , TextInputLayout cardNumberIl
        , MaskedEditText nameReceiver
        , AppCompatCheckBox rbCard
        , ConstraintLayout rootContainer
    ) {
        // The super call must come first, so all eight views are stored only after the root and
        // local field count are registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardAmount = cardAmount;
        this.cardImage = cardImage;
        this.cardName = cardName;
        this.cardNumber = cardNumber;
        this.cardNumberIl = cardNumberIl;
        this.nameReceiver = nameReceiver;
        this.rbCard = rbCard;
        this.rootContainer = rootContainer;
    }

    @NonNull
    public final TextView cardAmount;

    @NonNull
    public final AppCompatImageView cardImage;

    @NonNull
    public final TextView cardName;

    @NonNull
    public final TextView cardNumber;

    @NonNull
    public final TextInputLayout cardNumberIl;

    /**
     * Typed as MaskedEditText rather than a plain text field, so callers can use that class's own
     * methods without a cast.
     */
    @NonNull
    public final MaskedEditText nameReceiver;

    /**
     * Declared as a checkbox, so callers get the checkbox's checked-state methods directly.
     */
    @NonNull
    public final AppCompatCheckBox rbCard;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public static ItemSelectCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters for the new root;
        // with true the row is also added to it.
        return ViewDataBinding.<ItemSelectCardBinding>inflateInternal(inflater, R.layout.item_select_card, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent keeps the row detached and gives it no layout parameters from a parent.
        return ViewDataBinding.<ItemSelectCardBinding>inflateInternal(inflater, R.layout.item_select_card, null, false, component);
    }

    public static ItemSelectCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The framework picks the binding for the view from this layout id; the cast assumes the
        // view was inflated from item_select_card.
        return (ItemSelectCardBinding)bind(component, view, R.layout.item_select_card);
    }
}
