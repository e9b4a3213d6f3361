package app.model;

/**
 * A diagram that keeps, per display mode (icon, keyword, keyword and icon, none), the ids of the
 * components and artifacts shown that way.
 */
public interface ShowAsElement {

	String[] getShowAsIconComponents();

	void setShowAsIconComponents(String[] ids);

	String[] getShowAsKeywordComponents();

	void setShowAsKeywordComponents(String[] ids);

	String[] getShowAsKeywordAndIconComponents();

	void setShowAsKeywordAndIconComponents(String[] ids);

	String[] getShowAsNoneComponents();

	void setShowAsNoneComponents(String[] ids);

	String[] getShowAsIconArtifacts();

	void setShowAsIconArtifacts(String[] ids);

	String[] getShowAsKeywordArtifacts();

	void setShowAsKeywordArtifacts(String[] ids);

	String[] getShowAsKeywordAndIconArtifacts();

	void setShowAsKeywordAndIconArtifacts(String[] ids);

	String[] getShowAsNoneArtifacts();

	void setShowAsNoneArtifacts(String[] ids);
}
