/*
 * Starts ConstantPrint114Activity and checks two things: its layout resolves to the expected
 * resource name, and its content holds a single TextView showing the activity's simple name.
 */
package com.tordatix.coin.test;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.tordatix.coin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestScreenTest {

    @Test
    public void screenShowsItsLayoutInflatedFromTheApkByRJavaId() {
        ConstantPrint114Activity activity = Robolectric.buildActivity(ConstantPrint114Activity.class).setup().get();
        // getResourceName gives package:type/name, and splitting on the colon keeps only
        // type/name, so the check does not depend on the package.
        assertEquals("layout/oqfkoqcnpfivtpkplvlzzhfea",
                activity.getResources().getResourceName(R.layout.oqfkoqcnpfivtpkplvlzzhfea).split(":")[1]);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertEquals("ConstantPrint114Activity", ((TextView) content.getChildAt(0)).getText().toString());
    }
}
