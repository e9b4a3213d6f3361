package app.model;

/**
 * Descriptor that registers SysMLModelElement under the type name SysMLBlock (a SysML block).
 */
public class SysMLBlockMeta extends ClassDescriptor {
	public SysMLBlockMeta() {
		super(SysMLModelElement.class, "SysMLBlock", true, 0, new String[] { "Attribute", "Operation", "Port", "Class", "Activity", "Interaction", "StateMachine", "SysMLBlock", "SysMLActivityBlock", "SysMLConstraintProperty", "SysMLFlowPort", "SysMLFlowProperty", "SysMLParticipantProperty" }, 1, false, new String[0], new String[0], false, false, true, false);
		setDisplayName("");
	}
}
