/*
 * Declares one visit overload per model node kind. Each takes a caller-supplied argument and
 * returns an Object, so one visitor can walk a model, pass state along and return results.
 */
package app.model;

public interface ModelVisitor {
   /**
    * Java picks among these overloads by the static type of node at the call site, so a node held
    * in a variable of another declared type may select a different overload.
    */
   Object visit(VisitableElement node, Object argument);

   Object visit(VisitableAttribute node, Object argument);

   Object visit(VisitableOperation node, Object argument);

   Object visit(VisitableParameter node, Object argument);

   Object visit(VisitableType node, Object argument);

   Object visit(VisitableValue node, Object argument);

   Object visit(VisitableConstraint node, Object argument);

   Object visit(VisitableRelation node, Object argument);

   Object visit(VisitableExpression node, Object argument);

   Object visit(VisitableLiteral node, Object argument);

   Object visit(VisitableReference node, Object argument);

   Object visit(VisitableCondition node, Object argument);

   Object visit(VisitableAction node, Object argument);

   Object visit(VisitableState node, Object argument);

   Object visit(VisitableEvent node, Object argument);

   Object visit(VisitableGuard node, Object argument);

   Object visit(VisitableTransition node, Object argument);

   Object visit(VisitableFeature node, Object argument);

   Object visit(VisitableProperty node, Object argument);

   Object visit(VisitablePackage node, Object argument);

   Object visit(VisitableComment node, Object argument);

   Object visit(VisitableTag node, Object argument);

   /**
    * This takes Feature rather than a Visitable type, next to the VisitableFeature overload, and
    * an implementation must handle both.
    */
   Object visit(Feature node, Object argument);

   Object visit(VisitableStereotype node, Object argument);

   Object visit(VisitableNote node, Object argument);
}
