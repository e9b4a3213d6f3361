package app.model;

import java.io.IOException;

/**
 * A project upgrade step for the stored shapes of one or more element types.
 */
interface StyleRule {

   /**
    * Whether the step handles shapes of this element type.
    */
   boolean acceptsType(String styleId);

   /**
    * Rewrites the stored shape record of one shape; the rule decides whether to save it.
    */
   void applyStyle(String styleId, AddressUtil addressUtil, XmlElement diagramElement, String key, DiagramElement4 diagramElementA, NamedElementInfo neInfo) throws IOException;
}
