package app.util.compare;

import java.util.Comparator;

public abstract class ComparableHelper extends BaseUtils {

	public static int compare(Comparable o1, Comparable o2) {
		// Delegates to ComparatorUtils; raw types, so no generic checks here.
		return ComparatorUtils.compare(o1, o2);
	}

	public static Comparator naturalOrder() {
		return ComparatorUtils.naturalOrder();
	}
}
