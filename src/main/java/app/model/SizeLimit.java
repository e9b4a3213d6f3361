package app.model;

/**
 * The size limit of a laid-out component: a value, or no limit at all.
 */
interface SizeLimit {

	int getValue();

	boolean isUnbounded();
}
