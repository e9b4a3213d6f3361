package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Type of a link element: besides the attributes of every element type, it keeps the rules that
 * say which element types its two ends may join, the generalization rules and the types of its
 * ends, in the order the descriptors register them.
 */
public class LinkClassDescriptor extends ClassDescriptor {
	private final List connectionRules = new ArrayList();

	private final List generalizationRules = new ArrayList();

	private String sourceEndType;

	private String targetEndType;

	public LinkClassDescriptor(Class javaClass, String elementType, boolean allowChildren,
			int defaultWidth, String[] listedNames, int defaultHeight, boolean allowSubdiagram,
			String[] hiddenNames, String[] requiredNames, boolean exclusive, boolean creatable,
			boolean resizable, boolean autoName) {
		super(javaClass, elementType, allowChildren, defaultWidth, listedNames, defaultHeight,
				allowSubdiagram, hiddenNames, requiredNames, exclusive, creatable, resizable,
				autoName);
	}

	public void addConnectionRule(WildcardPairMatcher rule) {
		connectionRules.add(rule);
	}

	public void addGeneralizationRule(GeneralizationRule rule) {
		generalizationRules.add(rule);
	}

	public void setSourceEndType(String sourceEndType) {
		this.sourceEndType = sourceEndType;
	}

	public void setTargetEndType(String targetEndType) {
		this.targetEndType = targetEndType;
	}
}
