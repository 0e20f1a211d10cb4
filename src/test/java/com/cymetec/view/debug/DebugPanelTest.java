/*
 * Robolectric tests of the on-screen debug button and panel. The debug switch is turned on by
 * putting the property named by the config into cardgameDebug.debugCache before the activity
 * starts. Opening the panel fills its item list, and hiding it empties the list again. Both the
 * cache and the switch are static, so they are reset after each test.
 */
package com.cymetec.view.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;

import app.core.AdManager;
import app.debug.DebugItem;

import com.cymetec.util.debug.cardgameDebug;
import com.lantafen.battle.queen.duel.pretty.AppActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DebugPanelTest {
    @After
    public void switchOff() {
        // Clearing the cache and turning the switch off keep later tests, which expect no button,
        // from seeing this test's debug state.
        cardgameDebug.debugCache.clear();
        cardgameDebug.SetDebug(false);
    }

    @Test
    public void debugButtonOpensThePanelWithItsRowsAndHideClosesIt() {
        // The config's LogcatShow key names the device property that switches debug on.
        cardgameDebug.debugCache.put(AdManager.getConfig().getOtherString("LogcatShow"), 1);
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        Button debugButton = activity.findViewById(2131362834);
        assertEquals(View.VISIBLE, debugButton.getVisibility());

        debugButton.performClick();
        cardgameDebugView panel = activity.findViewById(2131362063);
        StringBuilder titles = new StringBuilder();
        // Each title is followed by a comma, so contains("Pay101,") matches a whole title and not
        // a longer one that merely starts with it.
        for (Object item : panel.items) {
            titles.append(((DebugItem) item).title).append(',');
        }
        assertTrue(titles.toString(), titles.toString().contains("Pay101,"));
        assertTrue(titles.toString(), titles.toString().contains("AdPlace=int_level_end,"));

        // The last entry of the list is its footer, the hide button.
        Button hide = (Button) panel.getAdapter().getView(panel.getAdapter().getCount() - 1, null, panel);
        hide.performClick();
        // The hide click's work runs only once the main looper is idled; after that the panel is
        // gone and its items are cleared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, panel.getVisibility());
        assertTrue(panel.items.isEmpty());
    }

    @Test
    public void withTheSwitchOffThereIsNoButton() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // With no debug property cached, the button stays hidden and the panel is never added to
        // the view tree.
        assertEquals(View.GONE, activity.findViewById(2131362834).getVisibility());
        assertNull(activity.findViewById(2131362063));
    }
}
