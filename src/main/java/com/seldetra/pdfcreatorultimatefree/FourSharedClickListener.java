/*
 * Store search listener; %20 stands for a space, since the query enters the URI as written.
 */
package com.seldetra.pdfcreatorultimatefree;

final class FourSharedClickListener extends StoreSearchClickListener {

    FourSharedClickListener(viewHelp viewhelp) {
        super(viewhelp, "4shared%20mobile");
    }
}
