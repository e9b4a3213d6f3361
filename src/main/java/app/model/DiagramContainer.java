package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The diagrams of a project.
 */
public class DiagramContainer {

	private final UmlProject project;
	private String name;
	private final List<DiagramElement4> diagrams = new ArrayList<DiagramElement4>();
	/** The diagrams waiting to be initialized, in the order they came. */
	private final List<DiagramElement4> deferred = new ArrayList<DiagramElement4>();
	/** The diagrams by diagram type, in the order the types first came. */
	private final Map<String, DiagramCollection> collections = new LinkedHashMap<String, DiagramCollection>();
	/** Told of the diagrams added here. */
	private final List<ElementListener> diagramListeners = new ArrayList<ElementListener>();
	private ElementGeometry[] geometries;
	/** The container's three root diagrams, each null until set. */
	private RootDiagram rootDiagram;
	private SecondaryRoot secondaryRoot;
	private ThirdRoot thirdRoot;
	private final LogicalView logicalView = new LogicalView();
	/** The project's bitmap and SVG shape definitions, in the order they were created. */
	private final List<BitmapShapeData> bitmapShapeDatas = new ArrayList<BitmapShapeData>();
	private final List<SvgShapeData> svgShapeDatas = new ArrayList<SvgShapeData>();

	public DiagramContainer(UmlProject project) {
		this.project = project;
	}

	public UmlProject getProject() {
		return project;
	}

	/** The viewer showing this container's diagrams, or null. */
	private DiagramViewer viewer;

	public DiagramViewer getViewer() {
		return viewer;
	}

	public void setViewer(DiagramViewer viewer) {
		this.viewer = viewer;
	}

	/** The diagram the viewer shows in front; null when no viewer shows one. */
	public DiagramElement4 getActiveDiagram() {
		return viewer == null ? null : viewer.getActiveDiagram();
	}

	/** What goes to the elements of the diagrams: the container itself. */
	public DiagramContainer getNavigator() {
		return this;
	}

	/** Goes to the element of the name on the diagram: its shapes become the selected ones. */
	public void navigate(String name, DiagramElement4 diagram) {
		if (diagram == null)
			return;
		for (Iterator it = diagram.iterateElements(); it.hasNext();) {
			DiagramElement2 shape = (DiagramElement2) it.next();
			shape.setSelected(shape.getElementModel() != null && name.equals(shape.getElementModel().getName()));
		}
	}

	/** Deletes the node from its project. */
	public void removeNode(ModelNode2 node) {
		node.deleteElement((ChangeListener3) null);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/** The node the diagrams' element references are resolved through, or null. */
	private ResolverNode resolverNode;

	public ResolverNode getResolverNode() {
		return resolverNode;
	}

	public void setResolverNode(ResolverNode resolverNode) {
		this.resolverNode = resolverNode;
	}

	/** The root of the project's logical view. */
	public LogicalView getLogicalView() {
		return logicalView;
	}

	public void addDiagram(DiagramElement4 diagram) {
		if (!diagrams.contains(diagram)) {
			diagrams.add(diagram);
			diagram.setContainer(this);
			String type = diagram.getDiagramType();
			DiagramCollection collection = collections.get(type);
			if (collection == null) {
				collection = new DiagramCollection(type);
				collections.put(type, collection);
			}
			collection.add(diagram);
			ElementListener[] listeners = diagramListeners.toArray(new ElementListener[diagramListeners.size()]);
			for (int i = 0; i < listeners.length; i++)
				listeners[i].onElementAdded(this, diagram);
		}
	}

	public void addDiagramListener(ElementListener listener) {
		if (listener != null && !diagramListeners.contains(listener))
			diagramListeners.add(listener);
	}

	public void removeDiagramListener(ElementListener listener) {
		diagramListeners.remove(listener);
	}

	/** The first diagram with the title, or null. */
	public DiagramElement4 findDiagram(String title) {
		for (DiagramElement4 diagram : diagrams) {
			if (title != null && title.equals(diagram.getTitle()))
				return diagram;
		}
		return null;
	}

	/**
	 * Shows the diagram with the title: it is opened beside the current one (the diagram the
	 * viewer shows in front). A title no diagram has shows nothing.
	 */
	public void showView(String title, DiagramElement4 current) {
		DiagramElement4 diagram = findDiagram(title);
		if (diagram != null)
			diagram.setOpened(true);
	}

	/** The diagram with the unique id, or null. */
	public DiagramElement4 findById(String id) {
		for (DiagramElement4 diagram : diagrams) {
			if (id != null && id.equals(diagram.getUniqueId()))
				return diagram;
		}
		return null;
	}

	/** The first element with the name on any of the diagrams, or null. */
	public DiagramElement2 findElementByName(String name) {
		for (DiagramElement4 diagram : diagrams) {
			DiagramElement2[] elements = diagram.getElements();
			for (int i = 0; i < elements.length; i++) {
				if (name != null && name.equals(elements[i].getName()))
					return elements[i];
			}
		}
		return null;
	}

	/** The ElementCollection of each diagram type that has diagrams. */
	public Iterator diagramCollections() {
		return new ArrayList<DiagramCollection>(collections.values()).iterator();
	}

	/** The diagrams of the given diagram type, or null when there are none. */
	public ElementCollection getCollection(String diagramType) {
		return collections.get(diagramType);
	}

	/** The element geometries read with the diagrams of an old-format project, or null. */
	public void setGeometries(ElementGeometry[] geometries) {
		this.geometries = geometries;
	}

	public ElementGeometry[] getGeometries() {
		return geometries;
	}

	/** A new diagram of the type, made through the project's repository and added; null when none can be made. */
	public DiagramElement4 createDiagram(String diagramType) {
		DiagramElement4 diagram = project.getChangeTracker().createDiagram(diagramType, true);
		if (diagram != null)
			addDiagram(diagram);
		return diagram;
	}

	/** Adds a new, empty bitmap shape definition and returns it. */
	public BitmapShapeData createBitmapShapeData() {
		BitmapShapeData data = new BitmapShapeData();
		bitmapShapeDatas.add(data);
		return data;
	}

	/** Adds a new, empty SVG shape definition and returns it. */
	public SvgShapeData createSvgShapeData() {
		SvgShapeData data = new SvgShapeData();
		svgShapeDatas.add(data);
		return data;
	}

	/** The image the source names in the project's archive, or null when it cannot be read. */
	public java.awt.Image loadImage(ImageSource source) {
		try {
			return ((ModelLoader) project.getAddressUtil()).getStorage().loadImage(source.getPath());
		} catch (java.io.IOException e) {
			Logger.warn(e);
			return null;
		}
	}

	/**
	 * Draws the diagram into a new image of the size and image type: each element as its bounds,
	 * filled with its background and outlined with its foreground, with its label. The part of the
	 * diagram shown is the bounds (the whole image from the diagram's origin when null), scaled to
	 * the image when scaled is set; location moves the drawing and transform is applied after it.
	 * A transparent image gets no background; visibleOnly leaves out the hidden elements.
	 */
	public java.awt.Image renderImage(DiagramElement4 diagram, int width, int height, boolean transparent,
			boolean visibleOnly, int type, java.awt.Container container, java.awt.Rectangle bounds, boolean scaled,
			RenderSettings options, java.awt.geom.Point2D location, RenderTransform transform) {
		java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, type);
		java.awt.Graphics2D g = image.createGraphics();
		if (options != null)
			g.addRenderingHints(options);
		if (!transparent) {
			g.setColor(container != null && container.getBackground() != null ? container.getBackground() : java.awt.Color.white);
			g.fillRect(0, 0, width, height);
		}
		if (container != null && container.getFont() != null)
			g.setFont(container.getFont());
		if (location != null)
			g.translate(location.getX(), location.getY());
		if (transform != null)
			g.transform(transform);
		if (bounds != null) {
			if (scaled && bounds.width > 0 && bounds.height > 0)
				g.scale((double) width / bounds.width, (double) height / bounds.height);
			g.translate(-bounds.x, -bounds.y);
		}
		for (DiagramElement2 element : diagram.getElements()) {
			if (visibleOnly && !element.isVisible())
				continue;
			java.awt.Rectangle box = new java.awt.Rectangle(element.getX(), element.getY(), element.getWidth(), element.getHeight());
			g.setColor(element.getBackground() != null ? element.getBackground() : DiagramElement2.getDefaultFillColor());
			g.fill(box);
			g.setColor(element.getForeground() != null ? element.getForeground() : java.awt.Color.black);
			g.draw(box);
			String label = element.getLabel();
			if (label != null)
				g.drawString(label, box.x + 2, box.y + g.getFontMetrics().getAscent() + 2);
		}
		g.dispose();
		return image;
	}

	/** True when the diagram is one of the container's. */
	public boolean contains(DiagramElement4 diagram) {
		return diagrams.contains(diagram);
	}

	/** Keeps a diagram whose initialization waits until the container takes it. */
	public void addDeferred(DiagramElement4 diagram) {
		deferred.add(diagram);
	}

	/** Refreshes the view of every diagram of the container. */
	public void refreshView() {
		for (DiagramElement4 diagram : getDiagrams()) {
			diagram.refresh();
		}
	}

	public DiagramElement4[] getDiagrams() {
		return diagrams.toArray(new DiagramElement4[diagrams.size()]);
	}

	/** The element with the given id on any of the diagrams, or null. */
	public DiagramElement2 findElement(String id) {
		for (DiagramElement4 diagram : diagrams) {
			DiagramElement2 element = diagram.findById(id);
			if (element != null)
				return element;
		}
		return null;
	}

	/**
	 * The project's overview diagram: the first diagram of type "OverviewDiagram". With create,
	 * one is made through the project's repository and added when there is none.
	 */
	public DiagramElement4 getOverviewDiagram(boolean create) {
		ElementCollection overviews = getCollection("OverviewDiagram");
		Iterator iter = overviews == null ? null : overviews.iterator();
		if (iter != null && iter.hasNext())
			return (DiagramElement4) iter.next();
		DiagramElement4 diagram = create ? project.getChangeTracker().createDiagram("OverviewDiagram", true) : null;
		if (diagram != null)
			addDiagram(diagram);
		return diagram;
	}

	public RootDiagram getRootDiagram() {
		return rootDiagram;
	}

	public void setRootDiagram(RootDiagram rootDiagram) {
		this.rootDiagram = rootDiagram;
	}

	public SecondaryRoot getSecondaryRoot() {
		return secondaryRoot;
	}

	public void setSecondaryRoot(SecondaryRoot secondaryRoot) {
		this.secondaryRoot = secondaryRoot;
	}

	public ThirdRoot getThirdRoot() {
		return thirdRoot;
	}

	public void setThirdRoot(ThirdRoot thirdRoot) {
		this.thirdRoot = thirdRoot;
	}
}
