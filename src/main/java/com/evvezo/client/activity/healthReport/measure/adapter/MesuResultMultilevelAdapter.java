/*
 * Feeds an expandable list in which each group is a measurement with a name and a type, and its
 * children are that measurement's advices. Group rows show the name coloured by type, and child
 * rows show an advice's name and text. Counts, groups and children read the list given to the
 * constructor on every call, and getChildView gets its advice through getChild.
 */
package com.evvezo.client.activity.healthReport.measure.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.MeasureBloodLipidsResultActivity;
import com.evvezo.client.activity.healthReport.measure.MeasureBloodPressureResultActivity;

import java.util.List;

public class MesuResultMultilevelAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<MeasureBloodPressureResultActivity.Measuress> messageList;
    private LayoutInflater inflater = null;

    public MesuResultMultilevelAdapter(Context context, List<MeasureBloodPressureResultActivity.Measuress> messageList) {
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.messageList = messageList;
    }

    @Override
    public int getGroupCount() {

        return messageList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Both branches give the size of the group's advice list, so an empty list gives 0.
        return messageList.get(groupPosition).getList().size() == 0 ? 0 : messageList.get(groupPosition).getList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {

        return messageList.get(groupPosition);
    }

    @Override
    public MeasureBloodLipidsResultActivity.Advice getChild(int groupPosition, int childPosition) {

        return messageList.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {

        // Group IDs are group positions and child IDs are positions within their group, so child
        // IDs repeat across groups; hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        return childPosition;
    }

    @Override
    public boolean hasStableIds() {

        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // A fresh holder is made on every call and never stored on the view; it only names the
        // title view for this bind.
        GroupViewHolder holder = new GroupViewHolder();
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_measure_bloodpress_top, null);
            TextView title = (TextView) convertView.findViewById(R.id.tv_prject);
            // The title's colours from the layout are stored in its tag only when the row is first
            // inflated. A recycled row therefore still holds the original colours after a type has
            // recoloured it.
            title.setTag(title.getTextColors());
        }

        holder.tv_prject = (TextView) convertView.findViewById(R.id.tv_prject);
        holder.tv_prject.setText(messageList.get(groupPosition).getName());
        // Types 1, 4 and 5 colour the title with color_valf63332, type 3 with color_valfEBC120;
        // any other type restores the title colour the layout was inflated with.
        if(messageList.get(groupPosition).getType() ==1||messageList.get(groupPosition).getType() ==4||messageList.get(groupPosition).getType() ==5){
            holder.tv_prject.setTextColor(context.getResources().getColor(R.color.color_valf63332));
        }else if(messageList.get(groupPosition).getType()  ==3){
            holder.tv_prject.setTextColor(context.getResources().getColor(R.color.color_valfEBC120));
        }else{
            // Reads back the ColorStateList saved at inflation; without it a reused row would keep
            // the colour set for an earlier group's type.
            holder.tv_prject.setTextColor((ColorStateList) holder.tv_prject.getTag());
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        MeasureBloodLipidsResultActivity.Advice child = getChild(groupPosition, childPosition);
        ChildViewHolder viewHolder;
        // A recycled row carries the ChildViewHolder that was set as its tag when it was inflated,
        // so each row looks up its two text views only once.
        if (convertView != null) {
            viewHolder = (ChildViewHolder) convertView.getTag();
        } else {
            viewHolder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.item_result_advices, null);
            viewHolder.tv_tilte = (TextView) convertView.findViewById(R.id.tv_tilte);
            viewHolder.tv_litetilte = (TextView) convertView.findViewById(R.id.tv_litetilte);
            convertView.setTag(viewHolder);
        }
        // A null advice leaves the row's texts unchanged, which on a recycled row are those of the
        // advice it showed before.
        if (child != null) {
            viewHolder.tv_tilte.setText(child.getName());
            viewHolder.tv_litetilte.setText(child.getAdvice());
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        // Advice rows report themselves unselectable, so the list does not deliver child clicks
        // for them.
        return false;
    }

}
