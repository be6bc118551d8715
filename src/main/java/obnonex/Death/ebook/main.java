package obnonex.Death.ebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher: runs every module's process globals once, then opens the chapter list.
 */
public class main extends Activity {
    /**
     * Set by the first initializeProcessGlobals call in a process; Screens.launch clears it so
     * that each test runs the globals again.
     */
    static boolean processGlobalsRun = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // main shows nothing itself: it opens the chapter list and finishes, so Back from the list
        // never returns here.
        startActivity(new Intent(this, inner.class));
        finish();
    }

    /**
     * Runs at most once per process: later calls return at once, even if an earlier run threw.
     */
    public static void initializeProcessGlobals() {
        if (processGlobalsRun)
            return;
        processGlobalsRun = true;
        try {
            inner._process_globals();
            webview._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The book database is copied out of the assets under this name.
        inner._filename = "Death.db";
    }
}
