// Stand-in for Kongzue DialogV3's BottomMenu (com.kongzue.dialog:dialog v3, not served): a real
// dialog at the bottom of the screen listing the items; a tap reports the item and closes it.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class BottomMenu {

    public interface OnMenuItemClickListener {
        void onClick(String text, int index);
    }

    private BottomMenu() {
    }

    public static BottomMenu show(AppCompatActivity context, String[] menuTextList,
                                  OnMenuItemClickListener onMenuItemClickListener) {
        Dialog dialog = new AlertDialog.Builder(context)
                .setItems(menuTextList, (d, which) ->
                        onMenuItemClickListener.onClick(menuTextList[which], which))
                .setNegativeButton("取消", null)
                .show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        return new BottomMenu();
    }
}
