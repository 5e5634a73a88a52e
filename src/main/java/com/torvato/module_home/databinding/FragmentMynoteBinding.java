/*
 * Abstract data-binding type for fragment_mynote, whose only exposed view is a ComposeView. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 * Those call ViewDataBinding's inflateInternal or bind with this layout's id, and the library
 * builds the concrete generated subclass.
 */
package com.torvato.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_home.R;

public abstract class FragmentMynoteBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeview;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. composeview comes
   * from the subclass's view lookup.
   */
  protected FragmentMynoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeview = composeview;
  }

  @NonNull
  public static FragmentMynoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMynoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, as a plain inflate would.
    return ViewDataBinding.<FragmentMynoteBinding>inflateInternal(inflater, R.layout.fragment_mynote, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMynoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMynoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root gets no layout params.
    return ViewDataBinding.<FragmentMynoteBinding>inflateInternal(inflater, R.layout.fragment_mynote, null, false, component);
  }

  public static FragmentMynoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMynoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for fragment_mynote on this view and narrows its type.
    return (FragmentMynoteBinding)bind(component, view, R.layout.fragment_mynote);
  }
}
