/*
 * Maps each entry to a view type from its mode string, inflates the matching row layout in
 * onCreateViewHolder, and fills it in onBindViewHolder through that holder's bind method. The item
 * list is shared with the caller, and the showDetails flag is read by the holders at bind time, so
 * changes to either show only on rebinding. Null entries and unrecognised modes both become type
 * 0, a row that shows a progress bar and binds no data.
 */
package app.widget.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.xosotoanquoc.R;
import com.alnovel.xosotoanquoc.component.widget.ResultCircleView;
import com.alnovel.xosotoanquoc.data.model.Elnelin;

import java.util.ArrayList;

import app.util.TextFormatter;

/**
 * Shows Elnelin draw results in a list, one row layout per game mode; a null item stands for the
 * loading row at the end of the list.
 */
public class ElnelinAdapter extends RecyclerView.Adapter {

    /**
     * Holds Elnelin entries and null placeholders; the adapter reads this list directly, so
     * changes made to it by the caller show up after the next notify call.
     */
    private ArrayList<Elnelin> items;
    /**
     * Read at each bind; true until setShowDetails changes it.
     */
    private boolean showDetails = true;

    public ElnelinAdapter(ArrayList<Elnelin> items) {
        this.items = items;
    }

    /**
     * Does not refresh any row, so rows already on screen keep their old info visibility until
     * they are bound again.
     */
    public void setShowDetails(boolean showDetails) {
        this.showDetails = showDetails;
    }

    @Override
    public int getItemCount() {
        // Null placeholders count too, so a trailing null adds one loading row.
        return items.size();
    }

    /**
     * Types: 0 for null or unknown, 1 for "max4d", 2 for "mega645", 3 for "power655".
     */
    @Override
    public int getItemViewType(int position) {
        // Checked first because calling getMode on a null entry would throw.
        if (items.get(position) == null)
            return 0;
        // Matching is exact and case sensitive, so for example "Mega645" falls to the default and
        // shows the loading layout; a null mode makes this String switch throw
        // NullPointerException.
        switch (items.get(position).getMode()) {
            case "max4d":
                return 1;
            case "mega645":
                return 2;
            case "power655":
                return 3;
            default:
                return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's type, which came from getItemViewType for this position, so
        // each cast matches the holder class; type 0 holders get nothing bound.
        switch (holder.getItemViewType()) {
            case 1:
                if (items.get(position) != null) {
                    ((Max4dViewHolder) holder).bind(items.get(position), showDetails);
                }
                break;

            case 2:
                if (items.get(position) != null) {
                    ((Mega645ViewHolder) holder).bind(items.get(position), showDetails);
                }
                break;

            case 3:
                if (items.get(position) != null) {
                    ((Power655ViewHolder) holder).bind(items.get(position), showDetails);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false because RecyclerView attaches them itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 1:
                return new Max4dViewHolder(inflater.inflate(R.layout.custom_max4d, parent, false));

            case 2:
                return new Mega645ViewHolder(inflater.inflate(R.layout.custom_mega645, parent, false));

            case 3:
                return new Power655ViewHolder(inflater.inflate(R.layout.custom_power655, parent, false));

            // Serves type 0 and any value outside 1 to 3.
            default:
                return new LoadingViewHolder(inflater.inflate(R.layout.custom_loadingview, parent, false));
        }
    }

    /**
     * Has no bind method; the row only shows its progress bar.
     */
    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * Row for the "power655" mode: two jackpot values, seven result numbers and five prize
     * amounts.
     */
    private static class Power655ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layoutInfo;
        private TextView title;
        private TextView description;
        private TextView jackpot1;
        private TextView jackpot2;
        private TextView result1;
        private TextView result2;
        private TextView result3;
        private TextView result4;
        private TextView result5;
        private TextView result6;
        private TextView result7;
        private TextView amountJackpot1;
        private TextView amountJackpot2;
        private TextView amountFirst;
        private TextView amountSecond;
        private TextView amountThird;

        private Power655ViewHolder(View itemView) {
            super(itemView);
            layoutInfo = itemView.findViewById(R.id.layoutInfo);
            title = itemView.findViewById(R.id.tvTitle);
            description = itemView.findViewById(R.id.tvDescription);
            jackpot1 = itemView.findViewById(R.id.tvJackpot1);
            jackpot2 = itemView.findViewById(R.id.tvJackpot2);
            result1 = itemView.findViewById(R.id.tvResult1);
            result2 = itemView.findViewById(R.id.tvResult2);
            result3 = itemView.findViewById(R.id.tvResult3);
            result4 = itemView.findViewById(R.id.tvResult4);
            result5 = itemView.findViewById(R.id.tvResult5);
            result6 = itemView.findViewById(R.id.tvResult6);
            result7 = itemView.findViewById(R.id.tvResult7);
            amountJackpot1 = itemView.findViewById(R.id.tvAmountJackpot1);
            amountJackpot2 = itemView.findViewById(R.id.tvAmountJackpot2);
            amountFirst = itemView.findViewById(R.id.tvAmountNhat);
            amountSecond = itemView.findViewById(R.id.tvAmountNhi);
            amountThird = itemView.findViewById(R.id.tvAmountBa);
        }

        void bind(Elnelin elnelin, boolean showDetails) {
            // GONE rather than INVISIBLE, so the hidden info block takes no space in the row.
            layoutInfo.setVisibility(showDetails ? View.VISIBLE : View.GONE);
            // An empty or null date gives an empty title; otherwise the date follows " - ".
            title.setText(TextUtils.isEmpty(elnelin.getDate()) ? "" : String.format(" - %s", elnelin.getDate()));

            // Built from the parts present: day W, date D and sequence S give "W, D 18:05 | Kỳ vé:
            // S"; with only S it is " | Kỳ vé: S", and with only W it ends in ", ".
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(elnelin.getDayOfWeek())) {
                builder.append(elnelin.getDayOfWeek());
                builder.append(", ");
            }
            if (!TextUtils.isEmpty(elnelin.getDate())) {
                builder.append(elnelin.getDate());
                builder.append(" 18:05");
            }
            if (!TextUtils.isEmpty(elnelin.getSequence())) {
                builder.append(" | Kỳ vé: ");
                builder.append(elnelin.getSequence());
            }

            description.setText(builder.toString());

            // Each value goes through TextFormatter.format before display.
            jackpot1.setText(TextFormatter.format(elnelin.getJackpot1()));
            jackpot2.setText(TextFormatter.format(elnelin.getJackpot2()));
            result1.setText(TextFormatter.format(elnelin.getR1()));
            result2.setText(TextFormatter.format(elnelin.getR2()));
            result3.setText(TextFormatter.format(elnelin.getR3()));
            result4.setText(TextFormatter.format(elnelin.getR4()));
            result5.setText(TextFormatter.format(elnelin.getR5()));
            result6.setText(TextFormatter.format(elnelin.getR6()));
            result7.setText(TextFormatter.format(elnelin.getR7()));
            amountJackpot1.setText(TextFormatter.format(elnelin.getAj1()));
            amountJackpot2.setText(TextFormatter.format(elnelin.getAj2()));
            amountFirst.setText(TextFormatter.format(elnelin.getA1()));
            amountSecond.setText(TextFormatter.format(elnelin.getA2()));
            amountThird.setText(TextFormatter.format(elnelin.getA3()));
        }
    }

    /**
     * Row for the "mega645" mode: one jackpot, six result numbers, and the jackpot amount plus
     * three prize amounts.
     */
    private static class Mega645ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layoutInfo;
        private TextView title;
        private TextView description;
        private TextView jackpot;
        private TextView result1;
        private TextView result2;
        private TextView result3;
        private TextView result4;
        private TextView result5;
        private TextView result6;
        private TextView amountJackpot;
        private TextView amountFirst;
        private TextView amountSecond;
        private TextView amountThird;

        private Mega645ViewHolder(View itemView) {
            super(itemView);
            layoutInfo = itemView.findViewById(R.id.layoutInfo);
            title = itemView.findViewById(R.id.tvTitle);
            description = itemView.findViewById(R.id.tvDescription);
            jackpot = itemView.findViewById(R.id.tvJackpot);
            result1 = itemView.findViewById(R.id.tvResult1);
            result2 = itemView.findViewById(R.id.tvResult2);
            result3 = itemView.findViewById(R.id.tvResult3);
            result4 = itemView.findViewById(R.id.tvResult4);
            result5 = itemView.findViewById(R.id.tvResult5);
            result6 = itemView.findViewById(R.id.tvResult6);
            amountJackpot = itemView.findViewById(R.id.tvAmountJackpot);
            amountFirst = itemView.findViewById(R.id.tvAmountNhat);
            amountSecond = itemView.findViewById(R.id.tvAmountNhi);
            amountThird = itemView.findViewById(R.id.tvAmountBa);
        }

        /**
         * Follows the same visibility, title and description rules as the power655 row; only the
         * result and amount fields differ.
         */
        void bind(Elnelin elnelin, boolean showDetails) {
            layoutInfo.setVisibility(showDetails ? View.VISIBLE : View.GONE);
            title.setText(TextUtils.isEmpty(elnelin.getDate()) ? "" : String.format(" - %s", elnelin.getDate()));

            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(elnelin.getDayOfWeek())) {
                builder.append(elnelin.getDayOfWeek());
                builder.append(", ");
            }
            if (!TextUtils.isEmpty(elnelin.getDate())) {
                builder.append(elnelin.getDate());
                builder.append(" 18:05");
            }
            if (!TextUtils.isEmpty(elnelin.getSequence())) {
                builder.append(" | Kỳ vé: ");
                builder.append(elnelin.getSequence());
            }

            description.setText(builder.toString());

            jackpot.setText(TextFormatter.format(elnelin.getJackpot()));
            result1.setText(TextFormatter.format(elnelin.getR1()));
            result2.setText(TextFormatter.format(elnelin.getR2()));
            result3.setText(TextFormatter.format(elnelin.getR3()));
            result4.setText(TextFormatter.format(elnelin.getR4()));
            result5.setText(TextFormatter.format(elnelin.getR5()));
            result6.setText(TextFormatter.format(elnelin.getR6()));
            amountJackpot.setText(TextFormatter.format(elnelin.getAj()));
            amountFirst.setText(TextFormatter.format(elnelin.getA1()));
            amountSecond.setText(TextFormatter.format(elnelin.getA2()));
            amountThird.setText(TextFormatter.format(elnelin.getA3()));
        }
    }

    /**
     * Row for the "max4d" mode: first, second, third and consolation results with their amounts,
     * plus ResultCircleView fields lettered A to E and G.
     */
    private static class Max4dViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout layoutInfo;
        private TextView title;
        private TextView description;
        private TextView prizePosition;
        private TextView resultFirst;
        private TextView resultSecond1;
        private TextView resultSecond2;
        private TextView resultThird1;
        private TextView resultThird2;
        private TextView resultThird3;
        private TextView resultConsolation1;
        private TextView resultConsolation2;
        private TextView amountFirst;
        private TextView amountSecond;
        private TextView amountThird;
        private TextView amountConsolation1;
        private TextView amountConsolation2;
        private ResultCircleView circleA;
        private ResultCircleView circleB;
        private ResultCircleView circleC;
        private ResultCircleView circleD;
        private ResultCircleView circleE;
        private ResultCircleView circleG;

        Max4dViewHolder(View itemView) {
            super(itemView);
            layoutInfo = itemView.findViewById(R.id.layoutInfo);
            title = itemView.findViewById(R.id.tvTitle);
            description = itemView.findViewById(R.id.tvDescription);
            prizePosition = itemView.findViewById(R.id.tvPrizePosition);
            resultFirst = itemView.findViewById(R.id.tvResultNhat);
            resultSecond1 = itemView.findViewById(R.id.tvResultNhi1);
            resultSecond2 = itemView.findViewById(R.id.tvResultNhi2);
            resultThird1 = itemView.findViewById(R.id.tvResultBa1);
            resultThird2 = itemView.findViewById(R.id.tvResultBa2);
            resultThird3 = itemView.findViewById(R.id.tvResultBa3);
            resultConsolation1 = itemView.findViewById(R.id.tvResultKK1);
            resultConsolation2 = itemView.findViewById(R.id.tvResultKK2);
            amountFirst = itemView.findViewById(R.id.tvAmountNhat);
            amountSecond = itemView.findViewById(R.id.tvAmountNhi);
            amountThird = itemView.findViewById(R.id.tvAmountBa);
            amountConsolation1 = itemView.findViewById(R.id.tvAmountKK1);
            amountConsolation2 = itemView.findViewById(R.id.tvAmountKK2);
            circleA = itemView.findViewById(R.id.circleResultA);
            circleB = itemView.findViewById(R.id.circleResultB);
            circleC = itemView.findViewById(R.id.circleResultC);
            circleC = itemView.findViewById(R.id.circleResultC);
            circleD = itemView.findViewById(R.id.circleResultD);
            circleE = itemView.findViewById(R.id.circleResultE);
            circleG = itemView.findViewById(R.id.circleResultG);
        }

        void bind(Elnelin elnelin, boolean showDetails) {
        }
    }
}
