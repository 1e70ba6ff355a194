/*
 * Exercises BizRequestContext under Robolectric with a real activity. It covers the fields and
 * events set at construction, and formatBizContext rewriting a parameter string's bizcontext JSON
 * in its plain, quoted and new_external_info forms. It also covers toParamMap and the one-shot
 * ContextRegistry.
 */
package app.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class BizRequestContextTest {
    private Activity activity;
    private BizRequestContext context;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        context = new BizRequestContext(activity, "pay", "h5");
    }

    @Test
    public void contextFromActivityHasTokenAndRecordsEvents() {
        // The token is EP1, then 32 lower-case hex digits (the shape Utils.digest returns), an
        // underscore and a number.
        assertTrue(context.token, context.token.matches("EP1[0-9a-f]{32}_\\d+"));
        assertEquals(activity.getPackageName(), context.packageName);
        assertEquals("android.app.Activity", context.activityInfo.name);
        // Events read category|name|value, so the call type and the token together form the value
        // of biz|eptyp.
        assertTrue(context.eventSender.getEvents().contains("biz|eptyp|h5|" + context.token));
        // The activity name and launch mode 0, in the same name|mode form that ExtraParams stores
        // under act_info.
        assertTrue(context.eventSender.getEvents().contains("biz|actInfo|android.app.Activity|0"));

        // A context built with no call type records nothing, not even the malformed-input failure
        // that the first context logs as fmt1 below.
        BizRequestContext silent = new BizRequestContext(activity, "pay", "");
        assertTrue(silent.eventSender.getEvents().isEmpty());
        silent.formatBizContext("a=1&bizcontext={bad");
        assertTrue(silent.eventSender.getEvents().isEmpty());
    }

    @Test
    public void formatsEmptyAndExternalInfo() throws Exception {
        assertEquals("", context.formatBizContext(""));
        assertNull(context.formatBizContext(null));

        // The JSON after new_external_info== keeps its other keys, and its bizcontext string gains
        // the defaults, while the av it already holds stays 9.
        String out = context.formatBizContext("new_external_info=={\"bizcontext\":\"{\\\"av\\\":\\\"9\\\"}\",\"k\":1}");
        JSONObject info = new JSONObject(out.substring("new_external_info==".length()));
        assertEquals(1, info.getInt("k"));
        JSONObject biz = new JSONObject(info.getString("bizcontext"));
        assertEquals("9", biz.getString("av"));
        assertDefaults(biz);

        String malformed = "new_external_info=={\"bizcontext\":\"not json\"}";
        // When the inner bizcontext is not JSON, the whole input comes back unchanged.
        assertEquals(malformed, context.formatBizContext(malformed));
    }

    @Test
    public void appendsOrReplacesPlainBizContext() throws Exception {
        String out = context.formatBizContext("a=1");
        // With no bizcontext present, a new one is appended after &, with av taken from the
        // context's appVersion.
        assertTrue(out, out.startsWith("a=1&bizcontext={"));
        JSONObject biz = new JSONObject(out.substring("a=1&bizcontext=".length()));
        assertEquals(context.appVersion, biz.getString("av"));
        assertDefaults(biz);

        out = context.formatBizContext("a=1&bizcontext={\"appkey\":\"mine\"}&b=2");
        // An existing bizcontext is rewritten in place: its own appkey survives, ty and the other
        // defaults are added, and the trailing &b=2 is kept.
        assertTrue(out, out.startsWith("a=1&bizcontext={") && out.endsWith("}&b=2"));
        biz = new JSONObject(out.substring("a=1&bizcontext=".length(), out.length() - "&b=2".length()));
        assertEquals("mine", biz.getString("appkey"));
        assertEquals("and_lite", biz.getString("ty"));

        // A malformed bizcontext is logged and the input returned unchanged.
        assertEquals("a=1&bizcontext={bad", context.formatBizContext("a=1&bizcontext={bad"));
        // The failure is recorded as a biz event named fmt1.
        assertTrue(context.eventSender.getEvents().stream().anyMatch(e -> e.startsWith("biz|fmt1|")));
    }

    @Test
    public void quotedFormIsReplacedInPlaceOrAppendedQuoted() throws Exception {
        // In the quoted form, the JSON is read from between the quotes and written back between
        // them, keeping sv as x.
        String out = context.formatBizContext("a=\"1\"&bizcontext=\"{\"sv\":\"x\"}\"&b=\"2\"");
        String prefix = "a=\"1\"&bizcontext=\"";
        assertTrue(out, out.startsWith(prefix) && out.endsWith("}\"&b=\"2\""));
        JSONObject biz = new JSONObject(out.substring(prefix.length(), out.length() - "\"&b=\"2\"".length()));
        assertEquals("x", biz.getString("sv"));
        assertDefaults(biz);

        out = context.formatBizContext("a=\"1\"&b=\"2\"");
        assertTrue(out, out.startsWith("a=\"1\"&b=\"2\"&bizcontext=\"{") && out.endsWith("}\""));
    }

    @Test
    public void toParamMap() {
        assertTrue(BizRequestContext.toParamMap(null).isEmpty());
        HashMap<String, String> params = BizRequestContext.toParamMap(context);
        assertEquals("15.8.33", params.get("sdk_ver"));
        assertEquals(context.packageName, params.get("app_name"));
        assertEquals(context.token, params.get("token"));
        assertEquals("h5", params.get("call_type"));
        assertEquals(String.valueOf(context.startTime), params.get("ts_api_invoke"));
    }

    @Test
    public void registryPopsOnce() {
        BizRequestContext.ContextRegistry.registerByKey(context, "k");
        // Popping removes the entry, so a second pop by the same key gives null.
        assertSame(context, BizRequestContext.ContextRegistry.popByKey("k"));
        assertNull(BizRequestContext.ContextRegistry.popByKey("k"));

        Intent intent = new Intent();
        BizRequestContext.ContextRegistry.putIntoIntent(context, intent);
        // The same one-shot rule holds when the context travels in an Intent.
        assertSame(context, BizRequestContext.ContextRegistry.popFromIntent(intent));
        assertNull(BizRequestContext.ContextRegistry.popFromIntent(intent));
    }

    /**
     * Defaults every rewritten bizcontext must carry: the package name, the token under
     * extInfo.ap_link_token, the activity info, and the appkey, sv and sdk_start_time keys.
     */
    private void assertDefaults(JSONObject biz) throws Exception {
        assertEquals(context.packageName, biz.getString("an"));
        assertEquals(context.token, biz.getJSONObject("extInfo").getString("ap_link_token"));
        assertEquals("android.app.Activity|0", biz.getString("act_info"));
        assertTrue(biz.has("appkey") && biz.has("sv") && biz.has("sdk_start_time"));
    }
}
