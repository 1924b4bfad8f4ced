/*
 * Exercises the esql helper directly on imachinist.db, the file main opens. Each test opens it,
 * adds a two-row tools table, then works through writing, reading, listing or backing up. The
 * helper is closed after each test, and AppTest's own cleanup closes main's connection.
 */
package www.sagital.cnc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

/** The esql table helper on the app's database, opened as main opens it. */
public class EsqlTest extends AppTest {
    private esql db;
    private String dir;

    @Before
    public void openWithATable() throws Exception {
        dir = Common.File.getDirInternal();
        db = new esql();
        // As the re-initialize in the first test shows, opening with false keeps the rows already
        // in the file.
        db._initialize(main.processBA, dir, "imachinist.db", false);
        // The key column comes first, so each inserted row gives id, name and diameter in that
        // order.
        db._createnewtable("tools", "id", new String[] {"name", "diameter"});
        db._insertdata("tools", new String[] {"1", "End mill", "10"});
        db._insertdata("tools", new String[] {"2", "Drill", "8.5"});
    }

    /**
     * Rows come back as maps keyed by column name.
     */
    private static Object row(List rows, int i, String column) {
        return ((Map<?, ?>) rows.Get(i)).get(column);
    }

    @Test
    public void writingInsertsAndReplacesRowsAndSkipsAMissingTable() throws Exception {
        assertEquals(2, db._count("tools"));
        // Inserting an existing id replaces that row instead of adding one, so the count stays at
        // 2.
        db._insertdata("tools", new String[] {"1", "Ball mill", "6"});
        assertEquals(2, db._count("tools"));
        assertEquals("Ball mill", row(db._getallitemsbycolumn("tools", "id", "1", 0, false, ""), 0, "name"));
        ShadowLog.clear();
        db._insertdata("fixtures", new String[] {"1"});
        // A missing table is reported in the log under the B4A tag, and nothing is thrown.
        assertEquals("TABLE DOES NOT EXISTS", ShadowLog.getLogsForTag("B4A").get(0).msg);
        db._initialize(main.processBA, dir, "imachinist.db", false);
        assertEquals(2, db._count("tools"));
    }

    @Test
    public void readingSortsLimitsAndFilters() throws Exception {
        // A limit of 1 with ascending order by name returns only Drill, which sorts before End
        // mill.
        List all = db._getallitemsintable("tools", 1, true, "name");
        assertEquals(1, all.getSize());
        assertEquals("Drill", row(all, 0, "name"));
        assertEquals("10", row(db._getallitemsincolumn("tools", "diameter"), 0, "diameter"));
        // Filtered to standard M, limited to 3 rows and sorted by the major-diameter minimum, so
        // the smallest metric sizes come first.
        List metric = db._getallitemsbycolumn("threads", "standard", "M", 3, true, "i_major_d_min");
        assertEquals(Arrays.asList("M3", "M4", "M5"), Arrays.asList(row(metric, 0, "nominal_d"), row(metric, 1, "nominal_d"), row(metric, 2, "nominal_d")));
        // Two column filters at once: standard MF and size M10 match two rows.
        assertEquals(2, db._getallitemsbycolumn2("threads", "standard", "MF", "nominal_d", "M10", 0, true, "pitch").getSize());
        anywheresoftware.b4a.objects.collections.Map m6 = db._getthread("threads", "standard", "M", "nominal_d", "M6", "pitch", "1");
        assertEquals("4.917", m6.Get("i_minor_d_min"));
        // Columns without a value are left out of the returned map rather than stored empty.
        assertFalse(m6.getObject().containsKey("i_major_d_max"));
        // A tolerance is matched by letter, grade and the bounds of its size range, and its values
        // come back as strings.
        assertEquals("-20", db._gettol("tolerances_shaft", "g", "6", 18, 30).Get("min_value"));
        assertEquals(Arrays.asList("BA", "M", "MF"), db._returngroups("threads", "standard").getObject());
    }

    @Test
    public void listingNamesTheTablesAndTheirColumns() throws Exception {
        assertTrue(db._getalltables().getObject().containsAll(Arrays.asList("threads", "tolerances_hole", "tolerances_shaft", "tools")));
        assertEquals(Arrays.asList("id", "name", "diameter"), db._getallcolumnsintable("tools").getObject());
        db._deletetable("tools");
        assertFalse(db._getalltables().getObject().contains("tools"));
    }

    @Test
    public void backupCopiesATableIntoAnotherFile() throws Exception {
        // Backing up twice into the same file leaves exactly the three rows of the latest table,
        // not five.
        db._backuptabletonewdb(dir, "backup.db", "tools");
        db._insertdata("tools", new String[] {"3", "Tap", "6"});
        db._backuptabletonewdb(dir, "backup.db", "tools");
        esql copy = new esql();
        copy._initialize(main.processBA, dir, "backup.db", false);
        assertEquals(3, copy._count("tools"));
        assertEquals("Tap", row(copy._getallitemsintable("tools", 0, true, "id"), 2, "name"));
        // The copy has its own connection and is closed here.
        copy._sqlenter().Close();
    }

    @After
    public void close() throws Exception {
        db._sqlenter().Close();
    }
}
