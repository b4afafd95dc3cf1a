/*
 * Help-screen button that searches the store for the fixed name below.
 */
package com.seldetra.pdfcreatorultimatefree;

final class EvernoteClickListener extends StoreSearchClickListener {

    EvernoteClickListener(viewHelp viewhelp) {
        super(viewhelp, "Evernote");
    }
}
