package app.model;

import java.util.Iterator;

/**
 * The plugin side of an expansion region (ActivityNodeContainer): its relationships and ends, its
 * stereotypes by object, status, plain documentation and body text.
 */
public interface ExpansionRegionApi extends ExpansionRegion {
	int getCommentCount();
	LinkedElement[] getComments();
	Iterator getCommentIterator();
	int countEdges();
	LinkedElement[] getEdges();
	Iterator iterateEdges();
	int countPartitions();
	ActivityGroup[] getPartitions();
	Iterator iteratePartitions();
	int countGroups();
	ActivityGroup[] getGroups();
	Iterator iterateGroups();
	void addEffect(Stereotype effect);
	void removeEffect(Stereotype effect);
	Iterator iterateRelatedElements();
	void setPmStatus(Classifier3 status);
	Classifier3 getPmStatus();
	void setDocumentationPlain(String documentation);
	String getDocumentationPlain();
	String getBodyText(boolean caption);
}
