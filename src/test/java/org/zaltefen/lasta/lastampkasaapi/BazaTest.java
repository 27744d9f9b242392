/*
 * Base for the database and Swing tests, sharing one connection through a static field so every
 * subclass reuses the first one opened. Autocommit is switched off only after the scripts have
 * run, so the loaded schema and data stay committed while a test's own changes, DDL included, go
 * with the rollback. The helpers run code on the event thread (naEdt), poll a condition there
 * (cekaj) and find components and windows (nadji, prozor).
 */
package org.zaltefen.lasta.lastampkasaapi;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

/**
 * Loads the schema and the tests' data once into the test database and shares the connection
 * through Konekcija, as a caller does; each test's changes are rolled back.
 */
abstract class BazaTest {

    static Connection conn;

    @BeforeAll
    static void pripremiBazu() throws Exception {
        // @BeforeAll runs again for every subclass; this early return keeps the schema from being
        // dropped and reloaded under a connection that is already in use.
        if (conn != null) {
            return;
        }
        // Each of the three settings can be overridden with a system property; the defaults point
        // at a local lastampkasa_test database.
        conn = DriverManager.getConnection(System.getProperty("lasta.url", "jdbc:postgresql://localhost:5432/lastampkasa_test"),
                System.getProperty("lasta.user", "lasta"), System.getProperty("lasta.password", "lasta"));
        try (Statement stmt = conn.createStatement()) {
            // Drops everything in public before loading, so a database left over from an earlier
            // run starts clean.
            stmt.execute("DROP SCHEMA public CASCADE; CREATE SCHEMA public");
            stmt.execute(resurs("/schema.sql"));
            stmt.execute(resurs("/test-data.sql"));
        }
        conn.setAutoCommit(false);
        Konekcija.cuvajKonekciju(conn);
    }

    @AfterEach
    void ponisti() throws Exception {
        conn.rollback();
    }

    static String resurs(String name) throws Exception {
        // Reads the whole classpath resource as UTF-8; a missing resource gives a null stream and
        // so a NullPointerException.
        return new String(BazaTest.class.getResourceAsStream(name).readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * The rows a combo locator loads; an error fails the test.
     */
    static <T> List<T> redovi(ItemsDataLocator locator) {
        // Object.class is passed as the value-object class, and the rows are cast unchecked to
        // whatever T the caller assigns, so a wrong type shows only when an element is used.
        Response response = locator.loadData(Object.class);
        assertFalse(response.isError(), () -> ((ErrorResponse) response).getErrorMessage());
        return ((VOListResponse) response).getRows();
    }

    static <T> T naEdt(Callable<T> action) throws Exception {
        Object[] result = new Object[1];
        Exception[] error = new Exception[1];
        // invokeAndWait blocks until the action has run; the one-element arrays carry its result
        // and its exception out of the lambda, and the exception is rethrown on the calling
        // thread. It must not be called from the event thread itself.
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = action.call();
            } catch (Exception ex) {
                error[0] = ex;
            }
        });
        if (error[0] != null) {
            throw error[0];
        }
        return (T) result[0];
    }

    /**
     * Waits up to ten seconds for the condition, checked on the event thread.
     */
    static void cekaj(Callable<Boolean> condition) throws Exception {
        // 200 tries 50 ms apart make the ten seconds; the check after the loop catches a condition
        // that became true during the last sleep.
        for (int i = 0; i < 200 && !naEdt(condition); i++) {
            Thread.sleep(50);
        }
        if (!naEdt(condition)) {
            throw new AssertionError("condition not met in time");
        }
    }

    static <T extends Component> T nadji(Container root, Class<T> type, Predicate<T> test) {
        // Depth first: a matching component is returned before its own children are searched, and
        // null means nothing below root matched.
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && test.test(type.cast(c))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = nadji((Container) c, type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T extends Window> T prozor(Class<T> type) {
        for (Window w : Window.getWindows()) {
            // Exact class match, so a subclass window is not found; only a showing window counts,
            // and the first in Window.getWindows order wins.
            if (w.getClass() == type && w.isShowing()) {
                return type.cast(w);
            }
        }
        return null;
    }
}
