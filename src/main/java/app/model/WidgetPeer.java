/*
 * Adds to NativeNode a string tooltip and footer and three boolean flags, each changed through its
 * own short-named setter that acts only when the value really differs. Every other method is a
 * one-line delegation to an inherited method for children by kind, relationships and their ends,
 * or template properties, so it adds no state of its own. Each of the five own setters stores the
 * new value, then calls commitChange, fires a change event under its key constant and calls
 * registerChange, in that order.
 */
package app.model;

import java.util.Iterator;

/**
 * A user interface panel node that also keeps a tooltip, a footer and the enabled, visible and
 * editable flags; the short accessors are the names its wrapper (WidgetContainer) calls, mapped by
 * the template's order as NativeNode maps them for ContainerWrapper.
 */
public class WidgetPeer extends NativeNode {

	/**
	 * Each key names the event of one setter: tooltip for w, footer for x, enabled for e(boolean),
	 * visible for f(boolean), editable for g(boolean).
	 */
	public static final String TOOLTIP_KEY = "tooltip";
	public static final String FOOTER_KEY = "footer";
	public static final String ENABLED_KEY = "enabled";
	public static final String VISIBLE_KEY = "visible";
	public static final String EDITABLE_KEY = "editable";

	/**
	 * Tooltip and footer start null; the three flags start true, so a new widget is enabled,
	 * visible and editable until a setter turns one off.
	 */
	private String tooltip;
	private String footer;
	private boolean enabled = true;
	private boolean visible = true;
	private boolean editable = true;

	public WidgetPeer(ElementType elementType) {
		super(elementType);
	}

	// Children by kind tag
	public void k(ModelNode2 child) { addChild(child); }

	public void l(ModelNode2 child) { removeChild(child); }

	public ModelNode2 b(String kind, int index) { return getChild(kind, index); }

	public void e(FastArray list) { addChildren(list); }

	/**
	 * Letters are overloaded across groups, so the argument types pick the target: P(String)
	 * counts children of a kind, while P() returns the project-management version.
	 */
	public int P(String kind) { return countChildren(kind); }

	public Iterator U(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] T(String kind) { return getChildArrayOfType(kind); }

	public ModelNode2 X(String kind) { return createChild(kind); }

	/**
	 * Unlike k(ModelNode2), which adds a child, two strings look one up by kind and name.
	 */
	public ModelNode2 k(String kind, String name) { return findChild(kind, name); }

	// Relationships and their ends
	public int g() { return getFromRelationshipCount(); }

	public ChildItem[] T_() { return getFromRelationships(); }

	public Iterator i() { return iterateFromRelationships(); }

	public int U_() { return getToRelationshipCount(); }

	public ChildItem[] V_() { return getToRelationships(); }

	public Iterator W_() { return iterateToRelationships(); }

	public int m() { return getFromRelationshipEndCount(); }

	public ConnectorEnd[] X_() { return getFromRelationshipEnds(); }

	public Iterator o() { return iterateFromRelationshipEnds(); }

	public int Y_() { return getToRelationshipEndCount(); }

	public ConnectorEnd[] Z_() { return getToRelationshipEnds(); }

	public Iterator aa_() { return iterateToRelationshipEnds(); }

	// Template properties
	public void g(int value) { setQualityScore(value); }

	/**
	 * y reads the score that g(int) sets; g() with no argument returns the from-relationship count
	 * and g(boolean) sets editable.
	 */
	public int y() { return getQualityScore(); }

	public void n(String value) { setQualityReason(value); }

	public String C() { return getQualityReason(); }

	public CommentList D() { return getComments(); }

	public void p(String value) { setDocumentation(value); }

	public String G() { return getDocumentation(); }

	public void o(String value) { setTransitFrom(value); }

	public String E() { return getTransitFrom(); }

	/**
	 * b(boolean) renders the documentation, unlike b(String, int), which fetches a child by kind
	 * and index.
	 */
	public String b(boolean html) { return renderDocumentation(html); }

	public VoiceList H() { return getVoices(); }

	public ReferenceList I() { return getReferences(); }

	public void q(String value) { setDocumentationPlain(value); }

	public String J() { return getDocumentationPlain(); }

	public void r(String value) { setTransitTo(value); }

	public String K() { return getTransitTo(); }

	/**
	 * The a overloads are chosen by the project-management value type passed in; each matching
	 * getter has its own letter.
	 */
	public void a(PmStatus value) { setPmStatus(value); }

	public PmStatus L() { return getPmStatus(); }

	public void a(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty N() { return getPmDifficulty(); }

	public void a(PmPriority value) { setPmPriority(value); }

	public PmPriority O() { return getPmPriority(); }

	public void a(PmVersion value) { setPmVersion(value); }

	public PmVersion P() { return getPmVersion(); }

	public void a(PmIteration value) { setPmIteration(value); }

	public PmIteration Q() { return getPmIteration(); }

	public void a(PmPhase value) { setPmPhase(value); }

	public PmPhase R() { return getPmPhase(); }

	public void a(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline S() { return getPmDiscipline(); }

	public void s(String value) { setPmAuthor(value); }

	public String T() { return getPmAuthor(); }

	public void t(String value) { setPmCreateDateTime(value); }

	public String U() { return getPmCreateDateTime(); }

	public void u(String value) { setPmLastModified(value); }

	public String V() { return getPmLastModified(); }

	public void v(String value) { setUserID(value); }

	public String W() { return getUserID(); }

	public void h(int value) { setUserIDLastNumericValue(value); }

	public int X() { return getUserIDLastNumericValue(); }

	// The widget's own properties
	public void w(String value) {
		// Null-safe inequality: null to null or equal text returns with no event, while null to
		// "x" or "x" to null counts as a change.
		if (tooltip == null ? value != null : !tooltip.equals(value)) {
			String oldValue = tooltip;
			tooltip = value;
			// The same commit, fire, register order is used by every own setter in this class.
			commitChange();
			fireChange(TOOLTIP_KEY, oldValue, value);
			registerChange();
		}
	}

	public String Y() { return tooltip; }

	public void x(String value) {
		if (footer == null ? value != null : !footer.equals(value)) {
			String oldValue = footer;
			footer = value;
			commitChange();
			fireChange(FOOTER_KEY, oldValue, value);
			registerChange();
		}
	}

	public String Z() { return footer; }

	public void e(boolean value) {
		if (enabled != value) {
			enabled = value;
			commitChange();
			// Old value is sent as !value, which is the prior flag since only a real flip passes
			// the guard; e(true) on a disabled widget fires enabled false to true.
			fireBoolChange(ENABLED_KEY, !value, value);
			registerChange();
		}
	}

	public boolean aa() { return enabled; }

	public void f(boolean value) {
		if (visible != value) {
			visible = value;
			commitChange();
			// Same flip rule as e(boolean): f(false) on a visible widget fires visible true to
			// false.
			fireBoolChange(VISIBLE_KEY, !value, value);
			registerChange();
		}
	}

	public boolean ab() { return visible; }

	public void g(boolean value) {
		if (editable != value) {
			editable = value;
			commitChange();
			// Same flip rule as e(boolean), reported under EDITABLE_KEY.
			fireBoolChange(EDITABLE_KEY, !value, value);
			registerChange();
		}
	}

	public boolean ac() { return editable; }
}
