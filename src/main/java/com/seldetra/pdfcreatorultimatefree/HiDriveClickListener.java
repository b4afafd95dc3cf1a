/*
 * Help-screen listener that searches the store for the single name below.
 */
package com.seldetra.pdfcreatorultimatefree;

final class HiDriveClickListener extends StoreSearchClickListener {

    HiDriveClickListener(viewHelp viewhelp) {
        super(viewhelp, "HiDrive");
    }
}
