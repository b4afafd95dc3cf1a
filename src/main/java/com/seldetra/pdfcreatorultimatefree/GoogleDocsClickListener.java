/*
 * Store search listener; %20 encodes the space, because the query is concatenated unencoded.
 */
package com.seldetra.pdfcreatorultimatefree;

final class GoogleDocsClickListener extends StoreSearchClickListener {

    GoogleDocsClickListener(viewHelp viewhelp) {
        super(viewhelp, "Google%20Docs");
    }
}
