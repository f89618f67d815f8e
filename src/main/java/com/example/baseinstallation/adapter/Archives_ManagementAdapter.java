/*
 * Binds a list of selectable items, each showing its project name, a highlight colour and a check
 * image when selected, and toggles selection on tap. An item named 无疾病 or 无 (a "none" choice)
 * excludes the others. Selecting one clears every other item, and selecting any other item clears
 * the "none" entries. The click handler changes the shared list in place and then redraws every
 * row. getSeleced reads the result back as a comma-separated string of dictionary IDs.
 */
package com.example.baseinstallation.adapter;

import android.content.Context;
import android.view.View;

import com.example.baseinstallation.BR;
import com.example.baseinstallation.R;
import com.example.baseinstallation.base.BaseAdapter;
import com.example.baseinstallation.base.BaseViewHolder;
import com.example.baseinstallation.bean.Selectd_Item;
import com.example.baseinstallation.databinding.ItemReportSelectBinding;
import com.example.baseinstallation.interfaces.InterfaceListener;

import java.util.ArrayList;
import java.util.List;

public class Archives_ManagementAdapter extends BaseAdapter<Selectd_Item> {
    private ItemReportSelectBinding itemReportSelectBinding;
    private Context mcontext;
    /**
     * The same list given to the base adapter. Selection flags are stored on its items, so the
     * caller's list reflects every tap.
     */
    private List<Selectd_Item> list;

    private InterfaceListener interfaceListener;

    public void setInterfaceListener(InterfaceListener interfaceListener) {
        this.interfaceListener = interfaceListener;
    }

    public Archives_ManagementAdapter(Context context, List<Selectd_Item> list) {
        super(context, list);
        this.list = list;
        this.mcontext = context;
    }

    @Override
    public int getInflate(int viewType) {
        return R.layout.item_report_select;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        if (list != null) {
            // The data-binding variable is set and flushed first; the title text, colour and check
            // image are then set directly on the bound views.
            Selectd_Item item = list.get(position);
            itemReportSelectBinding = (ItemReportSelectBinding) holder.getBinding();
            itemReportSelectBinding.setVariable(BR.item_family_head, item);
            itemReportSelectBinding.executePendingBindings();

            itemReportSelectBinding.tvTite.setText(list.get(position).getProject());

            if (list.get(position).isSelecd) {
                itemReportSelectBinding.tvTite.setTextColor(mcontext.getResources().getColor(R.color.color_val_01c6df));
                itemReportSelectBinding.imSelect.setVisibility(View.VISIBLE);
            } else {
                itemReportSelectBinding.tvTite.setTextColor(mcontext.getResources().getColor(R.color.color_val_364F6E));
                itemReportSelectBinding.imSelect.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a selected "none" entry only clears it. Tapping an unselected one
                    // selects it and then, through setListNotify(list, true), selects every "none"
                    // entry and clears all other items.
                    if (list.get(position).getProject().equals("无疾病") || list.get(position).getProject().equals("无")) {
                        if (list.get(position).isSelecd) {
                            list.get(position).setSelecd(false);
                        } else {
                            list.get(position).setSelecd(true);
                            setListNotify(list, true);
                        }
                    } else {
                        // Any other item just toggles, then every "none" entry is cleared.
                        // Example: with 无 selected, tapping an unselected item leaves only that
                        // item selected.
                        if (list.get(position).isSelecd) {
                            list.get(position).setSelecd(false);
                        } else {
                            list.get(position).setSelecd(true);

                        }
                        setListNotify(list, false);

                    }
                    // A full redraw is needed because setListNotify can change rows other than the
                    // tapped one.
                    notifyDataSetChanged();
                }
            });

        }
    }

    /**
     * With isNo true, every item becomes selected exactly when its project is 无疾病 or 无. With isNo
     * false, only those "none" entries are cleared, and other items keep their state.
     */
    private void setListNotify(List<Selectd_Item> data, boolean isNo) {
        for (int i = 0; i < data.size(); i++) {
            if (isNo) {
                if (data.get(i).getProject().equals("无疾病") || data.get(i).getProject().equals("无")) {
                    data.get(i).setSelecd(true);
                } else {
                    data.get(i).setSelecd(false);
                }
            } else {
                if (data.get(i).getProject().equals("无疾病") || data.get(i).getProject().equals("无")) {
                    data.get(i).setSelecd(false);
                }
            }
        }
    }

    /**
     * Collects the dictionary IDs of selected items in list order and joins them with commas.
     * Selected IDs 3 and 7 give "3,7", and no selection gives an empty string.
     */
    public String getSeleced() {
        StringBuffer stringBuffer = new StringBuffer();
        List<Integer> stringList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelecd) {
                stringList.add(list.get(i).getDictionaryID());
            }
        }
        if (stringList.size() > 0) {
            for (int m = 0; m < stringList.size(); m++) {
                if (m == stringList.size() - 1) {
                    stringBuffer.append(stringList.get(m));
                } else {
                    stringBuffer.append(stringList.get(m)).append(",");
                }
            }
        }
        return stringBuffer.toString();
    }
}
