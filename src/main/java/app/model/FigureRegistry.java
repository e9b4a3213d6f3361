package app.model;

import java.awt.Component;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Which views (components) show which elements of a repository.
 */
public class FigureRegistry {
	private final ChangeTracker repository;
	/** element -> list of views */
	private final Map views = new IdentityHashMap();
	/** element -> list of the figures made for it */
	private final Map figures = new IdentityHashMap();

	public FigureRegistry(ChangeTracker repository) {
		this.repository = repository;
	}

	public void addView(ModelElement35 element, Component view) {
		List list = (List) views.get(element);
		if (list == null)
			views.put(element, list = new ArrayList());
		if (!list.contains(view))
			list.add(view);
	}

	public void removeView(ModelElement35 element, Component view) {
		List list = (List) views.get(element);
		if (list != null) {
			list.remove(view);
			if (list.isEmpty())
				views.remove(element);
		}
	}

	public boolean isInView(ModelElement35 element, Component view) {
		List list = (List) views.get(element);
		return list != null && list.contains(view);
	}

	public boolean isRegistered(ModelElement35 element) {
		return repository.owns(element);
	}

	/** A new figure of the element's type, kept for the element. */
	public ElementFigure createFigure(ModelElement35 element) {
		ElementFigure figure = new ElementFigure(element.getMetaInfo());
		List list = (List) figures.get(element);
		if (list == null)
			figures.put(element, list = new ArrayList());
		list.add(figure);
		return figure;
	}

	/** The figure kept for the element whose element id is key, or null. */
	public ElementFigure getFigure(ModelElement35 element, String key) {
		List list = (List) figures.get(element);
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				ElementFigure figure = (ElementFigure) list.get(i);
				if (key != null && key.equals(figure.getElementId()))
					return figure;
			}
		}
		return null;
	}
}
