package app.model;

/**
 * Keys and values for how components and artifacts are shown. Each kind has one option key and
 * five choices: keyword, icon, both, none, or follow the diagram.
 */
public interface ShowOptionsConstants extends PropertyKeys2
{
   //component show options.
   String SHOW_COMPONENT_OPTION = "showComponentOption";

   /**
    * The choice values start with a capital letter, while the option key starts in lower case.
    */
   String COMPONENT_KEYWORD_OPTION = "ShowComponentOptionKeyword";
   String COMPONENT_ICON_OPTION = "ShowComponentOptionIcon";
   String COMPONENT_KEYWORD_AND_ICON_OPTION = "ShowComponentOptionKeywordAndIcon";
   String COMPONENT_NONE_OPTION = "ShowComponentOptionNone";
   String COMPONENT_FOLLOW_DIAGRAM_OPTION = "ShowComponentOptionFollowDiagram";

   //artifact show options.
   String SHOW_ARTIFACT_OPTION = "showArtifactOption";

   /**
    * Mirrors the component choices, with Artifact in place of Component.
    */
   String ARTIFACT_KEYWORD_OPTION = "ShowArtifactOptionKeyword";
   String ARTIFACT_ICON_OPTION = "ShowArtifactOptionIcon";
   String ARTIFACT_KEYWORD_AND_ICON_OPTION = "ShowArtifactOptionKeywordAndIcon";
   String ARTIFACT_NONE_OPTION = "ShowArtifactOptionNone";
   String ARTIFACT_FOLLOW_DIAGRAM_OPTION = "ShowArtifactOptionFollowDiagram";
}
