// Stand-in for UMP's ConsentForm (com.google.android.ump), not served here: only its dismissed
// listener is used; the stand-in never shows a form.
package com.google.android.ump;

public final class ConsentForm {
    private ConsentForm() {
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
