package org.zaltefen.lasta.lastampkasaapi;

import java.awt.Frame;

/**
 * Dialog that shows a code-list panel; the same dialog as DialogJasper.
 */
public class DialogSifarnik extends DialogJasper {

    public DialogSifarnik(Frame parent, boolean modal) {
        super(parent, modal);
    }
}
