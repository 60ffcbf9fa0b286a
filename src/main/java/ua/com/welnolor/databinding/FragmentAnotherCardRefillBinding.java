package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.SelectedCardView;
import ua.com.welnolor.views.LargeToolbar;

/**
 * Exposes the views of fragment_another_card_refill as final fields. Each field is assigned
 * exactly once in the constructor.
 */
public abstract class FragmentAnotherCardRefillBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView currency;

  @NonNull
  public final LinearLayout llCardContainer;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final TextInputEditText sum;

  @NonNull
  public final TextInputLayout sumContainer;

  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final SelectedCardView vCard;

  /**
   * Argument order must match the field order. Several parameters share the AppCompatTextView type
   * (currency, nextButton, userName), so a swap would not be caught at compile time.
   */
  protected FragmentAnotherCardRefillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView currency, LinearLayout llCardContainer,
      AppCompatTextView nextButton, TextInputEditText sum, TextInputLayout sumContainer,
      LargeToolbar toolbarView, TextView tvDescription, AppCompatTextView userName,
      SelectedCardView vCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currency = currency;
    this.llCardContainer = llCardContainer;
    this.nextButton = nextButton;
    this.sum = sum;
    this.sumContainer = sumContainer;
    this.toolbarView = toolbarView;
    this.tvDescription = tvDescription;
    this.userName = userName;
    this.vCard = vCard;
  }

  /**
   * Supplies the default component, so callers only choose the parent and whether to attach to it.
   */
  @NonNull
  public static FragmentAnotherCardRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * generated Data Binding classes to avoid the hard dependency on the support library.
   * The checked cast needs to be updated if you change the argument type to a specific
   * subclass of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAnotherCardRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Bound to fragment_another_card_refill by its layout id. The returned binding is cast to this
    // type.
    return ViewDataBinding.<FragmentAnotherCardRefillBinding>inflateInternal(inflater, R.layout.fragment_another_card_refill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnotherCardRefillBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root keeps no layout parameters from a container until it
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * generated Data Binding classes to avoid the hard dependency on the support library.
   * The checked cast needs to be updated if you change the argument type to a specific
   * subclass of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAnotherCardRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnotherCardRefillBinding>inflateInternal(inflater, R.layout.fragment_another_card_refill, null, false, component);
  }

  /**
   * The view has to be the root of fragment_another_card_refill. Otherwise the cast below does not
   * match.
   */
  public static FragmentAnotherCardRefillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * generated Data Binding classes to avoid the hard dependency on the support library.
   * The checked cast needs to be updated if you change the argument type to a specific
   * subclass of DataBindingComponent.
   */
  @Deprecated
  public static FragmentAnotherCardRefillBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAnotherCardRefillBinding)bind(component, view, R.layout.fragment_another_card_refill);
  }
}
