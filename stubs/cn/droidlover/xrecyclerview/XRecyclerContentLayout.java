// Stand-in for the XRecyclerView library (cn.droidlover.xrecyclerview), written for this build.
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * An {@link XRecyclerView} inside a pull-to-refresh layout, together with optional loading, empty
 * and error views; exactly one of list, loading, empty and error is shown at a time (the list at
 * first). A state whose view was not set shows the list instead. Switching state ends a running
 * pull-to-refresh.
 */
public class XRecyclerContentLayout extends FrameLayout {
    private final SwipeRefreshLayout refreshLayout;
    private final XRecyclerView recyclerView;
    private View loadingView;
    private View errorView;
    private View emptyView;

    public XRecyclerContentLayout(Context context) {
        this(context, null);
    }

    public XRecyclerContentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new XRecyclerView(context);
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.attachRefreshLayout(refreshLayout);
    }

    public XRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void loadingView(View view) {
        loadingView = replace(loadingView, view);
    }

    public void errorView(View view) {
        errorView = replace(errorView, view);
    }

    public void emptyView(View view) {
        emptyView = replace(emptyView, view);
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showContent() {
        show(refreshLayout);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(errorView);
    }

    /**
     * Whether pulling the list down refreshes it.
     */
    public void refreshEnabled(boolean enabled) {
        recyclerView.setRefreshEnabled(enabled);
    }

    private View replace(View old, View view) {
        if (old != null) {
            removeView(old);
        }
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.setVisibility(GONE);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    private void show(View target) {
        if (target == null) {
            target = refreshLayout;
        }
        recyclerView.stopRefreshing();
        refreshLayout.setVisibility(target == refreshLayout ? VISIBLE : GONE);
        setShown(loadingView, target);
        setShown(errorView, target);
        setShown(emptyView, target);
    }

    private static void setShown(View view, View target) {
        if (view != null) {
            view.setVisibility(view == target ? VISIBLE : GONE);
        }
    }
}
