package app.model;

import java.util.Comparator;
import java.util.Iterator;

/**
 * Orders elements so that a general element comes before the elements that
 * specialize or realize it.
 */
class InheritanceComparator implements Comparator {

	final ClassOrdering context;

	InheritanceComparator(ClassOrdering context) {
		this.context = context;
	}

	@Override
	public int compare(Object first, Object second) {
		// Both arguments must be ContainerElement instances, or the casts throw.
		ContainerElement e1 = (ContainerElement) first;
		ContainerElement e2 = (ContainerElement) second;

		int ret = 0;
		// e1 sorts first when e2 inherits from it; unrelated pairs compare as 0.
		if (inherits(e1, e2)) {
			ret = -1;
		} else if (inherits(e2, e1)) {
			ret = 1;
		}
		return ret;
	}


	/**
	 * Returns whether second generalizes or realizes first, directly or
	 * through a chain of classes.
	 */
	private boolean inherits(ContainerElement first, ContainerElement second) {
		boolean ok = false;
		Iterator iter = relationships(second);

		if (iter != null) {
			while (!ok && iter.hasNext()) {
				ChildItem elm = (ChildItem) iter.next();
				String type = elm.getModelType();
				if (("Generalization".equals(type) ||
					 "Realization".equals(type))
					&& first == elm.getTarget()) {
					ok = true;
				}
			}

			// Only when no direct link exists are targets of model type "Class" searched
			// recursively.
			if (!ok) {
				iter = relationships(second);

				while (!ok && iter.hasNext()) {
					ChildItem assoc = (ChildItem) iter.next();

					String type = assoc.getModelType();
					if (("Generalization".equals(type) ||
						 "Realization".equals(type))) {
							 ContainerElement view = assoc.getTarget();
							 if ("Class".equals(view.getModelType())) {
								// A relationship pointing back at second itself is skipped, so the
								// search does not recurse on the same element.
								if (view != second) {
									ok = inherits(first, view);
								}
							}
						}
				}
			}
		}

		return ok;
	}

	/** The relationships attached to the element, or null when there are none. */
	private static Iterator relationships(ContainerElement element) {
		ChildItem[] items = element.getChildItems();
		return items == null ? null : java.util.Arrays.asList(items).iterator();
	}
}
