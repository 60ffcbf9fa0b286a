/*
 * Exposes ten views of item_atb_categories_history. Two are non-drawing layout helpers (a barrier
 * and two guidelines), and the rest are a ConstraintLayout content area, text views, a circular
 * image, and two seek bars. Static factories inflate that layout or bind an existing root from it.
 * The overloads without a component forward with DataBindingUtil's default, and the component
 * overloads go through ViewDataBinding with the layout id. All fields are final and set once
 * through the protected constructor, in its parameter order.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ua.com.welnolor.R;

public abstract class ItemAtbCategoriesHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView cashback;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineProgress;

  @NonNull
  public final CircleImageView imageStatements;

  @NonNull
  public final AppCompatSeekBar progress;

  @NonNull
  public final AppCompatSeekBar progressBar;

  protected ItemAtbCategoriesHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, Barrier barrier, TextView cashback,
      ConstraintLayout clContent, TextView description, Guideline guideline,
      Guideline guidelineProgress, CircleImageView imageStatements, AppCompatSeekBar progress,
      AppCompatSeekBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.barrier = barrier;
    this.cashback = cashback;
    this.clContent = clContent;
    this.description = description;
    this.guideline = guideline;
    this.guidelineProgress = guidelineProgress;
    this.imageStatements = imageStatements;
    this.progress = progress;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ItemAtbCategoriesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent for layout params; the root is added only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAtbCategoriesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the default-component overload is the preferred entry.
    return ViewDataBinding.<ItemAtbCategoriesHistoryBinding>inflateInternal(inflater, R.layout.item_atb_categories_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAtbCategoriesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the eventual container are not applied at
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAtbCategoriesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAtbCategoriesHistoryBinding>inflateInternal(inflater, R.layout.item_atb_categories_history, null, false, component);
  }

  public static ItemAtbCategoriesHistoryBinding bind(@NonNull View view) {
    // Uses the default component to bind a root already inflated from item_atb_categories_history.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAtbCategoriesHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic binding; it matches only when the view came from this layout.
    return (ItemAtbCategoriesHistoryBinding)bind(component, view, R.layout.item_atb_categories_history);
  }
}
