/*
 * Typed holder for the four identified views of fragment_info_frame: one image view and three text
 * views. It offers static factories that inflate that layout or bind an inflated copy through
 * ViewDataBinding. The protected constructor receives the views positionally from a subclass.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones that accept it.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentInfoFrameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView materialButton2;

  @NonNull
  public final TextView skip;

  /**
   * Parameters follow the alphabetical order of the fields. Three of them are TextView, so
   * swapping two would still compile but would put views in the wrong fields.
   */
  protected FragmentInfoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView infoImage, TextView infoText, TextView materialButton2, TextView skip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoImage = infoImage;
    this.infoText = infoText;
    this.materialButton2 = materialButton2;
    this.skip = skip;
  }

  @NonNull
  public static FragmentInfoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentInfoFrameBinding>inflateInternal(inflater, R.layout.fragment_info_frame, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false returns the inflated root detached, and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<FragmentInfoFrameBinding>inflateInternal(inflater, R.layout.fragment_info_frame, null, false, component);
  }

  public static FragmentInfoFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated fragment_info_frame layout. The cast relies
    // on the mapper returning this type for that layout id.
    return (FragmentInfoFrameBinding)bind(component, view, R.layout.fragment_info_frame);
  }
}
