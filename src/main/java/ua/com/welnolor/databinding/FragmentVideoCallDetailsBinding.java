/*
 * Declares the typed view fields for the fragment_video_call_details layout and the static ways to
 * obtain an instance. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and each bind overload ends in ViewDataBinding.bind. The overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent. FragmentVideoCallDetailsBindingImpl
 * supplies the views through the protected constructor, and the references stay fixed for the life
 * of the binding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class FragmentVideoCallDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ComposeView compose;

  @NonNull
  public final CardView dataContainer;

  @NonNull
  public final TextView denialDescription;

  @NonNull
  public final CardView descriptionContainer;

  @NonNull
  public final TextView operationAmount;

  @NonNull
  public final TextView operationAntiFraud;

  @NonNull
  public final TextView operationDescription;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final TextView statementDate;

  @NonNull
  public final ImageView statementImage;

  /**
   * Parameters come in the same order as the fields and are stored one to one. Several share a
   * type, such as the five TextViews, so swapping two of them in a subclass call still compiles
   * but binds the wrong view.
   */
  protected FragmentVideoCallDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ComposeView compose, CardView dataContainer, TextView denialDescription,
      CardView descriptionContainer, TextView operationAmount, TextView operationAntiFraud,
      TextView operationDescription, RecyclerView rvButtons, TextView statementDate,
      ImageView statementImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.compose = compose;
    this.dataContainer = dataContainer;
    this.denialDescription = denialDescription;
    this.descriptionContainer = descriptionContainer;
    this.operationAmount = operationAmount;
    this.operationAntiFraud = operationAntiFraud;
    this.operationDescription = operationDescription;
    this.rvButtons = rvButtons;
    this.statementDate = statementDate;
    this.statementImage = statementImage;
  }

  @NonNull
  public static FragmentVideoCallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it. With true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoCallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoCallDetailsBinding>inflateInternal(inflater, R.layout.fragment_video_call_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoCallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoCallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoCallDetailsBinding>inflateInternal(inflater, R.layout.fragment_video_call_details, null, false, component);
  }

  @NonNull
  public static FragmentVideoCallDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoCallDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_video_call_details layout.
    return (FragmentVideoCallDetailsBinding)bind(component, view, R.layout.fragment_video_call_details);
  }
}
