/*
 * Robolectric tests of the two list screens. The launcher must expose exactly "Parts" (Sst) and
 * "Schedules" (Maths). Every button must start PDFVIEW with a label and an asset that opens. The
 * toolbar's navigation button must finish each screen, and each screen's interstitial must be
 * shown once and destroyed on close, as read from the "InterstitialAd" log. Helpers find buttons
 * by walking the view tree from the window's decor view, and they take the intent each click
 * starts from the screen's shadow.
 */
package com.lordevo.constitutionofindia.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.lordevo.constitutionofindia.PDFVIEW;
import com.lordevo.constitutionofindia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @Test
    public void launcherEntriesStartPartsAndSchedules() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.lordevo.constitutionofindia");
        Map<String, String> entries = new HashMap<>();
        // Entries are keyed by their visible label, so two entries sharing a label would merge
        // into one and fail the map comparison below.
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            entries.put(info.loadLabel(pm).toString(), info.activityInfo.name);
        }
        assertEquals(Map.of("Parts", Sst.class.getName(), "Schedules", Maths.class.getName()),
                entries);
        for (String name : entries.values()) {
            // Building each entry by its class name checks that it is an Activity subclass that
            // gets through setup without finishing and shows at least one button.
            Activity screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class))
                    .setup().get();
            assertTrue(name, !buttons(screen).isEmpty() && !screen.isFinishing());
        }
    }

    @Test
    public void partsScreenHasToolbarAndOpensEachPartsOwnPdf() throws IOException {
        Sst sst = Robolectric.setupActivity(Sst.class);
        assertToolbar(sst, R.id.toolbar6, "Parts");
        List<Button> buttons = buttons(sst);
        assertEquals(26, buttons.size());
        Set<String> files = new HashSet<>();
        for (Button button : buttons) {
            Intent intent = click(sst, button);
            // A part's action extra is its button label, which PDFVIEW then uses as its toolbar
            // title.
            assertEquals(button.getText().toString(), intent.getStringExtra("action"));
            files.add(assertAsset(intent));
        }
        // A second count of 26, this time over a set, shows that no two parts share a PDF, which
        // the per-button asset check alone would not catch.
        assertEquals(26, files.size());
    }

    @Test
    public void partButtonSendsItsLabelAndFile() {
        Sst sst = Robolectric.setupActivity(Sst.class);
        Intent intent = click(sst, button(sst, "Part 4A"));
        assertEquals(PDFVIEW.class.getName(), intent.getComponent().getClassName());
        assertEquals("Part 4A", intent.getStringExtra("action"));
        assertEquals("P5.pdf", intent.getStringExtra("message"));
    }

    @Test
    public void schedulesScreenHasToolbarAndOpensEachSchedulesOwnPdf() throws IOException {
        Maths maths = Robolectric.setupActivity(Maths.class);
        assertToolbar(maths, R.id.toolbar3, "Schedules");
        List<Button> buttons = buttons(maths);
        assertEquals(12, buttons.size());
        for (Button button : buttons) {
            String file = assertAsset(click(maths, button));
            // Schedule file names follow the label, so "Schedule 3" maps to "S3.pdf". Parts have
            // no such rule, since "Part 4A" opens "P5.pdf".
            assertEquals(button.getText().toString().replace("Schedule ", "S") + ".pdf", file);
        }
    }

    @Test
    public void scheduleButtonSendsSechdulesAndItsFile() {
        Maths maths = Robolectric.setupActivity(Maths.class);
        Intent intent = click(maths, button(maths, "Schedule 3"));
        assertEquals(PDFVIEW.class.getName(), intent.getComponent().getClassName());
        // For Schedule 3 the action extra is the fixed string "Sechdules", not the button label.
        assertEquals("Sechdules", intent.getStringExtra("action"));
        assertEquals("S3.pdf", intent.getStringExtra("message"));
    }

    @Test
    public void backArrowFinishesEachScreen() {
        for (Activity screen : new Activity[] {
                Robolectric.setupActivity(Sst.class), Robolectric.setupActivity(Maths.class)}) {
            Toolbar toolbar = (Toolbar) screen.findViewById(
                    screen instanceof Sst ? R.id.toolbar6 : R.id.toolbar3);
            // The toolbar holds its navigation icon in an ImageButton child, so clicking every
            // ImageButton presses the back arrow.
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    toolbar.getChildAt(i).performClick();
                }
            }
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void eachScreenShowsItsAdAndReleasesItOnClose() {
        ActivityController<Maths> maths = Robolectric.buildActivity(Maths.class).setup();
        ActivityController<Sst> sst = Robolectric.buildActivity(Sst.class).setup();
        // Both screens are set up before the log is read, so each placement's "shown" entry must
        // come from its own screen.
        assertTrue(adLog().contains("shown: YOUR_MATHS_PLACEMENT_ID"));
        assertTrue(adLog().contains("shown: YOUR_SST_PLACEMENT_ID"));
        maths.pause().stop().destroy();
        sst.pause().stop().destroy();
        assertTrue(adLog().contains("destroyed: YOUR_MATHS_PLACEMENT_ID"));
        assertTrue(adLog().contains("destroyed: YOUR_SST_PLACEMENT_ID"));
        // A Maths screen created and destroyed before the main looper runs must not show its ad.
        // After idling, the Maths placement must still have exactly one "shown" entry, the one
        // from the first instance.
        Robolectric.buildActivity(Maths.class).create().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, Collections.frequency(adLog(), "shown: YOUR_MATHS_PLACEMENT_ID"));
    }

    /**
     * Returns the message of each log line under the "InterstitialAd" tag, in logging order. Lines
     * from every screen set up so far in the test stay in the list.
     */
    private static List<String> adLog() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd")) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static void assertToolbar(Activity screen, int id, String title) {
        Toolbar toolbar = (Toolbar) screen.findViewById(id);
        assertEquals(title, toolbar.getTitle().toString());
        // A non-null navigation icon shows that the toolbar has a back arrow to press.
        assertNotNull(toolbar.getNavigationIcon());
    }

    /** Asserts that the intent names a PDF in the app's assets, and returns that name. */
    private static String assertAsset(Intent intent) throws IOException {
        String file = intent.getStringExtra("message");
        // open throws IOException when the asset is missing, which fails the test. Only existence
        // matters here, so the stream is closed at once.
        RuntimeEnvironment.getApplication().getAssets().open(file).close();
        return file;
    }

    private static Intent click(Activity screen, Button button) {
        button.performClick();
        // getNextStartedActivity removes and returns the oldest intent the screen started, or null
        // if it started none. Intents pair with buttons only if each click starts exactly one
        // activity.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static Button button(Activity screen, String label) {
        for (Button button : buttons(screen)) {
            if (button.getText().toString().equals(label)) {
                return button;
            }
        }
        // Failing with the label's name is clearer than the null pointer a missing button would
        // cause later.
        throw new AssertionError("no button " + label);
    }

    private static List<Button> buttons(Activity screen) {
        List<Button> found = new ArrayList<>();
        // The decor view is the window's root, so every Button in the window is found, in layout
        // order.
        collect(screen.getWindow().getDecorView(), found);
        return found;
    }

    /**
     * Depth-first in child order. Subclasses of Button count as buttons, and the search does not
     * go inside a Button.
     */
    private static void collect(View view, List<Button> found) {
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
