/*
 * Holds a named, labelled list of diagram type names that can be hidden, and supplies the default
 * categories for a registry. Items live in an ArrayList. getItems hands out a cached array that is
 * rebuilt lazily when setItems, addItem or removeItem has set the dirty flag. registerDefaults
 * adds eight topic categories and then one "All" category holding their combined items;
 * reloadDefaults empties the registry before calling it.
 */
package app.model;

import java.util.ArrayList;

public class DiagramCategory {


	/**
	 * Name of the category that registerDefaults fills with every type from the other eight
	 * groups.
	 */
	public static final String ALL = "All";

	public static final String UML_DIAGRAMS = "UML Diagrams";

	public static final String REQUIREMENTS_CAPTURING = "Requirements Capturing";

	public static final String DATABASE_MODELING = "Database Modeling";

	public static final String BUSINESS_PROCESS_MODELING = "Business Process Modeling";

	public static final String SYSML = "SysML";

	public static final String ENTERPRISE_MODELING = "Enterprise Modeling";

	public static final String IMPACT_ANALYSIS = "Impact Analysis";

	public static final String OTHERS = "Others";
	
	private String name;

	private String label;

	/**
	 * Set by every change to items and cleared by refreshItemArray; it tells getItems whether
	 * itemArray is stale.
	 */
	private boolean dirty = false;

	/**
	 * Kept as a list, so duplicate names are allowed, and insertion order is the order getItems
	 * returns.
	 */
	private ArrayList items = new ArrayList();

	private String[] itemArray = null;

	private boolean visible = true;

	/**
	 * Leaves name and label null until the setters run.
	 */
	public DiagramCategory() {

	}

	public DiagramCategory(String p_name, String p_label) {
		name = p_name;
		label = p_label;
	}

	public void setName(String p_name) {
		name = p_name;
	}

	public String getName() {
		return name;
	}

	public void setLabel(String p_label) {
		label = p_label;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * A null array is ignored and the current items stay. Any other array, even an empty one,
	 * replaces them.
	 */
	public void setItems(String[] p_items) {
		if (p_items != null) {
			items.clear();
			for (int i = 0; i < p_items.length; i++) {
				items.add(p_items[i]);
			}
			dirty = true;
		}
	}

	/**
	 * Returns the cached array itself, not a copy, so edits to it show in later calls until a
	 * change marks the cache dirty. For example, addItem("A") then getItems gives ["A"]; after
	 * addItem("B") the next call rebuilds ["A","B"].
	 */
	public String[] getItems() {
		if (dirty || itemArray == null) {
			refreshItemArray();
		}
		return itemArray;
	}

	public void addItem(String p_item) {
		items.add(p_item);
		dirty = true;
	}

	/**
	 * Removes only the first matching entry, and marks the cache dirty even when nothing matched.
	 */
	public void removeItem(String p_item) {
		items.remove(p_item);
		dirty = true;
	}

	/**
	 * Rebuilds unconditionally, so calling it forces a fresh array even when the cache is current.
	 */
	public void refreshItemArray() {
		itemArray = new String[items.size()];
		items.toArray(itemArray);
		dirty = false;
	}

	/**
	 * Visibility is independent of the items; new categories start visible.
	 */
	public void setVisible(boolean p_visible) {
		visible = p_visible;
	}

	public boolean isVisible() {
		return visible;
	}

	/**
	 * Each default category uses its constant as both name and label. Categories are added to the
	 * registry in a fixed order, with All last.
	 */
	public static void registerDefaults(CategoryRegistry p_registry) {
		DiagramCategory umlCategory = new DiagramCategory(UML_DIAGRAMS, UML_DIAGRAMS);
		umlCategory.addItem("UseCaseDiagram");
		umlCategory.addItem("ClassDiagram");
		umlCategory.addItem("InteractionDiagram");
		umlCategory.addItem("CommunicationDiagram");
		umlCategory.addItem("StateDiagram");
		umlCategory.addItem("ActivityDiagram");
		umlCategory.addItem("ComponentDiagram");
		umlCategory.addItem("DeploymentDiagram");
		umlCategory.addItem("PackageDiagram");
		umlCategory.addItem("ObjectDiagram");
		umlCategory.addItem("CompositeStructureDiagram");
		umlCategory.addItem("TimingDiagram");
		umlCategory.addItem("InteractionOverviewDiagram");
		p_registry.add(umlCategory);
		DiagramCategory itCategory = new DiagramCategory(REQUIREMENTS_CAPTURING, REQUIREMENTS_CAPTURING);
		itCategory.addItem("TextualAnalysis");
		itCategory.addItem("RequirementDiagram");
		itCategory.addItem("FreehandDiagram");
		itCategory.addItem("CRCCardDiagram");
		p_registry.add(itCategory);
		DiagramCategory dbCategory = new DiagramCategory(DATABASE_MODELING, DATABASE_MODELING);
		dbCategory.addItem("ERDiagram");
		dbCategory.addItem("ORMDiagram");
		p_registry.add(dbCategory);
		DiagramCategory bizCategory = new DiagramCategory(BUSINESS_PROCESS_MODELING, BUSINESS_PROCESS_MODELING);
		bizCategory.addItem("BusinessProcessDiagram");
		bizCategory.addItem("ConversationDiagram");
		bizCategory.addItem("DataFlowDiagram");
		bizCategory.addItem("EPCDiagram");
		bizCategory.addItem("ProcessMapDiagram");
		bizCategory.addItem("OrganizationChart");
		bizCategory.addItem("WSDLDiagram");
		bizCategory.addItem("FactDiagram");
		p_registry.add(bizCategory);
		DiagramCategory sysMLCategory = new DiagramCategory(SYSML, SYSML);
		sysMLCategory.addItem("BlockDefinitionDiagram");
		sysMLCategory.addItem("InternalBlockDiagram");
		sysMLCategory.addItem("ParametricDiagram");
		p_registry.add(sysMLCategory);
		DiagramCategory enCategory = new DiagramCategory(ENTERPRISE_MODELING, ENTERPRISE_MODELING);
		enCategory.addItem("ZachmanDiagram");
		enCategory.addItem("BusinessMotivationModelDiagram");
		enCategory.addItem("ArchiMateDiagram");
		enCategory.addItem("DecisionModelDiagram");
		p_registry.add(enCategory);
		DiagramCategory anCategory = new DiagramCategory(IMPACT_ANALYSIS, IMPACT_ANALYSIS);
		anCategory.addItem("MatrixDiagram");
		anCategory.addItem("AnalysisDiagram");
		anCategory.addItem("ChartDiagram");
		p_registry.add(anCategory);
		DiagramCategory otherCategory = new DiagramCategory(OTHERS, OTHERS);
		otherCategory.addItem("EJBDiagram");
		otherCategory.addItem("OverviewDiagram");
		otherCategory.addItem("UserInterfaceDiagram");
		otherCategory.addItem("MindMapDiagram");
		otherCategory.addItem("GridDiagram");
		otherCategory.addItem("ReportDiagram");
		otherCategory.addItem("Brainstorm");
		p_registry.add(otherCategory);
		// Holds the same 44 type names as the eight groups above, in its own order. It is written
		// out separately, so a type added to a group must also be added here to appear under All.
		DiagramCategory allCategory = new DiagramCategory(ALL, ALL);
		allCategory.addItem("UseCaseDiagram");
		allCategory.addItem("ClassDiagram");
		allCategory.addItem("InteractionDiagram");
		allCategory.addItem("CommunicationDiagram");
		allCategory.addItem("StateDiagram");
		allCategory.addItem("ActivityDiagram");
		allCategory.addItem("ComponentDiagram");
		allCategory.addItem("DeploymentDiagram");
		allCategory.addItem("PackageDiagram");
		allCategory.addItem("ObjectDiagram");
		allCategory.addItem("CompositeStructureDiagram");
		allCategory.addItem("TimingDiagram");
		allCategory.addItem("InteractionOverviewDiagram");
		allCategory.addItem("TextualAnalysis");
		allCategory.addItem("RequirementDiagram");
		allCategory.addItem("FreehandDiagram");
		allCategory.addItem("CRCCardDiagram");
		allCategory.addItem("ERDiagram");
		allCategory.addItem("ORMDiagram");
		allCategory.addItem("BusinessProcessDiagram");
		allCategory.addItem("ConversationDiagram");
		allCategory.addItem("DataFlowDiagram");
		allCategory.addItem("EPCDiagram");
		allCategory.addItem("ProcessMapDiagram");
		allCategory.addItem("OrganizationChart");
		allCategory.addItem("WSDLDiagram");
		allCategory.addItem("EJBDiagram");
		allCategory.addItem("OverviewDiagram");
		allCategory.addItem("UserInterfaceDiagram");
		allCategory.addItem("MindMapDiagram");
		allCategory.addItem("MatrixDiagram");
		allCategory.addItem("AnalysisDiagram");
		allCategory.addItem("ZachmanDiagram");
		allCategory.addItem("BusinessMotivationModelDiagram");
		allCategory.addItem("ArchiMateDiagram");
		allCategory.addItem("GridDiagram");
		allCategory.addItem("FactDiagram");
		allCategory.addItem("DecisionModelDiagram");
		allCategory.addItem("ReportDiagram");
		allCategory.addItem("ChartDiagram");
		allCategory.addItem("Brainstorm");
		allCategory.addItem("BlockDefinitionDiagram");
		allCategory.addItem("InternalBlockDiagram");
		allCategory.addItem("ParametricDiagram");
		p_registry.add(allCategory);
	}

	/**
	 * Removes every category returned by getAll, then registers the defaults again. Any item or
	 * visibility change made to a category is therefore lost.
	 */
	public static void reloadDefaults(CategoryRegistry p_registry) {
		DiagramCategory[] categories = p_registry.getAll();
		for (int i = 0; i < categories.length; i++) {
			p_registry.remove(categories[i]);
		}
		registerDefaults(p_registry);
	}

}
