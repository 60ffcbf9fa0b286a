package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class FragmentProfileChangeSoundBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton cbNewSound;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton cbOldSound;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNewContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOldContainer;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvNewSound;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvOldSound;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final android.widget.ProgressBar pbNewSound;

  @NonNull
  public final android.widget.ProgressBar pbOldSound;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNewSoundTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOldSoundTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvProfileTitle;

  protected FragmentProfileChangeSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatRadioButton cbNewSound,
      androidx.appcompat.widget.AppCompatRadioButton cbOldSound,
      androidx.constraintlayout.widget.ConstraintLayout clNewContainer,
      androidx.constraintlayout.widget.ConstraintLayout clOldContainer,
      com.google.android.material.card.MaterialCardView cvNewSound,
      com.google.android.material.card.MaterialCardView cvOldSound,
      LinearLayout llData,
      android.widget.ProgressBar pbNewSound,
      android.widget.ProgressBar pbOldSound,
      androidx.appcompat.widget.AppCompatTextView tvNewSoundTitle,
      androidx.appcompat.widget.AppCompatTextView tvOldSoundTitle,
      androidx.appcompat.widget.AppCompatTextView tvProfileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNewSound = cbNewSound;
    this.cbOldSound = cbOldSound;
    this.clNewContainer = clNewContainer;
    this.clOldContainer = clOldContainer;
    this.cvNewSound = cvNewSound;
    this.cvOldSound = cvOldSound;
    this.llData = llData;
    this.pbNewSound = pbNewSound;
    this.pbOldSound = pbOldSound;
    this.tvNewSoundTitle = tvNewSoundTitle;
    this.tvOldSoundTitle = tvOldSoundTitle;
    this.tvProfileTitle = tvProfileTitle;
  }

  @NonNull
  public static FragmentProfileChangeSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile_change_sound, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProfileChangeSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileChangeSoundBinding>inflateInternal(inflater, R.layout.fragment_profile_change_sound, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileChangeSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile_change_sound, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProfileChangeSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileChangeSoundBinding>inflateInternal(inflater, R.layout.fragment_profile_change_sound, null, false, component);
  }

  public static FragmentProfileChangeSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentProfileChangeSoundBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileChangeSoundBinding)bind(component, view, R.layout.fragment_profile_change_sound);
  }
}
