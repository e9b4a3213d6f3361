/*
 * Element wrapper that keeps its constructor argument as an AnalysisDiagramNodeElement and returns
 * it from getElement.
 */
package app.model;

/**
* viewable element wrapping a node element
*/
public class DelegatingElement
   extends ElementBase
   implements ParameterSetCapability
{
   protected final AnalysisDiagramNodeElement element;

   public DelegatingElement(DiagramElement2 element)
   {
      super(element);
      // Throws ClassCastException unless the argument is an AnalysisDiagramNodeElement.
      this.element = (AnalysisDiagramNodeElement)element;
   }

   @Override
   public DiagramElement2 getElement()
   {
      return element;
   }
}
