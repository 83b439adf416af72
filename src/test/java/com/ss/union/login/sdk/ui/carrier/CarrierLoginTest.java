/*
 * Robolectric tests that drive the carrier one-key login pages inside HostActivity, which records
 * every LGLoginCallback call as a string in a static list. setUp initializes the SDK against the
 * test application, clears the current user and the list, and gives the shadow SIM a line number
 * and operator name for the query to return. Each test mounts a page with start, clicks views by
 * resource name, and checks the recorded strings and the current user.
 */
package com.ss.union.login.sdk.ui.carrier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.ss.union.game.sdk.LGSDK;
import com.ss.union.gamecommon.util.ResourceUtils;
import com.ss.union.login.sdk.callback.LGLoginCallback;
import com.ss.union.login.sdk.constant.LoginConstants;
import com.ss.union.login.sdk.model.*;
import com.ss.union.login.sdk.result.LGAccountSwitchResult;
import com.ss.union.login.sdk.ui.phone.login.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lightgame.sdk.base.core.account.manager.AccountManager;

@RunWith(RobolectricTestRunner.class)
public class CarrierLoginTest {
    private static final String PHONE = "13800138000";
    private final ResourceUtils res = ResourceUtils.getInstance();
    /**
     * Static because Robolectric creates the activities, not the test; setUp clears it between
     * tests.
     */
    private static final List<String> results = new ArrayList<>();
    private ShadowTelephonyManager sim;
    private HostActivity activity;

    public static class HostActivity extends FragmentActivity implements LGLoginCallback {
        public void onLoginSuccess(User user) { results.add("login " + user.mobile + " " + user.login_type); }
        public void onLoginFailed(String message) { results.add("login failed " + message); }
        public void onBindResult(int code, String message, LoginConstants.LoginType type) { results.add("bind " + code + " " + type); }
        public void onSwitchSuccess(User user) { results.add("switch " + user.mobile); }
        public void onSwitchFailed(String message) { results.add("switch failed " + message); }
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        LGSDK.init(app);
        AccountManager.getInstance().setCurrentUser(null);
        results.clear();
        sim = shadowOf(app.getSystemService(TelephonyManager.class));
        sim.setLine1Number(PHONE);
        sim.setSimOperatorName("China Unicom");
    }

    private Fragment start(Fragment page) {
        // Each call builds a new host activity, so repeated starts in one test do not share a
        // fragment manager.
        activity = Robolectric.setupActivity(HostActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commit();
        // Runs the queued commit and main-thread work, so the page is created and its query
        // handled before this returns.
        shadowOf(getMainLooper()).idle();
        return shown();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private TextView view(String name) {
        return activity.findViewById(res.getId(name, "id"));
    }

    private void click(String name) {
        view(name).performClick();
        // Lets the fragment transactions and posted tasks triggered by the click finish before the
        // test asserts.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void parseMapsOperatorTypeToCarrier() {
        LGCarrierQueryResult unicom = LGCarrierQueryResult.parse(PHONE, "china unicom");
        assertEquals(Arrays.asList(PHONE, "unicom", res.getString("lg_login_unicom_carrier"), res.getString("lg_login_unicom_carrier_terms_of_service")),
                Arrays.asList(unicom.getPhone(), unicom.getCarrier(), unicom.getCarrierTitle(), unicom.getCarrierProtocol()));
        assertEquals("mobile", LGCarrierQueryResult.parse(PHONE, "china mobile").getCarrier());
        assertEquals("telecom", LGCarrierQueryResult.parse(PHONE, "china telecom").getCarrier());
        // An empty or unrecognised operator still keeps the phone but gives no carrier title.
        for (String unknown : Arrays.asList("", "other")) {
            LGCarrierQueryResult result = LGCarrierQueryResult.parse(PHONE, unknown);
            assertEquals(PHONE, result.getPhone());
            assertNull(result.getCarrierTitle());
        }
    }

    @Test
    public void oneKeyLoginShowsCarrierAndLogsIn() {
        start(OneKeyLoginFragment.createFragment());
        assertEquals(res.getString("lg_login_unicom_carrier"), view("lg_carrier_title").getText().toString());
        assertEquals(PHONE, view("lg_carrier_phone").getText().toString());
        click("lg_carrier_protocol");
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("wostore"));
        click("lg_carrier_confirm");
        // Exactly one login callback is expected; after it the page is gone and the user is
        // current.
        assertEquals(Arrays.asList("login " + PHONE + " cloud_phone"), results);
        assertEquals(PHONE, AccountManager.getInstance().getCurrentUser().mobile);
        assertNull(shown());
    }

    @Test
    public void bindAccountBindsCurrentUser() {
        User guest = new User();
        AccountManager.getInstance().setCurrentUser(guest);
        start(BindAccountFragment.createFragment());
        click("lg_carrier_confirm");
        assertEquals(Arrays.asList("bind 0 LOGIN_TYPE_CLOUD_PHONE"), results);
        // Bind keeps the guest object as the current user, and the server call is expected to fill
        // in its mobile.
        assertEquals(PHONE, guest.mobile);
    }

    @Test
    public void switchAccountLogsInUnlessSamePhone() {
        User other = new User();
        other.login_type = LoginConstants.LoginType.LOGIN_TYPE_PHONE.getValue();
        other.mobile = "13900139000";
        AccountManager.getInstance().setCurrentUser(other);
        start(SwitchAccountFragment.createFragment());
        click("lg_carrier_confirm");
        assertEquals(Arrays.asList("switch " + PHONE), results);
        // Now that the current user holds the device number, a second switch page is expected to
        // hand over to SwitchPhoneFragment at once.
        assertTrue(start(SwitchAccountFragment.createFragment()) instanceof SwitchPhoneFragment);
    }

    @Test
    public void cancelReportsEachPageResult() {
        // Each page is closed in its own fresh host, and the list collects their cancel reports in
        // order.
        for (Fragment page : Arrays.asList(OneKeyLoginFragment.createFragment(), BindAccountFragment.createFragment(), SwitchAccountFragment.createFragment())) {
            start(page);
            click("lg_carrier_close");
            assertNull(shown());
        }
        // Bind cancel is expected as code -1004 with a null login type.
        assertEquals(Arrays.asList("login failed 用户取消登录", "bind -1004 null", "switch failed " + LGAccountSwitchResult.CANCEL_SWITCH.getError_msg()), results);
    }

    @Test
    public void fallbacksGoToPhonePages() {
        start(BindAccountFragment.createFragment());
        click("lg_carrier_other_way");
        assertTrue(shown() instanceof BindPhoneFragment);

        start(OneKeyLoginFragment.createFragment());
        // Cleared after the page has shown its number; confirm is then expected to add
        // PhoneLoginFragment on the back stack.
        sim.setLine1Number(null);
        click("lg_carrier_confirm");
        assertTrue(shown() instanceof PhoneLoginFragment);
        // One back-stack entry matches addFragment, which calls addToBackStack.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());

        // With the number still cleared, a new page is expected to replace itself at once, leaving
        // no back-stack entry, as replaceFragment does.
        assertTrue(start(OneKeyLoginFragment.createFragment()) instanceof PhoneLoginFragment);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());

        // With no active network, the query is expected to stay unanswered, which leads to the
        // timeout path.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        BaseCarrierFragment page = (BaseCarrierFragment) start(SwitchAccountFragment.createFragment());
        TextView phone = view("lg_carrier_phone");
        // Advancing the clock 5 seconds runs the timeout that onActivityCreated posted with
        // QUERY_TIMEOUT.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(shown() instanceof SwitchPhoneFragment);
        // A result that arrives after the timeout finds querying false and is dropped, so the
        // phone text stays empty.
        page.onQueried(PHONE, "china unicom");
        assertEquals("", phone.getText().toString());
    }
}
