/*
 * Tests GooglePayManager's purchase query by putting purchases in the billing client's list and
 * running a query or the checkSubs JNI call. The answers the game gets are read from lines printed
 * to stdout. setUp captures System.out, clears the pay singletons and starts AppActivity and
 * initSdk so a new GooglePayManager.instance exists. tearDown restores stdout and closes the
 * database.
 */
package app.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.core.AdManager;
import app.database.AppHelper;
import app.pay.GooglePayManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.cymetec.jni.cardgameJniService;
import com.cymetec.room.cardgameAppDatabase;
import com.lantafen.battle.queen.duel.pretty.AppActivity;
import com.lantafen.service.JniService;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The purchase query: what the store still holds is handed back to the game, then consumed or acknowledged. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseQueryTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream stdout;
    private GooglePayManager pay;

    @Before
    public void setUp() {
        stdout = System.out;
        // Autoflush puts each printed line in the buffer before answers() reads it.
        System.setOut(new PrintStream(out, true));
        // Clearing both references makes initSdk create a new manager with an empty purchase list.
        GooglePayManager.instance = null;
        AdManager.getAdapterManager().payAdapter = null;
        Robolectric.buildActivity(AppActivity.class).setup();
        JniService.initSdk(0);
        idle();
        pay = GooglePayManager.instance;
        // Discarding the startup output leaves only lines from the test itself.
        out.reset();
    }

    @After
    public void tearDown() {
        System.setOut(stdout);
        if (cardgameAppDatabase.instance != null) {
            cardgameAppDatabase.instance.close();
            cardgameAppDatabase.instance = null;
        }
        AppHelper.instance = null;
    }

    /**
     * Billing callbacks are posted to the main looper, so nothing is answered until this runs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The pay answers sent to the game. */
    private List<JSONObject> answers() {
        // Only game messages that carry PaymentReturnData are kept. Skipping the name and its
        // space starts the substring at the brace, so "...PaymentReturnData {"mStatus":1}" parses
        // as {"mStatus":1}.
        List<JSONObject> list = new ArrayList<>();
        for (String line : out.toString().split("\n")) {
            int at = line.indexOf("PaymentReturnData {");
            if (line.startsWith("UnitySendMessage SDKCallback") && at >= 0) {
                list.add(JSON.parseObject(line.substring(at + "PaymentReturnData ".length())));
            }
        }
        return list;
    }

    /**
     * The purchase JSON uses a fixed order id and time and the token "token-" plus the product id,
     * with an empty signature. In Play Billing, state 1 means purchased and state 2 means pending.
     */
    private Purchase held(String productId, int state) throws JSONException {
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1111-2222-3333-44444\",\"productId\":\"" + productId
                + "\",\"purchaseToken\":\"token-" + productId + "\",\"purchaseTime\":1700000000000,\"purchaseState\":" + state + "}", "");
        pay.billingClient.purchases.add(purchase);
        return purchase;
    }

    /**
     * One answer with status 1 and the purchase's product, order and time. An empty list
     * afterwards shows the purchase was consumed. The store output is the failure message.
     */
    @Test
    public void boughtConsumableIsHandedToTheGameAndConsumed() throws JSONException {
        held("card_gems_100", 1);

        pay.queryPurchases(BillingClient.ProductType.INAPP);
        idle();

        List<JSONObject> answers = answers();
        assertEquals(out.toString(), 1, answers.size());
        assertEquals(1, answers.get(0).getIntValue("mStatus"));
        assertEquals("card_gems_100", answers.get(0).getString("mProductId"));
        assertEquals("GPA.1111-2222-3333-44444", answers.get(0).getString("mOrderId"));
        assertEquals(1700000000000L, answers.get(0).getLongValue("mPurchaseTime"));
        assertTrue("consumed", pay.billingClient.purchases.isEmpty());
    }

    /**
     * This product is acknowledged, not consumed, so it stays in the store list.
     */
    @Test
    public void boughtNonConsumableIsAcknowledgedAndKept() throws JSONException {
        Purchase purchase = held("card_remove_ads", 1);

        pay.queryPurchases(BillingClient.ProductType.INAPP);
        idle();

        assertEquals(1, answers().get(0).getIntValue("mStatus"));
        assertTrue(purchase.isAcknowledged());
        assertEquals(1, pay.billingClient.purchases.size());
    }

    /**
     * checkSubs also answers and acknowledges, and it keeps the very same Purchase object as the
     * first of pendingItems.
     */
    @Test
    public void checkSubsAcknowledgesTheSubscriptionAndKeepsTheList() throws JSONException {
        Purchase purchase = held("card_vip_month", 1);

        cardgameJniService.customMethod("checkSubs", "");
        idle();

        assertEquals("card_vip_month", answers().get(0).getString("mProductId"));
        assertTrue(purchase.isAcknowledged());
        assertSame(purchase, pay.pendingItems.get(0));
    }

    /**
     * A pending purchase, state 2, gets no answer, is not acknowledged and stays in the store
     * list.
     */
    @Test
    public void pendingPurchaseIsNeitherHandedOnNorAcknowledged() throws JSONException {
        Purchase purchase = held("card_gems_100", 2);

        pay.queryPurchases(BillingClient.ProductType.INAPP);
        idle();

        assertTrue(out.toString(), answers().isEmpty());
        assertFalse(purchase.isAcknowledged());
        assertEquals(1, pay.billingClient.purchases.size());
    }
}
