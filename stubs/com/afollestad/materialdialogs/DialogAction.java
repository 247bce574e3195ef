/*
 * Stand-in for material-dialogs (its Java versions need the old support library, not served):
 * the button that a callback is for.
 */
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
