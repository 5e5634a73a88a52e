/*
 * Exposes one TextView and its LinearLayout root from a single layout as fields set once in the
 * constructor. Inflating goes through the full inflate and then bind. bind is also the entry point
 * for a root view that already exists.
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

public final class CombtziqljwgtfyarcomBtziqlJwgtfyarUiEfwvps18ActivityEwyiac2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNkqvds;

  private CombtziqljwgtfyarcomBtziqlJwgtfyarUiEfwvps18ActivityEwyiac2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextNkqvds) {
    this.rootView = rootView;
    this.tvTextNkqvds = tvTextNkqvds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CombtziqljwgtfyarcomBtziqlJwgtfyarUiEfwvps18ActivityEwyiac2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CombtziqljwgtfyarcomBtziqlJwgtfyarUiEfwvps18ActivityEwyiac2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view on its own, since attachToRoot is false. Instead
    // attachToParent decides whether addView runs below, and then parent cannot be null.
    View root = inflater.inflate(R.layout.combtziqljwgtfyarcom_btziql_jwgtfyar_ui_efwvps18_activity_ewyiac2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CombtziqljwgtfyarcomBtziqlJwgtfyarUiEfwvps18ActivityEwyiac2Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_nkqvds;
      TextView tvTextNkqvds = ViewBindings.findChildViewById(rootView, id);
      // The null check routes a missing TextView out of the block to the throw. There the id is
      // turned into its resource name for the message. The cast requires a LinearLayout root.
      if (tvTextNkqvds == null) {
        break missingId;
      }

      return new CombtziqljwgtfyarcomBtziqlJwgtfyarUiEfwvps18ActivityEwyiac2Binding((LinearLayout) rootView,
          tvTextNkqvds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
