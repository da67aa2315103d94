package com.brilalio.birds.utils;

/**
 * Called by CommonUtils.showDialog when the user confirms the dialog's message.
 */
public interface DialogInteractionListener {

    void onPositiveClick(String msg);
}
