/*
 * Holds typed references to the seven views of the master key signing screen: a header row, an
 * image, a next button, a skip label, a date label and two text labels. The inflate overloads
 * create the view tree from R.layout.fragment_master_key_signign_screen, and the bind overloads
 * attach to a tree that already exists. Both paths go through ViewDataBinding, which creates the
 * subclass that locates the views and passes them to the protected constructor. Each overload
 * without a component argument uses DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentMasterKeySignignScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clHeader;

  @NonNull
  public final AppCompatImageView ivAbank;

  @NonNull
  public final AppCompatTextView nextBtn;

  @NonNull
  public final TextView skip;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDoc;

  /**
   * The views arrive already located, in the order the parameters are declared; each is stored
   * once in a final field and never replaced.
   */
  protected FragmentMasterKeySignignScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clHeader, AppCompatImageView ivAbank,
      AppCompatTextView nextBtn, TextView skip, AppCompatTextView tvDate, TextView tvDesc,
      TextView tvDoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivAbank = ivAbank;
    this.nextBtn = nextBtn;
    this.skip = skip;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDoc = tvDoc;
  }

  /**
   * root may be null; with attachToRoot false, a non-null root only supplies layout parameters and
   * the tree is not added to it.
   */
  @NonNull
  public static FragmentMasterKeySignignScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMasterKeySignignScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the fixed layout id, so a caller cannot ask for a different layout through this class.
    return ViewDataBinding.<FragmentMasterKeySignignScreenBinding>inflateInternal(inflater, R.layout.fragment_master_key_signign_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMasterKeySignignScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMasterKeySignignScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned tree is not attached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentMasterKeySignignScreenBinding>inflateInternal(inflater, R.layout.fragment_master_key_signign_screen, null, false, component);
  }

  /**
   * For a tree inflated elsewhere; the view should be the root of the signing screen layout,
   * because bind checks it against that layout id.
   */
  public static FragmentMasterKeySignignScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMasterKeySignignScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMasterKeySignignScreenBinding)bind(component, view, R.layout.fragment_master_key_signign_screen);
  }
}
