/*
 * Holds the two text views of one advice child row so a recycled row can reuse them.
 */
package com.evvezo.client.activity.healthReport.measure.adapter;

import android.widget.TextView;

class ChildViewHolder {
    public TextView tv_tilte;

    public TextView tv_litetilte;


}
