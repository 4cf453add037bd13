/*
 * Covers saved translations end to end. save() stores a picture of the given words with "Hola
 * Mundo" as its translation through TranslateViewModel.insertToDb. The tests then open the result
 * in DetailActivity or in MainActivity's list, and check the database, the folders on disk and the
 * device's MediaStore pictures. They cover toggling, saving and sharing in details, the
 * newest-first list with a confirmed delete, a repeated path keeping the first row, validateDB
 * dropping rows whose folder is missing, and saveImage scaling the picture.
 */
package com.syladex.camera.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.camera.translate.activity.HomeActivity;
import com.syladex.camera.translate.activity.DetailActivity;
import com.syladex.camera.translate.activity.ExportTextActivity;
import com.syladex.camera.translate.activity.MainActivity;
import com.syladex.camera.translate.database.AppDatabase;
import com.syladex.camera.translate.databinding.ActivityDetailsBinding;
import com.syladex.camera.translate.dialog.AlertDialog;
import com.syladex.camera.translate.dialog.SaveDialog;
import com.syladex.camera.translate.dialog.ShareDialog;
import com.syladex.camera.translate.model.LanguagesChild;
import com.syladex.camera.translate.model.TranslationModel;
import com.syladex.camera.translate.viewmodel.TranslateViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** Jobs 14 (details) and 16 (saved list), and the view model's validateDB and saveImage. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedTranslationTest extends AppTestBase {
    /**
     * JUnit makes a new test instance per test, so each test gets its own view model; save() reads
     * the model it holds after each insert.
     */
    private final TranslateViewModel viewModel = new TranslateViewModel(app());

    /** Saves a photo of the words and a copy as its translation, as TranslateActivity does. */
    private TranslationModel save(String words) throws Exception {
        Thread.sleep(2); // folders are named by the time in ms
        android.graphics.Bitmap photo = BitmapFactory.decodeFile(textImage(words).getPath());
        // An array so the callback lambda can set the flag that the wait below reads.
        boolean[] done = {false};
        // The same bitmap goes in as both the original photo and the translation image; the
        // callback sets done, which ends the wait.
        viewModel.insertToDb(app(), new LanguagesChild("English", "en", "left", "en-US", 1, "us", true),
                new LanguagesChild("Spanish", "es", "left", "es-ES", 1, "es", true), photo, "Hola Mundo", photo,
                () -> { done[0] = true; return Unit.INSTANCE; });
        awaitMain(() -> done[0]);
        // Read after the callback has run, so it is the model of this insert.
        return viewModel.getTranslationModel();
    }

    /** Width x height of each image in the device's pictures. */
    private static List<String> pictureSizes() throws Exception {
        List<String> sizes = new ArrayList<>();
        // Sorted by _ID, so the sizes come in the order the pictures were added.
        try (Cursor cursor = app().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, null, null, MediaStore.Images.Media._ID)) {
            while (cursor.moveToNext()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inJustDecodeBounds fills outWidth and outHeight from the image header without
                // decoding pixels; decodeStream then returns null.
                options.inJustDecodeBounds = true;
                try (InputStream in = app().getContentResolver().openInputStream(ContentUris
                        .withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)))) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                // One entry per picture, e.g. "900x240".
                sizes.add(options.outWidth + "x" + options.outHeight);
            }
        }
        return sizes;
    }

    private static String startedClass(android.app.Activity activity) {
        return nextStarted(activity).getComponent().getClassName();
    }

    @Test
    public void detailsToggleSaveShareExportAndHome() throws Exception {
        TranslationModel model = save("HELLO WORLD");
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // start() only asks host to launch; the DetailActivity is then built from the intent it
        // sent.
        DetailActivity.start(host, model, true);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, nextStarted(host)).setup().get();
        ActivityDetailsBinding b = detail.getBinding();

        // Showing the original makes ivScan visible and hides ivTranslate.
        b.tvOriginal.performClick();
        assertEquals(View.VISIBLE, b.ivScan.getVisibility());
        assertEquals(View.GONE, b.ivTranslate.getVisibility());

        b.tvSave.performClick();
        SaveDialog saveDialog = (SaveDialog) ShadowDialog.getLatestDialog();
        assertPressable(saveDialog.getBinding().tvOk, saveDialog.getBinding().cardTranslation);
        // OK with no card chosen saves nothing and asks for a choice by toast.
        saveDialog.getBinding().tvOk.performClick();
        assertEquals(app().getString(R.string.seclect_photo_save), ShadowToast.getTextOfLatestToast());
        saveDialog.getBinding().cardTranslation.performClick();
        saveDialog.getBinding().tvOk.performClick();
        // The wait ends when the success toast appears; after that exactly one picture, 900x240,
        // is in MediaStore.
        awaitMain(() -> app().getString(R.string.save_successfully).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("900x240"), pictureSizes());

        b.ivShare.performClick();
        ShareDialog shareDialog = (ShareDialog) ShadowDialog.getLatestDialog();
        assertPressable(shareDialog.getBinding().tvOk, shareDialog.getBinding().cardOriginal);
        // Choosing both cards shares two files in one ACTION_SEND_MULTIPLE intent.
        shareDialog.getBinding().cardOriginal.performClick();
        shareDialog.getBinding().cardTranslation.performClick();
        shareDialog.getBinding().tvOk.performClick();
        Intent share = nextStarted(detail);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(2, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        b.tvExportText.performClick();
        assertEquals(ExportTextActivity.class.getName(), startedClass(detail));
        b.ivHome.performClick();
        assertEquals(HomeActivity.class.getName(), startedClass(detail));
    }

    @Test
    public void savedListNewestFirstOpensAndDeletesConfirmed() throws Exception {
        TranslationModel older = save("GOOD MORNING");
        TranslationModel newer = save("HELLO WORLD");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.getBinding().rcvData;
        awaitMain(() -> list.getAdapter().getItemCount() == 2);
        // Measured and laid out by hand at 1080x1920 so view holders exist; before layout
        // findViewHolderForAdapterPosition gives null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // Position 0 holds the later save, as the open check below shows: newest first.
        View row = list.findViewHolderForAdapterPosition(0).itemView;

        row.performClick();
        Intent open = nextStarted(main);
        assertEquals(DetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(newer.getPath(), ((TranslationModel) open.getSerializableExtra("intent translation model")).getPath());

        row.findViewById(R.id.iv_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's click listener directly with the delete item, which then asks for
        // confirmation in an AlertDialog.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_delete));
        View yes = ((AlertDialog) ShadowDialog.getLatestDialog()).getBinding().tvPositive;
        assertPressable(yes);
        yes.performClick();
        // After confirming, the list, the saved paths and the disk lose only the newer entry;
        // ivNoFile stays hidden because one row remains.
        awaitMain(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of(older.getPath()), savedPaths());
        assertFalse(new File(newer.getPath()).exists());
        assertEquals(View.GONE, main.getBinding().ivNoFile.getVisibility());
    }

    @Test
    public void insertingAStoredPathAgainKeepsTheStoredRow() throws Exception {
        TranslationModel stored = save("HELLO WORLD");
        TranslationModel clash = new TranslationModel();
        clash.setPath(stored.getPath());
        clash.setTextTranslation("other");
        AppDatabase database = AppDatabase.Companion.getInstance(app());
        // Same path as a stored row; the query below shows the old text survives, so this insert
        // does not replace the existing row.
        database.serverDao().insert(clash);
        try (Cursor cursor = database.query("SELECT text_translation FROM translationModel WHERE path = ?", new Object[]{stored.getPath()})) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Hola Mundo", cursor.getString(0));
        }
    }

    @Test
    public void validateDbDropsRowsWhoseFolderIsGone() throws Exception {
        TranslationModel kept = save("HELLO WORLD");
        TranslationModel gone = save("GOOD MORNING");
        // File.delete removes only an empty folder, so the files go first; the assertTrue checks
        // the folder is really gone.
        for (File file : new File(gone.getPath()).listFiles()) file.delete();
        assertTrue(new File(gone.getPath()).delete());
        // Both models are passed, but only the one whose folder is missing leaves the database.
        viewModel.validateDB(List.of(kept, gone));
        awaitMain(() -> savedPaths().size() == 1);
        assertEquals(List.of(kept.getPath()), savedPaths());
    }

    @Test
    public void saveImageScalesLongerSideDownToQuality() throws Exception {
        String image = textImage("HELLO WORLD").getPath();
        List<Boolean> results = new ArrayList<>();
        // 300 caps the longer side: the 900x240 picture becomes 300x80, since 300/900 = 1/3 and
        // 240/3 = 80; the callback gets true on success.
        viewModel.saveImage(300, image, null, ok -> { results.add(ok); return Unit.INSTANCE; });
        awaitMain(() -> results.size() == 1);
        assertEquals(List.of(true), results);
        assertEquals(List.of("300x80"), pictureSizes());
    }
}
