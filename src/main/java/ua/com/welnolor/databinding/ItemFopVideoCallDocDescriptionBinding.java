/*
 * Typed access to the three views of the item_fop_video_call_doc_description layout, plus static
 * factories that inflate that layout or bind to an existing view of it. The overloads without a
 * component parameter add DataBindingUtil's default component and defer to the deprecated
 * overloads. Those call ViewDataBinding's inflateInternal or bind with this layout's id.
 * constraintLayout19 receives the layout's root, as ItemFopVideoCallDocDescriptionBindingImpl
 * shows by passing slot 0 to it.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemFopVideoCallDocDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView alarmImg;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the views in this exact order, and the fields are final and assigned only
   * here.
   */
  protected ItemFopVideoCallDocDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView alarmImg, ConstraintLayout constraintLayout19,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmImg = alarmImg;
    this.constraintLayout19 = constraintLayout19;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemFopVideoCallDocDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFopVideoCallDocDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemFopVideoCallDocDescriptionBinding>inflateInternal(inflater, R.layout.item_fop_video_call_doc_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFopVideoCallDocDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFopVideoCallDocDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller adds the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ItemFopVideoCallDocDescriptionBinding>inflateInternal(inflater, R.layout.item_fop_video_call_doc_description, null, false, component);
  }

  public static ItemFopVideoCallDocDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFopVideoCallDocDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view was inflated from this layout.
    return (ItemFopVideoCallDocDescriptionBinding)bind(component, view, R.layout.item_fop_video_call_doc_description);
  }
}
