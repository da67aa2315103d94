/*
 * Drives the account screens end to end: sign-in, refused sign-ins, sign-up, password reset,
 * profile update, sign-out and a developer list call. Each test builds activities with
 * Robolectric, types into their fields and waits for a dialog message or toast. It then checks the
 * outcome on the server through api, in the local database through db, or in the stored
 * preferences through pref.
 */
package com.brilalio.birds;

import android.support.v7.widget.RecyclerView;

import com.brilalio.birds.data.model.Missions;
import com.brilalio.birds.network.synch.MissionTo;
import com.brilalio.birds.views.mission.MissionActivity;
import com.brilalio.birds.views.site.SitesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends ScreenTestBase {

    @Test
    public void firstSignInLoadsTheListsAndOpensTheMissions() throws Exception {
        // A mission for site S001, with no id, tied to observer 2, the account that signs in
        // below.
        Missions m = new Missions(null, "S001", "Au lever du jour");
        m.setIdObs(2);
        m.setDateDebut(new Date());
        m.setDateFin(new Date());
        // Stores the mission on the server using the token from a fresh login, so the mission list
        // after sign-in has exactly one row.
        api.syncMission(api.login("obs@birds.test", "obs12345").execute().body().getObs().getToken(), new MissionTo(m)).execute();

        MissionActivity missions = signIn().get();
        // Sign-in also fills the local site and bird tables; these counts are whatever the server
        // returns.
        assertEquals(3, db.siteDao().getAll().size());
        assertEquals(3, db.oiseauxDao().getAll().size());
        assertEquals(2, (int) pref.getCurrentObs().getIdObs());
        assertEquals(1, ((RecyclerView) missions.findViewById(R.id.mission_recycler)).getAdapter().getItemCount());

        // A login screen opened while already signed in goes straight to the missions and finishes
        // itself.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        next(again, MissionActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void badSignInsAreRefused() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The three local checks come in this order, each shown as a toast: empty email, malformed
        // email, empty password.
        login.seConnecter(null);
        assertEquals(login.getString(R.string.empty_email), ShadowToast.getTextOfLatestToast());
        type(login, R.id.txtObsemail, "obs@birds");
        login.seConnecter(null);
        assertEquals(login.getString(R.string.invalid_email), ShadowToast.getTextOfLatestToast());
        type(login, R.id.txtObsemail, "obs@birds.test");
        login.seConnecter(null);
        assertEquals(login.getString(R.string.empty_password), ShadowToast.getTextOfLatestToast());

        // Only a well-formed attempt reaches the server; its refusal comes back as a dialog, and
        // afterwards no token is stored and no screen has started.
        type(login, R.id.txtObsPassword, "wrong-password");
        login.seConnecter(null);
        waitFor(() -> "Email ou mot de passe incorrect".equals(dialogMessage()));
        assertNull(pref.getAccessToken());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void signUpCreatesTheAccount() throws Exception {
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        type(signup, R.id.txtFirstName, "Nadia");
        type(signup, R.id.txtLastName, "Nouvelle");
        type(signup, R.id.txtEmailAdresse, "nadia@birds.test");
        type(signup, R.id.txtPhoneNumber, "0600000009");
        type(signup, R.id.txtPassword, "nadia1234");
        // The retype differs by one character, so signUp marks that field with an error.
        type(signup, R.id.txtPasswordRetype, "nadia123");
        signup.signUp(null);
        assertEquals(signup.getString(R.string.password_not_identique), ((android.widget.EditText) signup.findViewById(R.id.txtPasswordRetype)).getError());

        type(signup, R.id.txtPasswordRetype, "nadia1234");
        signup.signUp(null);
        waitFor(() -> signup.getString(R.string.confirmation_email).equals(dialogMessage()));
        confirmDialog();
        // Confirming the dialog leads to the login screen, and the new credentials then log in on
        // the server.
        next(signup, LoginActivity.class);
        assertTrue(api.login("nadia@birds.test", "nadia1234").execute().body().isStatus());

        SignupActivity twice = Robolectric.buildActivity(SignupActivity.class).setup().get();
        // Copies every field from the first screen, so the second sign-up repeats the same email
        // and is refused.
        for (int id : new int[]{R.id.txtFirstName, R.id.txtLastName, R.id.txtEmailAdresse, R.id.txtPhoneNumber, R.id.txtPassword, R.id.txtPasswordRetype})
            type(twice, id, text(signup, id));
        twice.signUp(null);
        waitFor(() -> "Cet email est déjà utilisé".equals(dialogMessage()));
    }

    @Test
    public void passwordResetAsksTheServer() throws Exception {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // An unknown address gets a refusal dialog; a known one gets the confirmation dialog and
        // then the login screen.
        type(forgot, R.id.txtObsemailForgotPassword, "nobody@birds.test");
        forgot.initPassword(null);
        waitFor(() -> "Aucun compte avec cet email".equals(dialogMessage()));

        type(forgot, R.id.txtObsemailForgotPassword, "obs@birds.test");
        forgot.initPassword(null);
        waitFor(() -> forgot.getString(R.string.confirmation_email).equals(dialogMessage()));
        confirmDialog();
        next(forgot, LoginActivity.class);
    }

    @Test
    public void profileUpdateReachesTheServer() throws Exception {
        MissionActivity missions = signIn().get();
        drawer(missions, R.id.nav_profile);
        ProfileActivity profile = open(next(missions, ProfileActivity.class), ProfileActivity.class);
        type(profile, R.id.txtFirstName, "Omar");
        type(profile, R.id.txtLastName, "Observateur");
        type(profile, R.id.txtEmailAdresse, "obs@birds.test");
        type(profile, R.id.txtPhoneNumber, "0611223344");
        type(profile, R.id.txtPassword, "obs12345");
        // The password is retyped unchanged, so the login below still succeeds and can report the
        // stored phone number.
        type(profile, R.id.txtPasswordRetype, "obs12345");
        menu(profile, R.id.action_save);
        waitFor(() -> profile.getString(R.string.confirmation_email).equals(dialogMessage()));
        confirmDialog();
        next(profile, LoginActivity.class);
        assertEquals("0611223344", api.login("obs@birds.test", "obs12345").execute().body().getObs().getObsPhoneNumber());
    }

    @Test
    public void signOutFromEitherDrawer() throws Exception {
        MissionActivity missions = signIn().get();
        // Sign-out clears the token and finishes the screen; the login screen it opens, unlike the
        // one reached after sign-in, forwards nowhere.
        drawer(missions, R.id.nav_logOut);
        assertNull(pref.getAccessToken());
        assertTrue(missions.isFinishing());
        LoginActivity login = open(next(missions, LoginActivity.class), LoginActivity.class);
        assertNull(shadowOf(login).getNextStartedActivity());

        missions = signIn().get();
        drawer(missions, R.id.nav_site);
        SitesActivity sites = open(next(missions, SitesActivity.class), SitesActivity.class);
        // The drawer of the sites screen signs out the same way.
        drawer(sites, R.id.nav_logOut);
        assertNull(pref.getAccessToken());
        next(sites, LoginActivity.class);
    }

    @Test
    public void developerScreenListWithAStaleTokenShowsTheRefusal() throws Exception {
        // With a token the server refuses, the developer screen shows the refusal as a toast and
        // stores no age-sex rows.
        pref.setAccessToken("stale-token");
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        screen.listAgeSexeTest(null);
        waitFor(() -> "Jeton invalide".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(db.ageSexeDao().getAll().isEmpty());
    }
}
