/*
 * Gets one picture for a screen by either of two paths, and both end in picked(). The gallery path
 * streams the chosen content URI into a new cache file. The camera path writes the bitmap the
 * camera returns as a JPEG into one. The camera path needs the CAMERA permission: if it is
 * missing, pickFromCamera only asks for it, and a grant later starts the camera. filePath keeps
 * the last picture's path and survives recreation through the two state calls.
 */
package com.norvenex.yuela.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks a picture from the gallery or takes one with the camera for a screen, copies it into a
 * file of the app and hands the file's path to the listener. The screen passes its
 * onActivityResult, onRequestPermissionsResult and instance-state calls on to this helper.
 */
public class ImagePickerHelper {
    /**
     * The three request codes differ so the forwarded callbacks can tell them apart. The screen's
     * own request codes must not reuse them.
     */
    public static final int REQUEST_GALLERY = 0x3a01;
    public static final int REQUEST_CAMERA = 0x3a02;
    public static final int REQUEST_CAMERA_PERMISSION = 0x3a03;
    /**
     * Passed to the listener as its type argument, naming which path produced the file.
     */
    public static final String TYPE_GALLERY = "gallery";
    public static final String TYPE_CAMERA = "camera";
    /**
     * Bundle key under which filePath is saved and restored.
     */
    private static final String STATE_FILE = "image_picker_file";

    private final Activity activity;
    private final ImageView imageView;
    /**
     * Optional. While it is null, picks and denials reach no one, though filePath is still
     * updated.
     */
    private ImagePickerHelperListener listener;
    /**
     * Absolute path of the last picked picture. It stays null until a pick or a restore sets it.
     */
    private String filePath;

    public interface ImagePickerHelperListener {
        /** The picture is at {@code fileSource}; {@code type} is "gallery" or "camera". */
        void onImagePicked(ImageView iv, String type, String fileSource);

        void onUserDeniedPermission();
    }

    public ImagePickerHelper(Activity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    public void setListener(ImagePickerHelperListener listener) {
        this.listener = listener;
    }

    /**
     * Opens the system image picker. Its result returns under REQUEST_GALLERY through
     * onActivityResult.
     */
    public void pickFromGalary() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    public void pickFromCamera() {
        // Without the grant, this asks for it and stops. The camera is launched later from
        // onRequestPermissionsResult if the user allows it.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return;
        }
        // No output URI is given, so the camera app returns its picture as a small Bitmap in the
        // data extra, which onActivityResult reads.
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    /**
     * Can receive every result of the screen: codes other than the two picker codes match neither
     * branch and do nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, or a result without an Intent, ends here with no callback.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Gallery: the picture is copied into a new cache file, and the listener is called only if
        // the copy succeeded.
        if (requestCode == REQUEST_GALLERY && data.getData() != null) {
            File file = newFile();
            if (copy(data.getData(), file)) {
                picked(TYPE_GALLERY, file);
            }
        } else if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
            // Anything other than a Bitmap under this key is ignored.
            Object photo = data.getExtras().get("data");
            if (photo instanceof Bitmap) {
                File file = newFile();
                // Quality 100 keeps the JPEG as close to the bitmap as the format allows.
                // try-with-resources closes the stream.
                try (OutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) photo).compress(Bitmap.CompressFormat.JPEG, 100, out);
                    picked(TYPE_CAMERA, file);
                } catch (IOException e) {
                    // A failure to open or write the file is only logged.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Other request codes are ignored, so the screen may forward all of its permission results.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CAMERA_PERMISSION) {
            return;
        }
        // A grant calls pickFromCamera again, which now passes the check. An empty result array,
        // as when the request is interrupted, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickFromCamera();
        } else if (listener != null) {
            listener.onUserDeniedPermission();
        }
    }

    /**
     * Stores filePath under STATE_FILE even when it is null.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(STATE_FILE, filePath);
    }

    /**
     * A null bundle, as on a first start, leaves filePath untouched.
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            filePath = savedInstanceState.getString(STATE_FILE);
        }
    }

    /**
     * Records the path before calling the listener, so it is kept even when no listener is set.
     */
    private void picked(String type, File file) {
        filePath = file.getAbsolutePath();
        if (listener != null) {
            listener.onImagePicked(imageView, type, filePath);
        }
    }

    /**
     * Names each file by the current time in milliseconds, so two picks in the same millisecond
     * would share a name. The system may clear the cache directory.
     */
    private File newFile() {
        return new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * Streams the content in 8 KB chunks. Returns false if the resolver gives no stream or any
     * read or write fails, and true only after every byte is written.
     */
    private boolean copy(Uri uri, File target) {
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            // openInputStream can return null, and that counts as a failed copy.
            if (in == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int read;
            // read() returns -1 at the end. Each pass writes only the bytes it got, so a
            // 10,000-byte picture is written as 8192 and then 1808 bytes.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
