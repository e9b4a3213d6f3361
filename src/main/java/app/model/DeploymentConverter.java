/*
 * Replaces each dependency stereotyped deploy whose ends form a valid pair with a new Deployment
 * model element, and replaces each of its diagram views with a deployment view. A pair is valid
 * when the target is a Node and the source is an Artifact, DeploymentSpecification or
 * InstanceSpecification, or when both ends are InstanceSpecifications. The new element's source
 * and target are swapped relative to the dependency, and each view's bend points are reversed to
 * match. All changes for one dependency sit between a transaction begin and end keyed by the new
 * element's identity, and the old dependency is deleted last.
 */
package app.model;

import java.awt.Point;

/**
 * Converts dependencies stereotyped as "deploy" into deployments,
 * replacing their views with deployment views.
 */
class DeploymentConverter
{
    void convertDependencies( UmlProject project)
    {
        ChangeTracker tracker = project.getChangeTracker();
        ModelNode2[] dependencies = tracker.getElements( "Dependency");
        // A null array means the project has no dependencies, and the method then does nothing.
        if( dependencies != null)
        {
            int endI0 = dependencies.length;
            String stereotypeKey = "deploy";
            // These helpers are created lazily on the first valid dependency and reused for the
            // rest. A project without a convertible deploy dependency therefore builds none of
            // them.
            DeploymentFactory deploymentFactory = null;
            ElementPropertyAccessor connectorListener = null;
            DiagramPropertyAccessor elementListener = null;
            BPELMessages messages = null;
            for( int i=0; i<endI0; i++)
            {
                ModelElementProperties11 dependency0 = (ModelElementProperties11) dependencies[ i];
                StereotypeList list0 = dependency0.getStereotypes();
                // Dependencies with no stereotype list, or whose list lacks deploy, are left
                // untouched.
                if( list0 != null && list0.containsName( stereotypeKey))
                {
                    ContainerElement source = ((ChildItem) dependency0).getSource();
                    ContainerElement target = ((ChildItem) dependency0).getTarget();
                    boolean isValid = false;
                    // A dependency missing either end is never converted, because isValid stays
                    // false. For example, Artifact to Node converts, Node to Artifact does not,
                    // and InstanceSpecification to InstanceSpecification does.
                    if( source != null && target != null)
                    {
                        String sourceTypeName = source.getModelType();
                        String targetTypeName = target.getModelType();
                        if( "Node".equals( targetTypeName))
                        {
                            if( "Artifact".equals( sourceTypeName) ||
                                "DeploymentSpecification".equals( sourceTypeName) ||
                                "InstanceSpecification".equals( sourceTypeName))
                            {
                                isValid = true;
                            }
                        }
                        else if( "InstanceSpecification".equals( sourceTypeName) &&
                            "InstanceSpecification".equals( targetTypeName))
                        {
                            isValid = true;
                        }
                    }
                    if( isValid)
                    {
                        boolean firstView = true;
                        // Source and target are set crosswise: the dependency's target becomes the
                        // deployment's source, and its source becomes the target.
                        ElementAttributes attributes = (ElementAttributes) tracker.createElement( "Deployment", true);
                        ((ChildItem) attributes).setSource( target);
                        ((ChildItem) attributes).setTarget( source);
                        if( deploymentFactory == null)
                        {
                            messages = BPELMessages.getInstance();
                            deploymentFactory = new DeploymentFactory();
                            connectorListener = new ElementPropertyAccessor( this);
                            elementListener = new DiagramPropertyAccessor( this);
                        }
                        deploymentFactory.copyProperties( dependency0,
                            attributes, connectorListener, elementListener, tracker);
                        attributes.setName( dependency0.getName());
                        TransactionManager mgr = TransactionManager.getInstance();
                        // The begin here and the end after the deletion use the same identity
                        // built from the new deployment, so every view change for this dependency
                        // is grouped in one transaction.
                        mgr.begin( new TypeRef( ElementIdentity.getIdentity( attributes)));
                        Subscription[] subscriptions = dependency0.getModelViewArray();
                        if( subscriptions != null)
                        {
                            for( Subscription p : subscriptions)
                            {
                                Connector dependencyElement = (Connector) p.getView();
                                // Listeners referencing the dependency are told of the replacement
                                // once, on the first view, not once per view. If the dependency
                                // has no views, they are never told.
                                if( firstView)
                                {
                                    firstView = false;
                                    ChangeListener2[] connectorListeners = dependency0.getReferenceArray();
                                    if( connectorListeners != null)
                                    {
                                        for( ChangeListener2 connectorListener2 : connectorListeners)
                                        {
                                            connectorListener2.onElementReplaced( dependency0, attributes);
                                        }
                                    }
                                }
                                DeploymentElement deploymentElement = (DeploymentElement)
                                    messages.create( "Deployment");
                                // The deployment view takes over the old view's unique id. A
                                // primary view therefore keeps its id when it becomes the master
                                // view below.
                                deploymentElement.setUniqueId( dependencyElement.getUniqueId());
                                dependencyElement.getLineModel().copyTo( deploymentElement.getLineModel());
                                deploymentElement.setElementModel( attributes);
                                DiagramElement4 diagramElement = dependencyElement.getDiagram();
                                ((DiagramBase2) diagramElement).addElement( ((DiagramElement2)deploymentElement));
                                deploymentElement.setBounds( dependencyElement.getX(),
                                    dependencyElement.getY(), dependencyElement.getWidth(),
                                    dependencyElement.getHeight());
                                // the deployment runs the other way, so the points are added in reverse
                                for( int j=dependencyElement.getPointCount()-1; j>=0; j--)
                                {
                                    // Each point is copied into a new Point, so the two views
                                    // share no Point objects. For example, points p0, p1, p2 are
                                    // added as p2, p1, p0.
                                    deploymentElement.addPoint( new Point( dependencyElement.getPoint( j)));
                                }
                                // Only a view marked primary sets the master view id. If no view
                                // is primary, this loop never sets it.
                                if( dependencyElement.isPrimaryElement())
                                {
                                    attributes.setMasterViewId( deploymentElement.getUniqueId());
                                }
                                deploymentElement.setFromConnectionPoint( dependencyElement.getFromConnectionPoint());
                                deploymentElement.setToConnectionPoint( dependencyElement.getToConnectionPoint());
                                dependencyElement.getFillModel().copyTo( deploymentElement.getFillModel());
                                dependencyElement.getElementFontModel().copyTo( deploymentElement.getElementFontModel());
                                deploymentElement.setConnectorStyle( dependencyElement.getConnectorStyle());
                                deploymentElement.setCaptionPosition( dependencyElement.getCaptionPosition(), false);
                                deploymentElement.setLineJumps( dependencyElement.getLineJumps());
                                deploymentElement.setLineWeight( dependencyElement.getLineWeight());
                                deploymentElement.setShowName( dependencyElement.getShowName());
                                deploymentElement.setTextOrientation( dependencyElement.getTextOrientation());
                                deploymentElement.setShowStereotypes( dependencyElement.getShowStereotypes());
                                deploymentElement.setFromEndStyle( dependencyElement.getFromEndStyle());
                                deploymentElement.setToEndStyle( dependencyElement.getToEndStyle());
                                deploymentElement.setRoundedCorners( dependencyElement.getRoundedCorners());
                                deploymentElement.setShowFromMultiplicity( dependencyElement.getShowFromMultiplicity());
                                deploymentElement.setShowToMultiplicity( dependencyElement.getShowToMultiplicity());
                                deploymentElement.setFromLabelOffset( dependencyElement.getFromLabelOffset());
                                deploymentElement.setToLabelOffset( dependencyElement.getToLabelOffset());
                                deploymentElement.setShowDirection( dependencyElement.getShowDirection());
                                deploymentElement.setShowConstraints( dependencyElement.getShowConstraints());
                                deploymentElement.setShowTaggedValues( dependencyElement.getShowTaggedValues());
                                deploymentElement.setLabelWrapMode( dependencyElement.getLabelWrapMode());
                                deploymentElement.setLabelWidth( dependencyElement.getLabelWidth());
                                deploymentElement.setLabelHeight( dependencyElement.getLabelHeight());
                                // The old view is detached, then the new view's creation and the
                                // old view's removal are recorded in the open transaction, in that
                                // order.
                                deploymentFactory.detach( dependencyElement);
                                mgr.addCreated( deploymentFactory.createChange( diagramElement, deploymentElement));
                                mgr.addRemoved( deploymentFactory.createChange( diagramElement, dependencyElement));
                            }
                        }
                        // The dependency is deleted only after every view has been replaced and
                        // recorded. The null argument passes no listener to the deletion.
                        dependency0.deleteElement( (ChangeListener3) null);
                        mgr.end( new TypeRef( ElementIdentity.getIdentity( attributes)));
                    }
                }
            }
        }
    }
}
