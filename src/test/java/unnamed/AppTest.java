/*
 * Runs the app under Robolectric against a server process started once for the class, with country
 * FR and token tok-1 mapped to user 42. The server prints its port and then one line per device
 * request, and the tests read those lines. await moves simulated time forward, so the splash delay
 * and the 30-minute visit refresh pass quickly.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import com.udemy.android.*;
import com.udemy.android.client.helper.*;
import com.udemy.android.lecture.*;
import java.io.*;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static final String KEY = "com.udemy.android.sa.studyAndStillEarnAnI.";
    /**
     * The server's stdout: first its listening line, then one line per /devices/ request.
     */
    static BufferedReader server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port.
        server = new BufferedReader(new InputStreamReader(new ProcessBuilder("java", "stubs/ApiServer.java", "0", "FR", "tok-1=42").start().getInputStream()));
        // Skips the 13 characters of "listening on " and keeps only the port.
        UdemyAPIConstants.apiUrl = "http://localhost:" + server.readLine().substring(13);
    }

    static SharedPreferences preferences() {
        return UdemyApplication.getInstance().getSharedPreferences("UserInfo", 0);
    }

    static void await(BooleanSupplier done) throws Exception {
        // At most 200 rounds of 50 ms, about 10 s of real time. Each round moves the main looper
        // 30 simulated minutes ahead, and a timeout returns silently, leaving the caller's
        // assertion to fail.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        }
    }

    static String launch(String link) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(null, link == null ? null : Uri.parse(link))).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Drops the 18-character "com.udemy.android." prefix; a missing URI prints as "null".
        return next.getComponent().getClassName().substring(18) + " " + next.getData();
    }

    @Test
    public void splash() throws Exception {
        // A deep link reaches MainActivity with its URI even when no token is stored.
        assertEquals("MainActivity app:1", launch("app:1"));
        assertEquals("LoginActivity null", launch(null));
        // commit() writes synchronously, so the next launch sees the token.
        preferences().edit().putString(KEY + "user.bearer_token", "tok-1").commit();
        assertEquals("MainActivity null", launch(null));
        assertEquals(42L, (long) UdemyApplication.getInstance().mLoggedInUser.getId());
        // The server does not know "refused" and answers 401, so the launch ends at login.
        preferences().edit().putString(KEY + "user.bearer_token", "refused").commit();
        assertEquals("LoginActivity null", launch(null));
    }

    @Test
    public void visit() throws Exception {
        await(() -> preferences().contains(KEY + "country"));
        String visit = UdemyAPIRequestInterceptor.visitToken, stored = preferences().getAll().toString();
        assertTrue(stored.contains("country=FR") && stored.contains("visitor=" + UdemyAPIRequestInterceptor.visitorToken));
        // Waits for the refresh job to replace the visit token.
        await(() -> !visit.equals(UdemyAPIRequestInterceptor.visitToken));
        // After the refresh, only the visit token may differ. Putting the new token in place of
        // the old must give the new preferences, and the old token must appear nowhere, since any
        // copy would turn into "?".
        assertEquals(stored.replace(visit, UdemyAPIRequestInterceptor.visitToken), preferences().getAll().toString().replace(visit, "?"));
    }

    @Test
    public void deviceToken() throws Exception {
        // Runs synchronously, so the server's line must already be readable.
        new DeviceTokenSaver(UdemyApplication.getInstance(), "tok-1", "register").run();
        assertEquals("tok-1", preferences().getString(KEY + "device_token", null));
        // The lookahead forbids any userId key, and deviceToken must be the last key.
        assertTrue(server.ready() && server.readLine().matches("register \\{(?!.*userId).*\"deviceToken\":\"tok-1\"}"));
    }

    @Test
    public void lectureTap() {
        // 2 is Configuration.ORIENTATION_LANDSCAPE, so every bar starts hidden.
        preferences().edit().putInt(KEY + "user.lecture_orientation", 2).commit();
        for (LectureFragment fragment : new LectureFragment[]{new ArticleLectureFragment(), new PDFLectureFragment(), new VideoLectureFragment(), new VideoMashupLectureFragment()}) {
            Robolectric.setupActivity(MainActivity.class).getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            View lecture = ((ViewGroup) fragment.getView()).getChildAt(0);
            assertEquals(View.GONE, fragment.mLectureActionBarBg.getVisibility());
            // Actions 0 and 1 are ACTION_DOWN and ACTION_UP, which together make a tap.
            lecture.dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, 0, 0, 0));
            lecture.dispatchTouchEvent(MotionEvent.obtain(0, 0, 1, 0, 0, 0));
            // Runs the work the tap posted, such as the click, without moving the clock, so the
            // three-second hide cannot fire before the check.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, fragment.mLectureActionBarBg.getVisibility());
            // Video pages must also show their media controller.
            assertTrue(!(fragment instanceof VideoLectureFragment) || ((VideoLectureFragment) fragment).controller.isShowing());
        }
    }
}
