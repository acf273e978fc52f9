/*
 * Button handler that closes the dialog it belongs to, whichever button was pressed.
 */
package com.bd.bangla_tv.Util;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {

    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
