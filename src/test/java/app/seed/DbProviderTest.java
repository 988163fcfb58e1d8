/*
 * Checks the seeded local database reached through its shared instance: repeated lookups give the
 * same object, the province list and dream book hold their seeded counts, and a name resolves to
 * its code or to null when unknown.
 */
package app.seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DbProviderTest {

    @Test
    public void seedsOnceAndLooksACodeUpByName() {
        DbProvider db = DbProvider.getInstance(RuntimeEnvironment.getApplication());
        assertSame(db, DbProvider.getInstance(RuntimeEnvironment.getApplication()));

        List<String> names = db.getLocalNames();
        assertEquals(36, names.size());
        assertEquals("Miền Bắc", names.get(0));
        // An equal list on a second call shows that nothing was seeded or added again.
        assertEquals(names, db.getLocalNames());
        assertEquals(1119, db.getDreamBook().size());

        assertEquals("KTU", db.getLocalCode("Kon Tum"));
        assertEquals("MB", db.getLocalCode("Miền Bắc"));
        assertNull(db.getLocalCode("Hà Nội"));
    }
}
