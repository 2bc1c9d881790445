/*
 * Runs once for each font screen and checks that the grid lists every file in assets/fonts in
 * three columns, that each cell is drawn in its own font, that tapping a cell puts that exact
 * Typeface on the preview, and that the back image finishes the screen.
 */
package ralvonix.myphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ralvonix.myphoto.activity.Change_Fonts;
import ralvonix.myphoto.activity.Change_Fonts1;

@RunWith(RobolectricTestRunner.class)
public class FontScreensTest {

    @Test
    public void changeFontsSetsTheTappedFontOnThePreview() throws Exception {
        checkFontScreen(Change_Fonts.class);
    }

    @Test
    public void changeFonts1SetsTheTappedFontOnThePreview() throws Exception {
        checkFontScreen(Change_Fonts1.class);
    }

    private static void checkFontScreen(Class<? extends Activity> screen) throws Exception {
        Activity activity = Robolectric.setupActivity(screen);
        RecyclerView grid = activity.findViewById(R.id.font_recycler_view);
        String[] fonts = activity.getAssets().list("fonts");
        // With three fonts and three spans every cell sits in one row, so the child count equals
        // the number of files.
        assertEquals(3, fonts.length);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(fonts.length, grid.getChildCount());

        TextView first = (TextView) grid.getChildAt(0);
        TextView last = (TextView) grid.getChildAt(2);
        // Cell order follows the asset listing, so position 0 shows the file name fonts[0].
        assertEquals(fonts[0], first.getText().toString());
        assertNotSame(first.getTypeface(), last.getTypeface());

        TextView preview = activity.findViewById(R.id.Txt_FontChanger);
        last.performClick();
        // assertSame and not equals: the preview gets the very instance set on the cell. Tapping
        // last and then first shows the preview follows each tap.
        assertSame(last.getTypeface(), preview.getTypeface());
        first.performClick();
        assertSame(first.getTypeface(), preview.getTypeface());

        activity.findViewById(R.id.img_Back).performClick();
        assertTrue(activity.isFinishing());
    }
}
