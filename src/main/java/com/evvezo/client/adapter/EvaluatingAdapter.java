/*
 * A ListView adapter that reports a fixed eight rows, each inflated from item_evaluating and
 * tagged with a ViewHolder so that recycled rows skip the findViewById lookups; no data is bound
 * to the row views.
 */
package com.evvezo.client.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvezo.client.R;

public class EvaluatingAdapter extends BaseAdapter {



        Context mcontext;


        public EvaluatingAdapter(Context context ) {
            this.mcontext = context;
        }

        @Override
        public int getCount() {
            // The row count is a constant, so the list shows eight rows whatever data exists;
            // getItem returns null and every item id is 0.
            return 8;
        }

        @Override
        public Object getItem(int position) {
            return  null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A null convertView means no recycled row is available, so the layout is inflated and
            // its views are cached in a holder stored as the view's tag; the else branch reads
            // that tag back.
            if (convertView == null) {
                holder=new ViewHolder();
                convertView = View.inflate(mcontext, R.layout.item_evaluating, null);
                holder.tv_times= (TextView) convertView.findViewById(R.id.tv_times);
                holder.tv_prject= (TextView) convertView.findViewById(R.id.tv_prject);
                holder.tv_prject_status= (TextView) convertView.findViewById(R.id.tv_prject_status);
                holder.re_evaluting= (LinearLayout) convertView.findViewById(R.id.re_evaluting);

                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();

            }

            return convertView;
        }
    class ViewHolder{
        LinearLayout re_evaluting;
        TextView tv_times;


  
        TextView tv_prject;


      
        TextView tv_prject_status;

    }
}
