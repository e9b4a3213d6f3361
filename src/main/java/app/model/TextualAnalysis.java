package app.model;

/**
 * A textual analysis: the text of a problem statement with its highlighted candidates, shown
 * through one show flag per candidate kind and a default filter.
 */
public interface TextualAnalysis extends DiagramElement4 {

	String getUxProjectId();

	void setUxProjectId(String projectId);

	boolean isShowNouns();

	boolean isShowVerbs();

	boolean isShowAdjectives();

	boolean isShowAdverbs();

	boolean isShowClasses();

	boolean isShowActors();

	boolean isShowUseCases();

	boolean isShowAttributes();

	boolean isShowOperations();

	boolean isShowStates();

	boolean isShowActivities();

	boolean isShowComponents();

	boolean isShowNodes();

	boolean isShowRequirements();

	boolean isShowRules();

	boolean isShowTerms();

	boolean isShowOthers();

	void setDefaultFilter(int filter);
}
