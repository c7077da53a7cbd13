/*
 * Robolectric tests that start Main2Activity against a local HttpServer and check what each list
 * shows and what the app posts. setUp starts the server, puts its address in the "server" system
 * property, registers Picasso's provider and stores "u1" as the user id, all before any activity
 * starts. tearDown stops the server and clears the properties. Each test fills answers for the
 * actions it cares about and starts the activity. It then uses row and waitFor to idle the main
 * looper until the rows bind, and reads posted to check the form bodies and headers that were
 * sent.
 */
package com.sellaza.addanintyone;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellaza.addanintyone.utils.Constants;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** What the user does on Main2Activity, with a server on 127.0.0.1 answering the app's actions. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * Created on port 0, so the system picks a free port; the real port goes into the "server"
     * property.
     */
    HttpServer server;
    // action -> answer ("~" never answers); action -> the form bodies posted, one a line, and
    // "action headers" -> its Login:Password headers
    final Map<String, String> answers = new ConcurrentHashMap<>();
    final Map<String, String> posted = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        // Every request that is not a POST gets this PNG whatever its path, so the offers' image
        // loads succeed; the path is relative to the working directory.
        byte[] png = Files.readAllBytes(Paths.get("stubs/task.png"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // The action is the query with "x=" removed, so a query "x=GetTask" gives "GetTask";
            // with no query, String.valueOf gives "null".
            String action = String.valueOf(ex.getRequestURI().getQuery()).replace("x=", "");
            byte[] body = png;
            if (ex.getRequestMethod().equals("POST")) {
                // merge joins repeated posts to one action with a newline, so two Activate taps
                // give two lines, which the activate test splits.
                posted.merge(action, new String(ex.getRequestBody().readAllBytes(), UTF_8), (a, b) -> a + "\n" + b);
                posted.put(action + " headers", ex.getRequestHeaders().getFirst("Login") + ":" + ex.getRequestHeaders().getFirst("Password"));
                // An action the test did not set answers an empty JSON array, so the other lists
                // come back empty.
                String answer = answers.getOrDefault(action, "[]");
                // Returning without sending headers or closing leaves the client waiting, so the
                // request ends in its timeout.
                if (answer.equals("~")) {
                    return;
                }
                body = answer.getBytes(UTF_8);
            }
            // The length is sent first as the fixed content length; then the body is written and
            // the exchange closed.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        System.setProperty("server", "http://127.0.0.1:" + server.getAddress().getPort());
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Stored before any activity starts, since onCreate reads the id at once; commit writes it
        // before returning.
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.KEY_ISLOGIN, Context.MODE_PRIVATE)
                .edit().putString(Constants.KEY_USERID, "u1").commit();
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Cleared so that a test which sets login and password does not pass them on to the next
        // test.
        System.clearProperty("server");
        System.clearProperty("login");
        System.clearProperty("password");
    }

    /** Idles the main looper until the condition holds, for 10 s at most. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round moves the paused main looper on by 100 ms and sleeps briefly in real time, so
        // the network threads can post their answers; the loop stops as soon as the condition
        // holds.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // Checked once more after the loop, so a condition that became true in the last round
        // still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Row pos of the list listId, once its answer is shown. */
    static View row(Main2Activity activity, int listId, int pos) throws InterruptedException {
        RecyclerView list = activity.findViewById(listId);
        // A holder exists only once the adapter is set and the row is laid out, so this waits for
        // the list's answer.
        waitFor(() -> list.findViewHolderForAdapterPosition(pos) != null);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    Main2Activity start() {
        // setup runs create, start, resume and visible, so onCreate's requests are queued when
        // this returns.
        return Robolectric.buildActivity(Main2Activity.class).setup().get();
    }

    @Test
    public void homeGridShowsEightFieldsAndTheTickOnTheLastOnly() throws Exception {
        Main2Activity activity = start();
        RecyclerView grid = activity.findViewById(R.id.gridList);
        // The grid needs no network, so its count is checked without waiting.
        assertEquals(8, grid.getAdapter().getItemCount());
        String[] labels = {"Team", "Tasks", "Offers", "Task History", "Payments", "Notifications", "Wallet", "Withdraw"};
        for (int i = 0; i < 8; i++) {
            View cell = row(activity, R.id.gridList, i);
            assertEquals(labels[i], text(cell, R.id.fieldName));
            assertNotNull(((ImageView) cell.findViewById(R.id.fieldImage)).getDrawable());
            // Only the eighth cell, Withdraw, shows its tick.
            assertEquals(i == 7 ? View.VISIBLE : View.GONE, cell.findViewById(R.id.tick).getVisibility());
        }
    }

    @Test
    public void referralListLabelsActiveAndInactiveAccounts() throws Exception {
        answers.put("GetLevelByUsername", "[{\"Username\":\"r1\",\"Name\":\"Meera\",\"Mobile\":\"111\",\"Status\":\"1\"},"
                + "{\"Username\":\"r2\",\"Name\":\"Kiran\",\"Mobile\":\"222\",\"Status\":\"0\"}]");
        Main2Activity activity = start();
        View active = row(activity, R.id.levelList, 0), inactive = row(activity, R.id.levelList, 1);
        // Volley ends each form pair with "&", so the single Username field gives this body.
        assertEquals("Username=u1&", posted.get("GetLevelByUsername"));
        assertEquals("Meera 111 r1", text(active, R.id.name) + " " + text(active, R.id.mobile) + " " + text(active, R.id.username));
        // Status "1" reads as active and hides the Activate button; status "0" reads as not active
        // and shows it.
        assertEquals("Account Active", text(active, R.id.status));
        assertEquals(View.INVISIBLE, active.findViewById(R.id.act).getVisibility());
        assertEquals("Account is Notactive", text(inactive, R.id.status));
        assertEquals(View.VISIBLE, inactive.findViewById(R.id.act).getVisibility());
        // The active row's holder, recycled for the inactive row, shows the button again.
        RecyclerView list = activity.findViewById(R.id.levelList);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.act).getVisibility());
    }

    @Test
    public void activatePostsEachTappedRowAndReopensHome() throws Exception {
        answers.put("GetLevelByUsername", "[{\"Username\":\"r2\",\"Name\":\"Kiran\",\"Mobile\":\"222\",\"Status\":\"0\"},"
                + "{\"Username\":\"r3\",\"Name\":\"Asha\",\"Mobile\":\"333\",\"Status\":\"0\"}]");
        answers.put("act", "{\"message\":\"Account activated\"}");
        // The test expects these back as the Login and Password headers of the act request.
        System.setProperty("login", "L1");
        System.setProperty("password", "P1");
        Main2Activity activity = start();
        // Two quick taps: each request carries its own row.
        row(activity, R.id.levelList, 0).findViewById(R.id.act).performClick();
        row(activity, R.id.levelList, 1).findViewById(R.id.act).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Account activated", ShadowToast.getTextOfLatestToast());
        // Each body is split into a set of pairs, so neither the field order in a body nor the
        // order of the two posts matters. Refcode is the logged-in id u1, and Status is 1 in both.
        assertEquals(Set.of(Set.of("Username=r2", "Mobile=222", "Refcode=u1", "Status=1"),
                        Set.of("Username=r3", "Mobile=333", "Refcode=u1", "Status=1")),
                Arrays.stream(posted.get("act").split("\n")).map(b -> Set.of(b.split("&"))).collect(Collectors.toSet()));
        assertEquals("L1:P1", posted.get("act headers"));
        // After the toast, the app starts Main2Activity again.
        assertEquals(Main2Activity.class.getName(), startedActivity().getComponent().getClassName());
    }

    @Test
    public void activateErrorStillToastsAndReopensHome() throws Exception {
        answers.put("GetLevelByUsername", "[{\"Username\":\"r2\",\"Name\":\"Kiran\",\"Mobile\":\"222\",\"Status\":\"0\"}]");
        answers.put("act", "~"); // the server never answers, so the request times out
        // One tap whose request fails must still end in one toast and a restart of the home
        // screen.
        row(start(), R.id.levelList, 0).findViewById(R.id.act).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(Main2Activity.class.getName(), startedActivity().getComponent().getClassName());
    }

    static Intent startedActivity() {
        // getNextStartedActivity consumes the intent, so each call sees the next activity started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** An offer row: its texts, its image loaded, and its button viewing its link. */
    static void checkOffer(View row, int title, int text, int image, String expected, String link) throws Exception {
        assertEquals(expected, text(row, title) + " / " + text(row, text));
        // Picasso loads the image from the local server's PNG off the main thread, so this waits
        // for the drawable.
        waitFor(() -> ((ImageView) row.findViewById(image)).getDrawable() != null);
        // Tapping info must start an ACTION_VIEW intent whose data is the row's link.
        row.findViewById(R.id.info).performClick();
        Intent intent = startedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
    }

    @Test
    public void taskOffersShowAndOpenTheirLinks() throws Exception {
        // The image URLs point at the local server, which answers every GET with the stub PNG.
        String images = System.getProperty("server");
        answers.put("GetTask", "[{\"title\":\"T1\",\"Contain\":\"Do 1\",\"Link\":\"https://t.example/1\",\"Image\":\"" + images + "/a.png\"},"
                + "{\"title\":\"T2\",\"Contain\":\"Do 2\",\"Link\":\"https://t.example/2\",\"Image\":\"" + images + "/b.png\"}]");
        Main2Activity activity = start();
        // Row 1 is checked, so the test covers more than the first row's binding.
        checkOffer(row(activity, R.id.taskList, 1), R.id.name, R.id.mobile, R.id.imageView, "T2 / Do 2", "https://t.example/2");
    }

    @Test
    public void affiliateOffersShowAndOpenTheirLinks() throws Exception {
        // Affiliate rows use the lower-case "link" key, which is the key the affiliate mapper
        // reads; task rows use "Link".
        answers.put("GetAffiliate", "[{\"title\":\"A1\",\"Contain\":\"Save\",\"link\":\"https://a.example/1\",\"Image\":\""
                + System.getProperty("server") + "/c.png\"}]");
        Main2Activity activity = start();
        checkOffer(row(activity, R.id.affiliateList, 0), R.id.title, R.id.des, R.id.image1, "A1 / Save", "https://a.example/1");
    }

    @Test
    public void taskHistoryLabelsEachState() throws Exception {
        // Rows leave out Username and Image; the second row has a JSON null date and the third has
        // no date at all.
        answers.put("GetTaskHistoryByUsername", "[{\"Taskid\":\"101\",\"Status\":\"1\",\"Created_at\":\"d1\"},"
                + "{\"Taskid\":\"102\",\"Status\":\"0\",\"Created_at\":null},{\"Taskid\":\"103\",\"Status\":\"2\"}]");
        Main2Activity activity = start();
        View first = row(activity, R.id.historyList, 0);
        // A history row shows Taskid in the mobile view, Created_at in the status view and its
        // state label in the username view.
        assertEquals("101 d1", text(first, R.id.mobile) + " " + text(first, R.id.status));
        assertEquals("Task Approve", text(first, R.id.username));
        // Status 1, 0 and 2 give the labels Task Approve, Task Panding and Task Reject.
        assertEquals("Task Panding", text(row(activity, R.id.historyList, 1), R.id.username));
        // A JSON null Created_at shows as empty text.
        assertEquals("", text(row(activity, R.id.historyList, 1), R.id.status));
        assertEquals("Task Reject", text(row(activity, R.id.historyList, 2), R.id.username));
        assertEquals("Username=u1&", posted.get("GetTaskHistoryByUsername"));
    }

    @Test
    public void paymentHistoryShowsTransactionAndAmount() throws Exception {
        // rating and price are JSON numbers, read with optInt into BankDetail and shown as
        // transaction id and amount.
        answers.put("GetPaymentRequest", "[{\"title\":\"Withdraw\",\"shortdesc\":\"To bank\",\"rating\":5001,\"price\":250}]");
        View row = row(start(), R.id.paymentList, 0);
        assertEquals("Withdraw To bank 5001 250", text(row, R.id.textViewTitle) + " " + text(row, R.id.textViewShortDesc)
                + " " + text(row, R.id.trid) + " " + text(row, R.id.textamount));
    }

    @Test
    public void notificationsShowTitleAndMessage() throws Exception {
        answers.put("GetNotificationByUsername", "[{\"title\":\"Welcome\",\"noti\":\"Ready\"}]");
        View row = row(start(), R.id.notiList, 0);
        assertEquals("Welcome: Ready", text(row, R.id.name) + ": " + text(row, R.id.mobile));
    }

    @Test
    public void offlineToastsAndAsksNothing() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A Wi-Fi-only device, its Wi-Fi off: it has no mobile NetworkInfo.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // With no mobile NetworkInfo at all, the activity must still start and report that there
        // is no connection.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        Main2Activity activity = start();
        // A second of looper time gives any stray request the chance to reach the server before
        // posted is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertTrue(posted.isEmpty());
        // load is never called offline, so the lists keep no adapter.
        assertNull(((RecyclerView) activity.findViewById(R.id.levelList)).getAdapter());
    }
}
