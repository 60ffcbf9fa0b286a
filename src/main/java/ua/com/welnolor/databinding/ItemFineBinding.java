/*
 * Exposes the views of the item_fine layout: a checkbox, three images, a divider, two constraint
 * containers and eighteen text views, most of them label and value pairs such as tvDate and
 * tvDateLabel. The constructor takes all twenty-five views in one fixed order and stores them in
 * final fields; ItemFineBindingImpl is the concrete subclass that finds them in the tree and calls
 * it. Inflate overloads build the tree from the layout id, and bind wraps a tree that already
 * exists. Overloads without a component supply DataBindingUtil's default one.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemFineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final ConstraintLayout clDetails;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatImageView ivExpandImage;

  @NonNull
  public final AppCompatImageView ivTraffic;

  /**
   * Holds the layout's root container; in ItemFineBindingImpl this is slot 0 of the bindings
   * array, the root itself.
   */
  @NonNull
  public final ConstraintLayout mlRoot;

  @NonNull
  public final AppCompatTextView tvArticle;

  @NonNull
  public final AppCompatTextView tvArticleLabel;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateLabel;

  @NonNull
  public final AppCompatTextView tvDecree;

  @NonNull
  public final AppCompatTextView tvDecreeLabel;

  @NonNull
  public final AppCompatTextView tvIban;

  @NonNull
  public final AppCompatTextView tvIbanLabel;

  /**
   * This view has no matching label field in this class; the nearest label field by name is
   * tvUSREOULabel.
   */
  @NonNull
  public final AppCompatTextView tvOkpo;

  @NonNull
  public final AppCompatTextView tvPurpose;

  @NonNull
  public final AppCompatTextView tvPurposeLabel;

  @NonNull
  public final AppCompatTextView tvReceiver;

  @NonNull
  public final AppCompatTextView tvReceiverLabel;

  @NonNull
  public final AppCompatTextView tvRegion;

  @NonNull
  public final AppCompatTextView tvRegionLabel;

  @NonNull
  public final AppCompatTextView tvSum;

  @NonNull
  public final AppCompatTextView tvSumLabel;

  @NonNull
  public final AppCompatTextView tvUSREOULabel;

  /**
   * Parameters are in alphabetical order of field name rather than layout order, and
   * ItemFineBindingImpl passes its array slots in exactly this order. Reordering or adding a
   * parameter means changing that call to match, or views will be cast to the wrong field; for
   * example, cbSelect comes first here but occupies slot 4 of the bindings array.
   */
  protected ItemFineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbSelect, ConstraintLayout clDetails, View divider,
      AppCompatImageView ivExpand, AppCompatImageView ivExpandImage, AppCompatImageView ivTraffic,
      ConstraintLayout mlRoot, AppCompatTextView tvArticle, AppCompatTextView tvArticleLabel,
      AppCompatTextView tvDate, AppCompatTextView tvDateLabel, AppCompatTextView tvDecree,
      AppCompatTextView tvDecreeLabel, AppCompatTextView tvIban, AppCompatTextView tvIbanLabel,
      AppCompatTextView tvOkpo, AppCompatTextView tvPurpose, AppCompatTextView tvPurposeLabel,
      AppCompatTextView tvReceiver, AppCompatTextView tvReceiverLabel, AppCompatTextView tvRegion,
      AppCompatTextView tvRegionLabel, AppCompatTextView tvSum, AppCompatTextView tvSumLabel,
      AppCompatTextView tvUSREOULabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.clDetails = clDetails;
    this.divider = divider;
    this.ivExpand = ivExpand;
    this.ivExpandImage = ivExpandImage;
    this.ivTraffic = ivTraffic;
    this.mlRoot = mlRoot;
    this.tvArticle = tvArticle;
    this.tvArticleLabel = tvArticleLabel;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvDecree = tvDecree;
    this.tvDecreeLabel = tvDecreeLabel;
    this.tvIban = tvIban;
    this.tvIbanLabel = tvIbanLabel;
    this.tvOkpo = tvOkpo;
    this.tvPurpose = tvPurpose;
    this.tvPurposeLabel = tvPurposeLabel;
    this.tvReceiver = tvReceiver;
    this.tvReceiverLabel = tvReceiverLabel;
    this.tvRegion = tvRegion;
    this.tvRegionLabel = tvRegionLabel;
    this.tvSum = tvSum;
    this.tvSumLabel = tvSumLabel;
    this.tvUSREOULabel = tvUSREOULabel;
  }

  @NonNull
  public static ItemFineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemFineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths share this layout id; attachToRoot true adds the view to root, while false
    // uses root only for layout parameters.
    return ViewDataBinding.<ItemFineBinding>inflateInternal(inflater, R.layout.item_fine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemFineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached view, which the caller must add to a container
    // itself.
    return ViewDataBinding.<ItemFineBinding>inflateInternal(inflater, R.layout.item_fine, null, false, component);
  }

  public static ItemFineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemFineBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose layout is item_fine, because the lookup is keyed by that layout
    // id.
    return (ItemFineBinding)bind(component, view, R.layout.item_fine);
  }
}
