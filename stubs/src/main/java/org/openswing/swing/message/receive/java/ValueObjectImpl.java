/*
 * Stand-in for OpenSwing: the base class that the value objects extend.
 */
package org.openswing.swing.message.receive.java;

public abstract class ValueObjectImpl implements ValueObject {
}
