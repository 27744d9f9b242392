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
     * @throws IOException if an error occurs in writing data.
     */
    public void exportTable(Connection conn, String query, File file, String delimit) throws IOException {
        // The connection is kept in a field only for reference; this method never closes it, so
        // the caller stays responsible for it.
        try {
            this.conn = conn;
            FileWriter out = new FileWriter(file);
            // get data and write out a line at a time
            Statement statment = conn.createStatement();
            ResultSet res = statment.executeQuery(query);
            ResultSetMetaData resultSetMetaData = res.getMetaData();
            ArrayList colnamesList = new ArrayList();
            int numcols = resultSetMetaData.getColumnCount();
            for (int i = 0; i < numcols; i++) {
                // Labels are trimmed so the lookup by name below matches the label text without
                // padding.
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
                    // Values are read by column label rather than index, so two columns with the
                    // same label both yield the first one's value.
                    if (res.getString(colnames[i]) != null) {
                        if (i == numcols - 1) {
                            out.write(res.getString(colnames[i]).toString());
                        }else{
                            out.write(res.getString(colnames[i]).toString() +  delimit);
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
            // SQL failures are only logged, so the caller gets no exception and may be left with
            // an empty or partly written file.
            Logger.getLogger(UpitTxtExporter.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
