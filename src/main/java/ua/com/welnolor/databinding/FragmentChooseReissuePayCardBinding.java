/*
 * Declares a typed holder for the views of the fragment_choose_reissue_pay_card layout: eight
 * public final view fields, set once by a subclass through the protected constructor. The static
 * inflate methods build a new view tree from that layout and return its binding, and bind wraps a
 * tree that already exists. Overloads without a component pass DataBindingUtil's default
 * component, so every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.CardFromNew;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentChooseReissuePayCardBinding extends ViewDataBinding {
  @NonNull
  public final CardFromNew cardFromViewMob;

  @NonNull
  public final FrameLayout frameLayout15;

  @NonNull
  public final ImageView imageView60;

  @NonNull
  public final ImageView imageView61;

  @NonNull
  public final AppCompatTextView nextBtn;

  @NonNull
  public final TextView textView127;

  @NonNull
  public final TextView textView128;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Subclasses pass in the views they have already looked up; _localFieldCount tells the base
   * class how many observable local fields it must track for change listeners.
   */
  protected FragmentChooseReissuePayCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardFromNew cardFromViewMob, FrameLayout frameLayout15,
      ImageView imageView60, ImageView imageView61, AppCompatTextView nextBtn,
      TextView textView127, TextView textView128, ToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFromViewMob = cardFromViewMob;
    this.frameLayout15 = frameLayout15;
    this.imageView60 = imageView60;
    this.imageView61 = imageView61;
    this.nextBtn = nextBtn;
    this.textView127 = textView127;
    this.textView128 = textView128;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static FragmentChooseReissuePayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters,
    // and with true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseReissuePayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseReissuePayCardBinding>inflateInternal(inflater, R.layout.fragment_choose_reissue_pay_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseReissuePayCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseReissuePayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentChooseReissuePayCardBinding>inflateInternal(inflater, R.layout.fragment_choose_reissue_pay_card, null, false, component);
  }

  public static FragmentChooseReissuePayCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseReissuePayCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built, so view must be the root of a tree
    // inflated from fragment_choose_reissue_pay_card for the cast to hold.
    return (FragmentChooseReissuePayCardBinding)bind(component, view, R.layout.fragment_choose_reissue_pay_card);
  }
}
