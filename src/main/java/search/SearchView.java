/*
 * Contract through which the presenter hands the loaded string list to the screen.
 */
package search;

import java.util.ArrayList;

import ui.base.MvpView;

public interface SearchView extends MvpView {
	void showResults(ArrayList<String> results);
}
