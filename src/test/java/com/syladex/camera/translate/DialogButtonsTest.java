/*
 * Each test starts from a FileSave/1 folder in the files dir holding original.jpg and
 * translation.jpg. The model's path points there, and DetailActivity is built from the intent its
 * start helper recorded on a plain caller activity. open clicks a detail-screen button, takes the
 * newest dialog and checks that its OK button and original card have been laid out with a size.
 * The tests then drive the share and save dialogs and the delete confirm through their view ids.
 */
package com.syladex.camera.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.syladex.camera.translate.activity.DetailActivity;
import com.syladex.camera.translate.model.TranslationModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The dialogs' buttons as the details screen and the file menu's delete confirm
 * use them: share hands only the ticked image on and, with nothing ticked, only toasts; save
 * stores the ticked image; Cancel and No close and keep.
 */
public class DialogButtonsTest extends AppTestBase {
    /**
     * JUnit makes a new instance for each test method, so these fields are fresh every time.
     */
    private final TranslationModel model = new TranslationModel();
    private File folder;
    private DetailActivity detail;

    @Before
    public void openDetails() throws IOException {
        folder = new File(app().getFilesDir(), "FileSave/1");
        folder.mkdirs();
        Bitmap image = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        // The file names matter: the share test matches the URI ending in /translation.jpg.
        for (String name : new String[]{"original.jpg", "translation.jpg"}) {
            try (OutputStream out = new FileOutputStream(new File(folder, name))) {
                image.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        model.setPath(folder.getAbsolutePath());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        DetailActivity.start(caller, model, true);
        // start only records an intent on the caller; building from it delivers the model's extras
        // to the details screen.
        detail = Robolectric.buildActivity(DetailActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    private Dialog open(int buttonId) {
        detail.findViewById(buttonId).performClick();
        // The newest dialog is the one the click just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertPressable(dialog.findViewById(R.id.tv_ok), dialog.findViewById(R.id.card_original));
        return dialog;
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void shareSendsOnlyTheTickedImage() {
        Dialog share = open(R.id.iv_share);
        assertEquals(detail.getString(R.string.select_image), ((TextView) share.findViewById(R.id.tv_title)).getText().toString());
        // With no image ticked, OK only shows a toast: the dialog stays open and no intent is
        // started.
        click(share, R.id.tv_ok);
        assertEquals(detail.getString(R.string.seclect_photo_save), ShadowToast.getTextOfLatestToast());
        assertTrue(share.isShowing());
        assertNull(shadowOf(detail).getNextStartedActivity());

        // Ticking the translation card alone makes the send intent carry exactly one URI.
        click(share, R.id.card_translation);
        click(share, R.id.tv_ok);
        Intent send = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> images = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, images.size());
        assertTrue(images.get(0).toString().endsWith("/translation.jpg"));
        assertFalse(share.isShowing());
    }

    @Test
    public void saveStoresTheTickedImageAndCancelCloses() throws InterruptedException {
        Dialog save = open(R.id.tv_save);
        click(save, R.id.card_original);
        click(save, R.id.view_low);
        click(save, R.id.tv_ok);
        assertFalse(save.isShowing());
        String saved = detail.getString(R.string.save_successfully);
        // Saving finishes off the main thread, so the test waits for the success toast.
        awaitMain(() -> saved.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(saved, ShadowToast.getTextOfLatestToast());

        Dialog again = open(R.id.tv_save);
        click(again, R.id.tv_cancel);
        assertFalse(again.isShowing());
    }

    @Test
    public void deleteConfirmNoKeepsTheFolder() {
        // Any view works as the anchor; the delete item is fired through the menu's listener, as
        // the shadow popup is not tapped.
        detail.showFileMenu(detail.findViewById(R.id.iv_share), model);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(detail.getString(R.string.del_message), ((TextView) confirm.findViewById(R.id.tv_message)).getText().toString());
        assertPressable(confirm.findViewById(R.id.tv_negative));
        click(confirm, R.id.tv_negative);
        assertFalse(confirm.isShowing());
        // Pressing No leaves the folder on disk.
        assertTrue(folder.exists());
    }
}
