/*
 * Exercises the start wizard lying over a freshly launched list: the styling of the first page's
 * text, the Next button's walk through three pages, a jump by tapping an indicator dot, and the
 * store link. Screens.idle gives each page change time before the pager and buttons are checked.
 */
package obnonex.Death.ebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WizardTest {
    private final inner list = Screens.launch();
    private final clsstartwizard wizard = list._wizard;

    /**
     * Depends on the page's view nesting: the panel's first child is a scroll container whose
     * first child holds the text as its own first child.
     */
    private TextView pageText(int page) {
        ViewGroup scroll = (ViewGroup) wizard._pnls[page].getObject().getChildAt(0);
        return (TextView) ((ViewGroup) scroll.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void nextWalksThePagesAndStartShowsTheList() {
        Spanned text = (Spanned) pageText(0).getText();
        assertTrue(text.toString().startsWith("Life After Death in Tamil\n"));
        // The markers used for styling are gone, and the 1.2 size span runs from 0 to the end of
        // the title.
        assertFalse(text.toString().contains("{"));
        RelativeSizeSpan bigger = text.getSpans(0, 1, RelativeSizeSpan.class)[0];
        assertEquals(1.2f, bigger.getSizeChange(), 0);
        assertEquals("Life After Death in Tamil".length(), text.getSpanEnd(bigger));
        assertEquals(Typeface.BOLD, text.getSpans(0, 1, StyleSpan.class)[0].getStyle());

        View next = wizard._btnnext.getObject();
        next.performClick();
        Screens.idle(100);
        assertEquals(1, wizard._pager.getCurrentPage());
        assertEquals("Next", wizard._btnnext.getText());
        assertEquals(View.VISIBLE, wizard._btnskip.getObject().getVisibility());
        next.performClick();
        Screens.idle(100);
        assertEquals(2, wizard._pager.getCurrentPage());
        // On the last page Next reads Start and Skip is gone; one more click detaches the wizard's
        // holder and leaves the list shown.
        assertEquals("Start >>", wizard._btnnext.getText());
        assertEquals(View.GONE, wizard._btnskip.getObject().getVisibility());
        assertEquals("Click Start to Read", ShadowToast.getTextOfLatestToast());

        next.performClick();
        assertNull(wizard._pnlholder.getObject().getParent());
        assertTrue(list._listview1.getObject().isShown());
    }

    @Test
    public void aDotMovesThePageAndTheFocusSquare() {
        wizard._pi._pnls[2].getObject().performClick();
        // A longer wait, so the pager and the focus square settle after the jump.
        Screens.idle(1000);

        assertEquals(2, wizard._pager.getCurrentPage());
        assertEquals("Start >>", wizard._btnnext.getText());
        clspageindicator dots = wizard._pi;
        assertEquals(dots._pnls[2].getLeft() - (int) dots._x, dots._pnlfocus.getLeft());
    }

    @Test
    public void theStoreLinkOpensTheStorePage() {
        TextView label = pageText(0);
        ((Spanned) label.getText()).getSpans(0, label.length(), ClickableSpan.class)[0].onClick(label);

        assertEquals("market://details?id=obnonex.Death.ebook", shadowOf(list).getNextStartedActivity().getDataString());
    }
}
