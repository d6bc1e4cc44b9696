/*
 * Robolectric tests of the PDF screen. One test follows the "Part 4A" button from the Sst screen
 * into PDFVIEW. It checks the toolbar title, that there is one image per page, and that each
 * bitmap is twice the page's media box size and not blank. The other test passes a file name that
 * isn't among the assets. It checks that a toast names the file, that no page is added and that
 * the activity keeps running.
 */
package com.lordevo.constitutionofindia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.lordevo.constitutionofindia.unit.Sst;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Page pixels are only drawn in Robolectric's native graphics mode. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PDFVIEWTest {

    @Test
    public void partButtonLeadsToItsTitleAndEveryPageRendered() throws IOException {
        // Calls sendP5 directly with a throwaway View, then replays the intent it started into a
        // fresh PDFVIEW.
        Sst sst = Robolectric.setupActivity(Sst.class);
        sst.sendP5(new View(sst));
        Intent intent = shadowOf(sst).getNextStartedActivity();
        PDFVIEW view = Robolectric.buildActivity(PDFVIEW.class, intent).setup().get();

        assertEquals("Part 4A", ((Toolbar) view.findViewById(R.id.toolbar)).getTitle().toString());
        LinearLayout pages = (LinearLayout) view.findViewById(R.id.pages);
        // The test loads P5.pdf itself to get the expected page count and page sizes, so it needs
        // its own loader setup.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        try (PDDocument document =
                PDDocument.load(RuntimeEnvironment.getApplication().getAssets().open("P5.pdf"))) {
            assertEquals(document.getNumberOfPages(), pages.getChildCount());
            for (int i = 0; i < pages.getChildCount(); i++) {
                Bitmap page = ((BitmapDrawable) ((ImageView) pages.getChildAt(i)).getDrawable())
                        .getBitmap();
                PDRectangle box = document.getPage(i).getMediaBox();
                // Expected sizes follow the activity's scale of 2. A 612 by 792 point media box
                // gives a 1224 by 1584 pixel bitmap.
                assertEquals(Math.round(box.getWidth() * 2), page.getWidth());
                assertEquals(Math.round(box.getHeight() * 2), page.getHeight());
                assertFalse("page " + i + " is blank", blank(page));
            }
        }
    }

    @Test
    public void missingFileIsToldAndShowsNoPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFVIEW.class)
                .putExtra("action", "Part 23").putExtra("message", "P99.pdf");
        PDFVIEW view = Robolectric.buildActivity(PDFVIEW.class, intent).setup().get();

        assertEquals("Cannot open P99.pdf", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((LinearLayout) view.findViewById(R.id.pages)).getChildCount());
        // A failed load only shows the toast and leaves the activity open.
        assertFalse(view.isFinishing());
    }

    /**
     * Samples every fourth pixel in both directions and compares each with the top-left pixel. A
     * page counts as blank only if every sample matches it, so a 1224 by 1584 bitmap is checked at
     * 306 by 396 points.
     */
    private static boolean blank(Bitmap page) {
        for (int y = 0; y < page.getHeight(); y += 4) {
            for (int x = 0; x < page.getWidth(); x += 4) {
                if (page.getPixel(x, y) != page.getPixel(0, 0)) {
                    return false;
                }
            }
        }
        return true;
    }
}
