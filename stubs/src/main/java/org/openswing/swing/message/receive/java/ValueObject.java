/*
 * Stand-in for OpenSwing: the marker type of every value object a locator or grid hands on.
 */
package org.openswing.swing.message.receive.java;

import java.io.Serializable;

public interface ValueObject extends Serializable {
}
