/*
 * Robolectric tests that check the app's compiled resources. One test requires every generated id
 * in three R classes to map back to its own type and entry name. The other requires selected
 * plural, raw, XML and string resources to carry the expected content. Both tests read through a
 * Resources field taken from the Robolectric application.
 */
package com.privotec.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyCommittedIdResolvesToItsOwnTypeAndName() throws Exception {
        Class<?>[] rClasses = {
                com.privotec.splash.R.class,
                com.privotec.publishingsdkcore.R.class,
                com.privotec.publishingsdk.psdknativecampaign.R.class};
        for (Class<?> rClass : rClasses) {
            // Each nested class of an R class is one resource type, such as string or id, and each
            // of its fields is one entry.
            for (Class<?> type : rClass.getDeclaredClasses()) {
                for (Field field : type.getDeclaredFields()) {
                    // The fields are static, so their values are read with a null receiver.
                    int id = field.getInt(null);
                    // Names the field under test so that a failed assertion shows which id did not
                    // resolve.
                    String where = rClass.getName() + "." + type.getSimpleName() + "." + field.getName();
                    assertEquals(where, type.getSimpleName(), resources.getResourceTypeName(id));
                    assertEquals(where, field.getName(), resources.getResourceEntryName(id));
                }
            }
        }
    }

    @Test
    public void resourcesHoldTheirContent() throws Exception {
        // The quantity picks the plural form and the last argument fills in the number, so 1 and 2
        // select different texts.
        assertEquals("yesterday", resources.getQuantityString(R.plurals.joda_time_android_num_days_ago, 1, 1));
        assertEquals("2 days ago", resources.getQuantityString(R.plurals.joda_time_android_num_days_ago, 2, 2));

        TypedValue value = new TypedValue();
        // With references resolved, a file-based resource yields its path inside the package
        // rather than its contents.
        resources.getValue(R.raw.joda_europe_london, value, true);
        assertEquals("res/raw/joda_europe_london", value.string.toString());
        try (InputStream zone = resources.openRawResource(R.raw.joda_europe_london)) {
            // ISO-8859-1 maps every byte to one character, so binary data decodes without error
            // and ASCII markers can be searched for.
            String data = new String(zone.readAllBytes(), StandardCharsets.ISO_8859_1);
            assertTrue(data.contains("BST") && data.contains("GMT"));
        }

        XmlResourceParser paths = resources.getXml(R.xml.file_paths);
        // Skips the document start and anything else before the root element.
        while (paths.next() != XmlPullParser.START_TAG) {
        }
        assertEquals("paths", paths.getName());

        assertEquals("Splash", resources.getString(R.string.app_name));
    }
}
