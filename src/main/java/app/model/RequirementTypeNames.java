/*
 * Shared string constants naming requirement, test case and relationship kinds.
 */
package app.model;

public interface RequirementTypeNames
{
	/**
	 * Several constants hold equal values; requirementLabel and requirementType are both
	 * Requirement.
	 */
	public static final String requirementLabel = "Requirement";
	public static final String requirementType = "Requirement";
	public static final String requirementModelKind = "RequirementModel";
	public static final String sysmlCopyKind = "SysMLCopy";
	public static final String requirementModelName = "RequirementModel";
	/**
	 * modelKind is all lower case, unlike the rest.
	 */
	public static final String modelKind = "model";

	public static final String testCaseKind = "TestCase";
	public static final String testCaseName = "TestCase";
	public static final String requirementDeriveKind = "RequirementDerive";
	public static final String satisfyKind = "Satisfy";
	public static final String satisfyName = "Satisfy";
	public static final String verifyKind = "Verify";
	public static final String verifyName = "Verify";
	/**
	 * refineKind and traceKind alone carry an RQ prefix.
	 */
	public static final String refineKind = "RQRefine";
	public static final String traceKind = "RQTrace";
	public static final String requirementDeriveName = "RequirementDerive";
	public static final String testCaseStepKind = "TestCaseStep";
}
