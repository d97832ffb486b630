// Stand-in for the support library's activity base class: a plain Activity.
package b.b.k;

import android.app.Activity;
import android.app.FragmentManager;

public class h_2 extends Activity {
    /** The fragment manager that dialog fragments such as the country picker are shown in. */
    public FragmentManager p() {
        return getFragmentManager();
    }
}
