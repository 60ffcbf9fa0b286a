/*
 * Holds typed references to nine views of layout R.layout.fragment_premium_service, two of them
 * the app's own PremiumServiceInfoItem views, plus static factories. inflate creates the tree
 * through ViewDataBinding.inflateInternal, and bind wraps an existing one. In both cases a
 * subclass instance is returned and fills these fields via the protected constructor. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.main.wallet.cards.settings.premiumService.PremiumServiceInfoItem;

public abstract class FragmentPremiumServiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout29;

  /**
   * deposits and spending share one type, so only the constructor's argument order tells them
   * apart.
   */
  @NonNull
  public final PremiumServiceInfoItem deposits;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvDenialStatement;

  @NonNull
  public final PremiumServiceInfoItem spending;

  @NonNull
  public final AppCompatTextView tvPremiumServiceFree;

  @NonNull
  public final AppCompatTextView tvSubsubtitle;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores each view as given. tvPremiumServiceFree, tvSubsubtitle, tvSubtitle and tvTitle are all
   * AppCompatTextView, so a subclass passing them out of order would compile yet bind the wrong
   * views.
   */
  protected FragmentPremiumServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout29, PremiumServiceInfoItem deposits,
      AppCompatImageView ivBack, RecyclerView rvDenialStatement, PremiumServiceInfoItem spending,
      AppCompatTextView tvPremiumServiceFree, AppCompatTextView tvSubsubtitle,
      AppCompatTextView tvSubtitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout29 = constraintLayout29;
    this.deposits = deposits;
    this.ivBack = ivBack;
    this.rvDenialStatement = rvDenialStatement;
    this.spending = spending;
    this.tvPremiumServiceFree = tvPremiumServiceFree;
    this.tvSubsubtitle = tvSubsubtitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPremiumServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means nothing is attached and no parent layout params apply.
    return ViewDataBinding.<FragmentPremiumServiceBinding>inflateInternal(inflater, R.layout.fragment_premium_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentPremiumServiceBinding>inflateInternal(inflater, R.layout.fragment_premium_service, null, false, component);
  }

  @NonNull
  public static FragmentPremiumServiceBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of R.layout.fragment_premium_service.
    return (FragmentPremiumServiceBinding)bind(component, view, R.layout.fragment_premium_service);
  }
}
