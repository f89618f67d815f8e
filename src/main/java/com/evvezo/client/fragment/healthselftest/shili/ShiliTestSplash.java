/*
 * Shows the opening screen of the vision test inside ShiLiGameActivity. When the start button is
 * pressed, it moves the host's view pager to page 1 and sets the host's title bar text. xUtils
 * injection in onCreateView inflates the layout from @ContentView and fills bt_start, so the
 * listener is attached in onViewCreated, after the button exists. Pause and resume are forwarded
 * to the MobclickAgentUtlis singleton.
 */
package com.evvezo.client.fragment.healthselftest.shili;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.evvezo.client.R;
import com.evvezo.client.activity.game.ShiLiGameActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_shili_splash)
public class ShiliTestSplash extends Fragment {
    /**
     * Filled by xUtils from the layout during onCreateView, so it is null until then.
     */
    @ViewInject(R.id.bt_start)
    Button bt_start;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return x.view().inject(this, inflater, container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bt_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast needs the host to be a ShiLiGameActivity, because view_pager and
                // mTitleBar are read directly as its fields; any other host throws
                // ClassCastException.
                ShiLiGameActivity shiLiGameActivity = (ShiLiGameActivity) getActivity();
                shiLiGameActivity.view_pager.setCurrentItem(1);
                shiLiGameActivity.mTitleBar.setTitle("视力测试");
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the onResume call below, so each resume reported for the host activity has a
        // matching pause.
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(getActivity());
    }
}
