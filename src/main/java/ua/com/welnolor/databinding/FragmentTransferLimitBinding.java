/*
 * Gives typed handles to the views of the fragment_transfer_limit layout, plus static methods that
 * either inflate that layout or bind to a view already built from it. The views form two parallel
 * groups. Each group has a RangeSeekBar, a container, a stroke FrameLayout, an icon, and text
 * views for the current, new, minimum and maximum values. A ToolbarView, an error icon and a next
 * button complete the layout. Every reference is a final field filled once by the protected
 * constructor that the subclass calls.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

/**
 * Abstract: instances are built by a subclass that locates the views, obtained through inflate or
 * bind.
 */
public abstract class FragmentTransferLimitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardIv;

  @NonNull
  public final ConstraintLayout cardLimitLay;

  /**
   * RangeSeekBar comes from the com.jaygoo.widget library; installmentRange is the second field of
   * the same type.
   */
  @NonNull
  public final RangeSeekBar cardLimitRange;

  @NonNull
  public final TextView cardLimitTitleTv;

  @NonNull
  public final TextView cardLimitTv;

  @NonNull
  public final FrameLayout cardlimitStrokeView;

  @NonNull
  public final ConstraintLayout constraintLayout26;

  @NonNull
  public final ImageView installmentIv;

  @NonNull
  public final ConstraintLayout installmentLimitLay;

  @NonNull
  public final TextView installmentLimitTv;

  /**
   * Shares its type with cardLimitRange, so the constructor order alone keeps the two bars from
   * being swapped.
   */
  @NonNull
  public final RangeSeekBar installmentRange;

  @NonNull
  public final FrameLayout installmentStrokeView;

  @NonNull
  public final TextView installmentTv;

  @NonNull
  public final TextView installmentTvBottom;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivInfoBottom;

  @NonNull
  public final TextView maxCardLimitTv;

  @NonNull
  public final TextView maxInstallmentLimitTv;

  @NonNull
  public final TextView minCardLimitTv;

  @NonNull
  public final TextView minInstallmentLimitTv;

  @NonNull
  public final TextView newCardLimitTv;

  @NonNull
  public final TextView newInstallmentLimitTv;

  @NonNull
  public final TextView newInstallmentTitleTv;

  @NonNull
  public final TextView newLimitTitleTv;

  @NonNull
  public final AppCompatTextView nextBtn;

  @NonNull
  public final ConstraintLayout nextLay;

  /**
   * Custom view from ua.com.welnolor.views.motion; the binding only holds the reference.
   */
  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvTimeTxt;

  /**
   * Parameters follow field names sorted by character code, which is why cardLimitTv comes before
   * cardlimitStrokeView (upper-case L sorts before lower-case l). Many are plain TextView, such as
   * minCardLimitTv and maxCardLimitTv, so a subclass passing them out of order would still compile
   * and simply swap the views.
   */
  protected FragmentTransferLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardIv, ConstraintLayout cardLimitLay, RangeSeekBar cardLimitRange,
      TextView cardLimitTitleTv, TextView cardLimitTv, FrameLayout cardlimitStrokeView,
      ConstraintLayout constraintLayout26, ImageView installmentIv,
      ConstraintLayout installmentLimitLay, TextView installmentLimitTv,
      RangeSeekBar installmentRange, FrameLayout installmentStrokeView, TextView installmentTv,
      TextView installmentTvBottom, ImageView ivError, ImageView ivInfo, ImageView ivInfoBottom,
      TextView maxCardLimitTv, TextView maxInstallmentLimitTv, TextView minCardLimitTv,
      TextView minInstallmentLimitTv, TextView newCardLimitTv, TextView newInstallmentLimitTv,
      TextView newInstallmentTitleTv, TextView newLimitTitleTv, AppCompatTextView nextBtn,
      ConstraintLayout nextLay, ToolbarView toolbarView, AppCompatTextView tvTimeTxt) {
    // _localFieldCount sets how many observed fields ViewDataBinding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIv = cardIv;
    this.cardLimitLay = cardLimitLay;
    this.cardLimitRange = cardLimitRange;
    this.cardLimitTitleTv = cardLimitTitleTv;
    this.cardLimitTv = cardLimitTv;
    this.cardlimitStrokeView = cardlimitStrokeView;
    this.constraintLayout26 = constraintLayout26;
    this.installmentIv = installmentIv;
    this.installmentLimitLay = installmentLimitLay;
    this.installmentLimitTv = installmentLimitTv;
    this.installmentRange = installmentRange;
    this.installmentStrokeView = installmentStrokeView;
    this.installmentTv = installmentTv;
    this.installmentTvBottom = installmentTvBottom;
    this.ivError = ivError;
    this.ivInfo = ivInfo;
    this.ivInfoBottom = ivInfoBottom;
    this.maxCardLimitTv = maxCardLimitTv;
    this.maxInstallmentLimitTv = maxInstallmentLimitTv;
    this.minCardLimitTv = minCardLimitTv;
    this.minInstallmentLimitTv = minInstallmentLimitTv;
    this.newCardLimitTv = newCardLimitTv;
    this.newInstallmentLimitTv = newInstallmentLimitTv;
    this.newInstallmentTitleTv = newInstallmentTitleTv;
    this.newLimitTitleTv = newLimitTitleTv;
    this.nextBtn = nextBtn;
    this.nextLay = nextLay;
    this.toolbarView = toolbarView;
    this.tvTimeTxt = tvTimeTxt;
  }

  /**
   * Standard entry point; it supplies DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static FragmentTransferLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component. With a non-null root and attachToRoot false,
   * root only provides layout params and the tree is not added to it.
   */
  @Deprecated
  @NonNull
  public static FragmentTransferLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_transfer_limit is both the resource inflated and the key ViewDataBinding
    // uses to choose the binding class.
    return ViewDataBinding.<FragmentTransferLimitBinding>inflateInternal(inflater, R.layout.fragment_transfer_limit, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: it forwards with a null root and no attaching, leaving the caller to
   * place the returned root view.
   */
  @NonNull
  public static FragmentTransferLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransferLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is fixed to null and attachToRoot to false here.
    return ViewDataBinding.<FragmentTransferLimitBinding>inflateInternal(inflater, R.layout.fragment_transfer_limit, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; no new views are created. It has no NonNull
   * annotation, unlike the inflate methods.
   */
  public static FragmentTransferLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_transfer_limit, since the layout id
    // selects which binding class is built.
    return (FragmentTransferLimitBinding)bind(component, view, R.layout.fragment_transfer_limit);
  }
}
