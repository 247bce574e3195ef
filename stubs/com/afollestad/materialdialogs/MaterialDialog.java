/*
 * Stand-in for material-dialogs (its Java versions need the old support library, not served):
 * the Builder calls that the app makes, handed on to androidx's AlertDialog.
 */
package com.afollestad.materialdialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

public class MaterialDialog {

    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    private final AlertDialog mDialog;

    private MaterialDialog(final Builder builder) {
        AlertDialog.Builder alert = new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setMessage(builder.content)
                .setCancelable(builder.cancelable);
        // Only positive and negative buttons are wired. Unlike material-dialogs, this stub has no
        // neutral button, so DialogAction.NEUTRAL never reaches a callback.
        if (builder.positiveText != 0) {
            alert.setPositiveButton(builder.positiveText, callback(builder.onPositive, DialogAction.POSITIVE));
        }
        if (builder.negativeText != 0) {
            alert.setNegativeButton(builder.negativeText, callback(builder.onNegative, DialogAction.NEGATIVE));
        }
        mDialog = alert.create();
    }

    private DialogInterface.OnClickListener callback(final SingleButtonCallback callback, final DialogAction action) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callback != null) {
                    callback.onClick(MaterialDialog.this, action);
                }
            }
        };
    }

    /**
     * This Builder keeps only resource ids for title, content and two buttons, plus cancelable and
     * two callbacks. Material-dialogs' Builder offers many more options, such as CharSequence
     * overloads, lists and input, which this stub lacks.
     */
    public static class Builder {
        private final Context context;
        private int title;
        private int content;
        private int positiveText;
        private int negativeText;
        private boolean cancelable = true;
        private SingleButtonCallback onPositive;
        private SingleButtonCallback onNegative;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder title(int titleRes) {
            this.title = titleRes;
            return this;
        }

        public Builder content(int contentRes) {
            this.content = contentRes;
            return this;
        }

        public Builder positiveText(int positiveRes) {
            this.positiveText = positiveRes;
            return this;
        }

        public Builder negativeText(int negativeRes) {
            this.negativeText = negativeRes;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder onPositive(@NonNull SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(@NonNull SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.mDialog.show();
            return dialog;
        }
    }
}
