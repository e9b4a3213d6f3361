/*
 * Defines an ordered collection of DiagramElement2 objects that can be read and removed by index
 * or by element.
 */
package app.model;

public interface DiagramElementList
{
	void						add(DiagramElement2 element);
	DiagramElement2				get(int index);
	DiagramElement2				remove(DiagramElement2 element);
	DiagramElement2				removeAt(int index);

	int							size();

	DiagramElement2[]			toArray();
}
