/*
 * Checks that every resource id pinned in public.xml matches both the generated R class and
 * ResourceIds. Each public entry is matched by a regex, and the same-named static int field is
 * read by reflection from the nested class of R and of ResourceIds for that type.
 */
package com.lanvodex.sjmondaisyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResourceIdsTest {
    /** Every resource pinned in public.xml has in R the number that ResourceIds gives it. */
    @Test
    public void rAndResourceIdsAgreeForEveryPinnedResource() throws Exception {
        String pins = new String(Files.readAllBytes(Paths.get("src/main/res/values/public.xml")), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("<public type=\"(\\w+)\" name=\"([^\"]+)\" id=\"0x([0-9a-f]+)\"").matcher(pins);
        int checked = 0;
        while (m.find()) {
            // Resource names with dots appear in R with underscores, so a name "a.b" is looked up
            // as field a_b.
            String field = m.group(2).replace('.', '_');
            // Parsing as a long and then narrowing keeps an id of 0x80000000 or more from
            // throwing, as Integer.parseInt would.
            int pinned = (int) Long.parseLong(m.group(3), 16);
            int inR = Class.forName("com.lanvodex.sjmondaisyu.R$" + m.group(1)).getField(field).getInt(null);
            int inIds = Class.forName("com.lanvodex.sjmondaisyu.ResourceIds$" + m.group(1)).getField(field).getInt(null);
            assertEquals(m.group(1) + "/" + field, inIds, pinned);
            assertEquals(m.group(1) + "/" + field, inIds, inR);
            checked++;
        }
        // Fails when the regex matched nothing, so a changed attribute layout cannot pass with
        // zero checks.
        assertTrue(checked > 0);
    }
}
