/*
 * Presents a form for creating or editing one survey record (a releve) of the current mission and
 * writes it back to the AppDatabase when the save item is chosen. The edit action stored in
 * preferences ("ADD" or "EDIT") decides whether initForm, isValidate, enregistrerRelevee and the
 * menu build a new record or work on the stored one. rlvVo is the single in-memory record that
 * spinners, pickers, dialog results and location callbacks all write into. Coordinates come from
 * LocationManager, a typed-coordinate dialog or a chooser activity, and a background Geocoder
 * lookup turns them into place text. Pictures are captured or picked through activity results and
 * stored through FileUtil.
 */
package com.brilalio.birds.views.releve;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.util.Log;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.brilalio.birds.CoordinateDialog;
import com.brilalio.birds.R;
import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.model.Images;
import com.brilalio.birds.data.model.Releves;
import com.brilalio.birds.data.model.param.Directionvent;
import com.brilalio.birds.data.model.param.Habitats;
import com.brilalio.birds.data.model.param.Vitessevent;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.data.vo.MissionVo;
import com.brilalio.birds.data.vo.ObservationVo;
import com.brilalio.birds.data.vo.ReleveVo;
import com.brilalio.birds.network.synch.SynchData;
import com.brilalio.birds.recycler.RecyclerTouchListener;
import com.brilalio.birds.recycler.adapter.ImagesAdapter;
import com.brilalio.birds.utils.CommonUtils;
import com.brilalio.birds.utils.FileUtil;
import com.brilalio.birds.views.observation.ComportementActivity;
import com.brilalio.birds.views.site.LocationChooserActivity;
import com.brilalio.birds.views.widget.VentActivity;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * onCreate must run initComboBox before initForm, because initForm selects spinner rows by their
 * index in the lists that initComboBox loads. The spinner listeners write into rlvVo, and rlvVo is
 * only created or loaded inside initForm.
 */
public class ReleveFromActivity extends AppCompatActivity {

    public static final String TAG = "RELEVE";

    /**
     * Wind speed rows loaded in initComboBox; the same list backs the speed spinner, so an index
     * found here with indexOf is the spinner position, and indexOf matches through
     * Vitessevent.equals.
     */
    private List<Vitessevent> ventvitesseList;

    private TextView txtVisibliteValue, txtDirectionVentValue, txtRelevVitesseValue, txtRelevNuagesValue;
    private EditText txtRelevTemperature, txtRelevHumidite;

    private TextView txtRelevType_Hab, txtRelevDate, txtRelevCode, txtRelevNote;
    private EditText txtSiteTextLocalisationForm;
    private TextView txtRelevHD, txtRelevHF;
    private Spinner cmbRelevNuages, cmbRelevVisibilite, cmbRelevVitesseV, cmbRelevDirectionV;
    /**
     * Eleven strings "0", "10", ... "100" shared by the cloud and visibility spinners; a stored
     * value maps to a position with indexOf, so 30 gives position 3, and only multiples of ten
     * from 0 to 100 find an entry.
     */
    private ArrayList<String> data_10_100;
    private List<Directionvent> directionventList;
    /**
     * Request code for LocationChooserActivity; showGPSDisabledAlertToUser starts the system
     * location settings under LOCATION_CHOOSER_REQUEST_GPS_PERMISSION.
     */
    private static final int LOCATION_CHOOSER_REQUEST_CODE = 103;
    private static final int LOCATION_CHOOSER_REQUEST_GPS_PERMISSION = 104;
    /**
     * Milliseconds after which locationRequestIsOld lets a fix within 500 metres end the location
     * search.
     */
    private static final int ONE_MINUTE = 60000;
    /**
     * Filled by initSeekBar with wind speed labels keyed by codVit minus one.
     */
    private SparseArray<String> sparseArray = new SparseArray<>();
    private Toolbar myToolbar;
    /**
     * The record on screen: created in initForm for ADD or read from preferences for EDIT, changed
     * by listeners and dialog results, and persisted by enregistrerRelevee.
     */
    private ReleveVo rlvVo;
    private AppDatabase DB;
    private AppPreferencesHelper pref;
    private LocationManager mLocationManager;
    private LocationListener mLocationListener;
    private boolean mLocationManuallySet;
    /**
     * Best fix seen so far, as judged by isBetterLocation; it is null until the first callback,
     * and any new fix then replaces it.
     */
    private Location mCurrentLocation;
    /**
     * Time in milliseconds at which getLocation asked for GPS updates; locationRequestIsOld
     * measures elapsed time against it.
     */
    private Long mLocationRequestedAt;
    /**
     * True from getLocation until stopGetLocation clears it.
     */
    private boolean mGettingLocation;
    private View mLocationRefreshButton;
    private TextView mLocationGuess;
    private TextView mFindingCurrentLocation;
    private TextView mLatitudeView;
    private TextView mLongitudeView;
    private TextView mAccuracyView;
    private ImageView mLocationIcon;
    private ProgressBar mLocationProgressView;
    /**
     * Set while the replace-location dialog from setPlaceGuess is open, so repeated geocoder
     * results do not stack further dialogs; either button clears it again.
     */
    private boolean is_shoowen = false;

    private ImagesAdapter imagesAdapter;
    /**
     * Images attached to the record. In ADD mode they stay in memory until enregistrerRelevee
     * inserts them with the new record id; in EDIT mode they are read from and inserted into the
     * database at once. deleteImage reassigns this field to the list it works on.
     */
    protected List<Images> imagesList;
    private RecyclerView imagesRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * The views, the AppDatabase and the preferences helper must exist before initComboBox reads
     * the lookup tables. initForm runs last because it needs the spinner lists, the location views
     * and the images RecyclerView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.releve_from);

        // Asks at startup for storage and fine-location permissions through Dexter. The report
        // values are read but the screen carries on either way, and a Dexter error only shows a
        // toast.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                report.areAllPermissionsGranted();
                report.isAnyPermissionPermanentlyDenied();
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                Toast.makeText(ReleveFromActivity.this, "Error occurred! " + error.toString(), Toast.LENGTH_SHORT).show();
            }
        })
                .onSameThread()
                .check();

        myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        // The toolbar's navigation arrow goes through onBackPressed, so the record stored in
        // preferences is cleared the same way as with the system back button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The DAO calls in this class return their results directly, so they run on the thread
        // that calls them, which is the UI thread here. Preferences are read from the store named
        // "ORNITHO".
        DB = AppDatabase.getDatabase(this.getApplication());
        pref = new AppPreferencesHelper(this, "ORNITHO");

        txtRelevCode = (TextView) findViewById(R.id.txtRelevCode);
        txtRelevDate = (TextView) findViewById(R.id.txtRelevDate);
        txtRelevNote = (TextView) findViewById(R.id.txtRelevNote);

        txtRelevHD = (TextView) findViewById(R.id.txtRelevHD);
        txtRelevHF = (TextView) findViewById(R.id.txtRelevHF);

        cmbRelevDirectionV = (Spinner) findViewById(R.id.cmbRelevDirectionV);

        txtRelevType_Hab = (TextView) findViewById(R.id.txtRelevType_Hab);
        txtRelevNuagesValue = (TextView) findViewById(R.id.txtRelevNuagesValue);
        txtVisibliteValue = (TextView) findViewById(R.id.txtVisibliteValue);
        txtRelevVitesseValue = (TextView) findViewById(R.id.txtRelevVitesseValue);
        txtDirectionVentValue = (TextView) findViewById(R.id.txtDirectionVentValue);

        txtRelevTemperature = (EditText) findViewById(R.id.txtRelevTemperature);
        // Temperature and humidity each get a DecimalDigitsInputFilter with different arguments;
        // enregistrerRelevee later parses whatever text the filters let through with
        // Double.parseDouble.
        txtRelevTemperature.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(true, 2,2, "-20", "60")});

        txtRelevHumidite = (EditText) findViewById(R.id.txtRelevHumidite);
        txtRelevHumidite.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(false, 3,2, "0", "100")});

        // Must come before initForm, which selects entries in these spinners by index.
        initComboBox();

        mLatitudeView = (TextView) findViewById(R.id.latitude);
        mLongitudeView = (TextView) findViewById(R.id.longitude);
        mAccuracyView = (TextView) findViewById(R.id.accuracy);
        mLocationProgressView = (ProgressBar) findViewById(R.id.locationProgress);
        mLocationRefreshButton = findViewById(R.id.locationRefreshButton);

        txtSiteTextLocalisationForm = (EditText) findViewById(R.id.txtSiteTextLocalisationForm);
        mLocationIcon = (ImageView) findViewById(R.id.location_icon);
        mLocationGuess = (TextView) findViewById(R.id.location_guess);
        mFindingCurrentLocation = (TextView) findViewById(R.id.finding_current_location);

        // Offers three choices: position 0 restarts the device location search, position 2 opens
        // CoordinateDialog for typed coordinates, and position 1 opens LocationChooserActivity
        // with the current point.
        mLocationRefreshButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ReleveFromActivity.this);
                String[] items = {getResources().getString(R.string.get_current_location), getResources().getString(R.string.edit_location), getResources().getString(R.string.add_location_manually)};
                ListAdapter adapter = new ArrayAdapter<String>(ReleveFromActivity.this, android.R.layout.simple_list_item_1, items);
                builder.setAdapter(adapter, null);
                final AlertDialog alertDialog = builder.create();
                // The adapter is given a null listener and the click handler is put on the
                // dialog's ListView instead, so the handler holds the dialog reference and
                // dismisses it itself before acting.
                ListView listView = alertDialog.getListView();
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        alertDialog.dismiss();
                        if (position == 0) {
                            mLocationManuallySet = true;
                            // getLocation returns at once while a listener is still registered, so
                            // this starts a new search only after the previous one has stopped.
                            getLocation();
                        } else if (position == 2) {
                            final CoordinateDialog cdd = new CoordinateDialog(ReleveFromActivity.this);
                            cdd.show();
                            // Null latitude or longitude is shown as 0.0 in the dialog fields.
                            cdd.setCoordinate(Double.toString(rlvVo.releves.getLatitude() != null ? rlvVo.releves.getLatitude() : 0), Double.toString(rlvVo.releves.getLongitude() != null ? rlvVo.releves.getLongitude() : 0));
                            cdd.yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Stops any running search first, so a later GPS callback
                                    // cannot overwrite the typed coordinates through
                                    // setCurrentLocation.
                                    stopGetLocation();
                                    DecimalFormat form = new DecimalFormat("0.000000");
                                    // Text that is not a number leaves the dialog open and the
                                    // record unchanged. Precision 0 marks typed coordinates, and
                                    // the views show six decimals, so 36.8 is displayed as
                                    // 36.800000 with the default locale's decimal separator.
                                    double latitude, longitude;
                                    try {
                                        latitude = Double.parseDouble(cdd.latitude.getText().toString());
                                        longitude = Double.parseDouble(cdd.longitude.getText().toString());
                                    } catch (NumberFormatException e) {
                                        return;
                                    }
                                    rlvVo.releves.setLatitude(latitude);
                                    rlvVo.releves.setLongitude(longitude);
                                    rlvVo.releves.setPrecision(0);
                                    mLatitudeView.setText(form.format(latitude));
                                    mLongitudeView.setText(form.format(longitude));
                                    mAccuracyView.setText("0");
                                    ReleveFromActivity.this.findViewById(R.id.coordinates).setVisibility(View.VISIBLE);
                                    ReleveFromActivity.this.findViewById(R.id.accuracy_prefix).setVisibility(View.VISIBLE);
                                    ReleveFromActivity.this.findViewById(R.id.accuracy).setVisibility(View.VISIBLE);
                                    // Geocoding is tried only with a connected network; otherwise
                                    // setPlaceGuess(null) puts the placeholder label back.
                                    if (isNetworkAvailable()) {
                                        guessLocation();
                                    } else {
                                        setPlaceGuess(null);
                                    }
                                    cdd.dismiss();
                                }
                            });
                            cdd.no.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    cdd.dismiss();
                                }
                            });
                        } else {
                            // Sends the current coordinates and precision, with null values sent
                            // as 0, together with the delimitation of the mission's first site
                            // looked up by its site code.
                            MissionVo missionVo = pref.getMissionVo();
                            double lat = rlvVo.releves.getLatitude() != null ? rlvVo.releves.getLatitude() : 0;
                            double lon = rlvVo.releves.getLongitude() != null ? rlvVo.releves.getLongitude() : 0;
                            Intent intent = new Intent(ReleveFromActivity.this, LocationChooserActivity.class);
                            intent.putExtra("longitude", lon);
                            intent.putExtra("latitude", lat);
                            intent.putExtra("accuracy", rlvVo.releves.getPrecision() != null ? rlvVo.releves.getPrecision() : 0.0);
                            intent.putExtra("delimitation", DB.siteDao().getByCodSite(missionVo.sites.get(0).getCodSite()).getDelimitation());
                            startActivityForResult(intent, LOCATION_CHOOSER_REQUEST_CODE);
                        }
                    }
                });
                alertDialog.show();
            }
        });

        // Created before initForm so ADD mode starts with an empty adapter; EDIT mode replaces the
        // list with rows from the database.
        imagesList = new ArrayList<>();
        imagesRecyclerView = (RecyclerView) findViewById(R.id.recyclerImages);
        mLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        imagesRecyclerView.setLayoutManager(mLayoutManager);
        imagesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        imagesRecyclerView.setHasFixedSize(true);
        // A tap on a thumbnail opens editPicture for the image at that position; a long press does
        // nothing.
        imagesRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this,
                imagesRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                editPicture(imagesAdapter.getItem(position));
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));


        initForm();
    }

    /**
     * Clears the record stored in preferences so it is not picked up again, and hides the
     * keyboard; finish runs after super.onBackPressed has already closed the screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CommonUtils.hideKeyboard(ReleveFromActivity.this, ReleveFromActivity.this);
        pref.setRelevesVo(null);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        stopGetLocation();
        super.onDestroy();
    }

    /**
     * Builds four spinners: cloud and visibility share data_10_100, while wind speed and direction
     * come from DAO getAll results. Android reports the initial selection through these listeners
     * as well, and every listener writes into rlvVo.
     */
    public void initComboBox() {

        data_10_100 = new ArrayList<>();
        // v from 0 to 10, multiplied by 10, gives the eleven entries "0" to "100".
        for (int v = 0; v <= 10; v++) {
            data_10_100.add("" + (v * 10));
        }

        //Nuages
        ArrayAdapter<String> adapterNuage = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data_10_100);
        adapterNuage.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cmbRelevNuages = (Spinner) findViewById(R.id.cmbRelevNuages);
        cmbRelevNuages.setAdapter(adapterNuage);
        cmbRelevNuages.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String nuage = (String) parent.getSelectedItem();
                txtRelevNuagesValue.setText(getString(R.string.relev_Nuages, nuage));
                // The chosen string is parsed back into the number stored on the record, so "30"
                // stores 30.
                rlvVo.releves.setNuages(Integer.parseInt(nuage));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //Visibilite
        ArrayAdapter<String> adapterVisibilite = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data_10_100);
        adapterVisibilite.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cmbRelevVisibilite = (Spinner) findViewById(R.id.cmbRelevVisibilite);
        cmbRelevVisibilite.setAdapter(adapterVisibilite);
        cmbRelevVisibilite.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String visibilite = (String) parent.getSelectedItem();
                txtVisibliteValue.setText(getString(R.string.relev_Visibilite, visibilite));
                rlvVo.releves.setVisibilite(Integer.parseInt(visibilite));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //VenteVitesse
        ventvitesseList = DB.ventvitesseDao().getAll();
        // The adapter shows each Vitessevent through its toString.
        ArrayAdapter<Vitessevent> adapterVenteVitesse = new ArrayAdapter<Vitessevent>(this, android.R.layout.simple_spinner_item, ventvitesseList);
        adapterVenteVitesse.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cmbRelevVitesseV = (Spinner) findViewById(R.id.cmbRelevVitesseV);
        cmbRelevVitesseV.setAdapter(adapterVenteVitesse);
        cmbRelevVitesseV.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Vitessevent vitessevent = (Vitessevent) parent.getSelectedItem();
                // The record keeps the speed code, while the label shows getVitesse.
                txtRelevVitesseValue.setText(getString(R.string.relev_Vitesse_VentVitesse, vitessevent.getVitesse()));
                rlvVo.releves.setCodVit(vitessevent.getCodVit());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //DirectionVent
        directionventList = DB.directionVentDao().getAll();
        ArrayAdapter<Directionvent> adapterDirectionVent = new ArrayAdapter<Directionvent>(this, android.R.layout.simple_spinner_item, directionventList);
        adapterDirectionVent.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cmbRelevDirectionV = (Spinner) findViewById(R.id.cmbRelevDirectionV);
        cmbRelevDirectionV.setAdapter(adapterDirectionVent);
        cmbRelevDirectionV.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Directionvent directionvent = (Directionvent) parent.getSelectedItem();
                // Only the direction code is written; no label changes for direction.
                rlvVo.releves.setCodDirVent(directionvent.getCodDirVent());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * ADD builds a new record with today's date and the current time, computes its code and copies
     * weather values from the mission's last record. EDIT takes the record from preferences and
     * shows its stored values.
     */
    public void initForm() {

        switch (pref.getEditAction()) {
            case "ADD":
                TextView tvtToolbarItle = findViewById(R.id.toolbar_title);
                tvtToolbarItle.setText(R.string.nouvelle_relevee);
                // getCodeRel must run after rlvVo exists, because it stores the next point number
                // in rlvVo.releves.
                rlvVo = new ReleveVo(new Releves());
                rlvVo.releves.setDateR(new Date());
                rlvVo.releves.setHeureD(CommonUtils.getCurrentTime());
                rlvVo.releves.setHeureF(CommonUtils.getCurrentTime());
                txtRelevCode.setText(getCodeRel());

                txtRelevDate.setText(CommonUtils.getLongDate(new Date()));
                txtRelevHD.setText(CommonUtils.getLongTime(new Date()));
                txtRelevHF.setText(CommonUtils.getLongTime(new Date()));

                // Copies the weather settings of the mission's most recent record, field by field,
                // and only where a value is set. Spinner positions come from indexOf on the lists
                // loaded by initComboBox.
                ReleveVo lastReleve = DB.relevesDao().getMissionLastReleve(pref.getMissionVo().mission.getIdMission());
                if (lastReleve != null) {
                    // Only the first habitat of the last record is carried over.
                    if (lastReleve.habitats != null && !lastReleve.habitats.isEmpty()) {txtRelevType_Hab.setText(lastReleve.habitats.get(0).getTypeHab());
                        rlvVo.releves.setCodHab(lastReleve.habitats.get(0).getCodHab()); rlvVo.habitats = lastReleve.habitats;}
                    if (lastReleve.releves.getNuages() != null) {cmbRelevNuages.setSelection(data_10_100.indexOf(lastReleve.releves.getNuages().toString()));}
                    if (lastReleve.releves.getVisibilite() != null) {cmbRelevVisibilite.setSelection(data_10_100.indexOf(lastReleve.releves.getVisibilite().toString()));}
                    if (lastReleve.vitessevents != null) {cmbRelevVitesseV.setSelection(ventvitesseList.indexOf(lastReleve.vitessevents.get(0)));
                        txtRelevVitesseValue.setText(getString(R.string.relev_Vitesse_VentVitesse, lastReleve.vitessevents.get(0).getVitesse().toString()));}
                    if (lastReleve.directionvents != null) {cmbRelevDirectionV.setSelection(directionventList.indexOf(lastReleve.directionvents.get(0)));}
                    if (lastReleve.releves.getNuages() != null) {txtRelevNuagesValue.setText(getString(R.string.relev_Nuages, lastReleve.releves.getNuages().toString()));}
                    if (lastReleve.releves.getVisibilite() != null) {txtVisibliteValue.setText(getString(R.string.relev_Visibilite, lastReleve.releves.getVisibilite().toString()));}
                    if (lastReleve.releves.getTemperature() != null) {txtRelevTemperature.setText(lastReleve.releves.getTemperature().toString());}
                    if (lastReleve.releves.getHumidite() != null) {txtRelevHumidite.setText(lastReleve.releves.getHumidite().toString());}
                } else {
                    // With no earlier record, clouds start at "0" (position 0), visibility at
                    // "100" (position 10), and both wind spinners at their first row.
                    txtRelevNuagesValue.setText(getString(R.string.relev_Nuages, "0"));
                    txtVisibliteValue.setText(getString(R.string.relev_Visibilite, "100"));
                    txtRelevVitesseValue.setText(getString(R.string.relev_Vitesse_VentVitesse, "0"));

                    cmbRelevNuages.setSelection(data_10_100.indexOf("0"));
                    cmbRelevVisibilite.setSelection(data_10_100.indexOf("100"));
                    cmbRelevVitesseV.setSelection(0);
                    cmbRelevDirectionV.setSelection(0);

                    txtRelevType_Hab.setText("");
                    txtSiteTextLocalisationForm.setText("");
                    txtRelevNote.setText("");
                }

                // Only new records start a device location search; EDIT keeps the stored
                // coordinates.
                getLocation();

                imagesAdapter = new ImagesAdapter(imagesList, this);
                imagesRecyclerView.setAdapter(imagesAdapter);

                break;

            case "EDIT":
                // EDIT works on the record held in preferences, so the fields of that same object
                // are shown and later saved.
                rlvVo = pref.getRelevesVo();

                TextView tvtToolbarItle_ = findViewById(R.id.toolbar_title);
                tvtToolbarItle_.setVisibility(View.GONE);
                setTitle("Modification de Relevé");
                // The subtitle is the site name followed by "(codSite.point)"; site code 12 and
                // point 3 give "(12.3)".
                myToolbar.setSubtitle(pref.getMissionVo().sites.get(0).getNom() + " (" + pref.getMissionVo().sites.get(0).getCodSite()+"."+rlvVo.releves.getPoint()+")");

                txtRelevCode.setText(rlvVo.releves.getCodRel());

                // A missing date is filled with today, so the date picker and the save always have
                // one.
                if (rlvVo.releves.getDateR() != null) {
                    txtRelevDate.setText(CommonUtils.getLongDate(rlvVo.releves.getDateR()));
                } else {
                    rlvVo.releves.setDateR(new Date());
                    txtRelevDate.setText(CommonUtils.getLongDate(new Date()));
                }
                txtRelevHD.setText(CommonUtils.getTimeHM(rlvVo.releves.getHeureD()));
                txtRelevHF.setText(CommonUtils.getTimeHM(rlvVo.releves.getHeureF()));

                // Null coordinates and a null precision are displayed as 0.
                mLatitudeView.setText(Double.toString(rlvVo.releves.getLatitude() != null ? rlvVo.releves.getLatitude() : 0));
                mLongitudeView.setText(Double.toString(rlvVo.releves.getLongitude() != null ? rlvVo.releves.getLongitude() : 0));
                mAccuracyView.setText(rlvVo.releves.getPrecision() != null ? rlvVo.releves.getPrecision().toString() : "0");
                txtSiteTextLocalisationForm.setText(rlvVo.releves.getLocalite());
                mLocationGuess.setText(rlvVo.releves.getLocalite());


                if (rlvVo.habitats != null && !rlvVo.habitats.isEmpty()) {txtRelevType_Hab.setText(rlvVo.habitats.get(0).getTypeHab());}

                if (rlvVo.releves.getNuages() != null) {cmbRelevNuages.setSelection(data_10_100.indexOf(rlvVo.releves.getNuages().toString()));}

                if (rlvVo.releves.getVisibilite() != null) {cmbRelevVisibilite.setSelection(data_10_100.indexOf(rlvVo.releves.getVisibilite().toString()));}

                if (rlvVo.vitessevents != null) {cmbRelevVitesseV.setSelection(ventvitesseList.indexOf(rlvVo.vitessevents.get(0)));}

                if (rlvVo.directionvents != null) {cmbRelevDirectionV.setSelection(directionventList.indexOf(rlvVo.directionvents.get(0)));}

                if (rlvVo.releves.getNuages() != null) {txtRelevNuagesValue.setText(getString(R.string.relev_Nuages, rlvVo.releves.getNuages().toString()));}
                if (rlvVo.releves.getVisibilite() != null) {txtVisibliteValue.setText(getString(R.string.relev_Visibilite, rlvVo.releves.getVisibilite().toString()));}
                if (rlvVo.vitessevents != null) {txtRelevVitesseValue.setText(getString(R.string.relev_Vitesse_VentVitesse, rlvVo.vitessevents.get(0).getVitesse().toString()));}

                if (rlvVo.releves.getTemperature() != null) {txtRelevTemperature.setText(rlvVo.releves.getTemperature().toString());}
                if (rlvVo.releves.getHumidite() != null) {txtRelevHumidite.setText(rlvVo.releves.getHumidite().toString());}
                txtRelevNote.setText(rlvVo.releves.getNote());

                txtRelevDate.setEnabled(true);


                // Images are loaded by entity "RELEVE" and record id; in this mode new pictures
                // are inserted at once in onActivityResult.
                imagesList = DB.imagesDao().getByEntite("RELEVE", rlvVo.releves.getIdRel());
                imagesAdapter = new ImagesAdapter(imagesList, this);
                imagesRecyclerView.setAdapter(imagesAdapter);

                break;
        }
    }

    /**
     * Reloads the wind speeds and indexes their labels by codVit minus one, so codVit 1 lands at
     * key 0 and codVit 4 at key 3.
     */
    public void initSeekBar() {

        ventvitesseList = DB.ventvitesseDao().getAll();
        for (Vitessevent item : ventvitesseList) {
            sparseArray.put(item.getCodVit() - 1, item.getVitesse());
        }
    }

    /**
     * Saves only when isValidate passes. ADD inserts the record and reads it back to get its
     * generated id; EDIT updates it and adjusts its synch value. The activity finishes after
     * either branch.
     */
    public void enregistrerRelevee() {
        if (isValidate()) {

            rlvVo.releves.setCodRel(txtRelevCode.getText().toString());
            rlvVo.releves.setLocalite(txtSiteTextLocalisationForm.getText().toString());
            String temperature = txtRelevTemperature.getText().toString();
            // An empty field is parsed as "0", so a blank temperature or humidity is saved as 0.0
            // rather than left unset.
            temperature = (temperature.length() > 0) ? temperature : "0";
            rlvVo.releves.setTemperature(Double.parseDouble(temperature));
            String humidity = txtRelevHumidite.getText().toString();
            humidity = (humidity.length() > 0) ? humidity : "0";
            rlvVo.releves.setHumidite(Double.parseDouble(humidity));
            rlvVo.releves.setNote(txtRelevNote.getText().toString());

            // Makes sure vitessevents is a list rather than null before the record is stored in
            // preferences further down.
            if (rlvVo.vitessevents != null && rlvVo.vitessevents.size() > 0) {
                pref.setRelevesVo(rlvVo);
            } else {
                rlvVo.vitessevents = new ArrayList<>();
            }

            switch (pref.getEditAction()) {
                case "ADD":
                    rlvVo.releves.setIdMission(pref.getMissionVo().mission.getIdMission());
                    rlvVo.releves.setData(pref.getMissionVo().mission.getSerial());
                    DB.relevesDao().insert(rlvVo.releves);
                    // Reads the record back by its code to get the id the database assigned; this
                    // relies on codes being unique, which isValidate checks.
                    rlvVo.releves = DB.relevesDao().getByCodeRel(rlvVo.releves.getCodRel());
                    pref.setRelevesVo(rlvVo);
                    // Images added in ADD mode carried a temporary idEntite. Each one now gets the
                    // new record id and a title from FileUtil.renameFile, and is then inserted.
                    if(imagesList.size() > 0){
                        for(Images img : imagesList){
                            img.setIdEntite(rlvVo.releves.getIdRel());
                            img.setTitle(FileUtil.renameFile(img));
                            DB.imagesDao().insert(img);
                        }
                    }
                    CommonUtils.hideKeyboard(ReleveFromActivity.this, ReleveFromActivity.this);
                    break;
                case "EDIT":
                    // A positive synch becomes 2 after an edit, so 1 turns into 2 and 2 stays 2;
                    // zero or a negative value is set to 0.
                    if (rlvVo.releves.getSynch() > 0) {
                        rlvVo.releves.setSynch(SynchData.Statut.syncedAndEdited);
                    } else {
                        rlvVo.releves.setSynch(SynchData.Statut.notSynced);
                    }

                    rlvVo.releves.setData(pref.getMissionVo().mission.getSerial());
                    DB.relevesDao().update(rlvVo.releves);
                    pref.setRelevesVo(rlvVo);
                    CommonUtils.hideKeyboard(ReleveFromActivity.this, ReleveFromActivity.this);
                    break;
            }
            finish();
        }
    }

    /**
     * Rejects a code that another record already uses and shows a toast. In EDIT mode the count is
     * checked only when the text differs from getCodRelEditer, so saving with an unchanged code
     * does not clash with the record itself.
     */
    private boolean isValidate() {
        if (pref.getEditAction().equals("EDIT")) {
            if (!(rlvVo.releves.getCodRelEditer()).equals(txtRelevCode.getText().toString()))
                if (DB.relevesDao().getCodeRelCount(txtRelevCode.getText().toString()) > 0) {
                    Toast.makeText(this, getString(R.string.code_releve_exist), Toast.LENGTH_SHORT).show();
                    return false;
                }
        } else {
            if (DB.relevesDao().getCodeRelCount(txtRelevCode.getText().toString()) > 0) {
                Toast.makeText(this, getString(R.string.code_releve_exist), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Joins mission id, today's short date, the mission's site code and the next point with dots,
     * and stores that point in rlvVo. With mission id 7, site code 12 and last point 4, the point
     * is 5 and the code is "7.", then the date, then ".12.5".
     */
    public String getCodeRel() {
        String codeReleve = "";
        int point = DB.relevesDao().getLastPoint(pref.getMissionVo().mission.getIdMission())+1;
        rlvVo.releves.setPoint(point);
        codeReleve += "" + pref.getMissionVo().mission.getIdMission();
        codeReleve += ".";
        codeReleve += CommonUtils.getShordDateyyMMdd(new Date());
        codeReleve += ".";
        codeReleve += pref.getMissionVo().mission.getCodSite();
        codeReleve += ".";
        codeReleve += point;
        return codeReleve;
    }

    /**
     * Seeds the picker from the date text parsed as dd/MM/yyyy; text in any other form makes parse
     * throw ParseException to the caller. The choice is limited to the mission's start and end
     * dates, and both the label and the record are updated.
     */
    public void showCalendar(View view) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE);
        calendar.setTime(dateFormatter.parse(txtRelevDate.getText().toString()));
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // monthOfYear is zero-based, like Calendar.set, so it is passed through without
                // adjustment.
                newDate.set(year, monthOfYear, dayOfMonth);
                txtRelevDate.setText(dateFormatter.format(newDate.getTime()));
                rlvVo.releves.setDateR(newDate.getTime());
            }

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMinDate(pref.getMissionVo().mission.getDateDebut().getTime());
        datePickerDialog.getDatePicker().setMaxDate(pref.getMissionVo().mission.getDateFin().getTime());
        datePickerDialog.show();
    }

    /**
     * Seeds a 24-hour picker from the start-time text parsed as HH:mm, or from the current time
     * when the text is empty. The chosen hour and minute are set on a Calendar for today and
     * formatted with CommonUtils.getLongTime for both the label and the record.
     */
    public void showTimePickerDD(View view) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        final SimpleDateFormat dateFormatter = new SimpleDateFormat("HH:mm", Locale.FRANCE);
        if (txtRelevHD.getText().toString().length() > 0) {
            calendar.setTime(dateFormatter.parse(txtRelevHD.getText().toString()));
        }
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int heure, int minute) {
                Calendar c = Calendar.getInstance();
                c.set(Calendar.HOUR_OF_DAY, heure);
                c.set(Calendar.MINUTE, minute);
                txtRelevHD.setText(CommonUtils.getLongTime(c.getTime()));
                rlvVo.releves.setHeureD(CommonUtils.getLongTime(c.getTime()));
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);

        timePickerDialog.show();
    }

    /**
     * Same flow as showTimePickerDD, applied to the end-time field and setHeureF.
     */
    public void showTimePickerDF(View view) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        final SimpleDateFormat dateFormatter = new SimpleDateFormat("HH:mm", Locale.FRANCE);
        if (txtRelevHF.getText().toString().length() > 0) {
            calendar.setTime(dateFormatter.parse(txtRelevHF.getText().toString()));
        }
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int heure, int minute) {
                Calendar c = Calendar.getInstance();
                c.set(Calendar.HOUR_OF_DAY, heure);
                c.set(Calendar.MINUTE, minute);
                txtRelevHF.setText(CommonUtils.getLongTime(c.getTime()));
                rlvVo.releves.setHeureF(CommonUtils.getLongTime(c.getTime()));
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);

        timePickerDialog.show();
    }

    /**
     * All three launchers share request code 1; the name stored with setDialog is how
     * onActivityResult tells their results apart.
     */
    public void showVentDialog(View view) {
        Intent intent = new Intent(this, VentActivity.class);
        pref.setDialog("DIRECTIONVENT");
        startActivityForResult(intent, 1);
    }

    public void showVitesseDialog(View view) {
        Intent intent = new Intent(this, ComportementActivity.class);
        // onActivityResult has no case for "VITESSEVENT", so a result returned under this name
        // leaves the form unchanged.
        pref.setDialog("VITESSEVENT");
        startActivityForResult(intent, 1);
    }

    public void showHabitatDialog(View view) {
        Intent intent = new Intent(this, HabitatsActivity.class);
        pref.setDialog("HABITAT");
        startActivityForResult(intent, 1);
    }

    /**
     * LOCATION_CHOOSER_REQUEST_GPS_PERMISSION restarts the search whatever comes back; every other
     * branch needs a non-null result Intent. Code 1 is dispatched by the dialog name,
     * LOCATION_CHOOSER_REQUEST_CODE applies chosen coordinates, and 20509 and 20510 are the
     * camera and gallery requests from takePicture.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOCATION_CHOOSER_REQUEST_GPS_PERMISSION) {
            stopGetLocation();
            getLocation();
        }
        if (data != null) {
            if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                switch (pref.getDialog()) {
                    case "DIRECTIONVENT":
                        final Directionvent directionVent = (Directionvent) data.getSerializableExtra(VentActivity.RESULT_CODE);
                        rlvVo.releves.setCodDirVent(directionVent.getCodDirVent());
                        cmbRelevDirectionV.setSelection(directionventList.indexOf(directionVent));
                        // Replaces the first direction, or creates a one-element list, then stores
                        // the whole record in preferences; the habitat case below follows the same
                        // pattern.
                        if (rlvVo.directionvents != null && rlvVo.directionvents.size() > 0) {
                            rlvVo.directionvents.set(0, directionVent);
                            pref.setRelevesVo(rlvVo);
                        } else {
                            rlvVo.directionvents = new ArrayList<>();
                            rlvVo.directionvents.add(directionVent);
                            pref.setRelevesVo(rlvVo);
                        }
                        break;
                    case "HABITAT":
                        final Habitats habitat = (Habitats) data.getSerializableExtra(HabitatsActivity.RESULT_CODE);
                        txtRelevType_Hab.setText(habitat.getTypeHab());
                        rlvVo.releves.setCodHab(habitat.getCodHab());
                        if (rlvVo.habitats != null && rlvVo.habitats.size() > 0) {
                            rlvVo.habitats.set(0, habitat);
                            pref.setRelevesVo(rlvVo);
                        } else {
                            rlvVo.habitats = new ArrayList<>();
                            rlvVo.habitats.add(habitat);
                            pref.setRelevesVo(rlvVo);
                        }
                        break;
                }
            }

            if (requestCode == LOCATION_CHOOSER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                // Stops the device search so later GPS callbacks do not replace the chosen point.
                mLocationManuallySet = true;
                stopGetLocation();
                double longitude = data.getDoubleExtra("longitude", 0);
                double latitude = data.getDoubleExtra("latitude", 0);
                double accuracy = data.getDoubleExtra("accuracy", 0);

                rlvVo.releves.setLatitude(latitude);
                rlvVo.releves.setLongitude(longitude);
                // Accuracy is rounded up, so 12.3 becomes 13; setCurrentLocation truncates
                // instead, so 12.7 becomes 12 there.
                rlvVo.releves.setPrecision((int) Math.ceil(accuracy));

                mLatitudeView.setText(Double.toString(latitude));
                mLongitudeView.setText(Double.toString(longitude));
                mAccuracyView.setText(rlvVo.releves.getPrecision().toString());

                findViewById(R.id.coordinates).setVisibility(View.VISIBLE);
                findViewById(R.id.accuracy_prefix).setVisibility(View.VISIBLE);
                findViewById(R.id.accuracy).setVisibility(View.VISIBLE);

                if (isNetworkAvailable()) {
                    guessLocation();
                } else {
                    setPlaceGuess(null);
                }
            }

            // In ADD mode the record has no id yet, so the low 32 bits of this nanoTime value plus
            // one are passed as idEntite until enregistrerRelevee sets the real id.
            Long ID_MILLSECONDE = System.nanoTime();
            if (requestCode == 20509) {
                if (resultCode == RESULT_OK) {
                    // ACTION_IMAGE_CAPTURE without an output URI returns its bitmap in the "data"
                    // extra.
                    final Bitmap selectedImage = (Bitmap) data.getExtras().get("data");
                    Images img;

                    // ADD keeps the image only in the adapter's list until the record is saved;
                    // EDIT inserts it at once under the record id.
                    if(pref.getEditAction().equals("ADD")){
                        img = FileUtil.createDirectoryAndSaveFile(selectedImage, "RELEVE", pref.getCurrentObs(), CommonUtils.getTimeStamp(), ID_MILLSECONDE.intValue()+1, ID_MILLSECONDE+3);
                    }else {
                        img = FileUtil.createDirectoryAndSaveFile(selectedImage, "RELEVE", pref.getCurrentObs(), CommonUtils.getTimeStamp(), rlvVo.releves.getIdRel(), ID_MILLSECONDE + 3);
                        DB.imagesDao().insert(img);
                    }

                    imagesAdapter.addItem(img);
                } else if (resultCode == RESULT_CANCELED) {
                    Toast.makeText(this, "Cancelled", Toast.LENGTH_LONG).show();
                }
            }
            if (requestCode == 20510) {
                if (resultCode == RESULT_OK) {
                    try {
                        final Uri imageUri = data.getData();
                        // Decodes the picked content URI into a bitmap; a missing file is caught
                        // and reported with a toast.
                        final InputStream imageStream = getContentResolver().openInputStream(imageUri);
                        final Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                        imageStream.close();
                        Images img;

                        if(pref.getEditAction().equals("ADD")){
                            img = FileUtil.createDirectoryAndSaveFile(selectedImage, "RELEVE", pref.getCurrentObs(), CommonUtils.getTimeStamp(), ID_MILLSECONDE.intValue()+1, ID_MILLSECONDE+3);
                        }else {
                            img = FileUtil.createDirectoryAndSaveFile(selectedImage, "RELEVE", pref.getCurrentObs(), CommonUtils.getTimeStamp(), rlvVo.releves.getIdRel(), ID_MILLSECONDE + 3);
                            DB.imagesDao().insert(img);
                        }

                        imagesAdapter.addItem(img);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(this, "You haven't picked Image", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        // ADD shows R.menu.save_menu, and every other action shows R.menu.edit_menu.
        inflater.inflate((pref.getEditAction().equals("ADD")) ? R.menu.save_menu : R.menu.edit_menu, menu);
        return true;
    }

    /**
     * Save runs enregistrerRelevee. Delete asks once when the record has no observations and twice
     * when it has some. Confirming either deletes rows with synch 0 together with their image
     * files, or marks the rows and their images with synch -1.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_save:
                enregistrerRelevee();
                return true;
            case R.id.action_Delete:

                //count observations in Releve
                int countObservation = DB.relevesDao().getCountObservationReleve(rlvVo.releves.getIdRel());
                if (countObservation > 0) {
                    // A count of 1 picks the singular string and 3 picks the plural; both are
                    // formatted with the count.
                    final String message = getString((countObservation > 1) ? R.string.message_confirm_delete_releves_confirm : R.string.message_confirm_delete_releve_confirm, countObservation);
                    new AlertDialog.Builder(ReleveFromActivity.this)
                            .setMessage(R.string.message_confirm_delete_releve)
                            .setCancelable(false)
                            .setPositiveButton("Oui", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    new AlertDialog.Builder(ReleveFromActivity.this)
                                            .setMessage(message)
                                            .setCancelable(false)
                                            .setPositiveButton("Oui", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    // Reloads the record with its observations by code,
                                                    // so the loop sees the stored synch values.
                                                    ReleveVo releveVo = DB.relevesDao().getByCodeReleveVo(rlvVo.releves.getCodRel());
                                                    for (ObservationVo o : releveVo.observationVos) {
                                                        // Observations with synch 0 are deleted along with
                                                        // their images; -1, 1 and 2 are set to -1 with their
                                                        // images marked -1; any other value is left
                                                        // untouched.
                                                        switch (o.especesobs.getSynch()) {
                                                            case SynchData.Statut.syncedToDelet:
                                                                o.especesobs.setSynch(SynchData.Statut.syncedToDelet);
                                                                DB.observationsDao().update(o.especesobs);
                                                                deleteImage("OBSERVATION",o.especesobs.getIdObserv(),SynchData.Statut.syncedToDelet);
                                                                break;
                                                            case SynchData.Statut.notSynced:
                                                                DB.observationsDao().delete(o.especesobs);
                                                                deleteImage("OBSERVATION",o.especesobs.getIdObserv(),SynchData.Statut.notSynced);
                                                                break;
                                                            case SynchData.Statut.synced:
                                                                o.especesobs.setSynch(SynchData.Statut.syncedToDelet);
                                                                DB.observationsDao().update(o.especesobs);
                                                                deleteImage("OBSERVATION",o.especesobs.getIdObserv(),SynchData.Statut.syncedToDelet);
                                                                break;
                                                            case SynchData.Statut.syncedAndEdited:
                                                                o.especesobs.setSynch(SynchData.Statut.syncedToDelet);
                                                                DB.observationsDao().update(o.especesobs);
                                                                deleteImage("OBSERVATION",o.especesobs.getIdObserv(),SynchData.Statut.syncedToDelet);
                                                                break;
                                                        }
                                                    }

                                                    // For the record itself, 0 deletes the row and its
                                                    // image files, while -2, 1 and 2 become -1; -1 and
                                                    // other values stay as they are.
                                                    switch (releveVo.releves.getSynch()) {
                                                        case SynchData.Statut.syncedMarkedAsDeleted:
                                                            releveVo.releves.setSynch(SynchData.Statut.syncedToDelet);
                                                            DB.relevesDao().update(releveVo.releves);
                                                            deleteImage("RELEVE",rlvVo.releves.getIdRel(),SynchData.Statut.syncedToDelet);
                                                            break;
                                                        case SynchData.Statut.notSynced:
                                                            DB.relevesDao().delete(releveVo.releves);
                                                            deleteImage("RELEVE",rlvVo.releves.getIdRel(),SynchData.Statut.notSynced);
                                                            break;
                                                        case SynchData.Statut.synced:
                                                            releveVo.releves.setSynch(SynchData.Statut.syncedToDelet);
                                                            DB.relevesDao().update(releveVo.releves);
                                                            deleteImage("RELEVE",rlvVo.releves.getIdRel(),SynchData.Statut.syncedToDelet);
                                                            break;
                                                        case SynchData.Statut.syncedAndEdited:
                                                            releveVo.releves.setSynch(SynchData.Statut.syncedToDelet);
                                                            DB.relevesDao().update(releveVo.releves);
                                                            deleteImage("RELEVE",rlvVo.releves.getIdRel(),SynchData.Statut.syncedToDelet);
                                                            break;
                                                    }
                                                    // Stores "DEL" as the edit action before finishing.
                                                    pref.setEditAction("DEL");
                                                    finish();
                                                }
                                            })
                                            .setNegativeButton("Non", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.cancel();
                                                }
                                            })
                                            .show();
                                }
                            })
                            .setNegativeButton("Non", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            })
                            .show();

                } else {
                    new AlertDialog.Builder(ReleveFromActivity.this)
                            .setMessage(R.string.message_confirm_delete)
                            .setCancelable(false)
                            .setPositiveButton("Oui", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    ReleveVo releveVo = DB.relevesDao().getByCodeReleveVo(rlvVo.releves.getCodRel());
                                    // A null record row skips the synch switch, but the action
                                    // still becomes "DEL".
                                    if (releveVo.releves != null) {
                                        switch (releveVo.releves.getSynch()) {
                                            case SynchData.Statut.syncedMarkedAsDeleted:
                                                releveVo.releves.setSynch(SynchData.Statut.syncedToDelet);
                                                DB.relevesDao().update(releveVo.releves);
                                                deleteImage("RELEVE",rlvVo.releves.getIdRel(),SynchData.Statut.syncedToDelet);
                                                break;
                                            case SynchData.Statut.notSynced:
                                                DB.relevesDao().delete(releveVo.releves);
                                                deleteImage("RELEVE",rlvVo.releves.getIdRel(),SynchData.Statut.notSynced);
                                                break;
                                            case SynchData.Statut.synced:
                                                releveVo.releves.setSynch(SynchData.Statut.syncedToDelet);
                                                DB.relevesDao().update(releveVo.releves);
                                                deleteImage("RELEVE",rlvVo.releves.getIdRel(),SynchData.Statut.syncedToDelet);
                                                break;
                                            case SynchData.Statut.syncedAndEdited:
                                                releveVo.releves.setSynch(SynchData.Statut.syncedToDelet);
                                                DB.relevesDao().update(releveVo.releves);
                                                deleteImage("RELEVE",rlvVo.releves.getIdRel(),SynchData.Statut.syncedToDelet);
                                                break;
                                        }
                                    }
                                    pref.setEditAction("DEL");
                                    finish();
                                }
                            })
                            .setNegativeButton("Non", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            })
                            .show();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * PLACE
     */



    /**
     * Cette méthode initialise un écouteur de l'emplacement
     * Elle vérifie d'abord si le GPS et les emplacements basés sur le Wi-Fi sont activés et fait une demande d'emplacement.
     * Cette demande est supprimée une fois que l'emplacement de l'utilisateur a été trouvé.
     */

    private void getLocation() {
        // si nous obtenons déjà l'emplacement, renvoyer
        if (mLocationListener != null) {
            return;
        }

        // Puts the location area into its busy state: the progress bar and finding text are shown,
        // and the refresh button and icon are hidden until handleNewLocation runs.
        mLocationProgressView.setVisibility(View.VISIBLE);
        mFindingCurrentLocation.setVisibility(View.VISIBLE);
        mLocationRefreshButton.setVisibility(View.GONE);
        mLocationIcon.setVisibility(View.GONE);
        mGettingLocation = true;

        // The manager is fetched once, and a new listener is built per search; stopGetLocation
        // sets the listener back to null, which lets the guard above accept the next call.
        if (mLocationManager == null) {
            mLocationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        }

        if (mLocationListener == null) {
            mLocationListener = new LocationListener() {
                public void onLocationChanged(Location location) {
                    handleNewLocation(location);
                    Log.i("FAROUKI", "LOCATION CHANGED");
                }

                public void onStatusChanged(String s, int i, Bundle bundle) {
                }

                public void onProviderEnabled(String s) {
                }

                public void onProviderDisabled(String s) {
                }
            };
        }

        // Essayez de trouver sur un réseau wifi si c'est possible
        if (mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            // If neither fine nor coarse permission is granted the search is undone and the method
            // returns here, so the GPS request and mLocationRequestedAt below are skipped as well.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                undoGetLocation();
                return;
            }
            // Zero interval and zero distance ask for every update the provider produces.
            mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0.0f, mLocationListener);
        }

        // Essayez de trouver l'emplacement GPS!
        if ((ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)) {
            // si le GPS est activé, utilisez le GPS
            if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // Reached only when both fine and coarse permissions are granted; both providers
                // feed the same listener, and handleNewLocation keeps the more accurate fix.
                mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0.0f, mLocationListener);
            } else {
                // si le GPS est désactivé, affichez une boîte de dialogue pour demander à l'utilisateur de l'activer
                showGPSDisabledAlertToUser();
            }
            // Recorded even when GPS is off, so the one-minute timer also covers network-only
            // searches.
            mLocationRequestedAt = System.currentTimeMillis();
        } else {
            // Without the permissions the search is undone, as above.
            undoGetLocation();
        }
    }

    /**
     * Keeps the best fix, stops early once accuracy is within 10 metres, or after a minute once it
     * is within 500. A 35 m fix at 20 s keeps listening; another at 70 s stops. The finding text
     * and refresh button switch after every fix, but the progress bar stays until the search
     * stops.
     */
    private void handleNewLocation(Location location) {
        boolean stoppedGettingLocation = false;
        if (isBetterLocation(location, mCurrentLocation)) {
            setCurrentLocation(location);
        }

        // si nous avons une assez bonne précision, nous n'avons plus besoin de continuer à localiser
        if (locationIsGood(mCurrentLocation)) {
            Log.d("FAROUKI", "place was good, removing updates.  mCurrentLocation: " + mCurrentLocation);
            stopGetLocation();
            stoppedGettingLocation = true;
        }

        // Avons-nous cherché trop longtemps en espérant obtenir une meilleure précision? Si oui, arrêtez de chercher.
        if (locationRequestIsOld() && locationIsGoodEnough(mCurrentLocation)) {
            Log.d("FAROUKI", "place request was old and place was good enough, removing updates.  mCurrentLocation: " + mCurrentLocation);
            stopGetLocation();
            stoppedGettingLocation = true;
        }

        mFindingCurrentLocation.setVisibility(View.GONE);
        mLocationRefreshButton.setVisibility(View.VISIBLE);
        if (stoppedGettingLocation) {
            mLocationProgressView.setVisibility(View.GONE);

            mLocationIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ends a search that can't run and puts the location area back in its idle state, so the
     * refresh button can start another.
     */
    private void undoGetLocation() {
        stopGetLocation();
        mLocationProgressView.setVisibility(View.GONE);
        mFindingCurrentLocation.setVisibility(View.GONE);
        mLocationRefreshButton.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves the manager alone when no listener is registered, and always clears the listener so
     * getLocation can start again.
     */
    private void stopGetLocation() {
        if (mLocationManager != null && mLocationListener != null) {
            mLocationManager.removeUpdates(mLocationListener);
        }
        mLocationListener = null;
        mGettingLocation = false;
    }

    /**
     * Reverse-geocodes the record's coordinates on a new thread, because Geocoder.getFromLocation
     * blocks, asking for at most one address. Null coordinates return at once; no address, or an
     * IOException, leaves the place text as it was.
     */
    private void guessLocation() {
        if (rlvVo.releves.getLatitude() == null
                || rlvVo.releves.getLongitude() == null ) {
            return;
        }

        new Thread(new Runnable() {
            public void run() {
                Geocoder geocoder = new Geocoder(ReleveFromActivity.this, Locale.getDefault());
                try {
                    List<Address> addresses = geocoder.getFromLocation(rlvVo.releves.getLatitude(), rlvVo.releves.getLongitude(), 1);
                    if (addresses != null && addresses.size() > 0) {
                        Address address = addresses.get(0);
                        final StringBuilder location = new StringBuilder();
                        // getMaxAddressLineIndex is inclusive, hence <=; lines "a" and "b" give "a
                        // b ", which setPlaceGuess trims.
                        for (int k = 0; k <= address.getMaxAddressLineIndex(); k++) {
                            location.append(address.getAddressLine(k)).append(" ");
                        }
                        // The result goes back through runOnUiThread because views may only be
                        // changed on the UI thread.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                setPlaceGuess(location.toString());
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Null or blank input shows the placeholder label. A non-empty guess is shown, stored as the
     * record's localite, and then either offered in a dialog for the editable locality field or
     * copied into it directly.
     */
    private void setPlaceGuess(String placeGuess) {
        if (placeGuess != null) {
            placeGuess = placeGuess.trim();
        }

        if (placeGuess == null || placeGuess.length() <= 0) {
            mLocationGuess.setText(R.string.site_Localisation_Lbl);
            mLocationGuess.setTextColor(Color.parseColor("#757575"));
        } else {
            mLocationGuess.setText(placeGuess);
            mLocationGuess.setTextColor(Color.parseColor("#000000"));
        }

        if (placeGuess != null) {
            placeGuess = placeGuess.trim();
        }
        if (placeGuess == null || placeGuess.length() <= 0) {
            mLocationGuess.setText(R.string.site_Localisation_Lbl);
            mLocationGuess.setTextColor(Color.parseColor("#757575"));
        } else {
            mLocationGuess.setText(placeGuess);
            mLocationGuess.setTextColor(Color.parseColor("#000000"));
            rlvVo.releves.setLocalite(placeGuess);
            // A typed locality is replaced only if the user agrees; an empty field takes the guess
            // directly, and while the question is open a further guess leaves the field alone.
            if (!is_shoowen && txtSiteTextLocalisationForm.getText().toString().trim().length() > 0) {
                is_shoowen = true;
                new AlertDialog.Builder(ReleveFromActivity.this)
                        .setMessage(R.string.replace_current_location_text)
                        .setCancelable(false)
                        .setPositiveButton(R.string.lbl_yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Yes copies the displayed guess into the editable locality field;
                                // both buttons reset is_shoowen.
                                txtSiteTextLocalisationForm.setText(mLocationGuess.getText().toString());
                                is_shoowen = false;
                            }
                        })
                        .setNegativeButton(R.string.lbl_no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                is_shoowen = false;
                                dialog.cancel();
                            }
                        })
                        .show();
            } else if (!is_shoowen) {
                txtSiteTextLocalisationForm.setText(placeGuess.toString());
            }
        }
    }

    /**
     * Writes the fix into mCurrentLocation, the record and the views. Precision is the accuracy
     * cast to an int, so 12.7 becomes 12; without accuracy the accuracy views are hidden and the
     * stored precision is left unchanged. The place is then guessed when a network is connected.
     */
    private void setCurrentLocation(Location location) {
        mCurrentLocation = location;
        rlvVo.releves.setLatitude(location.getLatitude());
        rlvVo.releves.setLongitude(location.getLongitude());

        mLatitudeView.setText(Double.toString(location.getLatitude()));
        mLongitudeView.setText(Double.toString(location.getLongitude()));
        findViewById(R.id.coordinates).setVisibility(View.VISIBLE);
        if (location.hasAccuracy()) {
            mAccuracyView.setText(Float.toString(location.getAccuracy()));
            rlvVo.releves.setPrecision(Float.valueOf(location.getAccuracy()).intValue());
            findViewById(R.id.accuracy_prefix).setVisibility(View.VISIBLE);
            findViewById(R.id.accuracy).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.accuracy_prefix).setVisibility(View.GONE);
            findViewById(R.id.accuracy).setVisibility(View.GONE);
        }
        if (isNetworkAvailable()) {
            guessLocation();
        } else {
            setPlaceGuess(null);
        }
    }

    /**
     * True once more than 60000 ms have passed since getLocation recorded the request time.
     */
    private boolean locationRequestIsOld() {
        return (System.currentTimeMillis() - mLocationRequestedAt) > ONE_MINUTE;
    }

    /**
     * With no current fix, any new fix wins. A fix with accuracy beats one without and loses to
     * one with it. Otherwise the smaller radius wins: 25 m replaces 40 m, while a tie keeps the
     * current fix.
     */
    private boolean isBetterLocation(Location newLocation, Location currentLocation) {
        if (currentLocation == null) {
            return true;
        }

        if (newLocation.hasAccuracy() && !currentLocation.hasAccuracy()) {
            return true;
        }
        if (!newLocation.hasAccuracy() && currentLocation.hasAccuracy()) {
            return false;
        }

        return newLocation.getAccuracy() < currentLocation.getAccuracy();
    }

    /**
     * Good means good enough and also within 10 metres; the bound is inclusive, so exactly 10
     * passes.
     */
    private boolean locationIsGood(Location location) {
        if (!locationIsGoodEnough(location)) {
            return false;
        }

        return location.getAccuracy() <= 10;
    }

    /**
     * Nous ne paierons pas beaucoup d'informations géographiques trop faibles
     */
    private boolean locationIsGoodEnough(Location location) {
        // No fix, or a fix without accuracy, never counts; exactly 500 metres still qualifies.
        if (location == null || !location.hasAccuracy()) {
            return false;
        }
        //On n'enregistre que 500M
        return location.getAccuracy() <= 500;
    }

    /**
     * Checks only that the active network reports itself connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Accepting opens the system location settings under LOCATION_CHOOSER_REQUEST_GPS_PERMISSION;
     * onActivityResult restarts the search when the user comes back from it.
     */
    private void showGPSDisabledAlertToUser() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder
                .setMessage("Le GPS est désactivé sur votre appareil. Voulez-vous l'activer?")
                .setCancelable(false)
                .setPositiveButton("Aller à la page des paramètres pour activer le GPS",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent callGPSSettingIntent = new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(callGPSSettingIntent, LOCATION_CHOOSER_REQUEST_GPS_PERMISSION);
                            }
                        });
        alertDialogBuilder.setNegativeButton("Annuler",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // With the network provider off as well no search runs, so it is undone as
                        // without the permissions.
                        if (!mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                            undoGetLocation();
                        }
                    }
                });
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * PICTURES
     * */

    public void takePicture(View view) {
        // Position 0 starts the camera under request 20509 and position 1 the image picker under
        // 20510. Camera, storage and location permissions are checked through Dexter first, and
        // nothing is launched unless all of them are granted.
        String[] items = {getResources().getString(R.string.take_picture), getResources().getString(R.string.select_picture)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ListAdapter adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items);
        builder.setAdapter(adapter, null);
        final AlertDialog alertDialog = builder.create();
        ListView listView = alertDialog.getListView();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                alertDialog.dismiss();
                Dexter.withActivity(ReleveFromActivity.this)
                        .withPermissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_FINE_LOCATION
                        ).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {

                        if (report.areAllPermissionsGranted()) {
                            if (position == 0) {
                                Intent cInt = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                startActivityForResult(cInt, 20509);
                            }else {
                                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                                photoPickerIntent.setType("image/*");
                                startActivityForResult(photoPickerIntent, 20510);
                            }
                        }

                        report.isAnyPermissionPermanentlyDenied();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        Toast.makeText(ReleveFromActivity.this, "Dexter permission Error! " + error.toString(), Toast.LENGTH_SHORT).show();
                    }
                })
                        .onSameThread()
                        .check();
            }
        });
        alertDialog.show();
    }

    /**
     * The single choice deletes the image row, removes the entry from the adapter and deletes the
     * file named by the image title, in that order.
     */
    public void editPicture(final Images image) {
        String[] items = {"Supprimer l'image"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ListAdapter adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items);
        builder.setAdapter(adapter, null);
        final AlertDialog alertDialog = builder.create();
        ListView listView = alertDialog.getListView();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                alertDialog.dismiss();
                if (position == 0) {
                    DB.imagesDao().delete(image);
                    imagesAdapter.deleteItem(image);
                    FileUtil.deleteFile(image.getTitle());
                }
            }
        });
        alertDialog.show();
    }


    /**
     * Loads the images for the given entity and id and makes that list the new imagesList. Mode 0
     * deletes each file and row; -1, 1 and 2 only set each image's synch to -1 and update it. The
     * callers in this class pass only -1 or 0.
     */
    protected void deleteImage(String entite, int idEntite, int synch) {

        imagesList = DB.imagesDao().getByEntite(entite, idEntite);

        switch (synch) {
            case SynchData.Statut.syncedToDelet:
                for (Images img : imagesList) {
                    img.setSynch(SynchData.Statut.syncedToDelet);
                    DB.imagesDao().update(img);
                }
                break;
            case SynchData.Statut.notSynced:
                for (Images img : imagesList) {
                    FileUtil.deleteFile(img.getTitle());
                    DB.imagesDao().delete(img);
                }
                break;
            case SynchData.Statut.synced:
                for (Images img : imagesList) {
                    img.setSynch(SynchData.Statut.syncedToDelet);
                    DB.imagesDao().update(img);
                }
                break;
            case SynchData.Statut.syncedAndEdited:
                for (Images img : imagesList) {
                    img.setSynch(SynchData.Statut.syncedToDelet);
                    DB.imagesDao().update(img);
                }
                break;
        }
    }
}
