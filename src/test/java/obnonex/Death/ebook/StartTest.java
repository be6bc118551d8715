/*
 * Checks the first screen after a fresh launch: the welcome text is visible, the wizard is stacked
 * above the chapter list, and the list holds the five chapter rows and the Exit row.
 */
package obnonex.Death.ebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensTheListUnderTheWelcomePage() {
        inner list = Screens.launch();

        List<String> shown = Screens.shownTexts(list);
        // shownTexts skips views that are hidden or have no visible area, so a match here means
        // the welcome text can be seen.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("Life After Death in Tamil\n\nThis is my Humble")));
        // The wizard lies over the list, which holds a row per chapter and the Exit row.
        ViewGroup screen = (ViewGroup) list._activity.getObject();
        assertTrue(screen.indexOfChild(list._wizard._pnlholder.getObject()) > screen.indexOfChild(list._listview1.getObject()));
        assertEquals(List.of("முன்னுரை", "மரணம் என்றால் என்ன", "ஆன்மா", "மறுபிறவி", "முடிவுரை", "Exit"), Screens.rowTexts(list));
    }
}
