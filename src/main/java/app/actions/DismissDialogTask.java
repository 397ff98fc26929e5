/*
 * Closes the progress dialog of one of three 90 FPS screens. The screen's progressDialog field is
 * read when the task runs, not when it is built.
 */
package app.actions;

import com.evrimex.a90fpsipad.Activities.BGMI_11;
import com.evrimex.a90fpsipad.Activities.testing_global;
import com.evrimex.a90fpsipad.Activities.testing_kr;

/**
 * Posted after a listener shows a 90 FPS screen's progress dialog: dismisses that dialog. The
 * constructor that is called sets variant and target, and run casts target to match.
 */
public final class DismissDialogTask implements Runnable {
    public final int variant;
    public final Object target;

    @Override
    public final void run() {
        // 0 is BGMI_11 and 1 is testing_global; any other value falls to testing_kr, and the
        // constructors only ever set 0, 1 or 2. Unlike AdRetryTask, there is no MainActivity case.
        switch (this.variant) {
            case 0: {
                ((BGMI_11)this.target).progressDialog.dismiss();
                break;
            }
            case 1: {
                ((testing_global)this.target).progressDialog.dismiss();
                break;
            }
            default: {
                ((testing_kr)this.target).progressDialog.dismiss();
                break;
            }
        }
    }

    public DismissDialogTask(BGMI_11 activity) {
        variant = 0;
        target = activity;
    }

    public DismissDialogTask(testing_global activity) {
        variant = 1;
        target = activity;
    }

    public DismissDialogTask(testing_kr activity) {
        variant = 2;
        target = activity;
    }
}
