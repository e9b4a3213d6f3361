/*
 * Collects string constants used as property keys; most values are their constant names in camel
 * case, such as "TrimmedTopLeft", while USE_CASE_ID_KEY keeps "ID" in capitals.
 */
package app.model;

public class PropertyKeys
{
	/**
	 * Keys for identity, naming, documentation and the project, diagram or parent model an item
	 * belongs to.
	 */
	public final static String ANNOTATION_ID_KEY = "AnnotationId";
	public final static String ID_KEY = "Id";
	public final static String NAME_KEY = "Name";
	public final static String TYPE_KEY = "Type";
	public final static String DOCUMENTATION_KEY = "Documentation";
	public final static String ELABOR_VIEW_PROJECT_NAME_KEY = "ElaborViewProjectName";
	public final static String PROJECT_KEY = "Project";
	public final static String DIAGRAM_KEY = "Diagram";
	public final static String PARENT_MODEL_KEY = "ParentModel";

	/**
	 * Keys for geometry and placement, the element and model types, the two ends of a link, index
	 * and z-order.
	 */
	public final static String TRIMMED_TOP_LEFT_KEY = "TrimmedTopLeft";
	public final static String WIDTH_KEY = "Width";
	public final static String HEIGHT_KEY = "Height";
	public final static String PATH_KEY = "Path";
	public final static String ELEMENT_TYPE_KEY = "ElementType";
	public final static String Z_ORDER_KEY = "ZOrder";
	public final static String X_KEY = "X";
	public final static String Y_KEY = "Y";
	public final static String MODEL_PROJECT_KEY = "ModelProject";
	public final static String MODEL_KEY = "Model";
	public final static String FROM_ELEMENT_KEY = "FromElement";
	public final static String TO_ELEMENT_KEY = "ToElement";
	public final static String INDEX_KEY = "Index";
	public final static String ELEMENT_KEY = "Element";
	public final static String MODEL_TYPE_KEY = "ModelType";

	/**
	 * Key for a reference hyperlink.
	 */
	public final static String REFERENCE_HYPERLINK_KEY = "ReferenceHyperlink";

	/**
	 * Keys for rank, justification, business model, use case id and testing setup.
	 */
	public final static String RANK_KEY = "Rank";
	public final static String JUSTIFICATION_KEY = "Justification";
	public final static String BUSINESS_MODEL_KEY = "BusinessModel";
	public final static String USE_CASE_ID_KEY = "UseCaseID";
	public final static String TESTING_SETUP_KEY = "TestingSetup";

	/**
	 * Keys for testing configuration, primary and supporting actors, requirement, value and
	 * combined content.
	 */
	public final static String TESTING_CONFIG_KEY = "TestingConfig";
	public final static String PRIMARY_ACTOR_KEY = "PrimaryActor";
	public final static String SUPPORTING_ACTOR_KEY = "SupportingActor";
	public final static String REQUIREMENT_KEY = "Requirement";
	public final static String VALUE_KEY = "Value";
	public final static String COMBINED_CONTENT_KEY = "CombinedContent";

	/**
	 * Keys for the combined contents of extensions, procedures and expected results.
	 */
	public final static String EXTENSION_COMBINED_CONTENT_KEY = "ExtensionCombinedContent";
	public final static String PROCEDURE_COMBINED_CONTENT_KEY = "ProcedureCombinedContent";
	public final static String EXPECTED_RESULTS_COMBINED_CONTENT_KEY = "ExpectedResultsCombinedContent";

	/**
	 * Keys for combined content inside extensions.
	 */
	public final static String EXTENSION_PROCEDURE_COMBINED_CONTENT_KEY = "ExtensionProcedureCombinedContent";
	public final static String EXTENSION_EXPECTED_RESULTS_COMBINED_CONTENT_KEY = "ExtensionExpectedResultsCombinedContent";
}
