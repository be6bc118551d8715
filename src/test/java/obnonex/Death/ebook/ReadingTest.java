/*
 * Checks what the reading screen shows and how it handles its links, starting each test from a
 * fresh launch of the list. Links are followed by calling the WebView client's
 * shouldOverrideUrlLoading directly, whose result tells whether the app handled the link itself.
 * Pages are read back as the last HTML given to loadDataWithBaseURL. The reading flag is checked
 * through a second, read-only connection to the copied Death.db.
 */
package obnonex.Death.ebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Process;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    private final inner list = Screens.launch();

    /**
     * Joins the IDs of all rows with reading = 1 by commas, so "3" means only ID 3 is flagged;
     * with no flagged row group_concat gives SQL NULL and this returns null.
     */
    private static String readingIds() {
        File db = new File(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(), "Death.db");
        try (SQLiteDatabase book = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor c = book.rawQuery("select group_concat(ID) from death where reading = 1", null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    @Test
    public void aTappedChapterOpensOnTheReadingScreen() {
        // Row 2 is the third chapter: its page links to the titles of rows 1 and 3, and only ID 3
        // is flagged afterwards.
        webview reading = Screens.open(list, 2);

        assertTrue(list.isFinishing());
        assertEquals("ஆன்மா", reading._lbltitle.getText());
        String page = Screens.page();
        assertTrue(page, page.contains("\"Previous\">மரணம் என்றால் என்ன</a>"));
        assertTrue(page, page.contains("\"Next\">மறுபிறவி</a>"));
        assertTrue(page, page.contains("<img src='file:///android_asset/3417174.jpg'"));
        assertTrue(page, page.contains("ஆன்மா பற்றிய மாதிரி உரை.<Br><Br>"));
        assertTrue(page, page.contains("\"Donate\">Donate</a>"));
        assertEquals("3", readingIds());
    }

    @Test
    public void nextAndPreviousStopAtEitherEnd() {
        Screens.open(list, 0);
        assertTrue(Screens.link("file:///android_asset/Previous"));
        assertEquals("முன்னுரை", webview.mostCurrent._lbltitle.getText());
        assertTrue(Screens.page().contains("\"Previous\"></a>"));
        assertTrue(Screens.link("file:///android_asset/Next"));
        assertEquals("மரணம் என்றால் என்ன", webview.mostCurrent._lbltitle.getText());

        // From the second chapter three Next taps reach the fifth, and the fourth tries to pass
        // it, which leaves the last chapter shown with an empty Next link.
        for (int i = 0; i < 4; i++)
            Screens.link("file:///android_asset/Next");
        assertEquals("முடிவுரை", webview.mostCurrent._lbltitle.getText());
        assertTrue(Screens.page().contains("\"Next\"></a>"));
        // Only the last chapter is flagged after all five were shown, so the flag moves with the
        // reader rather than adding up.
        assertEquals("5", readingIds());
    }

    @Test
    public void previousCrossesAGapInTheChapterIds() {
        // Deleted through the app's own connection after the list was built; the expected title is
        // row 1's, so Previous steps past the missing ID instead of stopping on it.
        inner._sql1.ExecNonQuery("delete from death where ID = 3");
        Screens.open(list, 3);
        assertTrue(Screens.link("file:///android_asset/Previous"));
        assertEquals("மரணம் என்றால் என்ன", webview.mostCurrent._lbltitle.getText());
    }

    @Test
    public void homeReturnsToTheListWithTheChapterMarked() {
        webview reading = Screens.open(list, 1);
        // Home hands over to a new list screen, where row 1 carries the " ***" mark and the list
        // is shown.
        assertTrue(Screens.link("file:///android_asset/Home"));

        assertTrue(reading.isFinishing());
        inner again = (inner) Screens.follow(reading);
        assertEquals("மரணம் என்றால் என்ன ***", Screens.rowTexts(again).get(1));
        assertTrue(again._listview1.getObject().isShown());
        assertEquals(2, inner._scrollpos);
    }

    @Test
    public void quoteMarkupBecomesFontTagsAndAMissingQuoteAPlaceholder() {
        Screens.open(list, 1);
        assertTrue(Screens.page().contains("<Font Color = \"Blue\">உடல் அழியும்.</Font><Br><Font Color = \"Green\">ஆன்மா அழியாது.</Font>"));

        // Bare link names are taken too; two steps from row 1 reach row 3, which gets the
        // placeholder.
        Screens.link("Next");
        Screens.link("Next");
        assertTrue(Screens.page().contains("Still Working on the content.<br>Sorry for inconvenience."));
    }

    @Test
    public void donateShowsTheDonationPageAndCloseTheChapter() {
        webview reading = Screens.open(list, 0);
        String chapter = Screens.page();
        assertTrue(Screens.link("file:///android_asset/Donate"));
        assertTrue(Screens.page().contains("Thank you for donating"));
        assertTrue(Screens.link("file:///android_asset/Close"));
        assertEquals(chapter, Screens.page());

        assertTrue(Screens.link("http://sampleauthor.example/"));
        // The app handles this link itself and starts an intent whose URL differs in case and
        // trailing slash from the tapped one; the like-button link is left to the WebView.
        assertEquals("http://Sampleauthor.example", shadowOf(reading).getNextStartedActivity().getDataString());
        assertFalse(Screens.link("http://www.howtoaddlikebutton.com/"));
    }

    @Test
    public void resumeReloadsAPageThatWasLost() {
        Screens.open(list, 0);
        String chapter = Screens.page();
        Screens.link("Donate");
        webview reading = webview.mostCurrent;
        reading.onPause();
        reading.onResume();
        Screens.idle(10);

        assertEquals(chapter, Screens.page());
    }

    @Test
    public void theExitRowEndsTheApp() {
        // Position 5 is the Exit row after the five chapters.
        list._listview1.getObject().performItemClick(null, 5, 5);

        assertTrue(list.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
