/*
 * Exposes typed references to the six id-bearing views of fragment_msb_confirm_payment, including
 * a ComposeView and a NestedScrollView, fixed once constructed. The inflate overloads build the
 * hierarchy from that layout, and bind wraps an existing one, all through ViewDataBinding with a
 * binding component. A concrete subclass such as FragmentMsbConfirmPaymentBindingImpl supplies the
 * found views to the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.SelectedAccountView;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentMsbConfirmPaymentBinding extends ViewDataBinding {
  /**
   * Constructor parameters follow field order, which is the character-code order of the names, so
   * a subclass must pass views in this sequence.
   */
  @NonNull
  public final SelectedAccountView cardView;

  @NonNull
  public final ComposeView compose;

  @NonNull
  public final RecyclerView rvFields;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LargeToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvPaymentOnLabel;

  /**
   * Stores each view without null checks. _localFieldCount sizes the base's tracking of observable
   * fields.
   */
  protected FragmentMsbConfirmPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectedAccountView cardView, ComposeView compose,
      RecyclerView rvFields, NestedScrollView scroll, LargeToolbar toolbar,
      AppCompatTextView tvPaymentOnLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.compose = compose;
    this.rvFields = rvFields;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.tvPaymentOnLabel = tvPaymentOnLabel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set. With attachToRoot
   * false, root only provides layout parameters.
   */
  @NonNull
  public static FragmentMsbConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsbConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMsbConfirmPaymentBinding>inflateInternal(inflater, R.layout.fragment_msb_confirm_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached.
   */
  @NonNull
  public static FragmentMsbConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsbConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMsbConfirmPaymentBinding>inflateInternal(inflater, R.layout.fragment_msb_confirm_payment, null, false, component);
  }

  /**
   * view must be the root of a hierarchy inflated from fragment_msb_confirm_payment.
   */
  public static FragmentMsbConfirmPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsbConfirmPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMsbConfirmPaymentBinding)bind(component, view, R.layout.fragment_msb_confirm_payment);
  }
}
