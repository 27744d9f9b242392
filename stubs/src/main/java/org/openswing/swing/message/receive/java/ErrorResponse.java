/*
 * Stand-in for OpenSwing: a failed load, carrying the error text to show.
 */
package org.openswing.swing.message.receive.java;

public class ErrorResponse extends Response {

    private final String errorMessage;

    public ErrorResponse(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public boolean isError() {
        return true;
    }
}
