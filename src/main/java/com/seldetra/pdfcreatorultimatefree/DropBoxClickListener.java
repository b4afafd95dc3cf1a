/*
 * Help-screen listener that opens the store search for the name below.
 */
package com.seldetra.pdfcreatorultimatefree;

final class DropBoxClickListener extends StoreSearchClickListener {

    DropBoxClickListener(viewHelp viewhelp) {
        super(viewhelp, "DropBox");
    }
}
