/*
 * String constants used as action names, plus one menu label, for classifier selection, class
 * creation, slots and link display options. The link keys come as follow-diagram, yes and no
 * triples, one set for role names and one for navigability.
 */
package app.model;

public interface ClassifierActionKeys {

   String SELECT_CLASSIFIER = "selectClassifier";

   String SELECT_CLASSIFIER_LABEL = "Select Classifier...";

   String SET_CLASSIFIER_TO = "SetClassifierTo";

   String CREATE_CLASS = "CreateClass";

   String CREATE_CLASS_AS = "CreateClassAs";

   String SLOTS = "Slots";

   String LINK_DISPLAY_OPTIONS = "linkDisplayOptions";

   String LINK_SHOW_ROLE_NAMES = "LinkShowRoleNames";

   String LINK_SHOW_NAVIGABILITY = "LinkShowNavigability";

   String LINK_SHOW_ROLE_NAMES_FOLLOW_DIAGRAM = "LinkShowRoleNamesFollowDiagram";

   String LINK_SHOW_ROLE_NAMES_YES = "LinkShowRoleNamesYes";

   String LINK_SHOW_ROLE_NAMES_NO = "LinkShowRoleNamesNo";

   String LINK_SHOW_NAVIGABILITY_FOLLOW_DIAGRAM = "LinkShowNavigabilityFollowDiagram";

   String LINK_SHOW_NAVIGABILITY_YES = "LinkShowNavigabilityYes";

   String LINK_SHOW_NAVIGABILITY_NO = "LinkShowNavigabilityNo";

}
