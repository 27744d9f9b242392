package org.zaltefen.lasta.lastampkasaapi;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>This class provides a function to dump a JDBC query result in a text file 
 * with given delimit sign.</p>
 *
 */

public class UpitTxtExporter {
    
        /**
         * <p>the JDBC connection used for the last export.</p>
         */
    Connection conn = null;
    /**
     * <p>table column names.</p>
     */
    private String colnames[];

    /**
     * <p>Saves a query result in a text file.</p>
     * @param conn the JDBC connection object.
     * @param query SQL query.
     * @param file file.
     * @param delimit delimiter.
     * @throws IOException if an error occurs in reading or writing data.
     */
    public void exportTable(Connection conn, String query, File file, String delimit) throws IOException {
        // The connection is kept in a field only for reference; this method never closes it, so
        // the caller stays responsible for it.
        // get data and write out a line at a time
        try (FileWriter out = new FileWriter(file);
                Statement statment = conn.createStatement();
                ResultSet res = statment.executeQuery(query)) {
            this.conn = conn;
            ResultSetMetaData resultSetMetaData = res.getMetaData();
            ArrayList colnamesList = new ArrayList();
            int numcols = resultSetMetaData.getColumnCount();
            for (int i = 0; i < numcols; i++) {
                // Labels are kept trimmed, without padding.
                if (resultSetMetaData.getColumnLabel(i + 1) != null) {
                    colnamesList.add(resultSetMetaData.getColumnLabel(i + 1).trim());
                } else {
                    colnamesList.add(resultSetMetaData.getColumnLabel(i + 1));
                }
            }
            colnames = new String[colnamesList.size()];
            colnamesList.toArray(colnames);
            while (res.next()) {
                for (int i = 0; i < numcols; i++) {
                    // Values are read by position, so columns that share a label keep their own.
                    if (res.getString(i + 1) != null) {
                        if (i == numcols - 1) {
                            out.write(res.getString(i + 1));
                        }else{
                            out.write(res.getString(i + 1) +  delimit);
                        }
                    } else {
                        // A null value writes nothing but its delimiter, so the column count per
                        // row stays the same. A null last column writes nothing at all here.
                        if (i != numcols - 1) {
                            out.write(delimit);
                        }
                    }
                }
                // Every row ends with one extra delimiter before the newline. With delimiter ";"
                // and values a, b the line reads "a;b;".
                out.write(delimit+"\n");
            }
            out.close();
        } catch (SQLException ex) {
            // SQL failures are logged and passed on, so the caller knows the file is incomplete.
            Logger.getLogger(UpitTxtExporter.class.getName()).log(Level.SEVERE, null, ex);
            throw new IOException(ex);
        }
    }
}
