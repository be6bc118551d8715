package obnonex.Death.ebook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see the README), kept out of the test run by its name: launches the app under
 * Robolectric and prints the texts that its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // Uses the same launch as the tests, so the printed texts are the ones that StartTest
        // checks.
        inner screen = Screens.launch();
        System.out.println("== " + screen.getClass().getSimpleName() + " ==");
        // A text with line breaks prints over several lines.
        for (String text : Screens.shownTexts(screen))
            System.out.println(text);
    }
}
