/*
 * Covers the camera screen under NATIVE graphics, so that textImage actually draws its words.
 * openCamera grants camera and media permissions before building the activity. The capture test
 * expects the taken photo to hold exactly the bytes of the file named by
 * ImageCapture.SCENE_PROPERTY. It also checks the flash icon toggling and that close finishes the
 * screen. The gallery test inserts two images into MediaStore and expects the picker to list the
 * newer one first and pass its id on to the translate screen.
 */
package com.syladex.camera.translate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.camera.core.ImageCapture;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syladex.camera.translate.activity.CameraActivity;
import com.syladex.camera.translate.activity.TranslateActivity;
import com.syladex.camera.translate.activity.photopicker.PickImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

/** Jobs 11 (camera capture) and 12 (pick a photo), the photos holding English words. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraCaptureTest extends AppTestBase {
    private static CameraActivity openCamera() {
        // Granted before the activity is built, so it opens with access already in place.
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return camera;
    }

    /**
     * Inserts a MediaStore row, writes the PNG bytes through the returned URI, and returns the row
     * id so a later URI can be compared against it.
     */
    private static long addToPictures(File image) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, image.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = app().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = app().getContentResolver().openOutputStream(uri)) {
            out.write(Files.readAllBytes(image.toPath()));
        }
        return ContentUris.parseId(uri);
    }

    @Test
    public void previewFlashAndPhotoOpenTranslateThenCloseFinishes() throws Exception {
        File scene = textImage("HELLO WORLD");
        // Cleared in finally, so no later test captures this scene.
        System.setProperty(ImageCapture.SCENE_PROPERTY, scene.getPath());
        try {
            CameraActivity camera = openCamera();
            assertEquals(View.VISIBLE, camera.getBinding().ivFlash.getVisibility());
            // The first click turns the flash on and the second turns it off again, each shown by
            // its icon resource.
            camera.getBinding().ivFlash.performClick();
            assertEquals(R.drawable.ic_flash_on, shadowOf(camera.getBinding().ivFlash.getDrawable()).getCreatedFromResId());
            camera.getBinding().ivFlash.performClick();
            assertEquals(R.drawable.ic_flash_off, shadowOf(camera.getBinding().ivFlash.getDrawable()).getCreatedFromResId());

            camera.getBinding().btnTakePhoto.performClick();
            // Capture is asynchronous; peeking does not consume the intent, so nextStarted can
            // still read it below.
            awaitMain(() -> shadowOf(camera).peekNextStartedActivity() != null);
            Intent translate = nextStarted(camera);
            assertEquals(TranslateActivity.class.getName(), translate.getComponent().getClassName());
            Uri photo = translate.getParcelableExtra(TranslateActivity.URI_DATA);
            assertArrayEquals(Files.readAllBytes(scene.toPath()), Files.readAllBytes(new File(photo.getPath()).toPath()));

            camera.getBinding().ivClose.performClick();
            assertTrue(camera.isFinishing());
        } finally {
            System.clearProperty(ImageCapture.SCENE_PROPERTY);
        }
    }

    @Test
    public void galleryPicksNewestPhotoForTranslation() throws Exception {
        addToPictures(textImage("GOOD MORNING"));
        // Inserted second, so it is the newest row.
        long newest = addToPictures(textImage("HELLO WORLD"));
        CameraActivity camera = openCamera();
        camera.getBinding().ivPicture.performClick();
        Intent pick = nextStarted(camera);
        assertEquals(PickImageActivity.class.getName(), pick.getComponent().getClassName());

        PickImageActivity picker = Robolectric.buildActivity(PickImageActivity.class, pick).setup().get();
        RecyclerView grid = picker.getBinding().rcvImage;
        // Waits for the grid's adapter to load both images.
        awaitMain(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Without measure and layout the grid has no view holders, and
        // findViewHolderForAdapterPosition returns null.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        // Position 0 is expected to be the newest image, as the id check below confirms.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(picker.isFinishing());

        // The translate screen is expected to be started from the camera activity after the picker
        // finishes, not from the picker itself.
        Intent translate = nextStarted(camera);
        assertEquals(TranslateActivity.class.getName(), translate.getComponent().getClassName());
        assertEquals(newest, ContentUris.parseId(translate.getParcelableExtra(TranslateActivity.URI_DATA)));

        camera.getBinding().ivPicture.performClick();
        PickImageActivity again = Robolectric.buildActivity(PickImageActivity.class, nextStarted(camera)).setup().get();
        // Going back finishes the picker without a choice, so the camera starts nothing more.
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertNull(nextStarted(camera));
    }
}
