/*
 * Stand-in for OpenSwing: a column of whole numbers.
 */
package org.openswing.swing.table.columns.client;

public class IntegerColumn extends Column {
}
