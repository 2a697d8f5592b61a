/*
 * Contract for showing a dialog on a given FragmentManager under a tag, reporting confirm or
 * cancel through DialogListener, then dismissing or destroying it.
 */
package com.valmelor.android.base_api_interface;

import androidx.fragment.app.FragmentManager;

public interface DialogController {
    void mShow(FragmentManager supportFragmentManager, String disastertag, DialogListener dialogListener);

    void diss();

    void destory();

    public interface DialogListener {
        void onConfirm();

        void onCancel();
    }
}
