/*
 * Base for the app's Robolectric tests: after each test it stops Koin's global context and closes
 * and clears the Room singleton, so the next test's TranslateApp starts fresh. Static helpers
 * cover the rest. They point both translate hosts at a local server started once per JVM, grant
 * permissions, and run the main looper. They also poll for background results, draw text into PNGs
 * and read saved paths straight from the database.
 */
package com.syladex.camera.translate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.syladex.camera.translate.database.AppDatabase;

import org.junit.After;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/**
 * Robolectric makes a new TranslateApp for every test, but the app keeps process-wide state
 * (Koin's global context, the Room singleton): this base clears it after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @After
    public void resetProcessState() throws Exception {
        GlobalContext.INSTANCE.stopKoin();
        // Read by reflection because the field is not public; the name must match AppDatabase's
        // field, or getDeclaredField throws and every test fails in teardown.
        Field field = AppDatabase.class.getDeclaredField("appDatabase");
        field.setAccessible(true);
        AppDatabase database = (AppDatabase) field.get(null);
        if (database != null) {
            // Closed before being nulled, so the next getInstance builds a new database instead of
            // handing back a closed one.
            database.close();
            field.set(null, null);
        }
    }

    /**
     * Static, so one server lives for the JVM and is shared by every subclass.
     */
    private static stubs.server.TranslateServer translateServer;

    /** Starts the translation stand-in once per run and points both translate settings at it. */
    protected static void useTranslateServer() throws java.io.IOException {
        if (translateServer == null) {
            translateServer = stubs.server.TranslateServer.start(0);
        }
        // Both hosts are reset on every call, so a test that changed them still gets the server
        // address back.
        System.setProperty("translate.host", translateServer.url());
        System.setProperty("translate.paid.host", translateServer.url());
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void grant(String... permissions) {
        shadowOf(app()).grantPermissions(permissions);
    }

    /** Runs what is queued on the main looper, then the next activity the given one started. */
    protected static Intent nextStarted(Activity activity) {
        // Running the looper first lets an activity start that was posted, not done at once, get
        // recorded.
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits (up to 20 s) for background work to post its result, running the main looper. */
    protected static void awaitMain(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The deadline is 20000 ms; the loop runs the looper and sleeps 20 ms between checks so
        // background threads can progress. A timeout throws nothing, so the caller's own assertion
        // reports the failure.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // One last run of the looper drains whatever the final posted result queued.
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper, which lays out a window just shown; then each view the user presses has a size. */
    protected static void assertPressable(android.view.View... views) {
        ShadowLooper.idleMainLooper();
        for (android.view.View view : views) {
            // A width or height of 0 means the view was never laid out and could not really be
            // tapped.
            org.junit.Assert.assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        }
    }

    /** A PNG in the cache holding the words big and black on white (drawn only under NATIVE graphics). */
    protected static java.io.File textImage(String words) throws java.io.IOException {
        // A 900x240 canvas; text size 90 drawn at x 40 with its baseline at y 160 fits inside it.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(900, 240, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.WHITE);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(90);
        new android.graphics.Canvas(bitmap).drawText(words, 40, 160, paint);
        // createTempFile gives each call a unique name, so two images never overwrite each other.
        java.io.File file = java.io.File.createTempFile("words", ".png", app().getCacheDir());
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The folders of the saved photo translations, newest first, read from the database. */
    protected static java.util.List<String> savedPaths() {
        java.util.List<String> paths = new java.util.ArrayList<>();
        // Ordering by time_update descending makes the first element the newest; only column 0,
        // path, is read.
        try (android.database.Cursor cursor = AppDatabase.Companion.getInstance(app())
                .query("SELECT path FROM translationModel ORDER BY time_update DESC", null)) {
            while (cursor.moveToNext()) paths.add(cursor.getString(0));
        }
        return paths;
    }
}
