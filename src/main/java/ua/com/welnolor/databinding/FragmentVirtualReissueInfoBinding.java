/*
 * Holds typed references to the twenty-six views of the fragment_virtual_reissue_info layout,
 * together with static factories that build a binding for it. The inflate overloads pass the
 * layout id to ViewDataBinding.inflateInternal, either attaching the new tree to a given parent or
 * creating it detached. bind instead wraps a view tree that was inflated earlier. Overloads
 * without a component argument use DataBindingUtil's default component. A concrete subclass
 * supplies each view through the protected constructor, in the parameter order declared here.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentVirtualReissueInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView59;

  @NonNull
  public final ImageView imageView60;

  @NonNull
  public final ImageView imageView61;

  @NonNull
  public final ImageView imageView62;

  @NonNull
  public final ImageView imageView63;

  @NonNull
  public final ImageView imageView69;

  @NonNull
  public final ImageView imageView691;

  @NonNull
  public final ImageView imageView692;

  @NonNull
  public final ImageView imageViewHorizontal;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView kidTitleTv;

  @NonNull
  public final ConstraintLayout messTextLay;

  @NonNull
  public final AppCompatTextView nexBtn;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView textInfo3;

  @NonNull
  public final TextView textInfo4;

  @NonNull
  public final TextView textInfo5;

  @NonNull
  public final TextView textView126;

  @NonNull
  public final TextView textView1261;

  @NonNull
  public final TextView textView1262;

  @NonNull
  public final TextView textView127;

  @NonNull
  public final TextView textView128;

  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of watched observable fields. Each
   * of the twenty-six views is stored in the field of the same name. A subclass must pass them in
   * exactly this order, because several neighbours share a type and a swap would still compile.
   */
  protected FragmentVirtualReissueInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout13,
      ConstraintLayout constraintLayout18, ImageView imageView5, ImageView imageView59,
      ImageView imageView60, ImageView imageView61, ImageView imageView62, ImageView imageView63,
      ImageView imageView69, ImageView imageView691, ImageView imageView692,
      ImageView imageViewHorizontal, AppCompatImageView ivBack, TextView kidTitleTv,
      ConstraintLayout messTextLay, AppCompatTextView nexBtn, ScrollView scrollView3,
      TextView textInfo3, TextView textInfo4, TextView textInfo5, TextView textView126,
      TextView textView1261, TextView textView1262, TextView textView127, TextView textView128,
      AppCompatTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout18 = constraintLayout18;
    this.imageView5 = imageView5;
    this.imageView59 = imageView59;
    this.imageView60 = imageView60;
    this.imageView61 = imageView61;
    this.imageView62 = imageView62;
    this.imageView63 = imageView63;
    this.imageView69 = imageView69;
    this.imageView691 = imageView691;
    this.imageView692 = imageView692;
    this.imageViewHorizontal = imageViewHorizontal;
    this.ivBack = ivBack;
    this.kidTitleTv = kidTitleTv;
    this.messTextLay = messTextLay;
    this.nexBtn = nexBtn;
    this.scrollView3 = scrollView3;
    this.textInfo3 = textInfo3;
    this.textInfo4 = textInfo4;
    this.textInfo5 = textInfo5;
    this.textView126 = textView126;
    this.textView1261 = textView1261;
    this.textView1262 = textView1262;
    this.textView127 = textView127;
    this.textView128 = textView128;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static FragmentVirtualReissueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVirtualReissueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only provides
    // layout parameters for the new root view.
    return ViewDataBinding.<FragmentVirtualReissueInfoBinding>inflateInternal(inflater, R.layout.fragment_virtual_reissue_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVirtualReissueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVirtualReissueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree stays detached and no container sets its layout
    // parameters.
    return ViewDataBinding.<FragmentVirtualReissueInfoBinding>inflateInternal(inflater, R.layout.fragment_virtual_reissue_info, null, false, component);
  }

  public static FragmentVirtualReissueInfoBinding bind(@NonNull View view) {
    // Adds the default component and delegates to the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVirtualReissueInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets or creates the binding for a view inflated from this layout id and casts it to this
    // type.
    return (FragmentVirtualReissueInfoBinding)bind(component, view, R.layout.fragment_virtual_reissue_info);
  }
}
