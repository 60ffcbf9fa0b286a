/*
 * Holds typed references to nine views of R.layout.fragment_real_reissue_proccess and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in a ViewDataBinding helper that builds a concrete subclass. That subclass
 * locates the views and hands them to the protected constructor, which stores them in final public
 * fields. Callers then read the fields directly instead of looking views up by id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentRealReissueProccessBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCont;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ImageView imageView591;

  @NonNull
  public final ImageView imageView71;

  @NonNull
  public final ImageView imageViewHorizontal;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textView130;

  @NonNull
  public final AppCompatTextView toMainScreen;

  /**
   * Takes each view the subclass has already located and keeps it for the binding's lifetime.
   * _localFieldCount sizes the base class's table of observed fields;
   * FragmentRealReissueProccessBindingImpl passes 0.
   */
  protected FragmentRealReissueProccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardCont, ConstraintLayout constraintLayout13,
      ImageView imageView591, ImageView imageView71, ImageView imageViewHorizontal,
      AppCompatImageView ivBack, TextView textMessage, TextView textView130,
      AppCompatTextView toMainScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCont = cardCont;
    this.constraintLayout13 = constraintLayout13;
    this.imageView591 = imageView591;
    this.imageView71 = imageView71;
    this.imageViewHorizontal = imageViewHorizontal;
    this.ivBack = ivBack;
    this.textMessage = textMessage;
    this.textView130 = textView130;
    this.toMainScreen = toMainScreen;
  }

  @NonNull
  public static FragmentRealReissueProccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil. The result therefore matches the four-argument form called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealReissueProccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned binding's root view to a parent.
    return ViewDataBinding.<FragmentRealReissueProccessBinding>inflateInternal(inflater, R.layout.fragment_real_reissue_proccess, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRealReissueProccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters from a container are applied and the
    // returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealReissueProccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRealReissueProccessBinding>inflateInternal(inflater, R.layout.fragment_real_reissue_proccess, null, false, component);
  }

  /**
   * view must be the root of a hierarchy inflated from R.layout.fragment_real_reissue_proccess,
   * because the lookup goes by that layout id and the view's layout tag.
   */
  public static FragmentRealReissueProccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealReissueProccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base-class result. The mapper picks the binding class from the layout
    // id, so a matching view yields this type.
    return (FragmentRealReissueProccessBinding)bind(component, view, R.layout.fragment_real_reissue_proccess);
  }
}
