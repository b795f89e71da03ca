/*
 * Main screen, built on a navigation drawer. It wires the drawer, checks for app updates, sets up
 * ad views unless the user is ad-free, and sends the home tiles and drawer items to four other
 * screens. onCreate checks each required view in turn and throws NullPointerException naming the
 * first one it cannot find. Only after every view is found does it set drawerViews,
 * appUpdateManager, updateListener and adManager, which the later methods read. Every screen
 * launch goes through startActivityWithAd. Update results come back through onActivityResult under
 * request code 123, and Back opens an exit-or-rate dialog instead of leaving.
 */
package com.lantedex.html.viewer.mhtreader.offline.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import c.c.b.a.a.h;
import app.ads.AdPrefsActivity;
import app.actions.InstallStateListener;
import app.actions.MainBannerLoader;
import app.actions.MainAdTask;
import app.actions.MainClickListener;
import app.actions.UpdateResultListener;
import app.binding.DrawerBinding;
import app.binding.FrameBinding;
import app.binding.ToolbarBinding;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.lantedex.html.viewer.mhtreader.offline.R;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * This class never assigns this field. onPause, onResume and onDestroy each skip their call
     * while it is null.
     */
    public h adView;
    public FrameLayout adContainer;
    public AdPrefsActivity adManager;
    public c.c.b.a.a.v.e interstitialAd;
    /**
     * Holds the inflated root, the toolbar binding and the NavigationView. onCreate uses its
     * toolbar and drawer for the toggle, and onNavigationItemSelected closes its mainDrawer after
     * each pick.
     */
    public DrawerBinding drawerViews;

    public AppUpdateManager appUpdateManager;
    public static final int defaultValue = 0;
    /**
     * Created with this activity in onCreate. Because onStart registers it and onStop unregisters
     * it, it only hears install-state events while the activity is started.
     */
    public InstallStateListener updateListener;

    /**
     * LENGTH_INDEFINITE keeps the snackbar up until it is dismissed or its Install action is tapped.
     */
    public final void showUpdateReadySnackbar() {
        // The snackbar is anchored on the root of the content view, so it spans the whole window.
        Snackbar snackbar = Snackbar.make(
                findViewById(android.R.id.content).getRootView(), "New app is ready!",
                Snackbar.LENGTH_INDEFINITE);
        // Tapping Install runs MainClickListener, which is given this activity.
        snackbar.setAction("Install", new MainClickListener(this));
        int actionColor = getResources().getColor(R.color.purple_500);
        // This assumes the first child of the snackbar's view is a SnackbarContentLayout; any other
        // child type makes the cast throw ClassCastException.
        TextView snackTextView = ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView();
        snackTextView.setTextColor(actionColor);
        snackbar.show();
    }

    @Override
    public void onActivityResult(int reqCode, int resCode, Intent data) {

        super.onActivityResult(reqCode, resCode, data);

        // Only request code 123 is handled here, and its result code picks one of three toasts.
        // Any other request code gets only the superclass handling.
        if (reqCode == 123) {
            switch (resCode) {
                case Activity.RESULT_OK:
                    Toast.makeText(getApplicationContext(), "Update success! Result Code: " + resCode, Toast.LENGTH_LONG).show();

                    break;
                case Activity.RESULT_CANCELED:
                    Toast.makeText(getApplicationContext(), "Update canceled! Result Code: " + resCode, Toast.LENGTH_LONG).show();
                    break;
                // Any result other than RESULT_OK or RESULT_CANCELED counts as a failure. The
                // update info is then fetched again, and UpdateResultListener gets the fresh
                // result on the main thread.
                default:
                    Toast.makeText(getApplicationContext(), "Update Failed! Result Code: " + resCode, Toast.LENGTH_LONG).show();
                    appUpdateManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateResultListener(this));

                    break;
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent, so the drawer view becomes the whole content view once
        // setContentView runs.
        View view = inflater.inflate(R.layout.naavigation_drawer, null, false);
        // Each lookup below is followed by setting id to that view's resource ID. When a check
        // fails, id still names the view that was missing.
        int id;
        // The inflated root must itself be a DrawerLayout, or this cast throws ClassCastException.
        DrawerLayout drawer = (DrawerLayout) view;
        View mainLayout = view.findViewById(R.id.main_layout);
        id = R.id.main_layout;
        if (mainLayout != null) {
            // The ad container, the four linear layouts and the toolbar are all looked up inside
            // main_layout, not in the whole drawer.
            View adFrame = mainLayout.findViewById(R.id.adContainerView);
            id = R.id.adContainerView;
            if (adFrame != null) {
                FrameBinding frameBinding = new FrameBinding((FrameLayout) adFrame);
                LinearLayout linearLayout = mainLayout.findViewById(R.id.linearLayout2);
                id = R.id.linearLayout2;
                if (linearLayout != null) {
                    LinearLayout linear5 = mainLayout.findViewById(R.id.linearLayout4);
                    id = R.id.linearLayout4;
                    if (linear5 != null) {
                        LinearLayout linearLayout1 = mainLayout.findViewById(R.id.linearLayout5);
                        id = R.id.linearLayout5;
                        if (linearLayout1 != null) {
                            LinearLayout linearLayout2 = mainLayout.findViewById(R.id.linearLayout6);
                            id = R.id.linearLayout6;
                            if (linearLayout2 != null) {
                                Toolbar toolbar = mainLayout.findViewById(R.id.toolbar);
                                id = R.id.toolbar;
                                if (toolbar != null) {
                                    // Casting here requires main_layout to be a ConstraintLayout.
                                    ToolbarBinding toolbarBinding = new ToolbarBinding((ConstraintLayout) mainLayout, frameBinding, linearLayout, linear5, linearLayout1,
                                            linearLayout2, toolbar);

                                    NavigationView navigationView = view.findViewById(R.id.navigation_view);
                                    id = R.id.navigation_view;
                                    if (navigationView != null) {
                                        // The same root object is passed both as view and as
                                        // drawer.
                                        drawerViews = new DrawerBinding((DrawerLayout) view, drawer, toolbarBinding, navigationView);
                                        // This must run before findViewById(R.id.adContainerView)
                                        // below, since that lookup searches the activity's content
                                        // and finds nothing before a content view is set.
                                        setContentView(view);

                                        // The update check starts here. The success result of the
                                        // info task goes to UpdateResultListener on the main
                                        // thread.
                                        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
                                        updateListener = new InstallStateListener(this);
                                        // Registered in onStart and removed in onStop.
                                        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateResultListener(this));

                                        // readNoAd() is checked here and again on every
                                        // startActivityWithAd call.
                                        adManager = new AdPrefsActivity(this);
                                        adContainer = findViewById(R.id.adContainerView);
                                        // Ad-free users get a hidden container and interstitialAd
                                        // stays null; startActivityWithAd checks readNoAd before
                                        // touching it.
                                        if (!adManager.readNoAd()) {
                                            adContainer.setVisibility(View.VISIBLE);
                                            // Posting queues MainBannerLoader to run later on the
                                            // main thread, after the container has been made
                                            // visible.
                                            adContainer.post(new MainBannerLoader(this));
                                            interstitialAd = new c.c.b.a.a.v.e(this);
                                            interstitialAd.b(getResources().getString(R.string.Interstitial));
                                            interstitialAd.a.c(new c.c.b.a.a.v.c_2.a_2().a().a);
                                            // interstitialAd.a gets c(...) with a freshly built
                                            // value once before this block. It gets it a second
                                            // time when a() is false, while when a() is true c()
                                            // is called on interstitialAd instead. Either way
                                            // MainAdTask is then passed to a.a(...). Any exception
                                            // is printed and ignored so onCreate goes on to set up
                                            // the drawer.
                                            try {
                                                if (interstitialAd != null && interstitialAd.a()) {
                                                    interstitialAd.c();
                                                } else {
                                                    interstitialAd.a.c(new c.c.b.a.a.v.c_2.a_2().a().a);
                                                }
                                                interstitialAd.a.a(new MainAdTask(this));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            adContainer.setVisibility(View.GONE);
                                        }

                                        // A null tint list shows the menu icons in their own
                                        // colours rather than one shared tint.
                                        drawerViews.navigationView.setItemIconTintList(null);
                                        drawerViews.navigationView.setNavigationItemSelectedListener(this);
                                        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerViews.mainDrawer, drawerViews.toolbarBinding.toolbar,
                                                R.string.open_drawer, R.string.close_drawer);

                                        // Tint the drawer arrow
                                        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.purple_700));
                                        // The toggle listens for drawer slides, so its arrow icon
                                        // follows the drawer's position.
                                        drawerViews.mainDrawer.setDrawerListener(toggle);

                                        // Sync the toggle indicator with the current drawer state
                                        toggle.syncState();
                                        // Success returns here. Every failed lookup falls through
                                        // to the exception below.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if linearLayout4 is missing, id is R.id.linearLayout4, so the message ends with
        // its full name in package:id/linearLayout4 form.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onStart() {
        super.onStart();
        appUpdateManager.registerListener(updateListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(updateListener);
        }

    }


    /**
     * Only the runtime class of activity is used. For example, new HistoryActivity() just names
     * HistoryActivity for a fresh Intent. With ads on and a() true, c() runs and the target opens
     * only from the n() callback. With a() false the target opens at once, and the callback is
     * still installed.
     */
    public final void startActivityWithAd(Activity activity) {
        if (!adManager.readNoAd()) {
            if (interstitialAd.a()) {
                interstitialAd.c();
            } else {
                startActivity(new Intent(this, activity.getClass()));
            }
            // A new listener is set on each ads-on call. Its n() captures this call's activity, so
            // it opens the target that was asked for most recently.
            interstitialAd.a.a(new c.c.b.a.a.c_2() {
                @Override
                public void n() {
                    // Reload the ad and open the requested screen
                    interstitialAd.a.c(new c.c.b.a.a.v.c_2.a_2().a().a);
                    Intent intent = new Intent(MainActivity.this, activity.getClass());
                    startActivity(intent);
                }
            });
        } else {
            startActivity(new Intent(this, activity.getClass()));
        }
    }


    /**
     * The drawer lists the same four screens as the home tiles and opens the chosen one the same way.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.nav_web_page) {
            // null is passed because the four launch methods never read their View argument.
            htmlViewAct(null);
        } else if (itemId == R.id.nav_offline) {
            OfflineAct(null);
        } else if (itemId == R.id.nav_bookmarks) {
            BookmArkAct(null);
        } else if (itemId == R.id.nav_history) {
            HistoryAct(null);
        }
        // The drawer closes for every item, matched or not. Returning true marks the selection as
        // handled.
        drawerViews.mainDrawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Takes a View to fit the android:onClick handler form. The argument is ignored, which is why
     * the drawer passes null.
     */
    public void BookmArkAct(View view) {
        startActivityWithAd(new BookMarkActivity());
    }

    public void HistoryAct(View view) {
        startActivityWithAd(new HistoryActivity());
    }

    public void OfflineAct(View view) {
        startActivityWithAd(new OffLineViewActivity());
    }

    public void htmlViewAct(View view) {
        startActivityWithAd(new HtmlViewActivity());
    }


    @Override
    public void onBackPressed() {
        // A new dialog is built on each Back press. The default back behaviour is never called, so
        // only the Exit button closes the app.
        final Dialog dialog = new Dialog(this, R.style.AppTheme_Dialog);
        dialog.setContentView(R.layout.preview_dialog_layout);
        dialog.findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // finishAffinity closes every activity below this one that shares its task
                // affinity. On Lollipop and later, finishAndRemoveTask also drops the task from
                // recents.
                finishAffinity();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAndRemoveTask();
                }
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market: scheme needs an installed store app. If none can handle it,
                // ActivityNotFoundException leads to the web page for the same package instead.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // These flags keep the store screen out of this app's back stack and open it
                    // as its own document task.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                }
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onPause() {
        // adView gets c() on pause, d() on resume and a() on destroy. Each call is skipped while
        // adView is null.
        if (adView != null) {
            adView.c();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.d();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.a();
        }
        super.onDestroy();
    }
}
