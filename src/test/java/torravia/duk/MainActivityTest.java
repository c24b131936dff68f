/*
 * Robolectric tests for MainActivity, run on a 360x640dp mdpi screen, covering panel sizes, the
 * shown fact and its Zawgyi font, the network-failure panel and the online check. Before each
 * test, start builds a fresh activity and loads the list of valid facts. The tests then fake
 * connectivity through network, press buttons through click and read the visibility of the failure
 * panel and the text view.
 */
package torravia.duk;

import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * At mdpi one dp is one pixel, so the 360dp width in these qualifiers is the 360 that the first
 * test expects for p1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MainActivityTest {
    private MainActivity activity;
    private TextView texts;
    private List<String> facts;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        texts = activity.findViewById(R.id.texts);
        // Shown text counts as a fact only if it equals one entry of this array exactly.
        facts = Arrays.asList(activity.getResources().getStringArray(R.array.didYouKnowZawgyiStringArr));
    }

    /**
     * Passing false stores null for that network type, so the activity finds no NetworkInfo for
     * it.
     */
    private void network(boolean mobile, boolean wifi) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(TYPE_MOBILE, mobile ? connected(TYPE_MOBILE) : null);
        shadowOf(cm).setNetworkInfo(TYPE_WIFI, wifi ? connected(TYPE_WIFI) : null);
    }

    private static NetworkInfo connected(int type) {
        // Builds a NetworkInfo that is connected and available, with subtype 0, for the given
        // type.
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private int failPanel() {
        return activity.findViewById(R.id.networkfail).getVisibility();
    }

    @Test
    public void startSizesPanelsAndShowsAFactInZawgyi() {
        assertEquals(360, activity.findViewById(R.id.p1).getLayoutParams().width);
        assertEquals(260, activity.findViewById(R.id.btnnext).getLayoutParams().width);
        assertTrue(facts.contains(texts.getText().toString()));
        assertEquals(GONE, failPanel());
        assertEquals("ZawgyiOne2008.ttf", shadowOf(texts.getTypeface()).getFontDescription().getFamilyName());
        System.out.println("On screen: " + texts.getText());
    }

    @Test
    public void nextOnlineShowsAFact() {
        // The text is blanked first, so the check below proves the click wrote a fact and did not
        // just keep the one from startup.
        texts.setText("");
        click(R.id.btnnext);
        assertTrue(facts.contains(texts.getText().toString()));
        assertEquals(GONE, failPanel());
    }

    @Test
    public void nextOfflineShowsTheFailurePanelAndKeepsTheFact() {
        CharSequence before = texts.getText();
        network(false, false);
        click(R.id.btnnext);
        assertEquals(VISIBLE, failPanel());
        assertEquals(GONE, texts.getVisibility());
        // The old fact stays in the hidden view, and a later click while mobile is connected makes
        // the view visible again.
        assertEquals(before, texts.getText());
        network(true, false);
        click(R.id.btnnext);
        assertEquals(VISIBLE, texts.getVisibility());
    }

    @Test
    public void reloadActsOnlyOnceOnline() {
        network(false, false);
        click(R.id.btnnext);
        // The text is blanked so the final check proves the online reload wrote a new fact.
        texts.setText("");
        click(R.id.reload);
        assertEquals(VISIBLE, failPanel());
        network(true, false);
        click(R.id.reload);
        assertEquals(GONE, failPanel());
        assertEquals(VISIBLE, texts.getVisibility());
        assertTrue(facts.contains(texts.getText().toString()));
    }

    @Test
    public void onlineIsMobileOrWifiConnected() {
        // Wi-Fi alone, with mobile down, is enough to count as online.
        network(false, true);
        assertTrue(activity.isNetworkOnline());
        network(false, false);
        assertFalse(activity.isNetworkOnline());
    }
}
