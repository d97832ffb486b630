// Stand-in for the country picker: a dialog that lists the countries Java's Locale knows, by
// display name, and tells its listener which one was chosen.
package c.m.a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;

import java.util.Locale;
import java.util.TreeMap;

public class c_2 extends DialogFragment {
    public d_2 m0;

    public void Y(Bundle args) {
        setArguments(args);
    }

    public void i0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TreeMap<String, String> countries = new TreeMap<>();
        for (String code : Locale.getISOCountries()) {
            countries.put(new Locale("", code).getDisplayCountry(), code);
        }
        final String[] names = countries.keySet().toArray(new String[0]);
        final String[] codes = countries.values().toArray(new String[0]);
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments() == null ? null : getArguments().getString("dialogTitle"))
                .setItems(names, (dialog, which) -> {
                    if (m0 != null) m0.a(names[which], codes[which]);
                })
                .create();
    }
}
