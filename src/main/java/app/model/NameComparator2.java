package app.model;

import java.util.Comparator;

public class NameComparator2 implements Comparator {
    /**
     * Names sort case-insensitively, a null name comes before any other, and two null names are
     * equal.
     */
    public int compare(Object o1, Object o2) {
		int nRet = 0;

		String name1 = ((ModelNode2)o1).getName();
		String name2 = ((ModelNode2)o2).getName();

		if (name1 == null) {
			if (name2 != null) {
				// name1 is null, but name2 is not: o1 < o2
				nRet = -1;
			}
		}
		else if (name2 == null) {
			nRet = 1; // name1 is not null, but name2 is: o1 > o2
		}
		else {
			nRet = name1.compareToIgnoreCase(name2);
		}

		return nRet;
	}
}
