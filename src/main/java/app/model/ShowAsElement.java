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

	String[] getShowAsKeywordArtifacts();

	String[] getShowAsKeywordAndIconArtifacts();

	String[] getShowAsNoneArtifacts();
}
