/*
 * Reads each field of each class nested in R by reflection and asserts its top byte is 0x7f, all
 * fields of one class share the next byte as type, and no id or type repeats.
 */
package com.ralnerex.science8803;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsKeepPackageTypeAndAreUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            int type = -1;
            for (Field f : c.getDeclaredFields()) {
                int id = f.getInt(null);
                String name = c.getSimpleName() + "." + f.getName();
                assertTrue(name, id >>> 24 == 0x7f);
                // The first field passes because type is still -1; for example, 0x7f020001 yields
                // type 2.
                assertTrue(name, type == -1 || type == (id >>> 16 & 0xff));
                type = id >>> 16 & 0xff;
                assertTrue(name + " repeats", ids.add(id));
            }
            assertTrue(c.getSimpleName() + " shares its type", types.add(type));
        }
    }
}
