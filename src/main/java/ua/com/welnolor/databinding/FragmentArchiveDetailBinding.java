package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

/**
 * Gives typed access to the views of fragment_archive_detail. All fields are final and set once in
 * the constructor.
 */
public abstract class FragmentArchiveDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final ScrollView scrView;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Parameters follow the field order. Seven of them are TextView (amount, cardNumber, currency,
   * date, description, textView68, textView70), so a misordered argument compiles and silently
   * points a field at another view.
   */
  protected FragmentArchiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView cardNumber, ConstraintLayout clData, TextView currency,
      TextView date, TextView description, Guideline guideline11, ImageView imageView19,
      RecyclerView rvButtons, ScrollView scrView, TextView textView68, TextView textView70,
      ToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.cardNumber = cardNumber;
    this.clData = clData;
    this.currency = currency;
    this.date = date;
    this.description = description;
    this.guideline11 = guideline11;
    this.imageView19 = imageView19;
    this.rvButtons = rvButtons;
    this.scrView = scrView;
    this.textView68 = textView68;
    this.textView70 = textView70;
    this.toolbarView = toolbarView;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentArchiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * generated Data Binding classes to avoid the hard dependency on the support library.
   * The checked cast needs to be updated if you change the argument type to a specific
   * subclass of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentArchiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects fragment_archive_detail. The result is cast to this binding type.
    return ViewDataBinding.<FragmentArchiveDetailBinding>inflateInternal(inflater, R.layout.fragment_archive_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArchiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. The root's layout parameters stay unresolved until the
    // view is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * generated Data Binding classes to avoid the hard dependency on the support library.
   * The checked cast needs to be updated if you change the argument type to a specific
   * subclass of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentArchiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArchiveDetailBinding>inflateInternal(inflater, R.layout.fragment_archive_detail, null, false, component);
  }

  /**
   * Expects the root view of fragment_archive_detail. The cast in the overload below depends on
   * it.
   */
  public static FragmentArchiveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * generated Data Binding classes to avoid the hard dependency on the support library.
   * The checked cast needs to be updated if you change the argument type to a specific
   * subclass of DataBindingComponent.
   */
  @Deprecated
  public static FragmentArchiveDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentArchiveDetailBinding)bind(component, view, R.layout.fragment_archive_detail);
  }
}
