/*
 * Opens the PDF asset named by the intent's "message" extra and titles the toolbar with its
 * "action" extra. It renders each page at twice its size into a new ImageView, adding the images
 * to the pages layout in page order. If the asset can't be opened or read, a long toast names the
 * file.
 */
package com.lordevo.constitutionofindia;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;

/**
 * Shows one PDF from the app's assets. The intent's "action" is the title and "message" the
 * asset's file name; every page is rendered to an image, one under the other.
 */
public class PDFVIEW extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfview);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra("action"));

        String message = getIntent().getStringExtra("message");
        LinearLayout pages = findViewById(R.id.pages);
        // PDFBox needs its resource loader set up with a context before any document is loaded.
        PDFBoxResourceLoader.init(getApplicationContext());
        // Try-with-resources closes the document once the loop ends. An IOException from loading
        // or from any page's rendering goes to the toast, and pages added before the failure stay
        // on screen.
        try (PDDocument document = PDDocument.load(getAssets().open(message))) {
            PDFRenderer renderer = new PDFRenderer(document);
            for (int page = 0; page < document.getNumberOfPages(); page++) {
                ImageView image = new ImageView(this);
                image.setAdjustViewBounds(true);
                // Scale 2 doubles the page size, so a 612-point-wide page becomes a
                // 1224-pixel-wide bitmap. adjustViewBounds keeps the bitmap's aspect ratio when
                // the view is resized.
                image.setImageBitmap(renderer.renderImage(page, 2));
                pages.addView(image);
            }
        } catch (IOException e) {
            Toast.makeText(this, "Cannot open " + message, Toast.LENGTH_LONG).show();
        }
    }
}
