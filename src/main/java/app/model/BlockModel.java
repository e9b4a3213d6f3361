/*
 * Declares fourteen read-only boolean queries: two for value types, ten for block members by kind,
 * and two for the role names and navigability of links. No setters are declared here.
 */
package app.model;

/**
 * The display settings of a block diagram that its writer stores.
 */
public interface BlockModel
{
	boolean isShowValueTypeAttributes();

	boolean isShowValueTypeOperations();

	boolean isShowBlockOperations();

	boolean isShowBlockConstraints();

	boolean isShowBlockFlowProperties();

	boolean isShowBlockParticipantProperties();

	boolean isShowBlockStandardPorts();

	boolean isShowBlockFlowPorts();

	boolean isShowBlockParts();

	boolean isShowBlockReferences();

	boolean isShowBlockValues();

	boolean isShowBlockProperties();

	boolean isShowLinkRoleNames();

	boolean isShowLinkNavigability();
}
