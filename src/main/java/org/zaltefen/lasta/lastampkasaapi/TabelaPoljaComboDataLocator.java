/*
 * Lists the columns of one database table as TabelaPoljaLookupVO objects for an OpenSwing combo,
 * reading information_schema.columns with the schema and table names bound as parameters. setShema
 * and setTabela are called before loadData. If the pair matches no table, the query finds nothing
 * and an empty list is returned. Rows are sorted by column_name, and each value object also keeps
 * ordinal_position, the column's place in its table.
 */
package org.zaltefen.lasta.lastampkasaapi;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.zaltefen.lastampkasa.VOObjekti.TabelaPoljaLookupVO;
import org.openswing.swing.items.client.ItemsDataLocator;
import org.openswing.swing.message.receive.java.ErrorResponse;
import org.openswing.swing.message.receive.java.Response;
import org.openswing.swing.message.receive.java.VOListResponse;

public class TabelaPoljaComboDataLocator extends ItemsDataLocator {

    private final Connection conn = Konekcija.uzmiKonekciju();
    /**
     * Both names are read at load time, so setting new ones and reloading lists another table's
     * columns.
     */
    private String tabela;
    private String shema;

    @Override
    public Response loadData(Class valueObjectType) {
        PreparedStatement stmt = null;
        try {          
            String query = "SELECT column_name,data_type,ordinal_position FROM information_schema.columns WHERE "                       
                           + "table_schema = ? AND table_name = ? ORDER BY column_name";
            // Parameter 1 is the schema and 2 the table, in the order of the placeholders in the
            // WHERE clause.
            stmt = conn.prepareStatement(query);
            stmt.setString(1, shema);
            stmt.setString(2, tabela);
            
            ResultSet rset = stmt.executeQuery();
            ArrayList list = new ArrayList();
            while (rset.next()) {
                TabelaPoljaLookupVO vo = new TabelaPoljaLookupVO();
                vo.setColumnName(rset.getString(1));                
                vo.setDataType(rset.getString(2));
                vo.setOrdinalPosition(rset.getInt(3));
                list.add(vo);
            }
            // All matching columns are returned at once, with the list size as the total.
            return new VOListResponse(list, false, list.size());
        } catch (SQLException ex) {
            Logger.getLogger(TabelaPoljaComboDataLocator.class.getName()).log(Level.SEVERE, null, ex);
            return new ErrorResponse(ex.getMessage());
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException ex) {
            }
        }
    }
    
    public void setTabela(String tabela)
    {
        this.tabela = tabela;
        
    }
    
    
    public void setShema(String shema)
    {
        this.shema = shema;
    }

}
