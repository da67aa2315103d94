/*
 * Shows a 24-hour time picker dialog that reports the chosen time to the hosting activity, which
 * must implement OnTimeSetListener or the cast fails. It opens on the current hour and minute
 * unless setup was called before the dialog is created.
 */
package com.brilalio.birds.views.widget;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import java.util.Calendar;

public class TimePickerFragment extends DialogFragment {
    /**
     * "A" means no time was given; setup switches it to "U" so the stored hour and minute are
     * kept.
     */
    private String mode = "A";

    private Calendar c;
    private int heure;
    private int minute;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        if (mode.equals("A")) {
            c = Calendar.getInstance();
            heure = c.get(Calendar.HOUR_OF_DAY);
            minute = c.get(Calendar.MINUTE);
        }


        return new TimePickerDialog(getActivity(),
                (TimePickerDialog.OnTimeSetListener) getActivity(), heure, minute,
                true);
    }

    /**
     * Takes an hour from 0 to 23, as used by the 24-hour dialog.
     */
    public void setup(int h, int m) {
        mode = "U";
        heure = h;
        minute = m;
    }
}
