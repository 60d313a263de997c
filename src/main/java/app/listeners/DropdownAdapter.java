/*
 * String adapter for spinners whose open dropdown rows reuse getView, so the dropdown rows and the
 * selected item share the layout and text view passed to the constructor.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public final class DropdownAdapter extends ArrayAdapter<String> {
    public DropdownAdapter(Context context, int resource, int textViewResourceId, List<String> list) {
        super(context, resource, textViewResourceId, list);
    }

    @Override // android.widget.ArrayAdapter, android.widget.BaseAdapter, android.widget.SpinnerAdapter
    public final View getDropDownView(int position, View view, ViewGroup viewGroup) {
        return getView(position, view, viewGroup);
    }
}
