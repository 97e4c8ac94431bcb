/*
 * Robolectric tests check the generated R class against the app's resources: each id resolves back
 * to its own type and field name, and the AdsAttrs styleable reads back attributes from a built
 * attribute set.
 */
package com.pelvavan.cascade;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    @Test
    public void everyIdNamesItsResource() throws Exception {
        var res = getApplication().getResources();
        for (var type : R.class.getClasses()) {
            // R.styleable is skipped because its fields are attribute arrays and indices, not
            // resource ids.
            for (var f : type == R.styleable.class ? new java.lang.reflect.Field[0] : type.getFields()) {
                // getResourceName returns "package:type/entry". The dots in the entry become
                // underscores to match the R field name.
                assertEquals(type.getSimpleName() + "/" + f.getName(), res.getResourceName(f.getInt(null)).split(":")[1].replace('.', '_'));
            }
        }
    }

    @Test
    public void adViewReadsItsAttributes() {
        var a = getApplication().obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "a")
                .addAttribute(R.attr.adSizes, "b").addAttribute(R.attr.adUnitId, "c").build(), R.styleable.AdsAttrs);
        // Concatenating in order shows each index reads its own attribute.
        assertEquals("abc", a.getString(R.styleable.AdsAttrs_adSize) + a.getString(R.styleable.AdsAttrs_adSizes) + a.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
