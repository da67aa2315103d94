/*
 * Shows a date picker dialog that reports the chosen date to the hosting activity. It opens on
 * today's date unless setup was called before the dialog is created, in which case it opens on the
 * given date.
 */
package com.brilalio.birds.views.widget;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment {
    /**
     * "A" means no date was given; setup switches it to "U" so onCreateDialog keeps the stored
     * fields.
     */
    private String mode = "A";
    private Calendar c;
    private int month;
    private int day;
    private int year;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (mode.equals("A")) {
            c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
        }

        // The host activity must implement OnDateSetListener, or this cast throws
        // ClassCastException.
        return new DatePickerDialog(getActivity(),
                (DatePickerDialog.OnDateSetListener) getActivity(), year, month, day);
    }

    public void setup(int annee, int mois, int jour) {
        mode = "U";
        Log.i("DEVLOG", annee + "/" + mois + "/" + jour);
        year = annee;
        // setup takes a month counted from 1, while Calendar and DatePickerDialog count from 0, so
        // mois 3 is stored as 2.
        month = mois - 1;
        day = jour;
    }
}
