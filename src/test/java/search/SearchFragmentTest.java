/*
 * Checks the dream-book search screen under Robolectric. setUp reads the seeded rows straight from
 * the database provider, launches the fragment through Ui.launch and waits until the adapter has
 * rows. The type helper then drives the filter: it sets the input, advances the paused main looper
 * past the debounce and polls for the expected row count. The second test runs its steps in order
 * on one fragment, so each step starts from the list the step before left.
 */
package search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.xosotoanquoc.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import app.seed.DbProvider;
import testutil.Ui;

/** Sổ mơ: the dream book from the local database, filtered as the user types. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    private RecyclerView list;
    private EditText input;
    private List<String> seeds;

    @Before
    public void setUp() {
        // Read before launch, so the expected count and first row come from the database itself
        // and not from the adapter under test.
        seeds = DbProvider.getInstance(RuntimeEnvironment.getApplication()).getDreamBook();
        SearchFragment fragment = SearchFragment.newInstance();
        Ui.launch(fragment);
        list = fragment.requireView().findViewById(R.id.recyclerView);
        input = fragment.requireView().findViewById(R.id.searchInput);
        // The adapter fills after launch returns, so asserting before this wait could see zero
        // items and getChildAt(0) would give null.
        Ui.waitUntil("the dream book", () -> list.getAdapter().getItemCount() > 0);
    }

    /** Types the text and lets the 300 ms pause pass, after which the filter runs. */
    private void type(String text, int expectedRows) {
        input.setText(text);
        // Robolectric's main looper clock does not move by itself, so the delayed filter run fires
        // only once 300 ms of looper time have been advanced here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Ui.waitUntil idles and sleeps for up to ten seconds, because the filtered rows may be
        // posted back from another thread.
        Ui.waitUntil(expectedRows + " rows", () -> list.getAdapter().getItemCount() == expectedRows);
        // Gives another 100 ms of looper time before callers read child views, the same pause the
        // first test takes before getChildAt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void theListShowsEverySeededRow() {
        // An empty query shows every seeded row unfiltered.
        assertEquals(seeds.size(), list.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The first child shows the first seed as is, so display order follows the database order.
        assertEquals(seeds.get(0), ((TextView) list.getChildAt(0)).getText().toString());
    }

    @Test
    public void typingFiltersIgnoringAccentsAndHighlightsTheMatch() {
        // The unaccented, lower-case query matches exactly one row, "Cá vàng 20 - 29", so matching
        // ignores both diacritics and case.
        type("ca vang", 1);
        TextView row = (TextView) list.getChildAt(0);
        assertEquals("Cá vàng 20 - 29", row.getText().toString());
        Spanned text = (Spanned) row.getText();
        // Exactly one span is expected, so only the matched words are coloured and the trailing
        // numbers are not.
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // The span covers the accented text as displayed ("Cá vàng"), not the typed query, so
        // match positions must map back onto the original characters.
        assertEquals("Cá vàng", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        assertEquals(ContextCompat.getColor(row.getContext(), R.color.colorAccent), spans[0].getForegroundColor());

        // Clearing the input brings back the full list; type waits for seeds.size() rows.
        type("", seeds.size());
        // A query matching nothing leaves both the adapter and the RecyclerView with no rows.
        type("khong co giac mo nay", 0);
        assertEquals(0, list.getChildCount());
    }
}
