package app.model;

/**
 * Which regions of a shape hold one clause: the id of the clause's model element and the ids of
 * its test and body regions.
 */
public class ClauseRegionInfo {

	private String clauseModelId;
	private String testRegionId;
	private String bodyRegionId;

	public String getClauseModelId() {
		return clauseModelId;
	}

	public void setClauseModelId(String clauseModelId) {
		this.clauseModelId = clauseModelId;
	}

	public String getTestRegionId() {
		return testRegionId;
	}

	public void setTestRegionId(String testRegionId) {
		this.testRegionId = testRegionId;
	}

	public String getBodyRegionId() {
		return bodyRegionId;
	}

	public void setBodyRegionId(String bodyRegionId) {
		this.bodyRegionId = bodyRegionId;
	}
}
