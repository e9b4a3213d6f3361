package app.model;

/**
 * Wraps logical view items for plugins.
 */
public class ElementList9 {
	private ElementList9() {
	}

	/** One wrapper per item, in order; null items stay null and a null array gives an empty one. */
	public static ModelComponent[] wrapHandles(LogicalItem[] items) {
		if (items == null)
			return new ModelComponent[0];
		ModelComponent[] wrapped = new ModelComponent[items.length];
		for (int i = 0; i < items.length; i++)
			wrapped[i] = items[i] == null ? null : new DiagramElementWrapper3(items[i]);
		return wrapped;
	}

	/** The plugin view of a diagram container's resolver node, which is also its ModelResolver. */
	public static ModelComponent createWrapper(ResolverNode node) {
		return new ResolverWrapper(node);
	}
}
