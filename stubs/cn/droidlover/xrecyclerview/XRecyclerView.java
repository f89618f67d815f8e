// Stand-in for the XRecyclerView library (cn.droidlover.xrecyclerview), written for this build.
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView with header views above the adapter's rows, an optional load-more footer below
 * them, and paging: when the last row comes into view while the current page (from
 * {@link #setPage}) is below the page total, {@code onLoadMore(currentPage + 1)} is called once;
 * the next {@code setPage} ends that load. Positions seen by the adapter are its own data
 * positions; headers and footer are not counted.
 */
public class XRecyclerView extends RecyclerView {
    private static final int HEADER_TYPE_BASE = Integer.MIN_VALUE;
    private static final int FOOTER_TYPE = Integer.MAX_VALUE;

    private final List<View> headerViews = new ArrayList<View>();
    private Adapter innerAdapter;
    private WrapperAdapter wrapperAdapter;
    private LoadMoreView loadMoreView;
    private OnRefreshAndLoadMoreListener listener;
    private SwipeRefreshLayout refreshLayout;
    private boolean refreshEnabled = true;
    private int currentPage = 1;
    private int totalPage = 1;
    private boolean loadingMore;

    /**
     * Told when the list is pulled to refresh, and when the next page should be loaded.
     */
    public interface OnRefreshAndLoadMoreListener {
        void onRefresh();

        /**
         * @param page the page to load: the current page plus one
         */
        void onLoadMore(int page);
    }

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    /**
     * Lays the rows out in a vertical list.
     */
    public XRecyclerView verticalLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        return this;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (wrapperAdapter != null) {
            wrapperAdapter.detach();
        }
        innerAdapter = adapter;
        wrapperAdapter = adapter != null ? new WrapperAdapter(adapter) : null;
        super.setAdapter(wrapperAdapter);
    }

    /**
     * Adds a view above the rows (below headers added before).
     */
    public void addHeaderView(View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerViews.add(view);
        if (wrapperAdapter != null) {
            wrapperAdapter.notifyItemInserted(headerViews.size() - 1);
        }
    }

    /**
     * Whether pulling the list down refreshes it (only inside an {@link XRecyclerContentLayout}).
     */
    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
        if (refreshLayout != null) {
            refreshLayout.setEnabled(enabled);
        }
    }

    /**
     * Shows the built-in footer: a spinner while more pages are to come, a note when all are in.
     */
    public void useDefLoadMoreView() {
        if (loadMoreView == null) {
            loadMoreView = new LoadMoreView(getContext());
            loadMoreView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (wrapperAdapter != null) {
                wrapperAdapter.notifyItemInserted(wrapperAdapter.getItemCount() - 1);
            }
        }
        updateFooter();
    }

    public void setOnRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener listener) {
        this.listener = listener;
    }

    /**
     * Records the page just loaded and the page total; ends a running load-more or refresh.
     */
    public void setPage(int currentPage, int totalPage) {
        this.currentPage = currentPage;
        this.totalPage = totalPage;
        loadingMore = false;
        stopRefreshing();
        updateFooter();
    }

    void attachRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        refreshLayout.setEnabled(refreshEnabled);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener != null) {
                    listener.onRefresh();
                } else {
                    stopRefreshing();
                }
            }
        });
    }

    void stopRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    private void checkLoadMore() {
        if (listener == null || loadingMore || currentPage >= totalPage
                || innerAdapter == null || innerAdapter.getItemCount() == 0) {
            return;
        }
        LayoutManager lm = getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) {
            return;
        }
        if (((LinearLayoutManager) lm).findLastVisibleItemPosition() < wrapperAdapter.getItemCount() - 1) {
            return;
        }
        loadingMore = true;
        final int page = currentPage + 1;
        // Called after the current layout pass, so the listener may change the adapter at once.
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLoadMore(page);
                }
            }
        });
    }

    private void updateFooter() {
        if (loadMoreView == null) {
            return;
        }
        boolean empty = innerAdapter == null || innerAdapter.getItemCount() == 0;
        loadMoreView.setVisibility(empty ? View.GONE : View.VISIBLE);
        loadMoreView.show(currentPage < totalPage);
    }

    /**
     * The built-in load-more footer.
     */
    private static final class LoadMoreView extends LinearLayout {
        private final ProgressBar progress;
        private final TextView text;

        LoadMoreView(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
            int pad = dp(12);
            setPadding(pad, pad, pad, pad);
            progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            addView(progress, new LayoutParams(dp(20), dp(20)));
            text = new TextView(context);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            text.setTextColor(0xFF999999);
            text.setPadding(dp(8), 0, 0, 0);
            addView(text);
        }

        void show(boolean moreToCome) {
            progress.setVisibility(moreToCome ? VISIBLE : GONE);
            text.setText(moreToCome ? "正在加载…" : "没有更多了");
        }

        private int dp(int value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    getResources().getDisplayMetrics());
        }
    }

    private static final class FixedViewHolder extends ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Places the header views, the inner adapter's rows and the footer in one list, and passes
     * the inner adapter's change notices on with the header offset.
     */
    @SuppressWarnings("unchecked")
    private final class WrapperAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
                updateFooter();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + headerViews.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headerViews.size(), itemCount);
                updateFooter();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headerViews.size(), itemCount);
                updateFooter();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + headerViews.size() + i, toPosition + headerViews.size() + i);
                }
            }
        };

        WrapperAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(observer);
        }

        void detach() {
            inner.unregisterAdapterDataObserver(observer);
        }

        private boolean hasFooter() {
            return loadMoreView != null;
        }

        @Override
        public int getItemCount() {
            return headerViews.size() + inner.getItemCount() + (hasFooter() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            int headers = headerViews.size();
            if (position < headers) {
                return HEADER_TYPE_BASE + position;
            }
            int innerPosition = position - headers;
            if (innerPosition < inner.getItemCount()) {
                return inner.getItemViewType(innerPosition);
            }
            return FOOTER_TYPE;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == FOOTER_TYPE) {
                return new FixedViewHolder(loadMoreView);
            }
            int header = viewType - HEADER_TYPE_BASE;
            if (header >= 0 && header < headerViews.size()) {
                return new FixedViewHolder(headerViews.get(header));
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (!(holder instanceof FixedViewHolder)) {
                inner.onBindViewHolder(holder, position - headerViews.size());
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (!(holder instanceof FixedViewHolder)) {
                inner.onBindViewHolder(holder, position - headerViews.size(), payloads);
            }
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (!(holder instanceof FixedViewHolder)) {
                inner.onViewRecycled(holder);
            }
        }
    }
}
