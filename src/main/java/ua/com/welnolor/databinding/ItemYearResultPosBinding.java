/*
 * Offers typed access to the nine views of the item_year_result_pos layout, from the outer card to
 * the count block and the title texts. Bindings come from the static inflate and bind methods.
 * Those without a component supply DataBindingUtil.getDefaultComponent() and forward it. Those
 * with a component call ViewDataBinding.inflateInternal or bind. ItemYearResultPosBindingImpl, in
 * the same package, is a subclass that finds the views in the inflated tree and passes them to the
 * constructor here.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import ua.com.welnolor.R;

/**
 * Its own state is only the nine final view references. The subclass in this package adds the
 * dirty flags.
 */
public abstract class ItemYearResultPosBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialCardView cardViewCount;

  @NonNull
  public final ConstraintLayout changeLanguage;

  @NonNull
  public final CircleImageView ivStartIcon;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountText;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes 0 as _localFieldCount and casts each slot of its bindings array to the
   * matching parameter type. The four TextView parameters share a type, so their position is the
   * only thing that ties each one to its field.
   */
  protected ItemYearResultPosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, MaterialCardView cardViewCount, ConstraintLayout changeLanguage,
      CircleImageView ivStartIcon, LinearLayout llCount, TextView tvCount, TextView tvCountText,
      TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardViewCount = cardViewCount;
    this.changeLanguage = changeLanguage;
    this.ivStartIcon = ivStartIcon;
    this.llCount = llCount;
    this.tvCount = tvCount;
    this.tvCountText = tvCountText;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * A non-null root gives the top view its parent's layout params, and attachToRoot decides
   * whether the view is also added to root.
   */
  @NonNull
  public static ItemYearResultPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_year_result_pos, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemYearResultPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_year_result_pos and returns the binding typed by the explicit type
    // argument.
    return ViewDataBinding.<ItemYearResultPosBinding>inflateInternal(inflater, R.layout.item_year_result_pos, root, attachToRoot, component);
  }

  /**
   * Variant with no parent, for a tree the caller attaches itself.
   */
  @NonNull
  public static ItemYearResultPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_year_result_pos, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemYearResultPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemYearResultPosBinding>inflateInternal(inflater, R.layout.item_year_result_pos, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from item_year_result_pos.
   */
  @NonNull
  public static ItemYearResultPosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemYearResultPosBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (ItemYearResultPosBinding)bind(component, view, R.layout.item_year_result_pos);
  }
}
