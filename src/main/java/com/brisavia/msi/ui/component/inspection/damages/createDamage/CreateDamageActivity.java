/*
 * Hosts the steps of creating one damage: a car part list, a sub-part list, a photo taken in
 * TakePictureActivity, then a damage type list. Each list step is pushed as a fragment onto one
 * container with back stack. CreateDamagePresenter drives the flow and calls back through
 * CreateDamageView: showLoading pops a step, hideLoading shows the car part step, onRefresh shows
 * the no-camera dialog, onRetry checks the camera permission and onClose requests it. The finished
 * damage returns to the caller as the result extra "damage".
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTransaction;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.option.OptionDetail;
import com.brisavia.msi.model.inspection.damages.DamageCarPartModel;
import com.brisavia.msi.model.inspection.damages.DamagePartsMap;
import com.brisavia.msi.model.inspection.damages.DamageSelection;
import com.brisavia.msi.model.inspection.damages.DamageTypeModel;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseActivity;
import com.brisavia.msi.ui.base.BaseFragment;
import com.brisavia.msi.ui.component.dialog.GeneralDialog;
import com.brisavia.msi.ui.component.inspection.damages.createDamage.selectCarPart.DamageSelectCarPartFragment;
import com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageSubPart.DamageSelectCarSubPartFragment;
import com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageType.DamageSelectTypeFragment;
import com.brisavia.msi.ui.component.takePicture.TakePictureActivity;
import com.brisavia.msi.ui.views.SnackbarBuilder;
import com.brisavia.msi.util.ActivityUtils;
import com.brisavia.msi.util.BundleUtil;
import com.brisavia.msi.util.CrashLogger;

import android.support.v4.content.ContextCompat;

import translation.TranslationStore;

import java.util.ArrayList;
import java.util.Locale;

public class CreateDamageActivity extends BaseActivity implements CreateDamageView {

    /**
     * Written by CreateDamageActivity_MembersInjector together with translationStore.
     */
    CreateDamagePresenter presenter;
    TranslationStore translationStore;

    /**
     * Records whether a rationale would be shown just before the permission request, so the result
     * handler can compare it with the value read after the user answers.
     */
    private boolean cameraPermissionAsked;

    private GeneralDialog generalDialog;
    /**
     * The positive button opens the app settings; the negative one only closes the dialog.
     */
    private GeneralDialog.OnNegativeListener dialogListener = new GeneralDialog.OnNegativeListener() {
        @Override
        public void onPositiveClick() {
            generalDialog.dismiss();
            ActivityUtils.openSettings(getApplicationContext());
        }

        @Override
        public void onNegativeClick() {
            generalDialog.dismiss();
        }
    };

    @Override
    public ScreenName getScreenName() {
        return null;
    }

    @Override
    protected void initViews() {
        ((MsiApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void initData() {
        // The presenter is also handed to BaseActivity's own presenter field before it attaches to
        // this view.
        super.presenter = presenter;
        presenter.attachView(this);
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        setHomeAsUpEnabled(true);
        setHomeIconVisible(true);

        // The title is a translation key, the same one the presenter sets for step 0.
        setToolbarTitle("MSI_Damages_SelectMain");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_damages;
    }

    @Override
    public void onRefresh() { // No permissions event
        // The arguments are the title, body, cancel and settings translation keys; the dialog is
        // kept in a field so the listener can dismiss it.
        generalDialog = GeneralDialog.newInstance("MSI_NoCamera_Title",
                                                  "MSI_NoCamera_Body",
                                                  "MSI_NoCamera_Cancel",
                                                  "MSI_NoCamera_Settings");
        generalDialog.setButtonListener(dialogListener);
        generalDialog.show(getSupportFragmentManager(), GeneralDialog.class.getSimpleName());
    }

    @Override
    public void showLoading() { // Returns to the previous step
        // Popping the back stack removes the top step fragment, which showFragment added with
        // addToBackStack.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onRetry() {

        // Without the camera permission the presenter requests it and capture waits for the
        // permission result; with the permission, capture starts at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            presenter.requestCameraPermission();
            return;
        }

        presenter.startCameraCapture();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 3 matches the one passed to TakePictureActivity.start in showDamageImages.
        switch (requestCode) {
            case 3:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (null != bundle) {
                            // Photo paths arrive as a string list under "PICTURE_PATH_ARRAY_LIST";
                            // the presenter uses the first entry.
                            ArrayList<String> photos =
                                    bundle.getStringArrayList("PICTURE_PATH_ARRAY_LIST");
                            presenter.onPhotosSelected(photos);
                        }
                    }
                } else {
                    // A non-OK result with the camera-error flag shows an error; any other non-OK
                    // result sets the presenter back to the sub-part step.
                    if (data != null
                            && data.getBooleanExtra("EXTRA_IS_CAMERA_ERROR",
                                                    false)) {
                        presenter.onCameraError();
                    } else {
                        presenter.moveToSubPartStep();
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           final String[] permissions,
                                           final int[] grantResults) {
            // The presenter gets both rationale values: the one stored before the request and the
            // one read now, after the answer.
            presenter.onPermissionResult(requestCode,
                                         permissions,
                                         grantResults,
                                         cameraPermissionAsked,
                                         ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA));
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // restoreState reads back only the damage and inspection that onSaveInstanceState stored.
        presenter.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter writes into outState before the superclass saves, so both end up in the
        // same bundle.
        presenter.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void hideLoading() { // Shows the car part selection step
        // The car part step is added without animation but still goes onto the back stack.
        final DamageSelectCarPartFragment carPartFragment = DamageSelectCarPartFragment.newInstance();
        carPartFragment.setListener(damageSection -> presenter.onCarPartSelected(damageSection));
        showFragment(carPartFragment, false);
    }

    @Override
    public void onClose() {
        // The rationale flag is read before requestPermissions so it reflects the state before
        // this request; code 1000 is the one onPermissionResult checks.
        cameraPermissionAsked = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
        ActivityCompat.requestPermissions(this,
                                          new String[]{Manifest.permission.CAMERA}, 1000);
    }

    public static void start(Activity activity, int requestCode,
                             @NonNull final DamagePartsMap damageCollection,
                             @NonNull final DamageSelection damage,
                             @NonNull final CarCard inspection) {
        // The parts map, the new damage and the inspection travel as extras under the keys the
        // presenter reads in onRestoreState.
        Intent intent = new Intent(activity, CreateDamageActivity.class);
        intent.putExtra("damageCollection", damageCollection);
        intent.putExtra("damage", damage);
        intent.putExtra("inspection", inspection);

        // Logs the extras bundle size in kilobytes, for example "12.3 KB", before starting.
        CrashLogger.logWithClass(CreateDamageActivity.class, String.format(Locale.getDefault(), "%,.1f KB", BundleUtil.getBundleSizeKb(intent.getExtras())));
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void showDamageDetails(@NonNull final DamageSelection damage) {
        // The completed damage is put back on the launching intent and returned as the OK result,
        // and the activity then closes.
        final Intent intent = getIntent();
        intent.putExtra("damage", damage);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCarPartSelected(@NonNull DamageCarPartModel carPart) {
        final DamageSelectCarSubPartFragment subPartFragment =
                DamageSelectCarSubPartFragment.newInstance(carPart);
        // The chosen sub-part index goes to the presenter, which then calls onRetry to check the
        // camera permission.
        subPartFragment.setListener(index -> {
            presenter.onSubPartSelected(index);
        });
        showFragment(subPartFragment, true);
    }

    @Override
    public void showDamageTypes(@NonNull final DamageSelection damage,
                                @NonNull final ArrayList<DamageTypeModel> damageTypes) {
        final DamageSelectTypeFragment damageTypeFragment =
                DamageSelectTypeFragment.newInstance(damage, damageTypes);

        // The damage type and the comment may both be null and are passed on as they are.
        damageTypeFragment.setListener((damageType, comment) ->
                presenter.onDamageTypeSelected(damageType, comment)
        );
        showFragment(damageTypeFragment, true);
    }

    @Override
    public void showDamageImages(String title, final ArrayList<OptionDetail> items) {
        CrashLogger.logWithClass(CreateDamageActivity.class, "#CreateDamageActivity|gotoTakePictureView -> open TakePictureActivity");

        TakePictureActivity.start(this, 3,
                                  items, title);
    }

    private void showFragment(BaseFragment damagesFragment, boolean animateTransition) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // Only later steps are animated; the last two animations run when the step is popped.
        if (animateTransition) {
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right);
        }
        // Fragments are added, not replaced, so earlier steps stay underneath and popping one
        // reveals the previous step.
        fragmentTransaction.add(R.id.container_car_damages,
                damagesFragment,
                null);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void showError(String message) {
        // The message is a translation key, looked up in the TranslationStore before the snackbar
        // shows it.
        new SnackbarBuilder().show((CoordinatorLayout) findViewById(R.id.coordinatorLayout), translationStore.readTranslation(message));
    }

}
