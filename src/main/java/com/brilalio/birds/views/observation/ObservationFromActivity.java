/*
 * Drives a form for adding or editing one species observation, keeping the working ObservationVo
 * in AppPreferencesHelper so the picker activities it launches can read and change it. initForm
 * picks ADD or EDIT from the stored edit action and fills or resets the fields. Every picker is
 * started with request code 1 after a "dialog" flag is stored, and onActivityResult uses that flag
 * to decide how to read the result. enregistrerObservation validates the form, then writes the
 * observation and its position, age-sexe, reproduction and image rows through AppDatabase. Camera
 * or gallery photos come back under their own request codes and are saved as Images rows.
 */
package com.brilalio.birds.views.observation;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brilalio.birds.R;
import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.model.Images;
import com.brilalio.birds.data.model.Observations;
import com.brilalio.birds.data.model.param.Agesexe;
import com.brilalio.birds.data.model.param.Comportement;
import com.brilalio.birds.data.model.param.Directionvol;
import com.brilalio.birds.data.model.param.Distance;
import com.brilalio.birds.data.model.param.Oiseaux;
import com.brilalio.birds.data.model.param.Position;
import com.brilalio.birds.data.model.param.Qualiterelve;
import com.brilalio.birds.data.model.param.Reprodidx;
import com.brilalio.birds.data.prefs.AppPreferencesHelper;
import com.brilalio.birds.data.vo.AgesexeobsVo;
import com.brilalio.birds.data.vo.ObservationVo;
import com.brilalio.birds.data.vo.PositionobsVo;
import com.brilalio.birds.data.vo.ReleveVo;
import com.brilalio.birds.data.vo.ReprodidxobsVo;
import com.brilalio.birds.network.synch.SynchData;
import com.brilalio.birds.recycler.RecyclerTouchListener;
import com.brilalio.birds.recycler.adapter.AgesexeAdapter;
import com.brilalio.birds.recycler.adapter.ImagesAdapter;
import com.brilalio.birds.recycler.adapter.PositionAdapter;
import com.brilalio.birds.recycler.adapter.ReprodidxAdapter;
import com.brilalio.birds.utils.CommonUtils;
import com.brilalio.birds.utils.FileUtil;
import com.brilalio.birds.views.widget.QualiteActivity;
import com.brilalio.birds.views.widget.VolActivity;
import com.google.android.flexbox.FlexboxLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Form activity where the user adds or edits the observation of a species
 */
public class ObservationFromActivity extends AppCompatActivity  {

    /**
     * Public identifier string; this file's code does not read it.
     */
    public static final String TAG = "OBSERVATION";

    /**
     * Images shown for this observation. In EDIT it is reloaded from the database; in ADD it
     * starts empty and is what enregistrerObservation walks to insert pending images once the
     * observation has an id.
     */
    protected List<Images> imagesList;

    /**
     * The three vertical lists show the position, age-sexe and reproduction entries of obsVo, each
     * rebuilt by its load...ListView method.
     */
    private RecyclerView posRecyclerView;
    private RecyclerView ageSexeRecyclerView;
    private RecyclerView reprodidxRecyclerView;
    /**
     * Reassigned for each RecyclerView in onCreate, so after onCreate it holds the horizontal
     * manager of the images list.
     */
    private RecyclerView.LayoutManager mLayoutManager;

    private PositionAdapter positionAdapter;
    private AgesexeAdapter agesexeAdapter;
    private ReprodidxAdapter reprodidxAdapter;
    private ImagesAdapter imagesAdapter;
    /**
     * Room-style database handle whose DAOs do every insert, update and delete in this activity.
     */
    private AppDatabase DB ;
    /**
     * Preference store opened under the name "ORNITHO"; it carries the edit action, the dialog
     * flag and the shared observation, relevé and mission objects between activities.
     */
    private AppPreferencesHelper pref;
    private Toolbar myToolbar ;
    /**
     * Working observation model. Pickers change it through the preference copy, so after those
     * pickers return it is reloaded from pref instead of being edited in place.
     */
    private ObservationVo obsVo;
    private TextView txtObservEspece;
    private EditText txtObservAbondance;
    private EditText txtObservHauteurMin;
    private EditText txtObservHauteurMax;
    private EditText txtObservNote;
    private RecyclerView imagesRecyclerView;


    private TextView txtObservDirectionV;
    private TextView txtObservQualiter;
    private TextView txtObservComportement;
    private TextView txtObservDistance;
    private TextView txtAutreForm;

    private TextView txtObsTime;
    private LinearLayout containerHauteurVol;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before any findViewById call below, and initForm runs last
        // because it needs all the views and listeners to exist.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.observation_from);
        myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });



        // One shared database instance is taken from the application, not from this activity.
        DB = AppDatabase.getDatabase(this.getApplication());
        pref = new AppPreferencesHelper(this , "ORNITHO");

        txtObservEspece = (TextView) findViewById(R.id.txtObservEspece) ;
        txtObsTime = (TextView) findViewById(R.id.txtObsTime);
        txtObservAbondance = (EditText) findViewById(R.id.txtObservAbondance);
        txtObservDirectionV = (TextView) findViewById(R.id.txtObservDirectionV);
        txtObservQualiter = (TextView) findViewById(R.id.txtObservQualite);
        txtObservComportement = (TextView) findViewById(R.id.txtObservComportement);
        txtObservDistance = (TextView) findViewById(R.id.txtObservDistance);
        txtObservNote = (EditText) findViewById(R.id.txtObservNote);
        txtObservHauteurMin = (EditText) findViewById(R.id.txtObservHauteurMin);
        txtObservHauteurMax = (EditText) findViewById(R.id.txtObservHauteurMax);
        containerHauteurVol = (LinearLayout) findViewById(R.id.containerHauteurVol);
        txtAutreForm = (TextView) findViewById(R.id.txtAutreForm);
        // One set of layout params with weight 1.0 is shared by the three detail lists so they
        // split the available space in a weighted LinearLayout.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        ageSexeRecyclerView = (RecyclerView) findViewById(R.id.age_sexe_list_recycler);
        mLayoutManager =new LinearLayoutManager(this);
        ageSexeRecyclerView.setLayoutManager(mLayoutManager);
        ageSexeRecyclerView.setItemAnimator(new DefaultItemAnimator());
        ageSexeRecyclerView.setLayoutParams(param);
        // Tapping any row of the age-sexe list opens the whole age-sexe editor, not the tapped
        // row; the position argument is not used.
        ageSexeRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, ageSexeRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                Intent intent = new Intent(ObservationFromActivity.this,AgesexeActivity.class);
                pref.setDialog("AGE_SEXE");
                // The current abundance is copied into obsVo before it is stored, so the editor
                // sees the number typed so far; an empty field is stored as 0. The text must parse
                // as an int.
                if(txtObservAbondance.getText().length() == 0) {
                    obsVo.especesobs.setAbond(0);
                } else {
                    obsVo.especesobs.setAbond(Integer.valueOf(txtObservAbondance.getText().toString()));
                }
                // The child activity reads the observation from preferences, so it must be saved
                // here before startActivityForResult.
                pref.setObservationVo(obsVo);
                startActivityForResult(intent,1);
            }
            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        // Same pattern as the age-sexe list: any tap opens PositionActivity with the POSITION flag
        // and request code 1 after syncing the abundance.
        posRecyclerView = (RecyclerView) findViewById(R.id.position_list_recycler);
        mLayoutManager =new LinearLayoutManager(this);
        posRecyclerView.setLayoutManager(mLayoutManager);
        posRecyclerView.setItemAnimator(new DefaultItemAnimator());
        posRecyclerView.setLayoutParams(param);
        posRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, posRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                Intent intent = new Intent(ObservationFromActivity.this,PositionActivity.class);
                pref.setDialog("POSITION");
                if(txtObservAbondance.getText().length() == 0) {
                    obsVo.especesobs.setAbond(0);
                } else {
                    obsVo.especesobs.setAbond(Integer.valueOf(txtObservAbondance.getText().toString()));
                }
                pref.setObservationVo(obsVo);
                startActivityForResult(intent,1);
            }
            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        // Same pattern again for reproduction indexes, flagged REPRODUCTION so onActivityResult
        // reloads the reproduction list.
        reprodidxRecyclerView = (RecyclerView) findViewById(R.id.reprodidx_list_recycler);
        mLayoutManager =new LinearLayoutManager(this);
        reprodidxRecyclerView.setLayoutManager(mLayoutManager);
        reprodidxRecyclerView.setItemAnimator(new DefaultItemAnimator());
        reprodidxRecyclerView.setLayoutParams(param);
        reprodidxRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, reprodidxRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                Intent intent = new Intent(ObservationFromActivity.this,ReprodidxActivity.class);
                pref.setDialog("REPRODUCTION");
                if(txtObservAbondance.getText().length() == 0) {
                    obsVo.especesobs.setAbond(0);
                } else {
                    obsVo.especesobs.setAbond(Integer.valueOf(txtObservAbondance.getText().toString()));
                }
                pref.setObservationVo(obsVo);
                startActivityForResult(intent,1);
            }
            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        // Starts empty so ADD mode has a list to hand to the adapter; EDIT replaces it in
        // initForm.
        imagesList = new ArrayList<>();
        imagesRecyclerView = (RecyclerView) findViewById(R.id.recyclerImages);
        // The images strip scrolls horizontally, unlike the three vertical detail lists.
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        imagesRecyclerView.setLayoutManager(mLayoutManager);
        imagesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        imagesRecyclerView.setHasFixedSize(true);
        // Tapping a thumbnail opens the delete menu for that image.
        imagesRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, imagesRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // getItem(position) hands the tapped Images object to editPicture, which removes
                // it from the database, the adapter and disk.
                editPicture(imagesAdapter.getItem(position));
            }
            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        txtObservAbondance.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A field whose whole text is a single "0" is cleared, so a count cannot start
                // with a zero; for example typing "0" leaves it empty, while "10" stays. It also
                // fires on setText, so setting "0" from code empties the field.
                if (editable.toString().length() == 1 && editable.toString().startsWith("0")) editable.clear();
            }
        });
        txtObservHauteurMin.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same single-zero rule for the minimum flight height.
                if (editable.toString().length() == 1 && editable.toString().startsWith("0")) editable.clear();
            }
        });
        txtObservHauteurMax.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same single-zero rule for the maximum flight height.
                if (editable.toString().length() == 1 && editable.toString().startsWith("0")) editable.clear();
            }
        });
        // Runs after all listeners are attached, so text set by initForm also passes through the
        // zero-clearing watchers.
        initForm();

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CommonUtils.hideKeyboard(this, this);
        pref.setObservationVo(null);
        this.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Builds the form from the stored edit action. EDIT reads an existing observation from
     * preferences and fills every field; ADD creates a new one, stores it, and opens the species
     * picker at once. Any other action leaves obsVo null and no images adapter set.
     */
    public  void  initForm() {

        switch (pref.getEditAction()){
            // EDIT expects pref to hold a mission with at least one site and a relevé; the title
            // joins site code, point and the relevé date.
            case "EDIT" :
                /// SET  THE TITLE
                String title = "Relevé "+pref.getMissionVo().sites.get(0).getCodSite() +"."+pref.getRelevesVo().releves.getPoint()
                        +" : "+ CommonUtils.getLongDate(pref.getRelevesVo().releves.getDateR());
                ((TextView)findViewById(R.id.toolbar_title)).setText(title);

                ////// LOAD THE mODEL
                obsVo = pref.getObservationVo();

                // SET THE ESPECE NAME
                if(obsVo.oiseaux!=null && !obsVo.oiseaux.isEmpty()) {
                    // Only the first bird of the list is used, for both the toolbar subtitle and
                    // the species field.
                    myToolbar.setSubtitle(obsVo.oiseaux.get(0).getNomSc().toString());
                    txtObservEspece.setText(obsVo.oiseaux.get(0).getNomSc().toString());
                }
                // SET THE ABONDANCE
                if(obsVo.especesobs.getAbond()!=null) {
                    // Appending "" turns the Integer into text; a stored 0 would then be cleared
                    // by the abundance watcher.
                    txtObservAbondance.setText(obsVo.especesobs.getAbond() + "");
                }
                // SET THE TIME OF HE OBSERVSATION
                if(obsVo.especesobs.getDateObs()!=null && obsVo.especesobs.getDateObs().length() >= 16) {
                    // Characters 11 to 15 of the stored date string are shown as the time; a
                    // shorter string, a date with no time, shows none.
                    txtObsTime.setText(obsVo.especesobs.getDateObs().substring(11,16));
                }
                // SET RECYCLEVIEW FOR POSITIONS
                if(obsVo.positionobsVo!=null) {
                    // Loading positions also shows or hides the flight-height block, and hiding it
                    // clears both height fields, which is why the heights are filled after this
                    // call.
                    loadPositionsListView();
                }
                // SET RECYCLEVIEW FOR AGE SEXE
                if(obsVo.agesexeobsVo!=null) {
                    loadAgeSexeListView();
                }
                // SET RECYCLEVIEW FOR REPRODUCTION
                if(obsVo.reprodidxobsVo!=null) {
                    loadReproductionListView();
                }
                // SET THE HAUTEUR MIN
                if(obsVo.especesobs.getVolHauteurMin()!=null) {
                    // Set after loadPositionsListView so a visible height block keeps its stored
                    // values.
                    txtObservHauteurMin.setText(obsVo.especesobs.getVolHauteurMin()+"");
                }
                // SET THE HAUTEUR MAX
                if(obsVo.especesobs.getVolHauteurMax()!=null) {
                    txtObservHauteurMax.setText(obsVo.especesobs.getVolHauteurMax()+"");
                }
                // SET THE DIRECTION OF VOL
                if(obsVo.directionvols!=null) {
                    // Direction, quality, behaviour and distance each show only the first element
                    // of their list when the list exists; behaviour and distance when it holds one.
                    txtObservDirectionV.setText(obsVo.directionvols.get(0).getDirectionVol());
                }
                // SET THE QUALITE
                if(obsVo.qualiterelves!=null) {
                    txtObservQualiter.setText(obsVo.qualiterelves.get(0).getQualite());
                }
                // SET THE COMPORTEMENT
                if(obsVo.comportement!=null && !obsVo.comportement.isEmpty()) {
                    txtObservComportement.setText(obsVo.comportement.get(0).getComportement());
                }
                // SET THE DISTANCE
                if(obsVo.distances!=null && !obsVo.distances.isEmpty()) {
                    txtObservDistance.setText(obsVo.distances.get(0).getDistance());
                }
                // SET THE NOTE
                txtObservNote.setText(obsVo.especesobs.getNotes());

                // SET THE IMAGES
                imagesList = DB.imagesDao().getByEntite("OBSERVATION", obsVo.especesobs.getIdObserv());
                // Images are read by entity name and observation id, matching what deleteImage and
                // the save path use.
                imagesAdapter = new ImagesAdapter(imagesList, this);
                imagesRecyclerView.setAdapter(imagesAdapter);

                break;
            // A new observation starts with abundance 0 and the current time as its date, and is
            // stored in preferences before any picker opens.
            case "ADD" :

                ((TextView)findViewById(R.id.toolbar_title)).setText(getString(R.string.nouvelle_observation));
                // CREATE THE MODEL
                obsVo = new ObservationVo(new Observations());
                obsVo.especesobs.setAbond(0);
                Date dateObs = new Date();
                // The stored date comes from getObsDate while the visible time comes from
                // getLongTime, both built from the same Date instance.
                obsVo.especesobs.setDateObs(CommonUtils.getObsDate(dateObs));
                pref.setObservationVo(obsVo);
                txtObservAbondance.setText("");
                txtObsTime.setText(CommonUtils.getLongTime(dateObs));
                // The abundance watcher's single-zero rule makes these fields end up empty; the
                // following hide call clears them too.
                txtObservHauteurMin.setText("0");
                txtObservHauteurMax.setText("0");
                txtObservDirectionV.setText("");
                txtObservComportement.setText("");
                txtObservDistance.setText("");
                txtObservNote.setText("");
                // With no position yet, the flight-height block starts hidden.
                activateVolHauteurContainer("");
                // The species picker opens immediately because isValidate rejects a save with no
                // species.
                showEspeceDialog(getWindow().getDecorView().getRootView());
                // The adapter receives the empty imagesList created in onCreate.
                imagesAdapter = new ImagesAdapter(imagesList, this);
                imagesRecyclerView.setAdapter(imagesAdapter);
                break;
        }
    }

    /**
     * Saves the form when isValidate passes, then closes the activity; when validation fails the
     * activity stays open with a toast or dialog shown.
     */
    public void enregistrerObservation() {

        if (isValidate()) {
            // Empty number fields leave the model values untouched; non-empty ones must parse as
            // ints.
            if(txtObservAbondance.getText().toString().length() > 0){
                obsVo.especesobs.setAbond(Integer.valueOf(txtObservAbondance.getText().toString()));
            }
            if(txtObservHauteurMin.getText().toString().length() > 0){
                obsVo.especesobs.setVolHauteurMin(Integer.valueOf(txtObservHauteurMin.getText().toString()));
            }
            if(txtObservHauteurMax.getText().toString().length() > 0){
                obsVo.especesobs.setVolHauteurMax(Integer.valueOf(txtObservHauteurMax.getText().toString()));
            }
            obsVo.especesobs.setNotes(txtObservNote.getText().toString());
            // ADD inserts new rows; EDIT updates the observation and replaces its child rows. Any
            // other action saves nothing but still finishes.
            switch (pref.getEditAction()) {

                case "ADD":
                    // The new observation is linked to the current relevé and takes its serial as
                    // data.
                    obsVo.especesobs.setIdRel(pref.getRelevesVo().releves.getIdRel());
                    obsVo.especesobs.setData(pref.getRelevesVo().releves.getSerial());
                    // insert returns the generated row id as a Long, narrowed to int for the
                    // reload.
                    int observId = DB.observationsDao().insert(obsVo.especesobs).intValue();
                    // The row is read back so obsVo carries the generated id and any values filled
                    // by the database before the child rows use it.
                    obsVo.especesobs = DB.observationsDao().getByIdObs(observId);

                    // SAVE THE POSITIONS ASSOCIATED TO THE OBSERVATION
                    if(obsVo.positionobsVo!=null) {
                        // Child rows were built without an observation id, so each one gets the
                        // new id before insert.
                        for (PositionobsVo p : obsVo.positionobsVo) {
                            p.positionobs.setIdObserv(obsVo.especesobs.getIdObserv());
                            DB.positionObsDao().insert(p.positionobs);
                        }
                    }
                    // SAVE THE AGE-SEXE ASSOCIATED TO THE OBSERVATION
                    if(obsVo.agesexeobsVo!=null) {
                        for (AgesexeobsVo p : obsVo.agesexeobsVo) {
                            p.agesexeobs.setIdObserv(obsVo.especesobs.getIdObserv());
                            DB.ageSexeObsDao().insert(p.agesexeobs);
                        }
                    }
                    // SAVE THE REPRODUCTION ASSOCIATED TO THE OBSERVATION
                    if(obsVo.reprodidxobsVo!=null) {
                        for (ReprodidxobsVo p : obsVo.reprodidxobsVo) {
                            p.reprodidxobs.setIdObserv(obsVo.especesobs.getIdObserv());
                            DB.reprodidxObsDao().insert(p.reprodidxobs);
                        }
                    }
                    // The saved model, now with its id, goes back to preferences for whoever reads
                    // it next.
                    pref.setObservationVo(obsVo);
                    ReleveVo relevesVo = pref.getRelevesVo();
                    // Saving an observation also moves the relevé's end time to now, both in
                    // preferences and in the database.
                    relevesVo.releves.setHeureF(CommonUtils.getCurrentTime());
                    pref.setRelevesVo(relevesVo);
                    DB.relevesDao().update(relevesVo.releves);
                    // Images taken in ADD mode were only saved to disk; here each one gets the
                    // real observation id and its title is replaced by the renamed file before the
                    // row is inserted.
                    if (imagesList.size()>0) {
                        for (Images img : imagesList) {
                            img.setIdEntite(obsVo.especesobs.getIdObserv());
                            img.setTitle(FileUtil.renameFile(img));
                            DB.imagesDao().insert(img);
                        }
                    }
                    CommonUtils.hideKeyboard(this, this);
                    break;
                case "EDIT":
                    // A synch value above 0 becomes 2 and anything else becomes 0, for example 1
                    // becomes 2 and -1 becomes 0.
                    if (obsVo.especesobs.getSynch() > 0) {
                        obsVo.especesobs.setSynch(SynchData.Statut.syncedAndEdited);
                    } else {
                        obsVo.especesobs.setSynch(SynchData.Statut.notSynced);
                    }
                    obsVo.especesobs.setData(pref.getRelevesVo().releves.getSerial());
                    // After the update, each child table's rows for this observation are deleted
                    // and reinserted from obsVo, so removed entries disappear and a null list
                    // leaves none.
                    DB.observationsDao().update(obsVo.especesobs);

                    // SAVE THE POSITIONS ASSOCIATED TO THE OBSERVATION
                    DB.positionObsDao().deleteByIdObserv(obsVo.especesobs.getIdObserv());
                    if(obsVo.positionobsVo!=null) {
                        for (PositionobsVo p : obsVo.positionobsVo) {
                            p.positionobs.setIdObserv(obsVo.especesobs.getIdObserv());
                            DB.positionObsDao().insert(p.positionobs);
                        }
                    }
                    // SAVE THE AGESEXE ASSOCIATED TO THE OBSERVATION
                    DB.ageSexeObsDao().deleteByIdObserv(obsVo.especesobs.getIdObserv());
                    if(obsVo.agesexeobsVo!=null) {
                        for (AgesexeobsVo p : obsVo.agesexeobsVo) {
                            p.agesexeobs.setIdObserv(obsVo.especesobs.getIdObserv());
                            DB.ageSexeObsDao().insert(p.agesexeobs);
                        }
                    }
                    // SAVE THE REPRODUCTION ASSOCIATED TO THE OBSERVATION
                    DB.reprodidxObsDao().deleteByIdObserv(obsVo.especesobs.getIdObserv());
                    if(obsVo.reprodidxobsVo!=null) {
                        for (ReprodidxobsVo p : obsVo.reprodidxobsVo) {
                            p.reprodidxobs.setIdObserv(obsVo.especesobs.getIdObserv());
                            DB.reprodidxObsDao().insert(p.reprodidxobs);
                        }
                    }

                    pref.setObservationVo(obsVo);
                    CommonUtils.hideKeyboard(this, this);
                    break;
            }
            this.finish();
        }
    }

    /**
     * This is a method that check the validation of the fields
     * @return true if all the fields are valid
     */
    private boolean isValidate() {

        // A species is required; the text is empty until the species picker returns a bird.
        if(TextUtils.isEmpty(txtObservEspece.getText())) {
            Toast.makeText(this, getString(R.string.espece_obligatoire), Toast.LENGTH_SHORT).show();
            return  false;
        }

        // Abundance must be present and not 0; the dialog only closes itself and returns false, so
        // nothing is saved.
        if(TextUtils.isEmpty(txtObservAbondance.getText()) || Integer.valueOf(txtObservAbondance.getText().toString()) == 0) {
            new AlertDialog.Builder(this).setMessage(R.string.abondance_plus_grande_que_zero).setCancelable(false).
                    setPositiveButton(R.string.lbl_yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                        }
                    }).show();
            return  false;
        }

        return  true;
    }

    /**
     * Decrements the abundance by one while it is above 0; for example "3" becomes "2", while "1"
     * becomes "0", which the watcher clears to empty. An empty field stays empty.
     */
    public void abondanceMoins(View view) {
        String abondance = txtObservAbondance.getText().toString();
        if(abondance.length()>0 && abondance!=null){
            if(Integer.valueOf(abondance)>0)
                txtObservAbondance.setText(""+(Integer.valueOf(txtObservAbondance.getText().toString())-1));
        } else {
            txtObservAbondance.setText("");
        }
    }

    /**
     * Increments the abundance; an empty field becomes "1" and "7" becomes "8".
     */
    public void abondancePlus(View view) {
        String abondance = txtObservAbondance.getText().toString();
        if(abondance.length()>0 && abondance!=null){
            txtObservAbondance.setText(""+(Integer.valueOf(txtObservAbondance.getText().toString())+1));
        } else {
            txtObservAbondance.setText("1");
        }
    }

    /**
     * This method set the pref flag to ESPECE and launch the EspecesActivity to let the user select
     *   a species
     * @param view
     */
    public void showEspeceDialog(View view) {
        // Shared request code 1 means the "ESPECE" flag is the only way onActivityResult knows a
        // species came back.
        Intent intent = new Intent(this,EspecesActivity.class);
        pref.setDialog("ESPECE");
        startActivityForResult(intent,1);

    }

    /**
     * This method set the pref flag to QUALITE and launch the QualiteActivity to let the user select
     * a valid Qualite
     * @param view getting the references of the Touched element
     */
    public void showQualiteDialog(View view ) {
        Intent intent = new Intent(this,QualiteActivity.class);
        pref.setDialog("QUALITE");
        startActivityForResult(intent,1);
    }

    /**
     *Method set the pref flag to POSITION and launch the PositionActivity to let the user select
     * a valid position
     * @param view
     */
    public void showPositionDialog(View view) {
        // Same as the position list click: sync the abundance into obsVo and store it before
        // PositionActivity reads it.
        Intent intent = new Intent(this,PositionActivity.class);
        pref.setDialog("POSITION");
        if(txtObservAbondance.getText().length() == 0) {
            obsVo.especesobs.setAbond(0);
        } else {
            obsVo.especesobs.setAbond(Integer.valueOf(txtObservAbondance.getText().toString()));
        }
        pref.setObservationVo(obsVo);
        startActivityForResult(intent,1);
    }

    /**
     * Method set the pref flag to AGE_SEXE and launch the AgesexeActivity to let the user select
     * a valid couple(age-sexe)
     * @param view
     */
    public void showAgeSexeDialog(View view) {
        // Abundance is synced first so the age-sexe editor works from the current count.
        Intent intent = new Intent(this,AgesexeActivity.class);
        pref.setDialog("AGE_SEXE");
        if(txtObservAbondance.getText().length() == 0) {
            obsVo.especesobs.setAbond(0);
        } else {
            obsVo.especesobs.setAbond(Integer.valueOf(txtObservAbondance.getText().toString()));
        }
        pref.setObservationVo(obsVo);
        startActivityForResult(intent,1);
    }

    /**
     * Method set the pref flag to REPRODUCTION and launch the ReprodidxActivity to let the user select
     * a reproduction Index
     * @param view
     */
    public void showReproductionDialog(View view) {
        // Same sync so the reproduction editor sees the current abundance.
        Intent intent = new Intent(this,ReprodidxActivity.class);
        pref.setDialog("REPRODUCTION");
        if(txtObservAbondance.getText().length() == 0) {
            obsVo.especesobs.setAbond(0);
        } else {
            obsVo.especesobs.setAbond(Integer.valueOf(txtObservAbondance.getText().toString()));
        }
        pref.setObservationVo(obsVo);
        startActivityForResult(intent,1);
    }

    /**
     * Method set the pref flag to DIRECTIONVOL and launch the VolActivity to let the user select
     * Direction of vol
     * @param view
     */
    public void showVentDialog(View view ) {
        // No model is stored here because the direction comes back as an extra and is written into
        // obsVo on return.
        Intent intent = new Intent(this,VolActivity.class);
        pref.setDialog("DIRECTIONVOL");
        startActivityForResult(intent,1);
    }

    /**
     * Method set the pref flag to COMPORTEMENT and launch the ComportementActivity to let the user select
     * the  comportement
     * @param view
     */
    public void showComportementDialog(View view) {
        // Behaviour and distance work like direction: the result extra, not the preferences,
        // carries the choice.
        Intent intent = new Intent(this,ComportementActivity.class);
        pref.setDialog("COMPORTEMENT");
        startActivityForResult(intent,1);
    }

    /**
     * Method set the pref flag to DISTANCE and launch the DistanceActivity to let the user select
     * a valid Distance
     * @param view
     */
    public void showDistanceDialog(View view) {
        Intent intent = new Intent(this,DistanceActivity.class);
        pref.setDialog("DISTANCE");
        startActivityForResult(intent,1);
    }

    /**
     * This methode is called when one of the selection activities (Position,Species,ageSexe,Reproduction,Qualiter,...)
     * or the camera / gallery picker is closed; the pref flag determines how the returned data is handled
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,final Intent data) {
        // Returns before any branch, including the photo branches, when no intent comes back.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;

        }
        // The stored dialog flag says which picker returned.
        if (requestCode==1 && resultCode==Activity.RESULT_OK) {
            switch (pref.getDialog()) {
                case "ESPECE":
                    // The chosen bird sets both the visible name and the observation's species id,
                    // and replaces the first bird in obsVo.oiseaux or starts that list.
                    Oiseaux oiseaux = (Oiseaux) data.getSerializableExtra(EspecesActivity.RESULT_CODE);
                    txtObservEspece.setText(oiseaux.getNomSc());
                    obsVo.especesobs.setIdSnat(oiseaux.getIdSnat());
                    // SEE IF  THE ESPECE ALREADY EXISTE
                    if (obsVo.oiseaux == null || obsVo.oiseaux.size() <= 0) {
                        // Each single-choice list holds exactly one element; a new choice
                        // overwrites index 0 rather than adding.
                        obsVo.oiseaux = new ArrayList<Oiseaux>();
                        obsVo.oiseaux.add(oiseaux);
                        pref.setObservationVo(obsVo);
                    } else {
                        obsVo.oiseaux.set(0, oiseaux);
                        pref.setObservationVo(obsVo);
                    }
                    break;

                case "DIRECTIONVOL":
                    Directionvol direction = (Directionvol) data.getSerializableExtra(VolActivity.RESULT_CODE);
                    txtObservDirectionV.setText(direction.getDirectionVol());
                    // The direction code is stored on the observation row, while the list keeps
                    // the full object for display.
                    obsVo.especesobs.setCodDirVol(direction.getCodDirVol());
                    // SEE IF  THE DIRECTION VOL ALREADY EXISTE
                    if (obsVo.directionvols == null || obsVo.directionvols.size() <= 0) {
                        obsVo.directionvols = new ArrayList<Directionvol>();
                        obsVo.directionvols.add(direction);
                        pref.setObservationVo(obsVo);
                    } else {
                        obsVo.directionvols.set(0, direction);
                        pref.setObservationVo(obsVo);
                    }
                    break;
                // PositionActivity edits the observation in preferences, so obsVo is replaced by
                // that copy before the list is rebuilt.
                case "POSITION" :
                    obsVo = pref.getObservationVo();
                    loadPositionsListView();
                    break;
                case "AGE_SEXE":
                    // The age-sexe editor returns a total count; a positive total replaces the
                    // abundance, while 0 leaves it unchanged. A missing extra would fail on
                    // unboxing.
                    Integer sommeAbondance = (Integer) data.getSerializableExtra(AgesexeActivity.RESULT_CODE);
                    if(sommeAbondance >0) {
                        txtObservAbondance.setText(""+sommeAbondance);
                    }
                    // The edited age-sexe entries are read from preferences, not from the result
                    // intent.
                    obsVo = pref.getObservationVo();
                    loadAgeSexeListView();
                    break;
                case "REPRODUCTION":
                    obsVo = pref.getObservationVo();
                    loadReproductionListView();
                    break;
                case "QUALITE":
                    Qualiterelve qualiterelve = (Qualiterelve) data.getSerializableExtra(QualiteActivity.RESULT_CODE);
                    txtObservQualiter.setText(qualiterelve.getQualite());
                    obsVo.especesobs.setIdQualRel(qualiterelve.getIdQualRel());

                    // SEE IF  THE QUALITE ALREADY EXISTE
                    if (obsVo.qualiterelves == null || obsVo.qualiterelves.size() <= 0) {
                        obsVo.qualiterelves = new ArrayList<Qualiterelve>();
                        obsVo.qualiterelves.add(qualiterelve);
                        pref.setObservationVo(obsVo);
                    } else {
                        obsVo.qualiterelves.set(0, qualiterelve);
                        pref.setObservationVo(obsVo);
                    }
                    break;
                case "COMPORTEMENT":
                    Comportement comportement = (Comportement) data.getSerializableExtra(ComportementActivity.RESULT_CODE);
                    txtObservComportement.setText(comportement.getComportement().toString());
                    obsVo.especesobs.setCodComp(comportement.getCodComp());
                    // SEE IF  THE COMPORTEMENT ALREADY EXISTE
                    if (obsVo.comportement == null || obsVo.comportement.size() <= 0) {
                        obsVo.comportement = new ArrayList<Comportement>();
                        obsVo.comportement.add(comportement);
                        pref.setObservationVo(obsVo);
                    } else {
                        obsVo.comportement.set(0, comportement);
                        pref.setObservationVo(obsVo);
                    }
                    // A behaviour with code 5 shows a toast and moves focus to the note field.
                    if(comportement.getCodComp() ==5 ){
                        Toast.makeText(this, R.string.msg_autre_comportement,Toast.LENGTH_SHORT).show();
                        txtObservNote.requestFocus();
                    }
                    break;
                case "DISTANCE":
                    Distance distance = (Distance) data.getSerializableExtra(DistanceActivity.RESULT_CODE);
                    txtObservDistance.setText(distance.getDistance().toString());
                    obsVo.especesobs.setCodDist(distance.getCodDist());
                    // SEE IF  THE DISTANCE ALREADY EXISTE
                    if (obsVo.distances == null || obsVo.distances.size() <= 0) {
                        obsVo.distances = new ArrayList<Distance>();
                        obsVo.distances.add(distance);
                        pref.setObservationVo(obsVo);
                    } else {
                        obsVo.distances.set(0, distance);
                        pref.setObservationVo(obsVo);
                    }
                    break;
                default:
                    break;
                }
        }

        // nanoTime is taken once per result and used to build image identifiers for both photo
        // branches.
        Long ID_MILLSECONDE = System.nanoTime();
        // 20509 is the request code takePicture uses for the camera capture intent.
        if (requestCode == 20509) {
            if (resultCode == Activity.RESULT_OK) {
                // The camera returns its picture as the "data" extra bitmap.
                Bitmap selectedImage = (Bitmap) data.getExtras().get("data");
                // CREATE THE IMG OBJET WITH SOME INFORMATIONS RELATED TO THE DATA
                Images img;
                // In ADD mode there is no observation id yet, so the truncated nanoTime plus 1
                // stands in and the row is not inserted; enregistrerObservation sets the real id
                // and inserts it later.
                if(pref.getEditAction().equals("ADD")) {
                    img = FileUtil.createDirectoryAndSaveFile(selectedImage,
                            "OBSERVATION",
                            pref.getCurrentObs(),
                            CommonUtils.getTimeStamp(),
                            ID_MILLSECONDE.intValue()+1,
                            ID_MILLSECONDE+3);
                } else {
                    // In EDIT mode the real observation id is known, so the image row is inserted
                    // immediately.
                    img = FileUtil.createDirectoryAndSaveFile(selectedImage,
                            "OBSERVATION",
                            pref.getCurrentObs(),
                            CommonUtils.getTimeStamp(),
                            obsVo.especesobs.getIdObserv(),
                            ID_MILLSECONDE+3);
                    DB.imagesDao().insert(img);
                }
                // The new image is shown in the strip whether or not it was inserted yet.
                imagesAdapter.addItem(img);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(this, "Cancelled", Toast.LENGTH_LONG).show();
            }
        }
        // 20510 is the request code takePicture uses for the gallery picker; the image is read
        // from the returned content URI.
        if (requestCode == 20510) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // The URI is opened through the content resolver and decoded into a bitmap,
                    // then saved the same way as a camera picture.
                    final Uri imageUri = data.getData();
                    final InputStream imageStream = getContentResolver().openInputStream(imageUri);
                    final Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                    imageStream.close();

                    // SAVE THE IMAGE IN THE LOCAL DIRECTORY
                    Images img;
                    if (pref.getEditAction().equals("ADD")) {
                        img = FileUtil.createDirectoryAndSaveFile(selectedImage,
                                "OBSERVATION",
                                pref.getCurrentObs(),
                                CommonUtils.getTimeStamp(),
                                ID_MILLSECONDE.intValue()+1,
                                ID_MILLSECONDE+3);
                    } else {
                        img = FileUtil.createDirectoryAndSaveFile(selectedImage,
                                "OBSERVATION",
                                pref.getCurrentObs(),
                                CommonUtils.getTimeStamp(),
                                obsVo.especesobs.getIdObserv(),
                                ID_MILLSECONDE+3);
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // ADD shows the save-only menu; any other action shows the edit menu, which offers delete.
        inflater.inflate(pref.getEditAction().equals("ADD") ? R.menu.save_menu : R.menu.edit_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Save runs the full validate-and-store path; delete asks for confirmation first.
        switch (item.getItemId()) {
            case R.id.action_save:
                enregistrerObservation();
                 return true;
            case R.id.action_Delete:
                new AlertDialog.Builder(this).setMessage(R.string.message_confirm_delete).setCancelable(false).
                        setPositiveButton("Oui", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Deletion depends on the observation's synch value: 0 removes the
                                // row and its image files; 1, 2 and -1 keep the row, set synch to
                                // -1 and mark its images -1. Other values change nothing.
                                switch (obsVo.especesobs.getSynch()) {
                                    case SynchData.Statut.synced:
                                        obsVo.especesobs.setSynch(SynchData.Statut.syncedToDelet);
                                        DB.observationsDao().update(obsVo.especesobs);
                                        deleteImage("OBSERVATION",obsVo.especesobs.getIdObserv(), SynchData.Statut.syncedToDelet);
                                        break;
                                    case SynchData.Statut.syncedAndEdited:
                                        obsVo.especesobs.setSynch(SynchData.Statut.syncedToDelet);
                                        DB.observationsDao().update(obsVo.especesobs);
                                        deleteImage("OBSERVATION",obsVo.especesobs.getIdObserv(), SynchData.Statut.syncedToDelet);
                                        break;
                                    // Only this case removes data from disk; deleteImage with 0
                                    // deletes both files and image rows.
                                    case SynchData.Statut.notSynced:
                                        DB.observationsDao().delete(obsVo.especesobs);
                                        deleteImage("OBSERVATION",obsVo.especesobs.getIdObserv(), SynchData.Statut.notSynced);
                                        break;
                                    case SynchData.Statut.syncedToDelet:
                                        obsVo.especesobs.setSynch(SynchData.Statut.syncedToDelet);
                                        DB.observationsDao().update(obsVo.especesobs);
                                        deleteImage("OBSERVATION",obsVo.especesobs.getIdObserv(), SynchData.Statut.syncedToDelet);
                                        break;
                                }
                                // The edit action is set to "DEL" in preferences before the
                                // activity closes.
                                pref.setEditAction("DEL");
                               finish();
                            }
                        }).setNegativeButton("Non", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }

                }).show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // position Activity ================================

    /**
     * This methode is called every time the user edits the positions of the observation
     * The adapter is rebuilt and then notified to handle the new data set
     * The flight height fields are shown only when a flight position has a non-zero effectif
     */
    private void loadPositionsListView() {
        // Builds the displayed Position list from obsVo: entries with effectif 0 are skipped, and
        // each kept entry copies its effectif onto its first Position so the adapter can show it.
        List<Position> positions = new ArrayList<>();
        List<PositionobsVo> positionList = obsVo.positionobsVo;
        boolean contVol = false;
        if (positionList != null) {
            for (PositionobsVo p : positionList) {
                // For example entries A with effectif 2 and V with effectif 0 show only A, so the
                // flight block is hidden.
                if (p.positionobs.getEffectif()!=0) {
                    p.positions.get(0).setEffectif(p.positionobs.getEffectif());
                    positions.add(p.positions.get(0));
                    // Any kept position with code "V" turns on the flight-height block.
                    if (p.positions.get(0).getCodPos().equals("V") && p.positionobs.getEffectif() != 0) {
                        contVol = true;
                    }
                }
            }
        } else {
            positions = new ArrayList<>();
        }
        // Hiding the block also clears both height fields, so loading positions without "V" drops
        // any typed heights.
        if(contVol) {
            activateVolHauteurContainer("V");
        } else {
            activateVolHauteurContainer("");
        }
        positionAdapter = null;
        positionAdapter = new PositionAdapter(positions, this,false);
        posRecyclerView.setAdapter(positionAdapter);
        positionAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the flight-height inputs only for the "V" position code; any other value hides them
     * and empties both fields.
     */
    public void activateVolHauteurContainer( String position) {
       if(position.equals("V")) {
           containerHauteurVol.setVisibility(View.VISIBLE);
       } else {
           containerHauteurVol.setVisibility(View.GONE);
           txtObservHauteurMin.setText("");
           txtObservHauteurMax.setText("");
       }
    }

    // AgeSexe Activity ================================

    /**
     * This methode is called every time the user edits the age-sexe of the observation
     * The adapter is rebuilt and then notified to handle the new data set
     */
    private void loadAgeSexeListView() {
        // Like positions: only entries with non-zero effectif are shown, each carrying its
        // effectif on its first Agesexe.
        List<Agesexe> agesexes = new ArrayList<>();
        List<AgesexeobsVo> agesexeList = obsVo.agesexeobsVo;
        if(agesexeList !=null) {
            for(AgesexeobsVo p : agesexeList) {
                if(p.agesexeobs.getEffectif() != 0) {
                    p.agesexes.get(0).setEffectif(p.agesexeobs.getEffectif());
                    agesexes.add(p.agesexes.get(0));
                }
            }
        } else {
            agesexes = new ArrayList<>();
        }
        agesexeAdapter = null;
        agesexeAdapter = new AgesexeAdapter(agesexes, this,false);
        ageSexeRecyclerView.setAdapter(agesexeAdapter);
        agesexeAdapter.notifyDataSetChanged();
    }
    // Reproduction Activity ================================

    /**
     * This methode is called every time the user edits the reproduction indexes of the observation
     * The adapter is rebuilt and then notified to handle the new data set
     * Indexes with an effectif of -1 are shown as tags under the "autre forme" label
     */
    private void loadReproductionListView() {
        // Reproduction entries with effectif above 0 go to the list, those with -1 become tags,
        // and any other value is shown nowhere.
        List<Reprodidx> reprodidxes = new ArrayList<>();

        List<ReprodidxobsVo> reprodidxobsVoList = obsVo.reprodidxobsVo;
        if(reprodidxobsVoList !=null) {
            for (ReprodidxobsVo p : reprodidxobsVoList) {
                if (p.reprodidxobs.getEffectif() > 0) {
                    p.reprodidxes.get(0).setEffectif(p.reprodidxobs.getEffectif());
                    reprodidxes.add(p.reprodidxes.get(0));
                }
            }

            // Tag View for autreForm field
            FlexboxLayout myLayout = (FlexboxLayout) findViewById(R.id.reprodidxListTagAutre);
            // The tag layout is emptied and the label hidden first, so repeated calls do not stack
            // tags and the label appears only when some -1 entry exists.
            myLayout.removeAllViews();
            txtAutreForm.setVisibility(View.GONE);
            for (ReprodidxobsVo p : reprodidxobsVoList) {
                // Each -1 entry adds one inflated text view showing its index type.
                if (p.reprodidxobs.getEffectif() == -1) {
                    txtAutreForm.setVisibility(View.VISIBLE);
                    final View view = LayoutInflater.from(this).inflate(R.layout.text_view, null);
                    TextView name = view.findViewById(R.id.tesssssss);
                    name.setText(p.reprodidxes.get(0).getTypRepIdx());
                    myLayout.addView(view);
                }
            }
        } else {
            reprodidxes = new ArrayList<>();
        }
        // A new adapter is built on each call instead of updating the old one.
        reprodidxAdapter = null;
        reprodidxAdapter = new ReprodidxAdapter(reprodidxes, this,false);
        reprodidxRecyclerView.setAdapter(reprodidxAdapter);
        reprodidxAdapter.notifyDataSetChanged();
    }

    /**
     * This methode allow to take a new picture by
     * opening the camera and to selecte one from Loacal Gallery
     * @param view
     */
    public void takePicture(View view) {
        // The first item launches the camera and the second the gallery; the tapped position
        // chooses which.
        final String[] items = {getResources().getString(R.string.take_picture),
                getResources().getString(R.string.select_picture)};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setAdapter(new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, items), null);
        final AlertDialog alertDialog = builder.create();
        ListView listView = alertDialog.getListView();
        // The listener is attached to the dialog's own ListView because the adapter was set with a
        // null click listener.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                alertDialog.dismiss();
                // Camera, storage and fine location permissions are all requested, and only when
                // every one is granted does the chosen intent start; otherwise nothing opens. The
                // listener runs on the calling thread.
                Dexter.withActivity(ObservationFromActivity.this)
                        .withPermissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_FINE_LOCATION)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report)
                            {
                                // check if all permissions are granted
                                if (report.areAllPermissionsGranted()) {

                                    if(position == 0) {
                                        Intent cInt = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        startActivityForResult(cInt, 20509);
                                    }  else {

                                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                                        photoPickerIntent.setType("image/*");
                                        startActivityForResult(photoPickerIntent, 20510);
                                    }


                                }

                                report.isAnyPermissionPermanentlyDenied();
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                // The rationale is not shown; the request just continues.
                                token.continuePermissionRequest();
                            }
                        }).
                        withErrorListener(new PermissionRequestErrorListener() {
                            @Override
                            public void onError(DexterError error) {
                                Toast.makeText(ObservationFromActivity.this, "Dexter permission Error! " + error.toString(), Toast.LENGTH_SHORT).show();
                            }
                        })
                        .onSameThread()
                        .check();
            }
        });
        alertDialog.show();
    }

    /**
     * Offers a single delete item for an image; choosing it removes the database row, the adapter
     * entry and the file named by the image title.
     */
    public void editPicture(final Images image) {
        final String[] items = {"Supprimer l'image"};


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setAdapter(new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, items), null);
        final AlertDialog alertDialog = builder.create();
        ListView listView = alertDialog.getListView();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                alertDialog.dismiss();
                if(position == 0){
                    DB.imagesDao().delete(image);
                    imagesAdapter.deleteItem(image);
                    FileUtil.deleteFile(image.getTitle());
                }
            }
        });
        alertDialog.show();
    }

    /**
     * Applies an observation's deletion to its images, replacing the imagesList field with the
     * rows read for that entity.
     */
    protected  void deleteImage(String entite,int idEntite,int synch) {
        imagesList = DB.imagesDao().getByEntite(entite, idEntite);
        // synch 0 deletes files and rows; -1, 1 and 2 set every image's synch to -1 and update it;
        // any other value changes nothing.
        switch (synch) {
            case SynchData.Statut.syncedToDelet:
                for(Images img : imagesList) {
                    img.setSynch(SynchData.Statut.syncedToDelet);
                    DB.imagesDao().update(img);
                }
                break;
            case SynchData.Statut.notSynced:
                for(Images img : imagesList) {
                    FileUtil.deleteFile(img.getTitle());
                    DB.imagesDao().delete(img);
                }
                break;
            case SynchData.Statut.synced:
                for(Images img : imagesList) {
                    img.setSynch(SynchData.Statut.syncedToDelet);
                    DB.imagesDao().update(img);
                }
                break;
            case SynchData.Statut.syncedAndEdited:
                for(Images img : imagesList) {
                    img.setSynch(SynchData.Statut.syncedToDelet);
                    DB.imagesDao().update(img);
                }
                break;

        }
    }
}
