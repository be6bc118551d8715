package obnonex.Death.ebook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Does Android's part for the tests: starts the activities that the app asks for. */
final class Screens {
    private Screens() {
    }

    /** Launches main as the launcher would and follows it to the screen that it opens. */
    static inner launch() {
        // Each launch is a new process, so the app's statics start afresh.
        main.processGlobalsRun = false;
        // The first-run flags are reset too, or a test would inherit the state that an earlier
        // test left.
        inner.isFirst = true;
        webview.isFirst = true;
        return (inner) follow(Robolectric.buildActivity(main.class).setup().get());
    }

    /** Starts the activity that the given one asked for, and lets its first layout pass. */
    static Activity follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Only two screens follow main, so any target that is not inner is taken to be the reading
        // screen.
        Class<? extends Activity> screen = intent.getComponent().getClassName().endsWith(".inner") ? inner.class : webview.class;
        Activity next = Robolectric.buildActivity(screen, intent).setup().get();
        // 100 ms of looper time lets the work that the new screen posts during its start run
        // before the test looks at it.
        idle(100);
        return next;
    }

    /** Taps a row of the chapter list and follows it to the screen that it opens. */
    static webview open(inner list, int row) {
        // There is no row view, so position and id are both the row index.
        list._listview1.getObject().performItemClick(null, row, row);
        return (webview) follow(list);
    }

    /** The HTML that the reading screen shows last. */
    static String page() {
        // Only the last loadDataWithBaseURL call counts, so a page loaded any other way is not
        // seen here.
        return shadowOf(webview.mostCurrent._webview1.getObject()).getLastLoadDataWithBaseURL().data;
    }

    /** Follows a link of the reading screen; true when the app handles it itself. */
    static boolean link(String url) {
        android.webkit.WebView view = webview.mostCurrent._webview1.getObject();
        // Calls the client directly, so no page load happens and only the app's own decision is
        // tested.
        return shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The texts of the text views that are on screen, in the order of the view tree. */
    static List<String> shownTexts(View view, List<String> texts) {
        // A hidden view, or one with no visible area, is skipped along with all of its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect()))
            return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                shownTexts(((ViewGroup) view).getChildAt(i), texts);
        return texts;
    }

    /** The texts of the chapter list's rows. */
    static List<String> rowTexts(inner list) {
        ListView rows = list._listview1.getObject();
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++)
            texts.add(((TextView) rows.getAdapter().getView(i, null, rows)).getText().toString());
        return texts;
    }

    static List<String> shownTexts(Activity activity) {
        return shownTexts(activity.getWindow().getDecorView(), new ArrayList<String>());
    }
}
