/*
 * Stand-in for OpenSwing: what a data locator answers, either rows or an error.
 */
package org.openswing.swing.message.receive.java;

import java.io.Serializable;

public abstract class Response implements Serializable {

    public abstract boolean isError();
}
