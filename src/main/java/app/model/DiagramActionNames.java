/*
 * Declares string constants naming diagram actions and display options: grouping and ungrouping,
 * two rotations, and the two allocation display settings, each with follow-diagram, yes and no
 * values, plus a type change. Because it extends PropertyKeys2, implementers also see those keys.
 */
package app.model;

public interface DiagramActionNames extends PropertyKeys2
{
  String GROUPING                   = "grouping";
  String GROUP                            = "Group"  ;
  String UNGROUP                          = "Ungroup"  ;
  String UNGROUP_ALL                          = "Ungroup All"  ;

 String ROTATE_CLOCKWISE                = "RotateClockwise";
  String ROTATE_COUNTERCLOCKWISE         = "RotateCounterclockwise";

  /**
   * The setting keys start in lower case, while their option values start in upper case.
   */
  String SHOW_ALLOCATED_FROM             = "showAllocatedFrom";
  String SHOW_ALLOCATED_FROM_FOLLOW_DIAGRAM =   "ShowAllocatedFromFollowDiagram";
  String SHOW_ALLOCATED_FROM_YES         = "ShowAllocatedFromYes";
  String SHOW_ALLOCATED_FROM_NO          = "ShowAllocatedFromNo";

  String SHOW_ALLOCATED_TO               = "showAllocatedTo";
  String SHOW_ALLOCATED_TO_FOLLOW_DIAGRAM =   "ShowAllocatedToFollowDiagram";
  String SHOW_ALLOCATED_TO_YES           = "ShowAllocatedToYes";
  String SHOW_ALLOCATED_TO_NO            = "ShowAllocatedToNo";

  String CHANGE_TYPE                     = "ChangeType";
}
