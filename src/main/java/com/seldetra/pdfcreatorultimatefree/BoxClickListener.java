/*
 * Help-screen button listener whose store search query is the name below.
 */
package com.seldetra.pdfcreatorultimatefree;

final class BoxClickListener extends StoreSearchClickListener {

    BoxClickListener(viewHelp viewhelp) {
        super(viewhelp, "Box");
    }
}
