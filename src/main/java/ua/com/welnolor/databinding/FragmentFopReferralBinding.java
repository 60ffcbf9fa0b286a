/*
 * Holds typed, final references to the eighteen views of the fragment_fop_referral layout, from
 * text views, images and an edit field to a list, a scroll view, a MotionLayout and the app's
 * LargeToolbar. Static inflate overloads build the holder from R.layout.fragment_fop_referral, and
 * bind wraps a view tree that already exists. Each overload without a component reads
 * DataBindingUtil's default component and calls its deprecated twin, which does the work through
 * ViewDataBinding. A subclass supplies every view through the protected constructor, so the field
 * values depend on it passing them in the declared order.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentFopReferralBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView21;

  @NonNull
  public final AppCompatTextView appCompatTextView2f;

  @NonNull
  public final AppCompatTextView appCompatTextViewMess;

  @NonNull
  public final FrameLayout bottom;

  /**
   * The type here is AppCompatImageView, not a layout, so code using this field gets an image
   * view.
   */
  @NonNull
  public final AppCompatImageView clHeader;

  /**
   * clUrl and constraintLayout15 are both ConstraintLayout, so only the argument order in the
   * constructor tells them apart.
   */
  @NonNull
  public final ConstraintLayout clUrl;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final AppCompatTextView inviteBtn;

  /**
   * ivAvatar and ivShare are plain ImageView while ivAvatarContact is AppCompatImageView. A
   * subclass cast must match each declared type.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarContact;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final MotionLayout motionLayout;

  /**
   * The only editable field among these views; the text a user types is read from here.
   */
  @NonNull
  public final AppCompatEditText phoneInput;

  /**
   * The list view of the layout. Its items come from whatever adapter a caller sets, since this
   * holder sets none.
   */
  @NonNull
  public final RecyclerView rvMessengers;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * LargeToolbar is the app's own class, so the view with this id must be declared as that type.
   */
  @NonNull
  public final LargeToolbar toolBar;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvReferralUrl;

  /**
   * Assigns all eighteen views in order. Six of them are AppCompatTextView, so two swapped text
   * views still compile but end up in each other's fields.
   */
  protected FragmentFopReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatTextView appCompatTextView21,
      @NonNull AppCompatTextView appCompatTextView2f,
      @NonNull AppCompatTextView appCompatTextViewMess, @NonNull FrameLayout bottom,
      @NonNull AppCompatImageView clHeader, @NonNull ConstraintLayout clUrl,
      @NonNull ConstraintLayout constraintLayout15, @NonNull AppCompatTextView inviteBtn,
      @NonNull ImageView ivAvatar, @NonNull AppCompatImageView ivAvatarContact,
      @NonNull ImageView ivShare, @NonNull MotionLayout motionLayout,
      @NonNull AppCompatEditText phoneInput, @NonNull RecyclerView rvMessengers,
      @NonNull NestedScrollView scroll, @NonNull LargeToolbar toolBar,
      @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvReferralUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView21 = appCompatTextView21;
    this.appCompatTextView2f = appCompatTextView2f;
    this.appCompatTextViewMess = appCompatTextViewMess;
    this.bottom = bottom;
    this.clHeader = clHeader;
    this.clUrl = clUrl;
    this.constraintLayout15 = constraintLayout15;
    this.inviteBtn = inviteBtn;
    this.ivAvatar = ivAvatar;
    this.ivAvatarContact = ivAvatarContact;
    this.ivShare = ivShare;
    this.motionLayout = motionLayout;
    this.phoneInput = phoneInput;
    this.rvMessengers = rvMessengers;
    this.scroll = scroll;
    this.toolBar = toolBar;
    this.tvHeader = tvHeader;
    this.tvReferralUrl = tvReferralUrl;
  }

  @NonNull
  public static FragmentFopReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. Passing a parent with attachToRoot false gives correct
    // layout params without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFopReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_fop_referral and returns the binding created for
    // its root.
    return ViewDataBinding.<FragmentFopReferralBinding>inflateInternal(inflater, R.layout.fragment_fop_referral, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFopReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation; the caller adds the root view to a container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFopReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout params are not resolved against any container.
    return ViewDataBinding.<FragmentFopReferralBinding>inflateInternal(inflater, R.layout.fragment_fop_referral, null, false, component);
  }

  public static FragmentFopReferralBinding bind(@NonNull View view) {
    // Looks up the binding with the default component for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFopReferralBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view as the root of R.layout.fragment_fop_referral. The cast assumes
    // it came from that layout.
    return (FragmentFopReferralBinding)bind(component, view, R.layout.fragment_fop_referral);
  }
}
