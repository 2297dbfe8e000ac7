/*
 * Base for the scrolling panels: it holds the entry list, selection, drag state and text style,
 * ticks every entry, and builds entries from marked-up text lines. addEntry, clearEntries and
 * setEntries call the subclass's layoutEntries so that positions and content size follow the list.
 * replaceEntries, reverseEntries and edits made through getEntries do not.
 */
package gui.screen;

import bf.gui.Panel;
import gui.widget.LabelWidget;
import gui.widget.TextWidget;
import gui.widget.Widget2;

import com.google.common.collect.Iterators;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Style;

public abstract class ScrollPanel extends Panel {

	protected int scrollPosX, scrollPosY;
	protected ArrayList<Widget2> entries;
	/**
	 * Index of the selected entry as assigned during layout and compared by isSelected; subclass
	 * constructors start it at -1 so that nothing is selected.
	 */
	protected int selectedId;
	protected boolean dragging;
	protected boolean updating = false;
	protected int backgroundColor = 0;
	protected int dragOffset;
	/** The style the text lines are drawn in. */
	protected Style style = Style.f_131099_;

	public ScrollPanel(int screenWidth, int screenHeight, int x, int y, Screen screen) {
		super(screenWidth, screenHeight, x, y, screen);
	}

	@Override
	public void tick(Minecraft client) {
		try {
			this.entries.forEach(e -> e.update(client));
		} catch (ConcurrentModificationException ignored) {
		}
	}

	public void setLines(List<String> strings) {
		setUpdating(true);
		clearEntries();
		// Lines starting with // are skipped. "<image>pic<>64<>32" becomes an image entry 64 wide
		// and 32 high, "<link>label<>url" a text entry carrying that link, and a "<s>" prefix a
		// compact text entry. An image line with too few parts or a non-numeric size throws. Each
		// addEntry lays out the whole list again.
		for (String st : strings) {
			if (st.startsWith("//")) {
				continue;
			}
			if (st.contains("<image>")) {
				String[] split = st.replace("<image>", "").split("<>");
				String url = split[0];
				int width = Integer.parseInt(split[1]);
				int height = Integer.parseInt(split[2]);
				LabelWidget w = new LabelWidget(url, width, height);
				w.container = this;
				this.addEntry(w);
			} else if (st.contains("<link>")) {
				String[] split = st.replace("<link>", "").split("<>");
				String label = split[0];
				String url = split[1];
				TextWidget w = new TextWidget(label).setUrl(url);
				w.container = this;
				this.addEntry(w);
			} else {
				boolean smaller = false;
				if (st.startsWith("<s>")) {
					smaller = true;
					st = st.replace("<s>", "");
				}
				TextWidget w = new TextWidget(st);
				if (smaller) w.setCompact();
				w.container = this;
				this.addEntry(w);
			}
		}
		setUpdating(false);
	}

	public void addEntry(Widget2 entry) {
		this.entries.add(entry);
		this.layoutEntries();

	}

	public void clearEntries() {
		setUpdating(true);
		this.entries.clear();
		this.layoutEntries();
		setUpdating(false);
	}


	public void setEntries(Iterator<? extends Widget2> entries) {
		this.entries.clear();
		try {
			// If the source reports a concurrent change, the entries copied so far stay in the
			// list without a layout pass.
			Iterators.addAll(this.entries, entries);
			this.layoutEntries();
		} catch (ConcurrentModificationException ignored) {
		}
	}

	public abstract void layoutEntries();

	/**
	 * Sets the style the panel's text lines are drawn in.
	 */
	public ScrollPanel withStyle(Style style) {
		this.style = style;
		return this;
	}

	public Style getStyle() {
		return this.style;
	}

	@Override
	public boolean mouseReleased(double mouseX, double mouseY, int button) {
		// Releasing any button ends a drag, and the event is always reported as handled.
		this.dragging = false;
		return true;
	}

	/**
	 * Matches by the index from the last layout, so reordering without a new layout leaves the
	 * selection on the old position.
	 */
	public boolean isSelected(Widget2 entry) {
		return entry.getIndex() == this.selectedId;
	}

	void setSelected(Widget2 entry) {
		this.selectedId = entry.getIndex();
	}

	public abstract int getScrollRange();

	public int getEntryCount() {
		return this.entries.size();
	}

	public ArrayList<Widget2> getEntries() {
		return this.entries;
	}

	public void replaceEntries(ArrayList<Widget2> entries) {
		// The given list becomes the panel's own list, shared with the caller. No layout runs, so
		// positions and contentSize stay as before until layoutEntries is called.
		this.entries = entries;
	}

	public boolean isUpdating() {
		return updating;
	}

	public void setUpdating(boolean updating) {
		this.updating = updating;
	}

	public void reverseEntries() {
		// Only reorders the list; the indices and positions from the last layout are unchanged.
		Collections.reverse(this.entries);
	}
}
