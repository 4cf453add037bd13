/*
 * Two unit checks on the saved-list and photo helpers. FileAdapter.addAds is expected to insert
 * the ad model at the given index, or append it when the list is shorter, with a data-change
 * observer counting the refreshes. ExtensionsKt.autoRotate is given a JPEG whose EXIF orientation
 * says rotate 90 and must return a URI whose decoded image has its width and height swapped.
 */
package com.syladex.camera.translate;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.syladex.camera.translate.adapter.FileAdapter;
import com.syladex.camera.translate.base.extensions.ExtensionsKt;
import com.syladex.camera.translate.model.TranslationModel;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** The ad row's place in the saved list, and turning a photo upright. */
public class AdapterAndImageRulesTest extends AppTestBase {
    @Test
    public void addAdsInsertsAtThePositionOrAtTheEndOfAShorterList() {
        TranslationModel a = new TranslationModel(), b = new TranslationModel(), c = new TranslationModel();
        TranslationModel ad = new TranslationModel();
        FileAdapter adapter = new FileAdapter(app(), new ArrayList<>(Arrays.asList(a, b, c)));
        // A one-element array, so the anonymous observer can increment the count.
        int[] refreshes = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshes[0]++;
            }
        });
        // Index 2 in [a, b, c] puts the ad before c and raises one onChanged.
        adapter.addAds(ad, 2);
        assertEquals(Arrays.asList(a, b, ad, c), adapter.getList());
        assertEquals(4, adapter.getItemCount());
        assertEquals(1, refreshes[0]);

        adapter.clear();
        adapter.addAll(Collections.singletonList(a));
        // With a single item, position 2 is past the end, so the ad is appended after a.
        adapter.addAds(ad, 2);
        assertEquals(Arrays.asList(a, ad), adapter.getList());
        // 1 from the first addAds, then one each from clear, addAll and addAds, gives 4.
        assertEquals(4, refreshes[0]);
    }

    @Test
    public void autoRotateTurnsAnImageTaggedRotate90Upright() throws Exception {
        File photo = new File(app().getCacheDir(), "rotated.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            // A 40x20 landscape image; compress writes no orientation tag, so the tag is added
            // afterwards.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();

        Uri upright = ExtensionsKt.autoRotate(Uri.fromFile(photo), app());
        try (InputStream in = app().getContentResolver().openInputStream(upright)) {
            Bitmap result = BitmapFactory.decodeStream(in);
            // A 90-degree turn swaps the sides: 40 wide by 20 tall becomes 20 wide by 40 tall.
            assertEquals(20, result.getWidth());
            assertEquals(40, result.getHeight());
        }
    }
}
