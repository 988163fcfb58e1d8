/*
 * Screen where the user picks a place, a count and a date, then sees two lists of per-date result
 * rows for that choice. onCreate attaches a ResultPresenter. Its loadData fills the place spinner
 * through onDataLoaded, and its loadResults answers the result button through showResults. The
 * view binding is inflated only once and then reused, so the pickers and the click listener are
 * set up on the first onCreateView alone. Each row shows ten fields, g0 to g9, colored by value,
 * and its date label opens a dialog for that place and date.
 */
package app.results;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;

import app.ui.binding.ThongkeBangDauDuoiBinding;
import ui.lottery.LotteryDialogFragment;
import app.util.DateUtils;
import app.util.LogUtils;
import widget.ResultRowLayout;

import com.alnovel.xosotoanquoc.MyApplication;
import com.alnovel.xosotoanquoc.R;

import ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResultFragment extends BaseFragment implements ResultsView {

    /**
     * Created and attached in onCreate and disposed in onDestroy. initPickers and search can rely
     * on it because onCreateView runs after onCreate.
     */
    private ResultLoader presenter;

    /**
     * Kept after the first inflation, so a later onCreateView returns the same root with the rows
     * already added to it.
     */
    private ThongkeBangDauDuoiBinding binding;
    /**
     * Captured in onCreateView and used by buildResultRow for color lookups, so rows can only be
     * built once the view has been created.
     */
    private Context context;

    /**
     * Runs when the result button is pressed. It stops with a message when offline and may show an
     * interstitial first. It then clears both row containers before asking the presenter;
     * showResults only appends, so without the clearing a second search would stack its rows under
     * the first.
     */
    private void search() {
        if (!isConnected()) {
            showMessageRes(R.string.not_connected_internet);
            return;
        }
        if (MyApplication.getInstance().shouldShowInterstitial(requireActivity())) {
            MyApplication.getInstance().showInterstitialAd(requireActivity(), null);
        }
        binding.layoutDau.removeAllViewsInLayout();
        binding.layoutDuoi.removeAllViewsInLayout();
        // Spinner getSelectedItem returns null while no adapter is set, so local is null if a
        // search runs before onDataLoaded has filled the place list.
        String local = (String) binding.spLocal.getSelectedItem();
        String amount = (String) binding.spAmount.getSelectedItem();
        // initPickers writes the picker text as dd/MM/yyyy, so that pattern and the pattern for
        // the request are both handed to DateUtils.convertDate.
        String date = DateUtils.convertDate("dd/MM/yyyy", "yyyy-MM-dd'T'HH:mm:ss", binding.dvDate.getText());

        presenter.loadResults(date, amount, local);
    }

    /**
     * Starts the asynchronous load of the place list, sets the date picker to today and fills the
     * count spinner. The place spinner stays empty until onDataLoaded runs.
     */
    private void initPickers() {
        presenter.loadData();
        Calendar calendar = Calendar.getInstance();
        binding.dvDate.setText(DateUtils.formatDate("dd/MM/yyyy", calendar.getTimeInMillis()));
        // Dates are limited to the range from 1 January 2016 to today; the Calendar month is
        // zero-based.
        binding.dvDate.setMaxDate(calendar);
        binding.dvDate.setMinDate(2016, Calendar.JANUARY, 1);
        // The count choices are strings, and the selected one goes unchanged to loadResults as its
        // amount argument.
        ArrayList<String> amounts = new ArrayList<>();
        amounts.add("5");
        amounts.add("10");
        amounts.add("15");
        binding.spAmount.setAdapter(new ArrayAdapter<>(getBaseActivity(), R.layout.row_spinner, amounts));
    }

    private void bindListeners() {
        binding.bResult.setOnClickListener(v -> search());
    }

    /**
     * The Bundle is empty and the fragment reads no arguments, so every search input comes from
     * the pickers.
     */
    public static ResultFragment newInstance() {
        Bundle args = new Bundle();
        ResultFragment fragment = new ResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Counts of 5 or more are shown in red, exactly 4 in amber.
    private ResultRowLayout buildResultRow(String date, JSONObject results, String local) {
        // A fresh row per call starts with default colors, so lower values need no color reset.
        // Key g0 fills getTv0 through g9 filling getTv9. A null or absent key leaves that field
        // blank; otherwise the integer is shown, for example 6 in red, 4 in amber and 3 in the
        // default color.
        ResultRowLayout layoutRow = new ResultRowLayout(getActivity());

        // A value that is not an integer makes getInt throw. The catch then returns the row with
        // only the earlier fields filled, no date and no click listener.
        try {
            if (!results.isNull("g0")) {
                layoutRow.getTv0().setText(String.valueOf(results.getInt("g0")));
                if (results.getInt("g0") >= 5) {
                    layoutRow.getTv0().setTextColor(ContextCompat.getColor(context, R.color.red_500));
                } else if (results.getInt("g0") == 4) {
                    layoutRow
                            .getTv0()
                            .setTextColor(ContextCompat.getColor(context, R.color.amber_500));
                }
            }

            if (!results.isNull("g1")) {
                layoutRow.getTv1().setText(String.valueOf(results.getInt("g1")));
                if (results.getInt("g1") >= 5) {
                    layoutRow.getTv1().setTextColor(ContextCompat.getColor(context, R.color.red_500));
                } else if (results.getInt("g1") == 4) {
                    layoutRow
                            .getTv1()
                            .setTextColor(ContextCompat.getColor(context, R.color.amber_500));
                }
            }

            if (!results.isNull("g2")) {
                layoutRow.getTv2().setText(String.valueOf(results.getInt("g2")));
                if (results.getInt("g2") >= 5) {
                    layoutRow.getTv2().setTextColor(ContextCompat.getColor(context, R.color.red_500));
                } else if (results.getInt("g2") == 4) {
                    layoutRow
                            .getTv2()
                            .setTextColor(ContextCompat.getColor(context, R.color.amber_500));
                }
            }

            if (!results.isNull("g3")) {
                layoutRow.getTv3().setText(String.valueOf(results.getInt("g3")));
                if (results.getInt("g3") >= 5) {
                    layoutRow.getTv3().setTextColor(ContextCompat.getColor(context, R.color.red_500));
                } else if (results.getInt("g3") == 4) {
                    layoutRow
                            .getTv3()
                            .setTextColor(ContextCompat.getColor(context, R.color.amber_500));
                }
            }

            if (!results.isNull("g4")) {
                layoutRow.getTv4().setText(String.valueOf(results.getInt("g4")));
                if (results.getInt("g4") >= 5) {
                    layoutRow.getTv4().setTextColor(ContextCompat.getColor(context, R.color.red_500));
                } else if (results.getInt("g4") == 4) {
                    layoutRow
                            .getTv4()
                            .setTextColor(ContextCompat.getColor(context, R.color.amber_500));
                }
            }

            if (!results.isNull("g5")) {
                layoutRow.getTv5().setText(String.valueOf(results.getInt("g5")));
                if (results.getInt("g5") >= 5) {
                    layoutRow.getTv5().setTextColor(ContextCompat.getColor(context, R.color.red_500));
                } else if (results.getInt("g5") == 4) {
                    layoutRow
                            .getTv5()
                            .setTextColor(ContextCompat.getColor(context, R.color.amber_500));
                }
            }

            if (!results.isNull("g6")) {
                layoutRow.getTv6().setText(String.valueOf(results.getInt("g6")));
                if (results.getInt("g6") >= 5) {
                    layoutRow.getTv6().setTextColor(ContextCompat.getColor(context, R.color.red_500));
                } else if (results.getInt("g6") == 4) {
                    layoutRow
                            .getTv6()
                            .setTextColor(ContextCompat.getColor(context, R.color.amber_500));
                }
            }

            if (!results.isNull("g7")) {
                layoutRow.getTv7().setText(String.valueOf(results.getInt("g7")));
                if (results.getInt("g7") >= 5) {
                    layoutRow.getTv7().setTextColor(ContextCompat.getColor(context, R.color.red_500));
                } else if (results.getInt("g7") == 4) {
                    layoutRow
                            .getTv7()
                            .setTextColor(ContextCompat.getColor(context, R.color.amber_500));
                }
            }

            if (!results.isNull("g8")) {
                layoutRow.getTv8().setText(String.valueOf(results.getInt("g8")));
                if (results.getInt("g8") >= 5) {
                    layoutRow.getTv8().setTextColor(ContextCompat.getColor(context, R.color.red_500));
                } else if (results.getInt("g8") == 4) {
                    layoutRow
                            .getTv8()
                            .setTextColor(ContextCompat.getColor(context, R.color.amber_500));
                }
            }

            if (!results.isNull("g9")) {
                layoutRow.getTv9().setText(String.valueOf(results.getInt("g9")));
                if (results.getInt("g9") >= 5) {
                    layoutRow.getTv9().setTextColor(ContextCompat.getColor(context, R.color.red_500));
                } else if (results.getInt("g9") == 4) {
                    layoutRow
                            .getTv9()
                            .setTextColor(ContextCompat.getColor(context, R.color.amber_500));
                }
            }

            // Clicking the date opens LotteryDialogFragment for the same place and date, shown
            // through the child fragment manager under the tag dialogQuickResult.
            layoutRow.getTvNgay().setText(date);
            layoutRow
                    .getTvNgay()
                    .setOnClickListener(
                            v -> LotteryDialogFragment
                                    .newInstance(local, date)
                                    .show(getChildFragmentManager(), "dialogQuickResult"));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return layoutRow;
    }

    /**
     * Called back by the presenter with the place names; each call installs a new adapter in place
     * of any earlier one.
     */
    @Override
    public void onDataLoaded(List data) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getBaseActivity(), R.layout.row_spinner, data);
        binding.spLocal.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached with this fragment as its view, so the presenter can call back onDataLoaded and
        // showResults.
        presenter = new ResultPresenter();
        presenter.attach(getSafeContext(), this);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set up only once. A recreated view hierarchy reuses the earlier binding, so the place
        // list is not reloaded and the listener is not bound twice.
        if (binding == null) {
            binding = ThongkeBangDauDuoiBinding.inflate(inflater, container, false);

            // requireContext succeeds here because the fragment is attached by the time
            // onCreateView runs.
            context = requireContext();

            initPickers();

            bindListeners();
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Releases the presenter and its pending work before the fragment's own teardown.
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    public void showResults(JSONArray dau, JSONArray duoi, String local) {
        // Each element of dau and duoi must hold a date string and a results object. Rows are
        // added in array order, dau rows to layoutDau and duoi rows to layoutDuoi.
        try {
            for (int i = 0; i < dau.length(); i++) {
                String date = dau.getJSONObject(i).getString("date");
                JSONObject results = dau.getJSONObject(i).getJSONObject("results");
                binding.layoutDau.addView(buildResultRow(date, results, local));
            }

            for (int i = 0; i < duoi.length(); i++) {
                String date = duoi.getJSONObject(i).getString("date");
                JSONObject results = duoi.getJSONObject(i).getJSONObject("results");
                binding.layoutDuoi.addView(buildResultRow(date, results, local));
            }
        } catch (Exception e) {
            // One malformed element stops both loops. Rows added before it stay on screen, and
            // only the exception message is logged.
            LogUtils.logError(e.getMessage());
        }
    }
}
