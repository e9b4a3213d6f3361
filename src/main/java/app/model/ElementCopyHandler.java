/*
 * Extends the base copy by treating both elements as NamedElement and copying naming, visibility,
 * the leaf, root, abstract and derived flags, documentation, qualified name and stereotypes from
 * the original; both must be NamedElement or the casts throw.
 */
package app.model;

public class ElementCopyHandler extends BaseCopyHandler 
{
	public void copyElement(DiagramElement4 newElement, DiagramElement4 origElement, CopyContext context)
	{
		super.copyElement(newElement, origElement, context);

		NamedElement nElement = (NamedElement) newElement;
		NamedElement oElement = (NamedElement) origElement;

		nElement.setAlias(oElement.getAlias());
		nElement.setName(oElement.getName());
		nElement.setVisibility(oElement.getVisibility());
		nElement.setLeaf(oElement.isLeaf());
		nElement.setRoot(oElement.isRoot());
		nElement.setAbstract(oElement.isAbstract());
		nElement.setDocumentation(oElement.getDocumentation());

		nElement.setQualifiedName(oElement.getQualifiedName());

		nElement.setStereotypes(oElement.getStereotypes());

		nElement.setDerived(oElement.isDerived());
	}

}
