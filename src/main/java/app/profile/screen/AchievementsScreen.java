/*
 * Profile screen that lists a profile's achievements in a scroll panel. init rebuilds the panel
 * from profile.achievementIds each time it runs. m_6305_ draws the inherited screen, then a title
 * and description near the bottom, and a red no-data placeholder while the panel is empty.
 */
package app.profile.screen;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Objects;

import app.text.TextStyles;
import bf.achievement.Achievements;
import bf.render.DrawUtil;
import gui.screen.VerticalScrollPanel;
import gui.widget.AchievementWidget;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.TranslatableComponent;

public final class AchievementsScreen extends ProfileScreenBase {
    /**
     * These bounds are overwritten in init, which sets left, top, width and height from the screen
     * size.
     */
    private final VerticalScrollPanel achievementList = new VerticalScrollPanel(0, 84, 235, 148, this);

    public AchievementsScreen(Screen parent, String profileName) {
        super(parent, profileName, new TranslatableComponent("bf.screen.profile.achievements", profileName));
    }

    @Override
    public void m_6305_(PoseStack stack, int mouseX, int mouseY, float delta) {
        super.m_6305_(stack, mouseX, mouseY, delta);

        int cx = f_96543_ / 2;
        int cy = f_96544_ / 2;

        DrawUtil.drawCenteredText(f_96541_, stack,
                new TranslatableComponent("bf.profile.achievements.title").m_130948_(TextStyles.boldStyle), cx,
                f_96544_ - 52, 0.5f);
        DrawUtil.drawCenteredText(f_96541_, stack, new TranslatableComponent("bf.profile.achievements.description"), cx, f_96544_ - 47,
                0.5f);

        // Placeholder shown when the profile has no achievements
        if (achievementList.getEntries().isEmpty()) {
            // The icon is placed 14 above centre, so it spans cy - 46 to cy + 18 and the message
            // at cy + 26 sits below it.
            int size = 64;
            DrawUtil.drawLoadingIcon(stack, cx - size / 2.0f, cy - size / 2.0f - 14.0f, size,
                    ChatFormatting.RED.m_126665_().intValue());
            DrawUtil.drawCenteredText(f_96541_, stack,
                    new TranslatableComponent("bf.message.achievement.nodata").m_130940_(ChatFormatting.RED)
                            .m_130948_(TextStyles.boldStyle), cx, cy + 26);
        }
    }

    @Override
    public void init() {
        super.init();

        int startX = f_96543_ / 2 - 160;
        int margin = 4;

        // Clearing first stops entries from doubling when init runs again, because the stream
        // below adds every widget anew.
        achievementList.clearEntries();
        // With f_96543_ = 400, startX is 40, so left is 40 + 25 + 4 = 69 and width is 280 - 8 =
        // 272.
        achievementList.left = startX + 25 + margin;
        achievementList.top = 60;
        achievementList.width = 280 - margin * 2;
        achievementList.height = f_96544_ - 115;
        achievementList.visible = true;

        addChild(achievementList);

        // Ids are sorted and then looked up; any id for which getById returns null is dropped
        // before it becomes an AchievementWidget.
        profile.achievementIds.stream()
                .sorted()
                .mapToInt(i -> i)
                .mapToObj(Achievements::getById)
                .filter(Objects::nonNull)
                .map(AchievementWidget::new)
                .forEach(achievementList::addEntry);
    }
}
