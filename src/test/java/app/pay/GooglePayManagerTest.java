/*
 * Drives purchases end to end under Robolectric. setUp builds the game activity and starts the SDK
 * so that a fresh GooglePayManager instance exists. Tests then call the JNI entry points or feed
 * purchases straight to a BillingListener, and read results back from two places. The game's
 * answers are parsed from captured standard output, where each UnitySendMessage line carrying
 * PaymentReturnData holds a JSON object. Stored orders are read from the card_pay_data table on
 * the database's own executor. Static singletons are reset before and after each test, so one
 * test's instance or database does not carry into the next.
 */
package app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import app.core.AdManager;
import app.database.AppHelper;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.cymetec.jni.cardgameJniService;
import com.cymetec.room.cardgameAppDatabase;
import com.lantafen.battle.queen.duel.pretty.AppActivity;
import com.lantafen.service.JniService;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Purchases from the game's toPay through Google Pay on the billing stand-in, the pay table and the answer to Unity. */
@RunWith(RobolectricTestRunner.class)
public class GooglePayManagerTest {
    private static final String ORDER = "GPA.1234-5678-9012-34567";
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream stdout;
    private GooglePayManager pay;

    @Before
    public void setUp() {
        stdout = System.out;
        // Captures everything printed, because the answers to the game can only be seen as
        // UnitySendMessage lines on standard output; autoflush keeps the buffer current for
        // answers().
        System.setOut(new PrintStream(out, true));
        // Clearing both singletons makes activity setup and initSdk build a new manager instead of
        // reusing one from an earlier test.
        GooglePayManager.instance = null;
        AdManager.getAdapterManager().payAdapter = null;
        Robolectric.buildActivity(AppActivity.class).setup();
        JniService.initSdk(0);
        // Runs the work that setup posted to the main looper; after this the instance is expected
        // to be set.
        idle();
        pay = GooglePayManager.instance;
    }

    @After
    public void tearDown() {
        System.setOut(stdout);
        // Closing and dropping the database and its holder lets the next test open an empty
        // card_pay_data table.
        if (cardgameAppDatabase.instance != null) {
            cardgameAppDatabase.instance.close();
            cardgameAppDatabase.instance = null;
        }
        AppHelper.instance = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the app's message loop for the given time, then the main looper. */
    private static void schedulerFor(Duration time) {
        // Moves the scheduler looper's clock forward by the given time so that delayed messages
        // due within it run; the main idle then runs anything they posted back.
        shadowOf(AdManager.getScheduler().handler.getLooper()).idleFor(time);
        idle();
    }

    /** The JSON pay answers sent to the game, oldest first. */
    private List<JSONObject> answers() {
        List<JSONObject> list = new ArrayList<>();
        for (String line : out.toString().split("\n")) {
            int at = line.indexOf("PaymentReturnData {");
            // At is the index of the PaymentReturnData word, and skipping the length of that word
            // plus its space leaves a substring that starts at the opening brace of the JSON.
            if (line.startsWith("UnitySendMessage SDKCallback") && at >= 0) {
                list.add(JSON.parseObject(line.substring(at + "PaymentReturnData ".length())));
            }
        }
        return list;
    }

    private JSONObject lastAnswer() {
        List<JSONObject> list = answers();
        // The whole captured output is the failure message, so an empty result shows what was
        // actually printed.
        assertFalse(out.toString(), list.isEmpty());
        return list.get(list.size() - 1);
    }

    private List<String> storedOrders() throws Exception {
        AppHelper holder = AdManager.getDatabase();
        // Runs the query on the executor held in first, the thread the database in second is used
        // on, and blocks in get() until every row is read.
        return ((ExecutorService) holder.first).submit(() -> {
            List<String> orders = new ArrayList<>();
            try (Cursor cursor = ((cardgameAppDatabase) holder.second).query("SELECT order_id FROM card_pay_data", null)) {
                while (cursor.moveToNext()) {
                    orders.add(cursor.getString(0));
                }
            }
            return orders;
        }).get();
    }

    private void bought(String orderId) throws Exception {
        // A purchase in purchased state with an empty signature; its orderId alone decides whether
        // it counts as new, repeated or not a GPA order.
        Purchase purchase = new Purchase("{\"orderId\":\"" + orderId + "\",\"productId\":\"card_gems_100\",\"purchaseToken\":\"token-"
                + orderId + "\",\"purchaseTime\":1700000000000,\"purchaseState\":1}", "");
        // Putting the purchase in the client's list lets a test see consumption, which removes it
        // from that list.
        pay.billingClient.purchases.add(purchase);
        BillingResult ok = BillingResult.newBuilder().setResponseCode(0).build();
        // Response code 0 is the billing library's OK, so the listener handles the purchase as
        // completed.
        new BillingListener(pay).onPurchasesUpdated(ok, Collections.singletonList(purchase));
        idle();
    }

    @Test
    public void toPayIsAnsweredUnpaidAndTheTableStaysEmpty() throws Exception {
        // Product details are fetched during setUp, so the subscription's entry is already
        // present.
        assertNotNull(pay.productDetailsById.get("card_vip_month"));

        // Set to true first, so the assertion below shows that the pay flow turns tracking off.
        AdManager.getActivityDelegate().trackingEnabled = true;
        cardgameJniService.toPay(101, 1);
        idle();
        // Resume ads wait while the flow is up, and come back a second after its answer.
        assertFalse(AdManager.getActivityDelegate().trackingEnabled);
        // One second of the message loop brings tracking back after the answer.
        schedulerFor(Duration.ofSeconds(1));
        assertTrue(AdManager.getActivityDelegate().trackingEnabled);

        JSONObject answer = lastAnswer();
        assertEquals(101, answer.getIntValue("mPayId"));
        // Status 2 with a USER_CANCELED reason is the unpaid answer, and nothing is written to the
        // table.
        assertEquals(2, answer.getIntValue("mStatus"));
        assertTrue(answer.getString("mFailReason").startsWith("USER_CANCELED"));
        assertTrue(storedOrders().isEmpty());

        // The JSON form of toPay is answered with its mPayId as well.
        cardgameJniService.toPay("{\"mPayId\":103,\"mServiceOrder\":\"order-7\"}");
        idle();
        assertEquals(103, lastAnswer().getIntValue("mPayId"));

        int answered = answers().size();
        // Id 999 gets no answer at all, so the number of answers stays the same.
        cardgameJniService.toPay(999, 1);
        idle();
        assertEquals(answered, answers().size());

        // Nulled first, so the assertion proves that checkSubs sets a new, empty list.
        pay.pendingItems = null;
        cardgameJniService.customMethod("checkSubs", "");
        idle();
        assertTrue(pay.pendingItems.isEmpty());
    }

    @Test
    public void lostConnectionIsMadeAgainThroughTheMessageLoop() {
        // A disconnect leaves the client not ready until the reconnect, which the message loop
        // runs within two seconds.
        new BillingListener(pay).onBillingServiceDisconnected();
        assertFalse(pay.billingClient.isReady());

        schedulerFor(Duration.ofSeconds(2));
        assertTrue(pay.billingClient.isReady());
    }

    @Test
    public void newGpaOrderIsStoredConsumedAndReportedBought() throws Exception {
        // A new order with the GPA. prefix is saved, consumed from the client's list and answered
        // with status 1 plus its order and product ids.
        bought(ORDER);

        assertEquals(Collections.singletonList(ORDER), storedOrders());
        assertTrue("consumed", pay.billingClient.purchases.isEmpty());
        JSONObject answer = lastAnswer();
        assertEquals(1, answer.getIntValue("mStatus"));
        assertEquals(ORDER, answer.getString("mOrderId"));
        assertEquals("card_gems_100", answer.getString("mProductId"));
    }

    @Test
    public void repeatedOrNonGpaOrderIsNotBought() throws Exception {
        bought(ORDER);
        // The second delivery of the same order is answered with status 2 and adds no row.
        bought(ORDER);
        assertEquals(2, lastAnswer().getIntValue("mStatus"));

        // An order id without the GPA. form is refused the same way, so the table still holds only
        // the first order.
        bought("1299976316905470.5758");
        assertEquals(2, lastAnswer().getIntValue("mStatus"));
        assertEquals(Collections.singletonList(ORDER), storedOrders());
    }
}
