/*
 * String constants naming five grid diagram types; each value is the constant's name written in
 * camel case.
 */
package app.model;

public interface GridDiagramNames {

    String ACTOR_GRID_DIAGRAM = "ActorGridDiagram";

    String USE_CASE_GRID_DIAGRAM = "UseCaseGridDiagram";

    String REQUIREMENT_GRID_DIAGRAM = "RequirementGridDiagram";

    String GLOSSARY_GRID_DIAGRAM = "GlossaryGridDiagram";

    String BUSINESS_RULE_GRID_DIAGRAM = "BusinessRuleGridDiagram";
}
