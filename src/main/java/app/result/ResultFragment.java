/*
 * Shows a paged list of results for one mode, which it reads from its arguments, and fetches pages
 * through a ResultPresenter that reports back through showResults, showProgress and hideProgress.
 * Fetches start from view creation, from becoming visible, from the scroll listener reaching the
 * end, from pull-to-refresh or from the retry button. Each of these passes through loadPage.
 * loadPage does nothing while the fragment is not visible to the user. The page and dataLoaded
 * fields are shared by these paths and decide whether a fetch is needed and whether full-screen or
 * load-more state is shown.
 */
package app.result;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alnovel.xosotoanquoc.R;

import app.widget.adapter.LoadMoreAdapter;
import app.widget.adapter.WrapperAdapter;
import app.ui.animation.CustomItemAnimator;
import app.decoration.GridSpacingDecoration;
import app.widget.adapter.ElnelinAdapter;
import app.widget.list.EndlessScrollListener;
import ui.base.BaseFragment;
import app.ui.binding.ResultBinding;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ResultFragment extends BaseFragment implements ResultView, SwipeRefreshLayout.OnRefreshListener {
    private ResultBinding binding;
    private ElnelinAdapter adapter;
    private ArrayList items;
    private LinearLayoutManager layoutManager;
    private EndlessScrollListener scrollListener;
    private ResultPresenter presenter;
    private String mode;
    /**
     * Page number of the next request, starting at 1; page 1 picks full-screen loading, empty and
     * no-connection states over the smaller load-more feedback.
     */
    private int page = 1;

    /**
     * Set once any response arrives, even an empty one, so becoming visible again does not fetch
     * page 1 a second time.
     */
    private boolean dataLoaded = false;

    private void loadPage(boolean clearData) {
        if (!getUserVisibleHint()) {
            return;
        }
        if (clearData) {
            dataLoaded = false;
            page = 1;
            // A refresh also clears the scroll listener's state so that its page counting lines up
            // with page 1 again.
            scrollListener.resetState();
        }

        if (!isConnected()) {
            if (page == 1) {
                binding.stateLayout.showNoConnection(this::onRetry);
            } else {
                showMessageRes(R.string.not_connected_internet);
            }
            return;
        }

        // A missing mode argument falls back to "elnelin" and keeps it for later pages.
        if (TextUtils.isEmpty(mode)) {
            mode = "elnelin";
        }
        // clearData goes to the presenter and comes back unchanged in showResults, where it
        // decides whether the old items are dropped.
        presenter.loadResults(page, clearData, mode);
    }

    private void setupRecyclerView() {
        // Each view gets a new, empty list, so paging starts over and page 1 is asked for again.
        items = new ArrayList();
        page = 1;
        dataLoaded = false;
        adapter = new ElnelinAdapter(items);
        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // With one span and no edge spacing, left and right are 0 and only items from position 1
        // on get a top gap, so the gap appears between rows only.
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(1, (int) getResources().getDimension(R.dimen.sizeShort), false));
        binding.recyclerView.setItemAnimator(new CustomItemAnimator());

        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter(wrapperAdapter);
        binding.recyclerView.setAdapter(loadMoreAdapter);
    }

    private void onRetry(View view) {
        loadPage(false);
    }

    private void setupScrollListener() {
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage, int totalItemCount, RecyclerView view) {
                LogUtils.logDebug("onLoadMore: %s | %s", currentPage, totalItemCount);

                // currentPage comes from the listener; the request asks for the page after it, and
                // loadPage is called without clearing so the results are appended.
                page = currentPage + 1;
                loadPage(false);
            }
        };

        binding.recyclerView.addOnScrollListener(scrollListener);
        binding.swipeRefresh.setOnRefreshListener(this);
    }

    /**
     * Stores the mode under "KEY_MODE" in the arguments, which readArguments reads back in
     * onCreateView.
     */
    public static ResultFragment newInstance(String mode) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_MODE", mode);
        ResultFragment fragment = new ResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mode = arguments.getString("KEY_MODE");
        }
    }

    public ElnelinAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void hideProgress() {
        binding.swipeRefresh.setRefreshing(false);
        binding.stateLayout.hide();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is made in onCreate and disposed in onDestroy, so it lives across view
        // recreation while binding and adapter are rebuilt for each view.
        presenter = new ResultPresenterImpl();
        presenter.attach(getSafeContext(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ResultBinding.inflate(inflater, container, false);
        readArguments();
        setupRecyclerView();
        setupScrollListener();
        // Loads the new view's first page; a page out of sight loads it once setUserVisibleHint says
        // it is shown.
        if (!dataLoaded) {
            loadPage(false);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Shows the swipe spinner first, which makes showProgress skip the full-screen loading
        // state during a refresh.
        binding.swipeRefresh.setRefreshing(true);
        loadPage(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isAdded guards against the hint arriving before the fragment is attached, when binding
        // and scrollListener may not exist yet.
        if (!dataLoaded && isVisibleToUser && isAdded()) {
            loadPage(false);
        }
    }

    @Override
    public void showResults(List results, boolean clearData) {
        dataLoaded = true;
        // An empty page after the first leaves the list unchanged and shows nothing; on page 1 the
        // empty state is shown.
        if (results.isEmpty()) {
            if (page == 1) {
                binding.stateLayout.showEmpty();
            }
            return;
        }
        if (clearData) {
            items.clear();
        }
        // Items go at the end of the list: with 20 items held and 10 results, the insert is
        // notified as range 20 to 29.
        int position = items.size();
        items.addAll(results);

        if (page == 1) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRangeInserted(position, results.size());
        }
    }

    @Override
    public void showProgress() {
        // While a pull-to-refresh is running, its own spinner is the only progress shown.
        if (!binding.swipeRefresh.isRefreshing()) {
            if (page == 1) {
                binding.stateLayout.showLoading();
            } else {
                binding.stateLayout.showLoadingMore();
            }
        }
    }
}
