/*
 * Shows event panels, loaded from a remote JSON list, in a horizontal scroll panel. Setup starts a
 * background thread, at most one at a time per screen. The thread fetches the list, builds one
 * info panel per event and queues each one onto the client's executor, which adds it to the panel.
 * A status message reports loading or no events and is drawn centred on screen. The thread sets it
 * to an empty string once events arrive, which hides it.
 */
package bf.menu;

import gui.widget.InfoPanelWidget;
import bf.render.DrawUtil;
import gui.screen.HorizontalScrollPanel;
import gui.screen.ScrollPanel;
import app.util.RemoteContent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;

public final class EventsMenu extends MenuScreen {
    /**
     * Per instance, so a load still running blocks a second one only within the same screen.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Null, empty or a translated status line. It is written from the loader thread as well as
     * from the render method.
     */
    private String message;
    private ScrollPanel eventList;

    public EventsMenu() {
        super(new TranslatableComponent("bf.screen.menu.events"), I18n.m_118938_("bf.menu.button.nav.text.events"), "bf.menu.events.title", "bf.menu.events.description");
        this.showPanel = false;
        this.navIndex = 1;
    }

    @Override
    public void m_6305_(PoseStack poseStack, int x, int y, float partial) {
        super.m_6305_(poseStack, x, y, partial);
        int i = this.f_96543_ / 2;
        int i1 = this.f_96544_ / 2;
        if (this.message != null && !this.message.isEmpty()) {
            DrawUtil.drawCenteredText(this.f_96541_, poseStack, new TextComponent(this.message), i, i1);
        }

        // While a load is running and no message is set yet, show the loading text.
        if (loading.get() && this.message == null) {
            this.message = I18n.m_118938_("bf.menu.events.loading", new Object[0]);
        }

    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        // compareAndSet lets only one loader start. A setup call made while a load is running
        // starts nothing, and the earlier thread fills the list.
        if (loading.compareAndSet(false, true)) {
            this.message = I18n.m_118938_("bf.menu.events.loading", new Object[0]);
            (new Thread("LoadEvents") {
                @Override
                public void run() {
                    try {
                        JsonObject response = RemoteContent.fetchJson(RemoteContent.EVENTS_URL);
                        // If the events key is missing, this returns null, and the exception from
                        // size() lands in the catch below.
                        JsonArray events = response.getAsJsonArray("events");
                        if (events.size() > 0) {
                            // each event is an array of five strings
                            for (JsonElement element : events) {
                                // The cast and the five get calls throw on an entry that is not an
                                // array of at least five values, and the catch then shows the
                                // "none" message. Entries queued before the failing one stay in
                                // the list.
                                JsonArray eventData = (JsonArray)element;
                                String s = eventData.get(0).getAsString();
                                String s1 = eventData.get(1).getAsString();
                                String s2 = eventData.get(2).getAsString();
                                String s3 = eventData.get(3).getAsString();
                                String s4 = eventData.get(4).getAsString();
                                InfoPanelWidget panel = new InfoPanelWidget(s, s1, s2, s3, s4);
                                // Each entry is handed to the thread that renders the list as the event is read.
                                EventsMenu.this.f_96541_.execute(() -> EventsMenu.this.eventList.addEntry(panel));
                            }

                            // This is set right after the entries are queued, so it can take
                            // effect before the render thread has added them.
                            EventsMenu.this.message = "";
                        } else {
                            EventsMenu.this.message = I18n.m_118938_("bf.menu.events.none", new Object[0]);
                        }
                    } catch (IOException | RuntimeException e) {
                        // A failed fetch or an unreadable answer shows the same "none" message as
                        // an empty list.
                        EventsMenu.this.message = I18n.m_118938_("bf.menu.events.none", new Object[0]);
                    }

                    // The flag is reached on every path, because the catch covers the failures
                    // thrown in the try. Afterwards a later setup call can start a new load.
                    loading.set(false);
                }
            }).start();
        }

    }

    @Override
    public void initWidgets() {
        super.initWidgets();
        // Full-width strip, 120 high, starting at y 55. Each queued task adds its entry to
        // whichever panel this field holds when the task runs.
        this.eventList = new HorizontalScrollPanel(0, 55, this.f_96543_, 120, this);
        this.addChild(this.eventList);
    }
}
