/*
 * Stand-in for OpenSwing: a column of text values.
 */
package org.openswing.swing.table.columns.client;

public class TextColumn extends Column {
}
