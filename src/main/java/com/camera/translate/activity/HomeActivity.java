/*
 * Hosts the main screen. The bottom bar swaps a frame between the main, history and conversation
 * fragments, and its settings item opens CameraActivity once camera permission is granted. The
 * isHome flag records whether the main fragment is showing and is updated by each swap, by
 * replaceFragment and by onBackPressed. Back then either returns to the main fragment or shows the
 * exit dialog. onActivityResult returns to the main fragment through replaceFragment.
 */
package com.camera.translate.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.camera.translate.base.BaseActivity;
import com.camera.translate.base.PermissionUtils;
import com.camera.translate.conversation.ConversationFragment;
import com.camera.translate.translator_fragments.HistoryFragment;
import com.camera.translate.translator_fragments.ImageTranslationFragment;
import com.camera.translate.translator_fragments.MainFragment;
import com.camera.translate.translator_utils.FragmentChangeListener;
import com.syladex.camera.translate.R;
import com.syladex.camera.translate.activity.CameraActivity;
import com.syladex.camera.translate.databinding.ActivityHomeBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomeActivity extends BaseActivity<ActivityHomeBinding> implements FragmentChangeListener {
    boolean doubleBackToExitPressedOnce = false;
    BottomNavigationView bottomBar;
    Dialog exitDialog;
    /**
     * Counts switches to history or conversation and granted camera launches, starting from zero
     * for each activity instance.
     */
    int adCount = 0;
    /**
     * True while the main fragment is the one shown; onBackPressed reads it to choose between
     * swapping and exiting.
     */
    boolean isHome;
    /**
     * Kept in a field so the home tab and onActivityResult reuse one MainFragment instance.
     */
    private MainFragment mainFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is shown later, from onBackPressed.
        createExitDialog();
        // The main, conversation and history fragments are created once here, and the listener
        // below reuses these same instances on every tap.
        mainFragment = new MainFragment();
        ConversationFragment voiceFragment = new ConversationFragment();
        HistoryFragment historyFragment = new HistoryFragment();
        ImageTranslationFragment imageTranslationFragment = new ImageTranslationFragment();
        // The main fragment fills frameLayout before the bar is wired, so the screen opens on the
        // home tab with isHome true.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frameLayout, mainFragment);
        ft.addToBackStack(null);
        ft.commit();
        isHome = true;

        // binding is read only after super.onCreate has run.
        bottomBar = binding.bottomNav;
        bottomBar.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Returning true lets the bar mark the tapped item as selected; an unknown id
                // returns false and leaves the selection as it was.
                boolean retval = true;
                switch (item.getItemId()) {
                    case R.id.home_item:
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.frameLayout, mainFragment);
                        ft.addToBackStack(null);
                        ft.commit();
                        isHome = true;
                        break;

                    case R.id.history:
                        adCount++;
                        FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();
                        ft1.replace(R.id.frameLayout, historyFragment);
                        ft1.addToBackStack(null);
                        ft1.commit();
                        isHome = false;
                        break;
                    case R.id.voice:
                        adCount++;
                        FragmentTransaction ft2 = getSupportFragmentManager().beginTransaction();
                        ft2.replace(R.id.frameLayout, voiceFragment);
                        ft2.addToBackStack(null);
                        ft2.commit();
                        isHome = false;
                        break;
                    case R.id.settings:
                        // The camera launch and the isHome change happen only inside the
                        // permission callback, after the request is granted.
                        int shownItem = bottomBar.getSelectedItemId();
                        // shownItem is read before this listener returns, while the bar still
                        // reports the earlier selection, for example history; that id is the one
                        // re-checked on refusal.
                        requestPermission(new PermissionUtils.PermissionCallback() {
                            @Override
                            public void onSuccess(boolean granted) {
                                // A refused permission opens nothing and checks the shown tab again.
                                if (!granted) {
                                    bottomBar.getMenu().findItem(shownItem).setChecked(true);
                                    return;
                                }
                                adCount++;
                                // isHome turns false even though the frame is unchanged;
                                // onActivityResult later sets it true again through
                                // replaceFragment.
                                activityResultLauncher.launch(new Intent(HomeActivity.this, CameraActivity.class));
                                isHome = false;

                            }
                        }, Manifest.permission.CAMERA);
                        break;
                    default:
                        retval = false;
                }
                return retval;
            }
        });

        // Tapping the backPressedLayout overlay hides it.
        RelativeLayout relativeLayout = findViewById(R.id.backPressedLayout);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relativeLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();
        ft1.replace(R.id.frameLayout, fragment);
        bottomBar.getMenu().findItem(R.id.home_item).setChecked(true);
        ft1.addToBackStack(null);
        ft1.commit();
        isHome = true;

    }

    @Override
    public void onBackPressed() {
        // Built on each back press and used only in the non-home branch.
        MainFragment mainFragment = new MainFragment();
        // The fragment back stack is not popped here. Back either swaps in the main fragment and
        // checks the home item, or, on the home screen, shows the exit dialog.
        if (!isHome) {
            FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();
            ft1.replace(R.id.frameLayout, mainFragment);
            ft1.addToBackStack(null);
            ft1.commit();
            bottomBar.getMenu().findItem(R.id.home_item).setChecked(true);
            isHome = true;
        } else {
            exitDialog.show();

        }

    }

    /**
     * findViewById on the dialog works only after setContentView has given it a layout, so the
     * button lookups come last.
     */
    private void createExitDialog() {
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.dialog_exit);
        // The back key dismisses the dialog, but a tap outside it does not.
        exitDialog.setCancelable(true);
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        exitDialog.getWindow().setGravity(Gravity.CENTER);
        // The transparent window background lets the layout's own shape show across the full
        // width.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView btnExit = exitDialog.findViewById(R.id.btnExit);
        ImageView imgClose = exitDialog.findViewById(R.id.imgClose);

        imgClose.setOnClickListener(view -> {
            exitDialog.dismiss();
        });

        btnExit.setOnClickListener(view -> {
            exitDialog.dismiss();
            // finishAffinity closes this activity and the ones below it in the task, so the app
            // leaves the screen entirely.
            finishAffinity();
        });
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        super.onActivityResult(result);
        replaceFragment(mainFragment);
    }

    @Override
    protected ActivityHomeBinding getViewBinding() {
        return ActivityHomeBinding.inflate(LayoutInflater.from(this));
    }
}
