/*
 * Opens a header and a footer by enlarging the list's top and bottom padding, and paints a
 * Headable or Footable into that space after the rows are drawn. Touch moves at the top change
 * mHeaderShown. A release past the header height switches the header to LOADING and calls the
 * refresh listener; finishRefresh later posts mCloseHeader, which animates the header back to zero
 * and to REST. A scroll listener installed in the constructor triggers load-more and row
 * animations, then forwards each call to the user's listener. Every change of mHeaderShown or
 * mFooterShown has to pass through applyPadding to take effect.
 */
package com.example.baseinstallation.views.zrc;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * ListView with pull-to-refresh and load-more.
 * <ul>
 * <li>Pulling down at the top opens the header (a Headable drawn in the top padding); released
 * past its height it starts loading and the refresh listener is called. The owner ends it with
 * setRefreshSuccess/setRefreshFail, which show the result briefly and close the header.</li>
 * <li>While load-more is on (startLoadMore) and the end of the list is reached, the footer (a
 * Footable drawn in the bottom padding) appears and the load-more listener is called; the owner
 * ends it with setLoadMoreSuccess, or stopLoadMore when there is nothing more.</li>
 * <li>Rows scrolling into view can play an animation (setItemAnimForTopIn/BottomIn).</li>
 * </ul>
 */
public class ZrcListView extends ListView {

    /**
     * Milliseconds the result text stays visible before the header starts closing.
     */
    private static final long RESULT_SHOWN = 800;
    private static final long CLOSE_DURATION = 250;

    public interface OnStartListener {
        void onStart();
    }

    /**
     * Like AdapterView's click listener, but it reports the ZrcListView itself as the parent.
     */
    public interface OnItemClickListener {
        void onItemClick(ZrcListView parent, View view, int position, long id);
    }

    /**
     * Padding taken from XML or style at construction. applyPadding always rebuilds padding from
     * these values, so padding set later from outside is overwritten.
     */
    private final int mBasePaddingTop;
    private final int mBasePaddingBottom;
    private int mFirstTopOffset;

    private Headable mHeadable;
    private Footable mFootable;
    private OnStartListener mRefreshListener;
    private OnStartListener mLoadMoreListener;
    /**
     * Receives forwarded scroll calls from the internal listener, which stays installed on the
     * list.
     */
    private OnScrollListener mUserScrollListener;

    private int mTopInAnim;
    private int mBottomInAnim;
    private int mScrollState = OnScrollListener.SCROLL_STATE_IDLE;
    /**
     * -1 means no scroll callback has arrived yet, so there are no previous rows to compare
     * against.
     */
    private int mLastFirst = -1;
    private int mLastLast = -1;

    /** Height of the header area now open. */
    private int mHeaderShown;
    /** Height of the footer area now open. */
    private int mFooterShown;
    private boolean mLoadMoreOn;
    /**
     * True from the moment the end is reached until an endLoadingMore call. While set, no further
     * load-more is triggered and the custom pull handling is skipped.
     */
    private boolean mLoadingMore;
    private float mLastY;
    /**
     * Set once the current gesture has opened the header, so the release is taken over instead of
     * reaching the list.
     */
    private boolean mDragged;
    private ValueAnimator mHeaderAnimator;

    /**
     * Kept in a field so a second result can remove the pending close before posting it again, and
     * so it can be removed on detach.
     */
    private final Runnable mCloseHeader = new Runnable() {
        @Override
        public void run() {
            animateHeaderTo(0, true);
        }
    };

    public ZrcListView(Context context) {
        this(context, null);
    }

    public ZrcListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public ZrcListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBasePaddingTop = getPaddingTop();
        mBasePaddingBottom = getPaddingBottom();
        // Uses super because this class's own setOnScrollListener only stores the user's listener.
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                mScrollState = scrollState;
                if (mUserScrollListener != null) {
                    mUserScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Rows are animated before load-more is checked, and the user's listener is called
                // last.
                animateNewRows(firstVisibleItem, visibleItemCount);
                checkLoadMore(firstVisibleItem, visibleItemCount, totalItemCount);
                if (mUserScrollListener != null) {
                    mUserScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    /* ---------------- set-up ---------------- */

    public void setHeadable(Headable headable) {
        mHeadable = headable;
        invalidate();
    }

    public void setFootable(Footable footable) {
        mFootable = footable;
        invalidate();
    }

    /**
     * Space in pixels kept above the first row (and above the header).
     */
    public void setFirstTopOffset(int offset) {
        mFirstTopOffset = offset;
        // The offset is applied at once, together with any header or footer now open.
        applyPadding();
    }

    public void setItemAnimForTopIn(int animRes) {
        mTopInAnim = animRes;
    }

    public void setItemAnimForBottomIn(int animRes) {
        mBottomInAnim = animRes;
    }

    public void setOnRefreshStartListener(OnStartListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreStartListener(OnStartListener listener) {
        mLoadMoreListener = listener;
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        // A null listener clears the click handling instead of wrapping null.
        super.setOnItemClickListener(listener == null ? null : new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemClick(ZrcListView.this, view, position, id);
            }
        });
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        mUserScrollListener = listener;
    }

    /* ---------------- refresh ---------------- */

    private int headerState() {
        // With no header set, REST is returned, so isRefreshing is false and load-more is not
        // blocked by refresh.
        return mHeadable == null ? Headable.STATE_REST : mHeadable.getState();
    }

    private boolean isRefreshing() {
        int state = headerState();
        // SUCCESS and FAIL count as refreshing until the header has closed to REST. Until then,
        // touches go straight to the list and load-more stays off.
        return state == Headable.STATE_LOADING || state == Headable.STATE_SUCCESS || state == Headable.STATE_FAIL;
    }

    public void setRefreshSuccess() {
        finishRefresh(Headable.STATE_SUCCESS, null);
    }

    public void setRefreshSuccess(String msg) {
        finishRefresh(Headable.STATE_SUCCESS, msg);
    }

    public void setRefreshFail(String msg) {
        finishRefresh(Headable.STATE_FAIL, msg);
    }

    /**
     * Shows the result in the header for a moment, then closes it. Without a refresh running
     * there is nothing to close; a non-empty message is then shown by the header's other way.
     */
    private void finishRefresh(int state, String msg) {
        if (mHeadable == null) {
            return;
        }
        // Without a running load there is nothing to close. If the header is shut and there is a
        // message, the state and message are set briefly so the header can report them another
        // way, then reset to REST.
        if (headerState() != Headable.STATE_LOADING) {
            if (mHeaderShown == 0 && msg != null && msg.length() > 0) {
                mHeadable.stateChange(state, msg);
                mHeadable.toastResultInOtherWay(getContext(), mHeadable.getHeight());
                mHeadable.stateChange(Headable.STATE_REST, null);
            }
            return;
        }
        mHeadable.stateChange(state, msg);
        invalidate();
        // Removing first means two result calls in a row schedule only one close.
        removeCallbacks(mCloseHeader);
        // The close is delayed by RESULT_SHOWN, so the result stays visible for that long.
        postDelayed(mCloseHeader, RESULT_SHOWN);
    }

    private void animateHeaderTo(int target, final boolean toRest) {
        // Cancels any running animation so two animators never both write mHeaderShown.
        if (mHeaderAnimator != null) {
            mHeaderAnimator.cancel();
        }
        // Animates from the current open height; closing a 150px header runs 150 down to 0 over
        // CLOSE_DURATION.
        mHeaderAnimator = ValueAnimator.ofInt(mHeaderShown, target);
        mHeaderAnimator.setDuration(CLOSE_DURATION);
        mHeaderAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mHeaderShown = (Integer) animation.getAnimatedValue();
                // REST is set only once the height reaches 0, so a result state lasts for the
                // whole closing animation.
                if (toRest && mHeaderShown == 0 && mHeadable != null) {
                    mHeadable.stateChange(Headable.STATE_REST, null);
                }
                applyPadding();
            }
        });
        mHeaderAnimator.start();
    }

    private boolean atTop() {
        // An empty list counts as being at the top, so pulling works with no rows.
        if (getChildCount() == 0) {
            return true;
        }
        // The first row must be at position 0 and not scrolled up under the top padding.
        return getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= getPaddingTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While refreshing or loading more, the list scrolls normally and no pull is tracked.
        if (mHeadable == null || isRefreshing() || mLoadingMore) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                mDragged = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                // The change is measured from the previous event, not from the down position.
                float dy = ev.getY() - mLastY;
                mLastY = ev.getY();
                // The header moves only at the top, when pulling down or when it is already open.
                // Pushing up therefore closes the header before the list scrolls.
                if (atTop() && (dy > 0 || mHeaderShown > 0)) {
                    if (mHeaderAnimator != null) {
                        mHeaderAnimator.cancel();
                    }
                    // Half the finger travel is applied and the result is clamped at 0: a 60px
                    // drag opens the header by 30px.
                    mHeaderShown = Math.max(0, mHeaderShown + Math.round(dy / 2f));
                    if (mHeaderShown > 0) {
                        mDragged = true;
                        // RELEASE once the open height reaches the header's full height, PULL
                        // below it.
                        mHeadable.stateChange(mHeaderShown >= mHeadable.getHeight()
                                ? Headable.STATE_RELEASE : Headable.STATE_PULL, null);
                        applyPadding();
                        // The move is consumed so the list does not scroll while the header
                        // follows the finger.
                        return true;
                    }
                    // Pushed back to 0: the header rests and the event falls through to the list.
                    mHeadable.stateChange(Headable.STATE_REST, null);
                    applyPadding();
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragged && mHeaderShown > 0) {
                    mDragged = false;
                    // A CANCEL copy is sent to ListView so it ends its own gesture tracking for
                    // the touch the header used. The copy is recycled after use.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    // Only an UP in RELEASE starts loading. A CANCEL, or a release below full
                    // height, closes the header.
                    if (headerState() == Headable.STATE_RELEASE && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        mHeadable.stateChange(Headable.STATE_LOADING, null);
                        // Settles at exactly the header height; toRest is false, so LOADING is
                        // kept.
                        animateHeaderTo(mHeadable.getHeight(), false);
                        if (mRefreshListener != null) {
                            // The listener runs after the state is LOADING, so a result reported
                            // from inside it is accepted.
                            mRefreshListener.onStart();
                        }
                    } else {
                        animateHeaderTo(0, true);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /* ---------------- load more ---------------- */

    /**
     * Turns load-more on: reaching the end of the list calls the load-more listener.
     */
    public void startLoadMore() {
        // Also ends any load in progress and closes the footer.
        mLoadMoreOn = true;
        endLoadingMore();
    }

    /**
     * Turns load-more off (nothing more to load).
     */
    public void stopLoadMore() {
        mLoadMoreOn = false;
        endLoadingMore();
    }

    /**
     * The page asked for has arrived; the end of the list may load the next one.
     */
    public void setLoadMoreSuccess() {
        endLoadingMore();
    }

    private void endLoadingMore() {
        mLoadingMore = false;
        // Padding is changed only when the footer is actually open.
        if (mFooterShown != 0) {
            mFooterShown = 0;
            applyPadding();
        }
    }

    private void checkLoadMore(int first, int visible, int total) {
        // Nothing starts while a refresh runs or the header is open, during a load, or on an empty
        // list.
        if (!mLoadMoreOn || mLoadingMore || isRefreshing() || mHeaderShown > 0 || total == 0) {
            return;
        }
        // Triggers once the last visible position reaches the end: first 10, visible 5, total 15
        // gives 15, which is not below 15, so loading starts.
        if (first + visible < total) {
            return;
        }
        mLoadingMore = true;
        // Without a footer the load still starts, but no space is opened.
        mFooterShown = mFootable != null ? mFootable.getHeight() : 0;
        // Posted so the padding change happens outside the running scroll callback; the listener
        // is called after it.
        post(new Runnable() {
            @Override
            public void run() {
                applyPadding();
                if (mLoadMoreListener != null) {
                    mLoadMoreListener.onStart();
                }
            }
        });
    }

    /* ---------------- drawing ---------------- */

    private void applyPadding() {
        // Top padding = base + offset + open header: with base 0, offset 20 and a 60px header, the
        // top padding is 80.
        setPadding(getPaddingLeft(), mBasePaddingTop + mFirstTopOffset + mHeaderShown,
                getPaddingRight(), mBasePaddingBottom + mFooterShown);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Rows are drawn first, so the header and footer are painted over the padding area.
        super.dispatchDraw(canvas);
        boolean more = false;
        if (mHeadable != null && mHeaderShown > 0) {
            // The header occupies the band between the offset and the first row.
            int top = mBasePaddingTop + mFirstTopOffset;
            canvas.save();
            // Clipping keeps the header's drawing inside the band that is open now.
            canvas.clipRect(0, top, getWidth(), top + mHeaderShown);
            more = mHeadable.draw(canvas, getPaddingLeft(), top, getWidth() - getPaddingRight(), top + mHeaderShown);
            canvas.restore();
        }
        if (mFootable != null && mFooterShown > 0) {
            // The footer ends at the base bottom padding and extends upward by its open height.
            int bottom = getHeight() - mBasePaddingBottom;
            canvas.save();
            canvas.clipRect(0, bottom - mFooterShown, getWidth(), bottom);
            more |= mFootable.draw(canvas, getPaddingLeft(), bottom - mFooterShown, getWidth() - getPaddingRight(), bottom);
            canvas.restore();
        }
        // A header or footer that returns true keeps the frames coming, which animates the turning
        // rings.
        if (more) {
            postInvalidateOnAnimation();
        }
    }

    /**
     * Plays the item animations on rows that scroll into view.
     */
    private void animateNewRows(int first, int visible) {
        int last = first + visible - 1;
        // Animations run only while scrolling and after a first callback, so the initial layout
        // does not animate.
        if (mScrollState != OnScrollListener.SCROLL_STATE_IDLE && mLastFirst >= 0) {
            if (mBottomInAnim != 0 && last > mLastLast) {
                // New bottom rows: if the last position was 9 and now first is 3 and last is 11,
                // positions 10 and 11 animate as children 7 and 8.
                for (int position = Math.max(mLastLast + 1, first); position <= last; position++) {
                    startRowAnimation(position - first, mBottomInAnim);
                }
            }
            if (mTopInAnim != 0 && first < mLastFirst) {
                // New top rows: if the first position was 5 and is now 3, positions 3 and 4
                // animate as children 0 and 1.
                for (int position = first; position < Math.min(mLastFirst, last + 1); position++) {
                    startRowAnimation(position - first, mTopInAnim);
                }
            }
        }
        mLastFirst = first;
        mLastLast = last;
    }

    private void startRowAnimation(int childIndex, int animRes) {
        // Child indexes are relative to the first visible row; a null child is skipped.
        View child = getChildAt(childIndex);
        if (child != null) {
            child.startAnimation(android.view.animation.AnimationUtils.loadAnimation(getContext(), animRes));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Prevents the header from closing or animating after the view has left the window.
        removeCallbacks(mCloseHeader);
        if (mHeaderAnimator != null) {
            mHeaderAnimator.cancel();
        }
    }
}
