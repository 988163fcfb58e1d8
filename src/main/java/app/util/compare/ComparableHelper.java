package app.util.compare;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public abstract class ComparableHelper extends BaseUtils {

	public static int compare(Comparable o1, Comparable o2) {
		// Delegates to ComparisonsKt.compareValues; raw types, so no generic checks here.
		return ComparisonsKt.compareValues(o1, o2);
	}

	public static Comparator naturalOrder() {
		return ComparisonsKt.naturalOrder();
	}
}
