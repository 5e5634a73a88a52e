/*
 * Wraps the inflated activity_record_to_word layout. inflate builds the view tree and hands its
 * root to bind, which looks up the five required children by id and passes them to the private
 * constructor, so every public field is set before the binding is returned. A missing child aborts
 * bind with a NullPointerException naming that child's resource, and no binding is made.
 */
package com.zenvatro.module_record_note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvatro.module_record_note.R;
import com.zenvatro.module_record_note.mvvm.widget.MyActionBar;

/**
 * View binding for {@code activity_record_to_word.xml}; all five children are required.
 */
public final class ActivityRecordToWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView ivStartRecord;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvEtResult;

  @NonNull
  public final TextView tvRecordTime;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ActivityRecordToWordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView ivStartRecord,
      @NonNull MyActionBar myActionBar, @NonNull TextView tvEtResult,
      @NonNull TextView tvRecordTime) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.ivStartRecord = ivStartRecord;
    this.myActionBar = myActionBar;
    this.tvEtResult = tvEtResult;
    this.tvRecordTime = tvRecordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordToWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordToWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it. Attaching here would make
    // inflate return the parent instead of the layout root, and bind could then not cast that to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_record_to_word, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordToWordBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view ends the lookups; the exception names it.
    missingId: {
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.ivStartRecord;
      ImageView ivStartRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivStartRecord == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.tvEtResult;
      TextView tvEtResult = ViewBindings.findChildViewById(rootView, id);
      if (tvEtResult == null) {
        break missingId;
      }

      id = R.id.tvRecordTime;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityRecordToWordBinding((LinearLayout) rootView, bottomContainer,
          ivStartRecord, myActionBar, tvEtResult, tvRecordTime);
    }
    // id still holds the failed lookup, and getResourceName gives its full form, e.g.
    // com.zenvatro.module_record_note:id/tvRecordTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
