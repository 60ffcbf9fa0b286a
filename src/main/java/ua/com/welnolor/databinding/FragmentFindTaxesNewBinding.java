/*
 * Gives typed access to the fragment_find_taxes_new layout: a nested IbamQrAppbarBinding for an
 * included bar, a LinearLayout, a ProgressBar, a RecyclerView and a text view. The inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view already inflated from it. Both paths reach a subclass such as
 * FragmentFindTaxesNewBindingImpl, which builds the nested binding and passes it with the views to
 * the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class FragmentFindTaxesNewBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a plain view. The views inside the bar are
   * reached through this binding's own fields.
   */
  @NonNull
  public final IbamQrAppbarBinding ibanQrBar;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final AppCompatTextView tvCurrent;

  /**
   * Parameters come in alphabetical field order, so the subclass must pass the nested binding
   * first and the plain views after it. _localFieldCount goes to ViewDataBinding.
   */
  protected FragmentFindTaxesNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IbamQrAppbarBinding ibanQrBar, LinearLayout llContainer, ProgressBar progressBar,
      RecyclerView rvCompany, AppCompatTextView tvCurrent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibanQrBar = ibanQrBar;
    this.llContainer = llContainer;
    this.progressBar = progressBar;
    this.rvCompany = rvCompany;
    this.tvCurrent = tvCurrent;
  }

  @NonNull
  public static FragmentFindTaxesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindTaxesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentFindTaxesNewBinding>inflateInternal(inflater, R.layout.fragment_find_taxes_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindTaxesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindTaxesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout parameters apply and nothing is attached.
    return ViewDataBinding.<FragmentFindTaxesNewBinding>inflateInternal(inflater, R.layout.fragment_find_taxes_new, null, false, component);
  }

  public static FragmentFindTaxesNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindTaxesNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a fragment_find_taxes_new
    // inflation.
    return (FragmentFindTaxesNewBinding)bind(component, view, R.layout.fragment_find_taxes_new);
  }
}
