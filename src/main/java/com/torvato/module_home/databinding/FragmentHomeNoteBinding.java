/*
 * Abstract data-binding type for fragment_home_note that exposes seven of its views as final
 * fields. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. Those delegate to ViewDataBinding's inflateInternal or bind with this layout's
 * id, and the data binding library returns the concrete subclass generated for the layout.
 */
package com.torvato.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.module_home.R;

public abstract class FragmentHomeNoteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView ivNoDataTips;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final TextView textw;

  @NonNull
  public final TextView tvTitletime;

  /**
   * Subclasses pass in views they have already located. _localFieldCount is the number of
   * observable fields the base class must watch.
   */
  protected FragmentHomeNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, ImageView ivNoDataTips, ImageView ivTop, RecyclerView rvList1,
      RecyclerView rvList2, TextView textw, TextView tvTitletime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.ivNoDataTips = ivNoDataTips;
    this.ivTop = ivTop;
    this.rvList1 = rvList1;
    this.rvList2 = rvList2;
    this.textw = textw;
    this.tvTitletime = tvTitletime;
  }

  @NonNull
  public static FragmentHomeNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through unchanged, so attaching behaves as it does for a plain
    // LayoutInflater.inflate call.
    return ViewDataBinding.<FragmentHomeNoteBinding>inflateInternal(inflater, R.layout.fragment_home_note, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout params are not resolved.
    return ViewDataBinding.<FragmentHomeNoteBinding>inflateInternal(inflater, R.layout.fragment_home_note, null, false, component);
  }

  public static FragmentHomeNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind looks up the binding for this layout id. The cast narrows it to this
    // type.
    return (FragmentHomeNoteBinding)bind(component, view, R.layout.fragment_home_note);
  }
}
