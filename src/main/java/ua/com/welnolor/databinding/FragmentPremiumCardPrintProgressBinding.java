/*
 * Holds typed references to eight views of layout R.layout.fragment_premium_card_print_progress
 * and the static factories that produce them. The inflate overloads create a tree via
 * ViewDataBinding.inflateInternal, and bind attaches to an existing one; each returns a subclass
 * instance whose constructor fills these fields. Forms without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentPremiumCardPrintProgressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSend;

  @NonNull
  public final AppCompatImageView imageView58;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed as ConstraintLayout, so callers get a container view here, not a RecyclerView.
   */
  @NonNull
  public final ConstraintLayout rvAdvantages;

  @NonNull
  public final RecyclerView statusItems;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final AppCompatTextView tvEmailTitle;

  @NonNull
  public final AppCompatTextView tvUnderImage;

  /**
   * Stores the already-cast views in parameter order. btnSend, tvEmailTitle and tvUnderImage share
   * a type, so a subclass that swaps them still compiles but exposes the wrong view.
   */
  protected FragmentPremiumCardPrintProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnSend, AppCompatImageView imageView58,
      AppCompatImageView ivBack, ConstraintLayout rvAdvantages, RecyclerView statusItems,
      ConstraintLayout topBar, AppCompatTextView tvEmailTitle, AppCompatTextView tvUnderImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.imageView58 = imageView58;
    this.ivBack = ivBack;
    this.rvAdvantages = rvAdvantages;
    this.statusItems = statusItems;
    this.topBar = topBar;
    this.tvEmailTitle = tvEmailTitle;
    this.tvUnderImage = tvUnderImage;
  }

  @NonNull
  public static FragmentPremiumCardPrintProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumCardPrintProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; then nothing is attached and no parent layout params are used.
    return ViewDataBinding.<FragmentPremiumCardPrintProgressBinding>inflateInternal(inflater, R.layout.fragment_premium_card_print_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumCardPrintProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumCardPrintProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result stands alone.
    return ViewDataBinding.<FragmentPremiumCardPrintProgressBinding>inflateInternal(inflater, R.layout.fragment_premium_card_print_progress, null, false, component);
  }

  @NonNull
  public static FragmentPremiumCardPrintProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumCardPrintProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding looked up for this layout id, so view should be the root of that layout.
    return (FragmentPremiumCardPrintProgressBinding)bind(component, view, R.layout.fragment_premium_card_print_progress);
  }
}
