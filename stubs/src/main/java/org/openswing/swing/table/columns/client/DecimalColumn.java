/*
 * Stand-in for OpenSwing: a column of decimal numbers, shown with a fixed number of decimals,
 * optionally with grouping separators and without trailing zero digits.
 */
package org.openswing.swing.table.columns.client;

import java.text.DecimalFormat;

public class DecimalColumn extends Column {

    private int decimals;
    private boolean grouping;
    private boolean hideZeroDigits;

    @Override
    public String format(Object value) {
        if (!(value instanceof Number)) {
            return super.format(value);
        }
        String pattern = (grouping ? "#,##0" : "0")
                + (decimals > 0 ? "." + (hideZeroDigits ? "#" : "0").repeat(decimals) : "");
        return new DecimalFormat(pattern).format(value);
    }

    public void setDecimals(int decimals) {
        this.decimals = decimals;
    }

    public void setGrouping(boolean grouping) {
        this.grouping = grouping;
    }

    public void setHideZeroDigits(boolean hideZeroDigits) {
        this.hideZeroDigits = hideZeroDigits;
    }
}
