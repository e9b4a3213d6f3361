/*
 * Reports zero children while DuplicateIdResolver.isResolving() is true, and the inherited count
 * otherwise.
 */
package app.model;

public class TeamworkAwareComponent extends AbstractRequirement2
{
   public TeamworkAwareComponent( ElementType type )
   {
      super( type );
   }

   @Override
   public int getChildCount( )
   {
      if (DuplicateIdResolver.isResolving())
         return 0;
      else
         return super.getChildCount();
   }
}
