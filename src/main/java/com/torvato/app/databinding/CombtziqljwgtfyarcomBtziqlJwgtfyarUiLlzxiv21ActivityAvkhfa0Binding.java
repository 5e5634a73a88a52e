/*
 * Gives typed access to a layout whose root is a LinearLayout holding one required TextView. Both
 * inflate overloads build the tree and hand it to bind, which finds the TextView by id and either
 * wraps root and TextView in a new holder or throws a NullPointerException.
 */
package com.torvato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.app.R;

public final class CombtziqljwgtfyarcomBtziqlJwgtfyarUiLlzxiv21ActivityAvkhfa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRpohux;

  private CombtziqljwgtfyarcomBtziqlJwgtfyarUiLlzxiv21ActivityAvkhfa0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextRpohux) {
    this.rootView = rootView;
    this.tvTextRpohux = tvTextRpohux;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CombtziqljwgtfyarcomBtziqlJwgtfyarUiLlzxiv21ActivityAvkhfa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CombtziqljwgtfyarcomBtziqlJwgtfyarUiLlzxiv21ActivityAvkhfa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout parameters be resolved, while false keeps the returned view as
    // the inflated root itself, which bind needs; attaching happens in the next step.
    View root = inflater.inflate(R.layout.combtziqljwgtfyarcom_btziql_jwgtfyar_ui_llzxiv21_activity_avkhfa0, parent, false);
    // When attachToParent is true the caller must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CombtziqljwgtfyarcomBtziqlJwgtfyarUiLlzxiv21ActivityAvkhfa0Binding bind(
      @NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_text_rpohux;
      TextView tvTextRpohux = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRpohux == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a LinearLayout.
      return new CombtziqljwgtfyarcomBtziqlJwgtfyarUiLlzxiv21ActivityAvkhfa0Binding((LinearLayout) rootView, tvTextRpohux);
    }
    // getResourceName puts the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
