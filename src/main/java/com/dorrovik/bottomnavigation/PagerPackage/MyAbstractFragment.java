package com.dorrovik.bottomnavigation.PagerPackage;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.dorrovik.bottomnavigation.mylisteners.OnBackHandler;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Base of the app's screens: views are found in {@link #initViews(View)} and wired in
 * {@link #initListeners()}. It also asks for the camera and storage permissions and lets the user
 * pick an image; the result comes back to the fragment's onActivityResult with the given codes.
 */
public abstract class MyAbstractFragment extends Fragment implements OnBackHandler {

    public abstract void initViews(View view);

    public abstract void initListeners();

    @Override
    public void onBackClick() {
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Rewrites strDate from the strReadFormat pattern to the strWriteFormat pattern, or returns ""
     * when it does not parse.
     */
    String getFormatedDateTime(String strReadFormat, String strWriteFormat, String strDate) {
        try {
            Date date = new SimpleDateFormat(strReadFormat).parse(strDate);
            return new SimpleDateFormat(strWriteFormat).format(date);
        } catch (ParseException e) {
            return "";
        }
    }

    public void requestStorageAndCameraPermissionWithAlertDialog(Activity activity, int requestCodeGallery, int requestCodeCamera) {
        Dexter.withActivity(activity)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            AlertDialog(requestCodeGallery, requestCodeCamera, activity);
                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showSettingsDialog(activity);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(error -> Toast.makeText(activity, "Error occurred! ", Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();
    }

    /**
     * Lets the user choose between the gallery and the camera.
     */
    public void AlertDialog(int requestCodeGallery, int requestCodeCamera, Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Select image")
                .setItems(new String[]{"Gallery", "Camera"}, (dialog, which) -> {
                    if (which == 0) {
                        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCodeGallery);
                    } else {
                        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCodeCamera);
                    }
                })
                .show();
    }

    /**
     * Explains that a permission was denied for good and offers the app's settings page.
     */
    public void showSettingsDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Need Permissions")
                .setMessage("This app needs permission to use this feature. You can grant it in app settings.")
                .setPositiveButton("GOTO SETTINGS", (dialog, which) -> {
                    dialog.cancel();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    startActivity(intent);
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel())
                .show();
    }

    /**
     * The picture that a pick started by requestStorageAndCameraPermissionWithAlertDialog returned:
     * the gallery's image, or else the camera's thumbnail.
     */
    public Bitmap getPickedBitmap(boolean fromGallery, Intent data) throws IOException {
        return fromGallery
                ? MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), data.getData())
                : (Bitmap) data.getExtras().get("data");
    }

    /**
     * For the result of a pick with these request codes: shows the picture in target and returns it
     * saved as a file. Returns null for any other result, or when the picture cannot be read.
     */
    public File showPickedPicture(int requestCode, Intent data, int requestCodeGallery, int requestCodeCamera, ImageView target) {
        if (data == null || (requestCode != requestCodeGallery && requestCode != requestCodeCamera)) {
            return null;
        }
        try {
            Bitmap bitmap = getPickedBitmap(requestCode == requestCodeGallery, data);
            File file = new File(getPath(getActivity(), getImageUri(getActivity(), bitmap)));
            target.setImageBitmap(bitmap);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Saves the bitmap as a JPEG in the app's cache and returns its file Uri.
     */
    public Uri getImageUri(Context context, Bitmap bitmap) throws IOException {
        File file = new File(context.getCacheDir(), "image_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Returns the file path of a Uri made by {@link #getImageUri(Context, Bitmap)}.
     */
    public String getPath(Context context, Uri uri) {
        return uri.getPath();
    }
}
