/*
 * Drives the back key, the option menus and the reading screen's language bar, and checks which
 * screens finish, which dialogs and toasts appear and whether a process kill is recorded. Each
 * test starts from the list screen that the field launches and reaches the reading screen through
 * Screens.open. An answer to the exit question is posted to BA.handler before the key is pressed.
 * A modal dialog shown through Msgbox.showModal keeps the press from returning until it is
 * answered, while that wait runs the queued messages itself.
 */
package obnonex.Death.ebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Process;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KeysAndMenusTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own launch, with the app's
     * statics reset by Screens.launch.
     */
    private final inner list = Screens.launch();

    private static void pressBack(Activity screen) {
        // Only the key-down reaches the activity's onKeyDown; no key-up follows.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** Answers the question that the key handler asks, once it is up. */
    private static void answer(int button) {
        // The latest dialog is looked up when the posted message runs, not when it is posted, so
        // the question is found even though it is not up yet when this is called.
        BA.handler.post(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick());
    }

    private static void pickMenuItem(Activity screen, String title) {
        // A fresh menu each call, filled by the screen's own onCreateOptionsMenu, so the item is
        // found by the title the screen gives it now.
        RoboMenu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        menu.findMenuItem(title).click();
    }

    @Test
    public void theBarSwitchesTheReadingScreensLanguage() {
        webview reading = Screens.open(list, 1);
        reading._btnmenu.getObject().performClick();
        PopupWindow bar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup items = (ViewGroup) bar.getContentView();
        assertEquals(4, items.getChildCount());
        assertEquals("English", ((TextView) items.getChildAt(0)).getText().toString());
        assertEquals("Home", ((TextView) items.getChildAt(3)).getText().toString());

        // Counts taken before the tap, so the checks below can show that the rebuild replaced
        // views rather than adding to them, and that exactly two toasts appeared.
        int views = reading.layout.getChildCount();
        int toasts = ShadowToast.shownToastCount();
        items.getChildAt(0).performClick();

        assertFalse(bar.isShowing());
        assertEquals("English", webview._lang);
        assertEquals("What is Death", reading._lbltitle.getText());
        assertTrue(Screens.page().contains("\"Next\">The Soul</a>"));
        // rebuilt once, in place of the old views and menu items: "English Selected" and one "Loading"
        assertEquals(views, reading.layout.getChildCount());
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        RoboMenu menu = new RoboMenu(reading);
        reading.onCreateOptionsMenu(menu);
        assertEquals(3, menu.size());
    }

    @Test
    public void backOnTheListAsksBeforeExiting() {
        pressBack(list);
        answer(DialogInterface.BUTTON_NEGATIVE);
        Screens.idle(10);
        assertEquals("Are You Sure you want to exit?", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertFalse(list.isFinishing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        pressBack(list);
        answer(DialogInterface.BUTTON_POSITIVE);
        Screens.idle(10);
        // With the positive answer the list finishes and a kill of this process is recorded;
        // ShadowProcess only records it, so the run goes on.
        assertTrue(list.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void theListMenusBackAsksNothingAndExitEndsTheApp() {
        pickMenuItem(list, "Back");
        // Back from the menu finishes the list without asking and records no kill; Exit then
        // records one.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(list.isFinishing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        pickMenuItem(list, "Exit");
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void backOnTheReadingScreenReturnsToTheList() {
        webview reading = Screens.open(list, 0);
        pressBack(reading);
        Screens.idle(10);

        assertTrue(reading.isFinishing());
        assertTrue(Screens.follow(reading) instanceof inner);
    }
}
