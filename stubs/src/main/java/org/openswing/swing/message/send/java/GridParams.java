/*
 * Stand-in for OpenSwing: the paging, filter and sort state of one grid request. Filtered columns
 * map an attribute name to the value it must equal; sorted columns pair with "ASC" or "DESC".
 */
package org.openswing.swing.message.send.java;

import java.util.ArrayList;
import java.util.Map;

public class GridParams {

    private final int action;
    private final int startIndex;
    private final Map filteredColumns;
    private final ArrayList currentSortedColumns;
    private final ArrayList currentSortedVersusColumns;
    private final Map otherGridParams;

    public GridParams(int action, int startIndex, Map filteredColumns, ArrayList currentSortedColumns,
            ArrayList currentSortedVersusColumns, Map otherGridParams) {
        this.action = action;
        this.startIndex = startIndex;
        this.filteredColumns = filteredColumns;
        this.currentSortedColumns = currentSortedColumns;
        this.currentSortedVersusColumns = currentSortedVersusColumns;
        this.otherGridParams = otherGridParams;
    }

    public int getAction() {
        return action;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public Map getFilteredColumns() {
        return filteredColumns;
    }

    public ArrayList getCurrentSortedColumns() {
        return currentSortedColumns;
    }

    public ArrayList getCurrentSortedVersusColumns() {
        return currentSortedVersusColumns;
    }

    public Map getOtherGridParams() {
        return otherGridParams;
    }
}
