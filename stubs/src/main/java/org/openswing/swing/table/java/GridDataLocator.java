/*
 * Stand-in for OpenSwing: the source of a grid's rows, asked one block at a time.
 */
package org.openswing.swing.table.java;

import java.util.ArrayList;
import java.util.Map;

import org.openswing.swing.message.receive.java.Response;

public interface GridDataLocator {

    Response loadData(int action, int startIndex, Map filteredColumns, ArrayList currentSortedColumns,
            ArrayList currentSortedVersusColumns, Class valueObjectType, Map otherGridParams);
}
