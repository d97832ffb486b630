// Stand-in for the permission helper's activity host: asks Android for permissions, with a
// rationale dialog first when one is due.
package i.a.a.i;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class e_2 {
    public final Activity a;

    private e_2(Activity host) {
        a = host;
    }

    public static e_2 c(Activity host) {
        return new e_2(host);
    }

    public Context b() {
        return a;
    }

    public boolean d(String permission) {
        return a.shouldShowRequestPermissionRationale(permission);
    }

    public void e(String rationale, String ok, String cancel, int theme, final int requestCode, final String[] perms) {
        AlertDialog.Builder builder = theme == -1 ? new AlertDialog.Builder(a) : new AlertDialog.Builder(a, theme);
        // Cancel only closes the dialog here, while the helper library reports a cancel to the
        // callbacks as a denial.
        builder.setMessage(rationale)
                .setPositiveButton(ok, (dialog, which) -> a(requestCode, perms))
                .setNegativeButton(cancel, null)
                .show();
    }

    public void a(int requestCode, String[] perms) {
        a.requestPermissions(perms, requestCode);
    }
}
