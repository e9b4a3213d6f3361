package app.model;

/**
 * Elements are reached either by position or by the element itself.
 */
public interface DiagramElementList
{
	void						add(DiagramElement element);
	DiagramElement				get(int index);
	/**
	 * remove takes the element and removeAt its index, and both return a DiagramElement.
	 */
	DiagramElement				remove(DiagramElement element);
	DiagramElement				removeAt(int index);

	int							size();

	DiagramElement[]			toArray();
}
