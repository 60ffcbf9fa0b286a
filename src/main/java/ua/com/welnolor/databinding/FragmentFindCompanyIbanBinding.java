/*
 * Gives typed access to eight views of the fragment_find_company_iban layout: a ToolbarView, a
 * ConstraintLayout, a MaskEditText, an image, two TextViews, a FrameLayout and a ComposeView. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from it. Both paths produce a subclass such as
 * FragmentFindCompanyIbanBindingImpl, which hands the views to the protected constructor.
 * Overloads without a component argument forward DataBindingUtil's default component.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.MaskEditText;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentFindCompanyIbanBinding extends ViewDataBinding {
  /**
   * btnNext is a ComposeView rather than a text view, so its content comes from a composable set
   * on it.
   */
  @NonNull
  public final ComposeView btnNext;

  @NonNull
  public final MaskEditText etIBAN;

  @NonNull
  public final FrameLayout flNextContainer;

  @NonNull
  public final ConstraintLayout inputLay;

  @NonNull
  public final AppCompatImageView ivScannerIban;

  @NonNull
  public final TextView tilLocality;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final TextView tvError;

  /**
   * Parameters come in alphabetical field order, not layout order, so the subclass must pass each
   * view in the matching position. _localFieldCount goes to ViewDataBinding to size its table of
   * observed fields.
   */
  protected FragmentFindCompanyIbanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView btnNext, MaskEditText etIBAN, FrameLayout flNextContainer,
      ConstraintLayout inputLay, AppCompatImageView ivScannerIban, TextView tilLocality,
      ToolbarView toolbarView, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etIBAN = etIBAN;
    this.flNextContainer = flNextContainer;
    this.inputLay = inputLay;
    this.ivScannerIban = ivScannerIban;
    this.tilLocality = tilLocality;
    this.toolbarView = toolbarView;
    this.tvError = tvError;
  }

  @NonNull
  public static FragmentFindCompanyIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindCompanyIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned view.
    return ViewDataBinding.<FragmentFindCompanyIbanBinding>inflateInternal(inflater, R.layout.fragment_find_company_iban, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindCompanyIbanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindCompanyIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout parameters apply and nothing is attached.
    return ViewDataBinding.<FragmentFindCompanyIbanBinding>inflateInternal(inflater, R.layout.fragment_find_company_iban, null, false, component);
  }

  public static FragmentFindCompanyIbanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindCompanyIbanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a fragment_find_company_iban
    // inflation.
    return (FragmentFindCompanyIbanBinding)bind(component, view, R.layout.fragment_find_company_iban);
  }
}
