/*
 * Holds typed references to the views of the activity_camera_translate layout. Both inflate
 * overloads build the view tree and pass its root to bind, which finds each required child by id
 * and returns a binding that exposes the root and every child as final fields. A missing child
 * makes bind throw a NullPointerException that names the first id it could not find.
 */
package com.torvato.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.module_home.R;
import com.zenvatro.module_record_note.mvvm.widget.MyActionBar;

public final class ActivityCameraTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etOriginWord;

  @NonNull
  public final EditText etTranslateWord;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final View vTitle;

  /**
   * Private, so instances only come from bind, after every child has been found and none is null.
   */
  private ActivityCameraTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etOriginWord, @NonNull EditText etTranslateWord,
      @NonNull MyActionBar myActionBar, @NonNull TextView tvOrigin, @NonNull TextView tvTranslate,
      @NonNull View vTitle) {
    this.rootView = rootView;
    this.etOriginWord = etOriginWord;
    this.etTranslateWord = etTranslateWord;
    this.myActionBar = myActionBar;
    this.tvOrigin = tvOrigin;
    this.tvTranslate = tvTranslate;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_* attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true: parent only supplies
    // layout params here, and addView below does the attaching. attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraTranslateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after any break, id holds the view that was not
    // found. The code after this block runs only on that failure path.
    missingId: {
      id = R.id.etOriginWord;
      EditText etOriginWord = ViewBindings.findChildViewById(rootView, id);
      if (etOriginWord == null) {
        break missingId;
      }

      id = R.id.etTranslateWord;
      EditText etTranslateWord = ViewBindings.findChildViewById(rootView, id);
      if (etTranslateWord == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.tvOrigin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tvTranslate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.vTitle;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityCameraTranslateBinding((ConstraintLayout) rootView, etOriginWord,
          etTranslateWord, myActionBar, tvOrigin, tvTranslate, vTitle);
    }
    // getResourceName turns the numeric id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
