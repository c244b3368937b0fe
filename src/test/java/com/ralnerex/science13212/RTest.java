/*
 * Reflects over each nested class of R and checks that every public static int field has top byte
 * 0x7f, a middle byte shared within its class but distinct between classes, and a value unique
 * across all classes.
 */
package com.ralnerex.science13212;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsArePackagedTypedAndUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            // Shift binds tighter than the mask, so 0x7f030001 yields 0x03; each nested class
            // needs at least one field.
            int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
            assertTrue(type.getSimpleName(), types.add(typeByte));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, typeByte, id >>> 16 & 0xff);
                // Set.add returns false on a repeat, so duplicate ids fail across classes too.
                assertTrue(name, ids.add(id));
            }
        }
        // Exactly eight distinct type bytes must appear.
        assertEquals(8, types.size());
    }
}
