package com.brilalio.birds;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

/**
 * Dialog for typing a latitude and a longitude. Its views are bound when it is first shown, so the
 * caller calls setCoordinate and sets the yes and no listeners after show().
 */
public class CoordinateDialog extends Dialog {

    public Button yes;
    public Button no;
    public EditText latitude;
    public EditText longitude;

    public CoordinateDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.coordinate_dialog);
        yes = (Button) findViewById(R.id.coordinateYes);
        no = (Button) findViewById(R.id.coordinateNo);
        latitude = (EditText) findViewById(R.id.coordinateLatitude);
        longitude = (EditText) findViewById(R.id.coordinateLongitude);
    }

    public void setCoordinate(String latitude, String longitude) {
        this.latitude.setText(latitude);
        this.longitude.setText(longitude);
    }
}
