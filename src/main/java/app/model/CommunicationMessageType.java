/*
 * Describes the element type tagged "CommunicationMessage" by default, while the protected
 * constructor lets subclasses supply another tag; property writing is left to the superclass.
 */
package app.model;

import java.util.Collection;

public class CommunicationMessageType extends AbstractNamedElement
{
   protected CommunicationMessageType( String tag )
   {
      super( tag );
   }
   public CommunicationMessageType( )
   {
      super( "CommunicationMessage" );
   }

   @Override
   protected DataNode writeProperties( DataNode node, DiagramElement2 element, Collection desc )
   {
      node = super.writeProperties( node, element, desc );
      CommunicationMessageElement ele = ( CommunicationMessageElement )element;

      return node;
   }
}
