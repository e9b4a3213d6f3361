package app.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Texts shown for elements (display names, qualified names, operation signatures, documentation
 * with its placeholders) and the copying of archive entries.
 */
public class NameUtil
{
	private static final String AUTHOR_PLACEHOLDER = "${author}";

	private static final String DATE_PLACEHOLDER = "${date}";

	public static String getDisplayName(ModelNode2 node, boolean qualified)
	{
		return getDisplayName(node, qualified, false, false);
	}

	public static String getDisplayName(ModelNode2 node, boolean qualified, boolean withType)
	{
		return getDisplayName(node, qualified, withType, false);
	}

	/**
	 * The name, or the owners' names joined with dots down to it when qualified. withType appends
	 * the model type in brackets, withUserId puts the user id in front: "UC-1 Order [UseCase]".
	 */
	public static String getDisplayName(ModelNode2 node, boolean qualified, boolean withType, boolean withUserId)
	{
		if (node == null)
			return "";
		String name = qualified ? node.getQualifiedName() : node.getName();
		StringBuffer buffer = new StringBuffer();
		if (withUserId)
		{
			String userId = formatUserId(node.getPropertyValue("userID"));
			if (userId.length() > 0)
				buffer.append(userId).append(' ');
		}
		buffer.append(name == null ? "" : name);
		if (withType)
			buffer.append(" [").append(node.getModelType2()).append(']');
		return buffer.toString();
	}

	/**
	 * Like the qualified display name, but an element with parameters shows its signature:
	 * "Shop.Cart.add(Item)".
	 */
	public static String getFullDisplayName(ModelNode2 node, boolean withType)
	{
		String name = qualifiedName(node, true);
		if (withType)
			name = name + " [" + node.getModelType2() + "]";
		return name;
	}

	/**
	 * A user id as shown beside a name: trimmed, and empty for none.
	 */
	public static String formatUserId(String userId)
	{
		return userId == null ? "" : userId.trim();
	}

	public static String getTypeName(ModelNode2 node)
	{
		return node.getModelType2();
	}

	/**
	 * The model type; an element of a linked project (not kept by project's tracker) names its
	 * project too: "Operation (Billing)".
	 */
	public static String getTypeName(ModelNode2 node, UmlProject project)
	{
		String type = node.getModelType2();
		ChangeTracker tracker = node.getRepository();
		if (project != null && tracker != null && tracker != project.getChangeTracker() && tracker.getProject() != null)
			type = type + " (" + tracker.getProject().getProjectId() + ")";
		return type;
	}

	public static String qualifiedName(ModelNode2 node, boolean withSignature)
	{
		return qualifiedName(node, withSignature, node.getName());
	}

	/**
	 * The owners' names joined with dots, then name (the element's own, or one it would get), with
	 * the parameter types when withSignature: "Shop.Cart.add(Item, int)".
	 */
	public static String qualifiedName(ModelNode2 node, boolean withSignature, String name)
	{
		StringBuffer buffer = new StringBuffer();
		for (ModelNode2 parent = node.getParent(); parent != null; parent = parent.getParent())
			buffer.insert(0, '.').insert(0, parent.getName());
		buffer.append(name);
		if (withSignature)
			appendParameters(buffer, node);
		return buffer.toString();
	}

	/**
	 * The name followed by the parameter types in brackets, "add(Item, int)"; without
	 * withParameters the brackets stay empty, "add()".
	 */
	public static String getSignature(ModelNode2 node, boolean withParameters)
	{
		StringBuffer buffer = new StringBuffer(node.getName() == null ? "" : node.getName());
		if (withParameters)
			appendParameters(buffer, node);
		else
			buffer.append("()");
		return buffer.toString();
	}

	private static void appendParameters(StringBuffer buffer, ModelNode2 node)
	{
		ModelNode2[] parameters = node.getChildArrayOfType("Parameter");
		buffer.append('(');
		for (int i = 0; parameters != null && i < parameters.length; i++)
		{
			if (i > 0)
				buffer.append(", ");
			String type = parameters[i].getPropertyValue("type");
			buffer.append(type != null ? type : parameters[i].getName());
		}
		buffer.append(')');
	}

	/**
	 * Documentation text with its placeholders filled: ${author} by the element's author
	 * (pmAuthor) and ${date} by its creation time (pmCreateDateTime), the defaults of a new
	 * element when those are not set. tracker is the one the element is shown from; null text
	 * gives null.
	 */
	public static String formatText(String text, ModelNode2 element, ChangeTracker tracker)
	{
		if (text == null || text.indexOf("${") < 0)
			return text;
		DefaultsProvider defaults = DefaultsProvider.getInstance();
		String author = element == null ? null : element.getPropertyValue("pmAuthor");
		String date = element == null ? null : element.getPropertyValue("pmCreateDateTime");
		text = replace(text, AUTHOR_PLACEHOLDER, author != null ? author : defaults.getDefaultAuthor());
		return replace(text, DATE_PLACEHOLDER, date != null ? date : defaults.getCreateDateTime());
	}

	private static String replace(String text, String placeholder, String value)
	{
		return value == null ? text : text.replace(placeholder, value);
	}

	/**
	 * Copies the content of one archive entry into another; errors are logged.
	 */
	public static void copyContents(ResourceFile source, ResourceFile target)
	{
		try
		{
			InputStream in = source.openInputStream();
			try
			{
				copyStream(in, target);
			}
			finally
			{
				in.close();
			}
		}
		catch (IOException e)
		{
			Logger.error(e);
		}
	}

	/**
	 * Writes what is left of in into the entry, replacing its content; in stays open.
	 */
	public static void copyStream(InputStream in, ResourceFile target) throws IOException
	{
		OutputStream out = target.openOutputStream();
		try
		{
			byte[] buffer = new byte[4096];
			for (int read = in.read(buffer); read > 0; read = in.read(buffer))
				out.write(buffer, 0, read);
		}
		finally
		{
			out.close();
		}
	}
}
