/*
 * Backs an expandable list whose groups are the strings in groupTitles and whose children are the
 * string lists stored in childItems under each group's title. Every child lookup goes through the
 * title: the group position picks a title, and that title is the key into childItems, so each
 * title needs a matching entry in the map. Group rows show the title plus its first character in a
 * second view, and child rows show a single string. The constructor keeps the caller's list and
 * map as given, without copying them.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ixnetro.electricalcalculations.R;

import java.util.HashMap;
import java.util.List;

public final class GroupedChildAdapter extends BaseExpandableListAdapter {

    public Context context;

    public List<String> groupTitles;

    public HashMap<String, List<String>> childItems;

    public GroupedChildAdapter(Context context, List<String> groupTitles, HashMap<String, List<String>> childItems) {
        this.context = context;
        this.groupTitles = groupTitles;
        this.childItems = childItems;
    }


    @Override
    public final Object getChild(int groupPosition, int childPosititon) {
        // The result is resolved in two steps, from position to title and from title to child
        // list, so the title at groupPosition must be a key in childItems.
        return this.childItems.get(this.groupTitles.get(groupPosition)).get(childPosititon);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // The id is the child's index within its group, so the same id repeats across groups;
        // hasStableIds returning false matches this.
        return childPosition;
    }

    @Override
    public final View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        String text = (String) getChild(groupPosition, childPosition);

        // A recycled convertView already holds sub_header_layout, so inflation only happens for a
        // fresh row.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.sub_header_layout,null);
        }

        TextView textView = convertView.findViewById(R.id.subheader);
        textView.setText(text);
        return convertView;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        return this.childItems.get(this.groupTitles.get(groupPosition)).size();
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return this.groupTitles.get(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return this.groupTitles.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        // Group ids are plain positions, so they shift whenever groupTitles is reordered.
        return groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        String text = (String) getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.header_layout, null);

        }
        TextView header = convertView.findViewById(R.id.header);
        TextView headerIcon = convertView.findViewById(R.id.headericon);

        header.setText(text);
        // The icon view gets the title's first character, so a title of "Voltage" gives "V";
        // titles must be non-empty for substring(0, 1).
        headerIcon.setText(text.substring(0, 1));
        return convertView;
    }


    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
