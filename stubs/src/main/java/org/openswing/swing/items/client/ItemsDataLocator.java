/*
 * Stand-in for OpenSwing: the source of a combo box's items.
 */
package org.openswing.swing.items.client;

import org.openswing.swing.message.receive.java.Response;

public abstract class ItemsDataLocator {

    public abstract Response loadData(Class valueObjectType);
}
