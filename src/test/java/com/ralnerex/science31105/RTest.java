/*
 * Checks by reflection over each class nested in R that every public field's id has 0x7f as its
 * top byte, shares one type byte within its class, uses a different type byte from the other
 * classes, and never repeats.
 */
package com.ralnerex.science31105;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndOneTypeByteEachAndNeverRepeat() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Field[] fields = kind.getFields();
            // The type byte is bits 16 to 23 of the first field's id; for example, 0x7f020001
            // gives 0x02, and every other field of the same class must match it.
            int type = fields[0].getInt(null) >>> 16 & 0xff;
            assertTrue(kind.getSimpleName(), types.add(type));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                assertEquals(field.getName(), type, id >>> 16 & 0xff);
                // The ids set spans all nested classes, so a duplicate across two classes fails
                // too.
                assertTrue(field.getName(), ids.add(id));
            }
        }
    }
}
