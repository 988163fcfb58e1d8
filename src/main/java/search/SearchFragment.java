/*
 * Search screen that shows a list of strings loaded by a presenter and narrows it as the user
 * types. onCreate attaches the presenter, and the first onCreateView wires listeners and the list,
 * then asks for entries. showResults stores the full list in items and copies it into
 * filteredItems, the list the adapter shows. Each edit schedules a debounced applyFilter. That
 * runs the adapter's Filter over items and publishes the matches back into filteredItems. Pressing
 * Enter or touching the list hides the keyboard.
 */
package search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.EdgeSpacingDecoration;
import app.ui.animation.CustomItemAnimator;
import app.ui.binding.FragmentSearchBinding;
import app.util.ViewUtils;
import app.util.VietnameseUtils;
import app.widget.adapter.LoadMoreAdapter;
import app.widget.adapter.WrapperAdapter;

import com.alnovel.xosotoanquoc.MyApplication;
import com.alnovel.xosotoanquoc.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ui.base.BaseFragment;

public class SearchFragment extends BaseFragment implements SearchView {
	private FragmentSearchBinding binding;
	private ArrayList<String> items;
	private ArrayList<String> filteredItems;
	private ResultAdapter adapter;
	private SearchPresenter presenter;

	// Runs the filter once the typed text has been still for a moment
	private static class DebounceHandler extends Handler {
		/**
		 * Weak, so a delayed message still queued after the fragment is gone does not keep it
		 * alive; a null referent just skips the filter.
		 */
		private WeakReference<SearchFragment> fragmentRef;

		private DebounceHandler(SearchFragment fragment) {
			this.fragmentRef = new WeakReference<>(fragment);
		}

		@Override
		public void handleMessage(Message msg) {
			SearchFragment fragment = fragmentRef.get();
			if (fragment != null && msg.what == 1) {
				fragment.applyFilter();
			}
		}
	}
	/**
	 * Quiet period in milliseconds after the last edit before filtering runs.
	 */
	private final long debounceMs = 300;

	/**
	 * While true, applyFilter returns without filtering; showResults sets it back to false.
	 */
	private boolean filterBlocked = false;

	private DebounceHandler debounceHandler = new DebounceHandler(this);

	private void setupRecyclerView() {
		presenter.loadEntries();

		// We use these two lists to hold the data. The filtered list is the one
		// sent to the adapter while the original one holds all the data.
		items = new ArrayList<>();
		// The adapter holds this exact list, so later updates clear and refill it in place;
		// assigning a new list here would leave the adapter on the old one.
		filteredItems = new ArrayList<>();

		// Initialize the adapter with the filtered list
		adapter   = new ResultAdapter(filteredItems);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.recyclerView.addItemDecoration(
				new EdgeSpacingDecoration(
						(int) getResources().getDimension(R.dimen.
								sizeShort)));
		binding.recyclerView.setItemAnimator(new CustomItemAnimator());
		// ResultAdapter is wrapped twice, and the outermost LoadMoreAdapter is the one set on the
		// RecyclerView.
		WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
		LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter(wrapperAdapter);
		binding.recyclerView.setAdapter(loadMoreAdapter);
	}

	private boolean onEnterKey(View       v, int keyCode, KeyEvent event) {
		// Returning false leaves the event unconsumed, so Enter still reaches the input field
		// after the keyboard is hidden.
		if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
				(keyCode      == KeyEvent.KEYCODE_ENTER)) {
			hideKeyboard(getBaseActivity());
		}
		return false;
	}

	private boolean onListTouch(View      v, MotionEvent event) {
		hideKeyboard(getBaseActivity());

		// Not consumed, so the list still scrolls and handles the touch.
		return false;
	}

	private void setupListeners() {
		binding.searchInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Each edit cancels the pending message and posts a new one. Typing "a", "b", "c"
				// 100 ms apart triggers one applyFilter, 300 ms after "c".
				debounceHandler.removeMessages(1);
				debounceHandler.sendEmptyMessageDelayed(1, debounceMs);
			}
		});

		binding.searchInput.setOnKeyListener(this::onEnterKey);
		binding.recyclerView.setOnTouchListener(this::onListTouch);
	}

	public static SearchFragment newInstance() {
		Bundle args = new Bundle();
		SearchFragment fragment = new SearchFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * The handler can fire after the fragment is detached, so isAdded guards the binding access
	 * below.
	 */
	private void applyFilter() {
		if (!isAdded() || filterBlocked) {
			return;
		}
		// Get the current text from the search box and remove its accents
		String filter = VietnameseUtils.removeAccents(binding.searchInput.getText().toString().trim());

		// A filter always needs to recompute the data
		adapter.getFilter().filter(filter);
	}

	@Override
	public void onStateChanged(int state) {
		// Hides the state view whatever state value is passed.
		binding.stateView.hide();
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		presenter = new SearchPresenterImpl();
		presenter.attach(getSafeContext(), this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup  container,
								  Bundle savedInstanceState) {
		// The binding survives view recreation, so listeners, list setup, the entry load and ad
		// loading run only on the first call per fragment instance.
		if (binding == null) {
			binding = FragmentSearchBinding.inflate(inflater, container, false);
			setupListeners();
			setupRecyclerView();
			MyApplication.getInstance().loadInterstitialAd();
			MyApplication.getInstance().loadBanner(requireContext(), binding.bannerContainer);
		}
		return binding.getRoot();
	}

	@Override
	public void onDestroy() {
		presenter.dispose();
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		ViewUtils.setStatusBarColor(getBaseActivity(), R.color.blue_grey_500);
		ViewUtils.setLightStatusBar(getBaseActivity(), false);
	}

	@Override
	public void showResults(ArrayList<String> results) {
		// Replaces the full list and shows all of it unfiltered; any text already in the search
		// box is not re-applied until the next edit.
		items = results;
		filteredItems.clear();
		filteredItems.addAll(items);
		adapter.notifyDataSetChanged();
		filterBlocked = false;
	}

	@Override
	public void onErrorCode(int code) {
		binding.stateView.showLoading();
	}

	/**
	 * Its items field is the fragment's filteredItems. query holds the last normalized search text
	 * and is used to highlight matches while binding.
	 */
	private class ResultAdapter extends RecyclerView.Adapter implements Filterable {
		private ArrayList<String> items;
		private ResultFilter filter;

		String query = "";

		ResultAdapter(ArrayList<String> items) {
			this.items = items;
			this.filter = new ResultFilter();
		}

		private class ResultViewHolder extends RecyclerView.ViewHolder {
			private TextView titleView;

			ResultViewHolder(View itemView) {
				super(itemView);
				this.titleView = itemView.findViewById(R.id.tvTitle);
			}

			void bind(String item) {
				if (item != null)
					highlight(titleView, item, query);
			}
		}

		/**
		 * Match offsets come from the lowercased, accent-free text and are applied to the original
		 * text. For "Con Ca" and subText "ca", plainText "con ca" gives start 4 and end 6, so "Ca"
		 * is coloured.
		 */
		private void highlight(TextView textView, String fullText, String subText) {
			String plainText = VietnameseUtils.removeAccents(fullText.toLowerCase());
			if (plainText.contains(subText.toLowerCase())) {
				int start = plainText.indexOf(subText);
				int end = start + subText.length();
				Spannable spannable = Spannable.Factory.getInstance().newSpannable(fullText);
				spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.colorAccent)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				textView.setText(spannable, TextView.BufferType.SPANNABLE);
			} else {
				textView.setText(fullText);
			}
		}

		@Override
		public Filter getFilter() {
			return filter;
		}

		@Override
		public int getItemCount() {
			return this.items.size();
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			String item = this.items.get(position);
			// The cast holds because onCreateViewHolder always returns a ResultViewHolder.
			ResultViewHolder viewHolder = (ResultViewHolder) holder;
			viewHolder.bind(item);
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.row_somo, parent, false);
			return new ResultViewHolder(view);
		}

		private class ResultFilter extends Filter {
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				// Android's Filter runs this on a worker thread. The query is lowercased, trimmed
				// and stripped of accents, then each item is normalized the same way before the
				// substring test: "Ca" keeps "Con Ca Vang".
				String queryString = constraint.toString().toLowerCase();

				queryString = VietnameseUtils.removeAccents(queryString.trim());
				// Stored so that rows bound after this filter highlight the same text.
				query = queryString;

				// Built apart from filteredItems, which the list reads on the main thread while this
				// runs on the filter's own thread.
				ArrayList<String> found = new ArrayList<>();

				final FilterResults results = new FilterResults();

				// No filter implemented we return all the list
				if (constraint.length() == 0) {
					// The check uses the raw constraint, but applyFilter already trims, so
					// whitespace-only input shows every item.
					found.addAll(SearchFragment.this.items);
				}
				else {
					// We perform filtering operation
					for (String item : SearchFragment.this.items) {
						if (VietnameseUtils.removeAccents(item.toLowerCase()).contains(queryString)) {
							found.add(item);
						}
					}
				}

				// publishResults copies values into filteredItems on the main thread.
				results.values = found;
				results.count  = found.size();
				return results;
			}

			@Override
			protected void publishResults(CharSequence constraint, FilterResults results) {
				// Now we have to inform the adapter about the new list
				filteredItems.clear();
				// The cast holds because performFiltering always stores an ArrayList of strings in
				// values.
				filteredItems.addAll((ArrayList<String>) results.values);
				adapter.notifyDataSetChanged();
			}
		}
	}
}
